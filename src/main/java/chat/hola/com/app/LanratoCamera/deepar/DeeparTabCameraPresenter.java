package chat.hola.com.app.LanratoCamera.deepar;

import javax.inject.Inject;

import chat.hola.com.app.Networking.LiveStreamService;

/**
 * Presenter of the AR camera screen; it talks to the live stream service for the screen's live-
 * stream button. Its work comes with the camera part.
 */
public class DeeparTabCameraPresenter implements DeeparTabCameraContract.Presenter {
    @Inject
    DeeparTabCameraContract.View view;
    @Inject
    LiveStreamService apiServices;

    @Inject
    public DeeparTabCameraPresenter() {
    }
}
