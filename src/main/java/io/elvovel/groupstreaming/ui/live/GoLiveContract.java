package io.elvovel.groupstreaming.ui.live;

import java.io.File;
import java.util.ArrayList;

/**
 * MVP View - Presenter Contract for Go Live screen
 */
public interface GoLiveContract {

    interface View {

        /**
         * rtcToken is a list of tokens, not a single one.
         */
        void onBroadcastStarted(String broadcastId, String userIdentifier, String userToken, ArrayList<String> rtcToken, long startTime, String broadcastImage);

        void onError(String error);

        void onImageUploadResult(String imageUrl);

        void onImageUploadError(String error);

    }

    interface Presenter {

        /**
         * isPublic carries the public or private choice made on the screen.
         */
        void startBroadcast(String broadcastTitle, String broadcastImage, boolean isPublic);

        void requestImageUpload(String imageFilePath);

        void deleteImage(File imageFile);

    }

}
