package chat.hola.com.app.elvovel.groupstreaming.streams;

import io.elvovel.groupstreaming.ui.utils.BasePresenter;
import io.elvovel.gs.events.copublish.CopublishRequestAcceptEvent;
import io.elvovel.gs.events.member.MemberAddEvent;
import io.elvovel.gs.events.member.MemberLeaveEvent;
import io.elvovel.gs.events.member.MemberRemoveEvent;
import io.elvovel.gs.events.member.PublishStartEvent;
import io.elvovel.gs.events.member.PublishStopEvent;

import java.util.ArrayList;

/**
 * MVP View - Presenter contract of the group streams' grid (the live tab's second page).
 */
public interface GroupStreamsContract {

  interface View {

    void connectionStateChanged(boolean isConnected);

    void failedToConnect(String error);

    void onError(String error);

    void onLiveStreamsDataReceived(ArrayList<GroupStreamsModel> streams, boolean refresh);

    void onStreamStarted(GroupStreamsModel groupStreamsModel);

    void onStreamEnded(String streamId);

    void updateMembersAndViewersCount(String streamId, int membersCount, int viewersCount);

    void onMemberAdded(MemberAddEvent memberAddEvent, boolean isUserJoined);

    void onMemberLeft(MemberLeaveEvent memberLeaveEvent);

    void onMemberRemoved(MemberRemoveEvent memberRemoveEvent, boolean isUserRemoved);

    void onPublishStarted(PublishStartEvent publishStartEvent, String currentUserId);

    void onPublishStopped(PublishStopEvent publishStopEvent, String currentUserId);

    void onCopublishRequestAccepted(CopublishRequestAcceptEvent copublishRequestAcceptEvent);
  }

  interface Presenter extends BasePresenter<View> {

    /** Fetches the first page of the live streams (refreshing the grid) or the next one. */
    void requestLiveStreamsData(int count, boolean refresh);

    /** Fetches the next page once the grid is scrolled near its end. */
    void requestLiveStreamsDataOnScroll(int firstVisibleItemPosition, int visibleItemCount,
        int totalItemCount);

    /** Subscribes the user to the stream-start channel (true) or the presence one (false). */
    void addSubscription(boolean streamStartChannel);

    void removeSubscription(boolean streamStartChannel);

    void registerStreamsEventListener();

    void unregisterStreamsEventListener();

    void registerPresenceEventListener();

    void unregisterPresenceEventListener();

    void registerStreamMembersEventListener();

    void unregisterStreamMembersEventListener();

    void registerStreamViewersEventListener();

    void unregisterStreamViewersEventListener();

    void registerConnectionEventListener();

    void unregisterConnectionEventListener();

    void registerCopublishRequestsEventListener();

    void unregisterCopublishRequestsEventListener();

    /** Marks the user as publishing in no stream, as after the app was closed while live. */
    void updateUserPublishStatus();
  }
}
