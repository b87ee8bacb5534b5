/*
 * Defines the MVP pair for stream details: the presenter is initialized with a stream id and
 * registers or unregisters listeners for members, streams, viewers and connection events, while
 * the view receives offline and connection-state callbacks.
 */
package io.elvovel.groupstreaming.ui.streamdetails;

/**
 * Contract interface for StreamDetails activity mvp pattern.
 */
public interface StreamDetailsContract {

  interface Presenter {

    void initialize(String streamId);

    void registerStreamMembersEventListener();

    void unregisterStreamMembersEventListener();

    void registerStreamsEventListener();

    void unregisterStreamsEventListener();

    void registerStreamViewersEventListener();

    void unregisterStreamViewersEventListener();

    void registerConnectionEventListener();

    void unregisterConnectionEventListener();
  }

  interface View {

    void onStreamOffline(String streamId, int reason);

    void connectionStateChanged(boolean connected);
  }
}
