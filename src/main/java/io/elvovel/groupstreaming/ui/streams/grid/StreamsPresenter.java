/*
 * Fetches up to 50 live streams on request and, once `connect` has run, forwards SDK events to the
 * attached view: stream start and stop, viewer counts and connection state. `connect` registers
 * three listeners, subscribes the current user to the stream-start channel and opens the
 * connection. `disconnect` removes the same listener instances and that subscription. Each
 * callback checks `view` first, so anything arriving after `detachView` is dropped.
 */
package io.elvovel.groupstreaming.ui.streams.grid;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import io.elvovel.gs.Elvovel;
import io.elvovel.gs.builder.stream.FetchStreamsQuery;
import io.elvovel.gs.builder.subscription.AddSubscriptionQuery;
import io.elvovel.gs.builder.subscription.RemoveSubscriptionQuery;
import io.elvovel.gs.events.connection.ConnectionEventListener;
import io.elvovel.gs.events.stream.StreamEventListener;
import io.elvovel.gs.events.stream.StreamStartEvent;
import io.elvovel.gs.events.stream.StreamStopEvent;
import io.elvovel.gs.events.viewer.ViewerAddEvent;
import io.elvovel.gs.events.viewer.ViewerEventListener;
import io.elvovel.gs.events.viewer.ViewerLeaveEvent;
import io.elvovel.gs.events.viewer.ViewerRemoveEvent;
import io.elvovel.gs.response.stream.FetchStreamsResult;

import java.util.ArrayList;

/**
 * The live streams for the sample's grid, kept up to date by the SDK's events.
 */
public class StreamsPresenter implements StreamsContract.Presenter {

  /**
   * Null while detached; every callback tests it before use.
   */
  private StreamsContract.View view;

  private Elvovel elvovel() {
    return ElvovelUiSdk.getInstance().getElvovel();
  }

  /**
   * Read from the session on each call, so `connect` and `disconnect` use whichever user is
   * current at that moment.
   */
  private String userId() {
    return ElvovelUiSdk.getInstance().getUserSession().getUserId();
  }

  @Override
  public void attachView(StreamsContract.View view) {
    this.view = view;
  }

  @Override
  public void detachView() {
    view = null;
  }

  @Override
  public void requestLiveStreamsData(boolean refresh) {
    // A single request for 50 streams; there is no paging here, so a refresh and a first load
    // fetch the same window.
    elvovel().fetchStreams(new FetchStreamsQuery.Builder().setCount(50).build(), (result, error) -> {
      // The view may have been detached while the request was in flight.
      if (view == null) {
        return;
      }
      if (result != null) {
        ArrayList<StreamsModel> streams = new ArrayList<>();
        for (FetchStreamsResult.Stream stream : result.getStreams()) {
          streams.add(new StreamsModel(stream));
        }
        // The `refresh` flag is passed through unchanged, so the view decides between replacing
        // and appending.
        view.onLiveStreamsDataReceived(streams, refresh);
      } else {
        // When `result` is null, `error` is read without a null check.
        view.onError(error.getErrorMessage());
      }
    });
  }

  private final StreamEventListener streamEventListener = new StreamEventListener() {
    @Override
    public void onStreamStarted(StreamStartEvent event) {
      if (view != null) {
        // A fresh model is built from the event. `StreamsActivity` skips it if the stream id is
        // already listed.
        view.onStreamStarted(new StreamsModel(event));
      }
    }

    @Override
    public void onStreamStopped(StreamStopEvent event) {
      if (view != null) {
        view.onStreamEnded(event.getStreamId());
      }
    }
  };

  private final ViewerEventListener viewerEventListener = new ViewerEventListener() {
    @Override
    public void onViewerJoined(ViewerAddEvent event) {
      // Joined, left and removed all carry both counts and take the same path to the view.
      counts(event.getStreamId(), event.getMembersCount(), event.getViewersCount());
    }

    @Override
    public void onViewerLeft(ViewerLeaveEvent event) {
      counts(event.getStreamId(), event.getMembersCount(), event.getViewersCount());
    }

    @Override
    public void onViewerRemoved(ViewerRemoveEvent event) {
      counts(event.getStreamId(), event.getMembersCount(), event.getViewersCount());
    }
  };

  /**
   * Forwards the counts for one stream id; the view applies them to matching entries.
   */
  private void counts(String streamId, int membersCount, int viewersCount) {
    if (view != null) {
      view.updateMembersAndViewersCount(streamId, membersCount, viewersCount);
    }
  }

  private final ConnectionEventListener connectionEventListener = new ConnectionEventListener() {
    @Override
    public void onConnectionStateChanged(boolean connected) {
      if (view != null) {
        view.connectionStateChanged(connected);
      }
    }

    @Override
    public void onFailedToConnect(String error) {
      // A failed connection appears as disconnected; the error text is not shown.
      if (view != null) {
        view.connectionStateChanged(false);
      }
    }
  };

  @Override
  public void connect() {
    elvovel().getStreamListenerManager().addListener(streamEventListener);
    elvovel().getViewerListenerManager().addListener(viewerEventListener);
    elvovel().getConnectionListenerManager().addListener(connectionEventListener);
    // Only a failure is reported to the view; a successful subscription is silent.
    elvovel().addSubscription(new AddSubscriptionQuery.Builder().setUserId(userId())
        .setStreamStartChannel(true).build(), (result, error) -> {
      if (error != null && view != null) {
        view.onError(error.getErrorMessage());
      }
    });
    // The listeners are registered before the connection is created, so events that follow from
    // this call find them in place.
    elvovel().createConnection(userId());
  }

  @Override
  public void disconnect() {
    elvovel().getStreamListenerManager().removeListener(streamEventListener);
    elvovel().getViewerListenerManager().removeListener(viewerEventListener);
    elvovel().getConnectionListenerManager().removeListener(connectionEventListener);
    // The removal's outcome is ignored, and no connection is closed here.
    elvovel().removeSubscription(new RemoveSubscriptionQuery.Builder().setUserId(userId())
        .setStreamStartChannel(true).build(), (result, error) -> {
    });
  }
}
