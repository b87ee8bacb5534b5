package io.elvovel.groupstreaming.ui.streams.grid;

import io.elvovel.groupstreaming.ui.utils.BasePresenter;

import java.util.ArrayList;

/**
 * MVP View - Presenter contract of the sample's streams grid.
 */
public interface StreamsContract {

  interface View {

    void onLiveStreamsDataReceived(ArrayList<StreamsModel> streams, boolean refresh);

    void onStreamStarted(StreamsModel stream);

    void onStreamEnded(String streamId);

    void updateMembersAndViewersCount(String streamId, int membersCount, int viewersCount);

    void connectionStateChanged(boolean isConnected);

    void onError(String error);
  }

  interface Presenter extends BasePresenter<View> {

    void requestLiveStreamsData(boolean refresh);

    /** Connects as the user, subscribed to the streams starting, with the listeners registered. */
    void connect();

    /** Unregisters the listeners and the subscription. */
    void disconnect();
  }
}
