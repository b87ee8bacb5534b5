/*
 * Loads the live streams in token-paged batches and relays the SDK's realtime events to the
 * attached grid view. The paging state is nextPageToken, isLoading and isLastPage, which the fetch
 * callback writes and the scroll check reads. Each listener is one long-lived field, so each
 * register and unregister pair passes the same object and a removal matches its addition. Two
 * member listeners share one manager and split its events between them. Every callback checks view
 * first, because events and fetch results can arrive after detachView.
 */
package chat.hola.com.app.elvovel.groupstreaming.streams;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import io.elvovel.gs.Elvovel;
import io.elvovel.gs.builder.stream.FetchStreamsQuery;
import io.elvovel.gs.builder.stream.UpdateUserPublishingStatusQuery;
import io.elvovel.gs.builder.subscription.AddSubscriptionQuery;
import io.elvovel.gs.builder.subscription.RemoveSubscriptionQuery;
import io.elvovel.gs.events.connection.ConnectionEventListener;
import io.elvovel.gs.events.copublish.CopublishEventListener;
import io.elvovel.gs.events.copublish.CopublishRequestAcceptEvent;
import io.elvovel.gs.events.copublish.CopublishRequestAddEvent;
import io.elvovel.gs.events.copublish.CopublishRequestDenyEvent;
import io.elvovel.gs.events.copublish.CopublishRequestRemoveEvent;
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
import io.elvovel.gs.response.stream.FetchStreamsResult;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Fetches the live streams page by page for the grid, and keeps it up to date from the SDK's
 * realtime events: streams starting and stopping (the stream-start channel), members joining,
 * leaving and publishing, viewers' counts, accepted co-publish requests, and the connection.
 */
public class GroupStreamsPresenter implements GroupStreamsContract.Presenter {

  /**
   * Batch size of the scroll-driven fetches; the caller picks the first fetch's count.
   */
  private static final int PAGE_SIZE = 10;

  private GroupStreamsContract.View view;
  /**
   * Token for the next page, from the last fetch. It is null before any fetch and after the last
   * page, and either case keeps the scroll check from firing.
   */
  private String nextPageToken;
  /**
   * isLoading blocks a second scroll fetch while one is in flight; isLastPage is set when a result
   * comes back without a token.
   */
  private boolean isLoading, isLastPage;

  @Inject
  public GroupStreamsPresenter() {
  }

  private Elvovel elvovel() {
    return ElvovelUiSdk.getInstance().getElvovel();
  }

  private String userId() {
    return ElvovelUiSdk.getInstance().getUserSession().getUserId();
  }

  @Override
  public void attachView(GroupStreamsContract.View view) {
    this.view = view;
  }

  @Override
  public void detachView() {
    view = null;
  }

  @Override
  public void requestLiveStreamsData(int count, boolean refresh) {
    isLoading = true;
    FetchStreamsQuery.Builder query = new FetchStreamsQuery.Builder().setCount(count);
    // A refresh sends no token, so the first page comes back and the view is told to replace the
    // grid rather than extend it.
    if (!refresh) {
      query.setPageToken(nextPageToken);
    }
    elvovel().fetchStreams(query.build(), (result, error) -> {
      // Cleared before the view check, so a result that lands after detach doesn't leave paging
      // blocked.
      isLoading = false;
      if (view == null) {
        return;
      }
      if (result != null) {
        nextPageToken = result.getPageToken();
        // A page that returns token "p2" leaves isLastPage false; a later page without a token
        // sets it true and stops scroll fetching.
        isLastPage = nextPageToken == null;
        ArrayList<GroupStreamsModel> streams = new ArrayList<>();
        // A null stream list is handed on as an empty page.
        if (result.getStreams() != null) {
          for (FetchStreamsResult.Stream stream : result.getStreams()) {
            streams.add(new GroupStreamsModel(stream));
          }
        }
        view.onLiveStreamsDataReceived(streams, refresh);
      } else {
        view.onError(error.getErrorMessage());
      }
    });
  }

  @Override
  public void requestLiveStreamsDataOnScroll(int firstVisibleItemPosition, int visibleItemCount,
      int totalItemCount) {
    // Fires when the last visible item is within two of the end. For example, first visible 5, 4
    // visible and 11 in total gives 9 >= 9, so the next PAGE_SIZE batch loads. It needs a token,
    // so an initial requestLiveStreamsData must have run first.
    if (!isLoading && !isLastPage && nextPageToken != null
        && firstVisibleItemPosition + visibleItemCount >= totalItemCount - 2) {
      requestLiveStreamsData(PAGE_SIZE, false);
    }
  }

  @Override
  public void addSubscription(boolean streamStartChannel) {
    elvovel().addSubscription(new AddSubscriptionQuery.Builder().setUserId(userId())
        .setStreamStartChannel(streamStartChannel)
        .build(), (result, error) -> {
      // Only failures are shown, and only while a view is attached.
      if (error != null && view != null) {
        view.onError(error.getErrorMessage());
      }
    });
  }

  @Override
  public void removeSubscription(boolean streamStartChannel) {
    // Result and error are both ignored.
    elvovel().removeSubscription(new RemoveSubscriptionQuery.Builder().setUserId(userId())
        .setStreamStartChannel(streamStartChannel)
        .build(), (result, error) -> {
    });
  }

  /**
   * Passes a start on as a new model built from the event, and a stop by stream id only.
   */
  private final StreamEventListener streamsEventListener = new StreamEventListener() {
    @Override
    public void onStreamStarted(StreamStartEvent event) {
      if (view != null) {
        view.onStreamStarted(new GroupStreamsModel(event));
      }
    }

    @Override
    public void onStreamStopped(StreamStopEvent event) {
      if (view != null) {
        view.onStreamEnded(event.getStreamId());
      }
    }
  };

  /** Presence: members going on and off camera. */
  private final MemberEventListener presenceEventListener = new MemberEventListener() {
    // Membership changes are left to membersEventListener. Both listeners sit on the same member
    // listener manager, so each event reaches both and each handles its half.
    @Override
    public void onMemberAdded(MemberAddEvent event) {
    }

    @Override
    public void onMemberLeft(MemberLeaveEvent event) {
    }

    @Override
    public void onMemberRemoved(MemberRemoveEvent event) {
    }

    @Override
    public void onPublishStarted(PublishStartEvent event) {
      if (view != null) {
        // Passes the current user id with the event; the comparison is left to the view.
        view.onPublishStarted(event, userId());
      }
    }

    @Override
    public void onPublishStopped(PublishStopEvent event) {
      if (view != null) {
        view.onPublishStopped(event, userId());
      }
    }
  };

  /**
   * Handles only membership changes; publish starts and stops are left to presenceEventListener.
   */
  private final MemberEventListener membersEventListener = new MemberEventListener() {
    @Override
    public void onMemberAdded(MemberAddEvent event) {
      if (view != null) {
        // The flag is true when the added member is the signed-in user; getMemberId must be
        // non-null here.
        view.onMemberAdded(event, event.getMemberId().equals(userId()));
      }
    }

    @Override
    public void onMemberLeft(MemberLeaveEvent event) {
      if (view != null) {
        view.onMemberLeft(event);
      }
    }

    @Override
    public void onMemberRemoved(MemberRemoveEvent event) {
      if (view != null) {
        view.onMemberRemoved(event, event.getMemberId().equals(userId()));
      }
    }

    @Override
    public void onPublishStarted(PublishStartEvent event) {
    }

    @Override
    public void onPublishStopped(PublishStopEvent event) {
    }
  };

  /**
   * Each of the three viewer events carries fresh member and viewer totals, which replace the
   * shown counts rather than adjusting them.
   */
  private final ViewerEventListener viewersEventListener = new ViewerEventListener() {
    @Override
    public void onViewerJoined(ViewerAddEvent event) {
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
      if (view != null) {
        view.failedToConnect(error);
      }
    }
  };

  private final CopublishEventListener copublishEventListener = new CopublishEventListener() {
    @Override
    public void onCopublishRequestAdded(CopublishRequestAddEvent event) {
    }

    @Override
    public void onCopublishRequestAccepted(CopublishRequestAcceptEvent event) {
      // Only acceptances of the signed-in user's own request reach the view; added, denied and
      // removed requests are ignored.
      if (view != null && event.getUserId().equals(userId())) {
        view.onCopublishRequestAccepted(event);
      }
    }

    @Override
    public void onCopublishRequestDenied(CopublishRequestDenyEvent event) {
    }

    @Override
    public void onCopublishRequestRemoved(CopublishRequestRemoveEvent event) {
    }
  };

  @Override
  public void registerStreamsEventListener() {
    elvovel().getStreamListenerManager().addListener(streamsEventListener);
  }

  @Override
  public void unregisterStreamsEventListener() {
    elvovel().getStreamListenerManager().removeListener(streamsEventListener);
  }

  @Override
  public void registerPresenceEventListener() {
    elvovel().getMemberListenerManager().addListener(presenceEventListener);
  }

  @Override
  public void unregisterPresenceEventListener() {
    elvovel().getMemberListenerManager().removeListener(presenceEventListener);
  }

  @Override
  public void registerStreamMembersEventListener() {
    elvovel().getMemberListenerManager().addListener(membersEventListener);
  }

  @Override
  public void unregisterStreamMembersEventListener() {
    elvovel().getMemberListenerManager().removeListener(membersEventListener);
  }

  @Override
  public void registerStreamViewersEventListener() {
    elvovel().getViewerListenerManager().addListener(viewersEventListener);
  }

  @Override
  public void unregisterStreamViewersEventListener() {
    elvovel().getViewerListenerManager().removeListener(viewersEventListener);
  }

  @Override
  public void registerConnectionEventListener() {
    elvovel().getConnectionListenerManager().addListener(connectionEventListener);
  }

  @Override
  public void unregisterConnectionEventListener() {
    elvovel().getConnectionListenerManager().removeListener(connectionEventListener);
  }

  @Override
  public void registerCopublishRequestsEventListener() {
    elvovel().getCopublishListenerManager().addListener(copublishEventListener);
  }

  @Override
  public void unregisterCopublishRequestsEventListener() {
    elvovel().getCopublishListenerManager().removeListener(copublishEventListener);
  }

  @Override
  public void updateUserPublishStatus() {
    // Sends only the user id; result and error are both ignored.
    elvovel().updateUserPublishingStatus(new UpdateUserPublishingStatusQuery.Builder()
        .setUserId(userId())
        .build(), (result, error) -> {
    });
  }
}
