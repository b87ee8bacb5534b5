/*
 * Turns SDK events into view callbacks for the one stream whose id `initialize` stored. A stop
 * event for that stream calls `view.onStreamOffline` with `REASON_STOPPED`. A member or viewer
 * removal that names the session's current user in that stream calls it with `REASON_REMOVED`.
 * Connection changes pass straight to the view. The four listeners are fields built once, so each
 * register method and its unregister counterpart add and remove the same instance. `initialize`
 * should run before events arrive, because until then `streamId` is null and the stream-scoped
 * checks match nothing.
 */
package io.elvovel.groupstreaming.ui.streamdetails;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import io.elvovel.gs.Elvovel;
import io.elvovel.gs.events.connection.ConnectionEventListener;
import io.elvovel.gs.events.member.MemberAddEvent;
import io.elvovel.gs.events.member.MemberEventListener;
import io.elvovel.gs.events.member.MemberLeaveEvent;
import io.elvovel.gs.events.member.MemberRemoveEvent;
import io.elvovel.gs.events.member.PublishStartEvent;
import io.elvovel.gs.events.member.PublishStopEvent;
import io.elvovel.gs.events.stream.StreamEventListener;
import io.elvovel.gs.events.stream.StreamStartEvent;
import io.elvovel.gs.events.stream.StreamStopEvent;
import io.elvovel.gs.events.viewer.ViewerAddEvent;
import io.elvovel.gs.events.viewer.ViewerEventListener;
import io.elvovel.gs.events.viewer.ViewerLeaveEvent;
import io.elvovel.gs.events.viewer.ViewerRemoveEvent;

/**
 * Follows one stream through the SDK's events: it goes offline when it stops, or for the user
 * acting when they are removed from it.
 */
public class StreamDetailsPresenter implements StreamDetailsContract.Presenter {

  /** Why the stream went offline for the user: it stopped, or they were removed from it. */
  static final int REASON_STOPPED = 0;
  /**
   * Sent for both a member removal and a viewer removal, so the view cannot tell these two apart.
   */
  static final int REASON_REMOVED = 1;

  private final StreamDetailsContract.View view;
  /**
   * Set by `initialize` and compared against each event's stream id. Until `initialize` runs it is
   * null, and no stream-scoped event matches.
   */
  private String streamId;

  StreamDetailsPresenter(StreamDetailsContract.View view) {
    this.view = view;
  }

  /**
   * Fetched from `ElvovelUiSdk` on every call rather than cached, so each add and remove goes to
   * whatever instance the singleton holds at that moment.
   */
  private Elvovel elvovel() {
    return ElvovelUiSdk.getInstance().getElvovel();
  }

  /**
   * True only when `userId` is non-null and equals the session's current user id. A null id from
   * an event therefore yields false rather than an exception.
   */
  private boolean me(String userId) {
    return userId != null && userId.equals(ElvovelUiSdk.getInstance().getUserSession().getUserId());
  }

  @Override
  public void initialize(String streamId) {
    this.streamId = streamId;
  }

  private final StreamEventListener streamEventListener = new StreamEventListener() {
    @Override
    public void onStreamStarted(StreamStartEvent event) {
    }

    @Override
    public void onStreamStopped(StreamStopEvent event) {
      // The event's id is the receiver of `equals`, so a null `streamId` simply fails the match.
      if (event.getStreamId().equals(streamId)) {
        view.onStreamOffline(streamId, REASON_STOPPED);
      }
    }
  };

  private final MemberEventListener memberEventListener = new MemberEventListener() {
    @Override
    public void onMemberAdded(MemberAddEvent event) {
    }

    @Override
    public void onMemberLeft(MemberLeaveEvent event) {
    }

    @Override
    public void onMemberRemoved(MemberRemoveEvent event) {
      // Both conditions are required: another member's removal from this stream, or this user's
      // removal from a different stream, leaves the view online.
      if (event.getStreamId().equals(streamId) && me(event.getMemberId())) {
        view.onStreamOffline(streamId, REASON_REMOVED);
      }
    }

    @Override
    public void onPublishStarted(PublishStartEvent event) {
    }

    @Override
    public void onPublishStopped(PublishStopEvent event) {
    }
  };

  private final ViewerEventListener viewerEventListener = new ViewerEventListener() {
    @Override
    public void onViewerJoined(ViewerAddEvent event) {
    }

    @Override
    public void onViewerLeft(ViewerLeaveEvent event) {
    }

    @Override
    public void onViewerRemoved(ViewerRemoveEvent event) {
      // Same rule as for members, but keyed on the viewer id, so a user watching as a viewer is
      // also taken offline when removed.
      if (event.getStreamId().equals(streamId) && me(event.getViewerId())) {
        view.onStreamOffline(streamId, REASON_REMOVED);
      }
    }
  };

  private final ConnectionEventListener connectionEventListener = new ConnectionEventListener() {
    @Override
    public void onConnectionStateChanged(boolean connected) {
      // Not filtered by stream: every connection change reaches the view while this listener is
      // registered.
      view.connectionStateChanged(connected);
    }

    @Override
    public void onFailedToConnect(String error) {
      // A failed connection is shown as disconnected, and the error text is dropped.
      view.connectionStateChanged(false);
    }
  };

  @Override
  public void registerStreamMembersEventListener() {
    // Adds the `memberEventListener` field instance, which the matching unregister method removes
    // again.
    elvovel().getMemberListenerManager().addListener(memberEventListener);
  }

  @Override
  public void unregisterStreamMembersEventListener() {
    elvovel().getMemberListenerManager().removeListener(memberEventListener);
  }

  @Override
  public void registerStreamsEventListener() {
    elvovel().getStreamListenerManager().addListener(streamEventListener);
  }

  @Override
  public void unregisterStreamsEventListener() {
    elvovel().getStreamListenerManager().removeListener(streamEventListener);
  }

  @Override
  public void registerStreamViewersEventListener() {
    elvovel().getViewerListenerManager().addListener(viewerEventListener);
  }

  @Override
  public void unregisterStreamViewersEventListener() {
    elvovel().getViewerListenerManager().removeListener(viewerEventListener);
  }

  @Override
  public void registerConnectionEventListener() {
    elvovel().getConnectionListenerManager().addListener(connectionEventListener);
  }

  @Override
  public void unregisterConnectionEventListener() {
    elvovel().getConnectionListenerManager().removeListener(connectionEventListener);
  }
}
