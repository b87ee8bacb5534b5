package chat.hola.com.app.elvovel.groupstreaming.scrollable;

import static io.elvovel.gs.GsStandIns.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Tap;
import chat.hola.com.app.authentication.login.SignIn;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.LandingActivityTest;

import com.lanrato.app.R;

import gsserver.GsServer;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import io.elvovel.groupstreaming.ui.action.accept.AcceptedCopublishRequestFragment;
import io.elvovel.groupstreaming.ui.action.request.CopublishRequestStatusFragment;
import io.elvovel.groupstreaming.ui.action.request.RequestCopublishFragment;
import io.elvovel.groupstreaming.ui.copublish.CopublishActivity;
import io.elvovel.groupstreaming.ui.hearts.HeartsView;
import io.elvovel.gs.Elvovel;
import io.elvovel.gs.GsStandIns;
import io.elvovel.gs.builder.copublish.AcceptCopublishRequestQuery;
import io.elvovel.gs.builder.copublish.AddCopublishRequestQuery;
import io.elvovel.gs.builder.copublish.FetchCopublishRequestStatusQuery;
import io.elvovel.gs.builder.member.FetchMembersQuery;
import io.elvovel.gs.builder.message.SendMessageQuery;
import io.elvovel.gs.builder.stream.FetchStreamsQuery;
import io.elvovel.gs.builder.stream.StartStreamQuery;
import io.elvovel.gs.builder.user.AddUserQuery;
import io.elvovel.gs.builder.viewer.AddViewerQuery;
import io.elvovel.gs.builder.viewer.FetchViewersCountQuery;
import io.elvovel.gs.response.copublish.FetchCopublishRequestStatusResult;
import io.elvovel.gs.response.member.FetchMembersResult;
import io.elvovel.gs.response.stream.FetchStreamsResult;
import io.elvovel.gs.response.stream.StartStreamResult;
import io.elvovel.gs.response.user.AddUserResult;
import io.elvovel.gs.response.viewer.FetchViewersCountResult;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A live group stream: watched with messages and hearts; a viewer asks to co-host and, accepted,
 * publishes; the host answers requests, adds and removes members, sees the viewers and ends it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ScrollableStreamsActivityTest {
    private static BackendServer backend;
    private static GsServer gs;
    /**
     * Per-test state set in `signInAndStartAStream`: `me` is Alice's SDK user id, while `host` and
     * `streamId` belong to the stream started there. The two host tests overwrite `host` and
     * `streamId` with a stream Alice starts herself.
     */
    private Elvovel elvovel;
    private String me, host, streamId;

    @BeforeClass
    public static void startStandIns() throws Exception {
        // The broker comes up before both servers and is stopped after them.
        GsStandIns.startBroker();
        backend = BackendServer.start(0);
        gs = GsServer.start(0);
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        gs.stop();
        backend.stop();
        GsStandIns.stopBroker();
    }

    /**
     * This is the same poll-and-advance loop as in the picker test: up to 400 rounds of a 50 ms
     * sleep and a 100 ms main-looper advance, then a final assert. Its package-level access makes
     * it usable from other classes in this package.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * The identifier is the name plus a random UUID, so repeated calls with the same name still
     * add distinct users. The user id the service returns is what the tests pass on.
     */
    private String newUser(String name) throws InterruptedException {
        return ok(AddUserResult.class, h -> elvovel.addUser(new AddUserQuery.Builder().setUserName(name)
                .setUserIdentifier(name + "." + UUID.randomUUID()).build(), h)).getUserId();
    }

    /**
     * Starts a public stream with no initial members and the description "Live now", and returns
     * its id.
     */
    private String startStream(String by) throws InterruptedException {
        return ok(StartStreamResult.class, h -> elvovel.startStream(new StartStreamQuery.Builder()
                .setCreatedBy(by).setStreamDescription("Live now").setMembers(new ArrayList<>())
                .setPublic(true).build(), h)).getStreamId();
    }

    /** Alice signs in and opens the live tab from the side menu (the app makes her the SDK's user); a host is live. */
    @Before
    public void signInAndStartAStream() throws Exception {
        elvovel = ElvovelUiSdk.getInstance().getElvovel();
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        await(() -> AppController.getInstance().getApiToken() != null);
        SignIn.as("alice@example.com", "alice123");
        LandingActivityTest.tapSideMenu(landing, R.id.actionLive);
        await(() -> ElvovelUiSdk.getInstance().getUserSession().getUserId() != null);
        // Read only after the wait above, when the session is known to have a user id.
        me = ElvovelUiSdk.getInstance().getUserSession().getUserId();
        // The host user and stream are created only after the SDK client reports a connection.
        await(elvovel::isConnected);
        host = newUser("host");
        streamId = startStream(host);
    }

    /**
     * Returns the first fragment of the type whose view exists. Fragments still being created, or
     * whose view has been destroyed, are passed over, so callers get null rather than a view-less
     * fragment.
     */
    private static Fragment shown(FragmentActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f;
        }
        return null;
    }

    private int viewers() throws InterruptedException {
        return ok(FetchViewersCountResult.class, h -> elvovel.fetchViewersCount(
                new FetchViewersCountQuery.Builder().setStreamId(streamId).build(), h)).getViewersCount();
    }

    @Test
    public void aViewerWatchesWithMessagesAndHearts() throws Exception {
        // `isBroadcaster` false opens the stream as a viewer.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScrollableStreamsActivity.class)
                .putExtra("streamId", streamId).putExtra("isBroadcaster", false);
        org.robolectric.android.controller.ActivityController<ScrollableStreamsActivity> controller =
                Robolectric.buildActivity(ScrollableStreamsActivity.class, intent).setup();
        ScrollableStreamsActivity activity = controller.get();
        await(() -> {
            try {
                return viewers() == 1;
            } catch (InterruptedException e) {
                return false;
            }
        });
        // "host" is the user name the `@Before` method gave the stream's creator.
        assertEquals("host", ((TextView) activity.findViewById(R.id.tvInitiatorName)).getText().toString());
        // One viewer, one face (with the row's word).
        await(() -> activity.findViewById(R.id.ivOne).isShown() && !activity.findViewById(R.id.ivTwo).isShown()
                && !activity.findViewById(R.id.ivMore).isShown());

        ((TextView) activity.findViewById(R.id.etSendMessage)).setText("Hello host");
        // Alice's message goes through the screen, while the host's reply is sent through the SDK
        // as the host. The list should then hold both.
        Tap.tap(activity.findViewById(R.id.ivSendMessage));
        ok(h -> elvovel.sendMessage(new SendMessageQuery.Builder().setStreamId(streamId).setSenderId(host)
                .setSenderName("host").setMessage("Welcome").build(), h));
        RecyclerView messages = activity.findViewById(R.id.rvMessages);
        await(() -> messages.getAdapter().getItemCount() == 2);

        Tap.tap(activity.findViewById(R.id.ivLike));
        HeartsView hearts = activity.findViewById(R.id.heartsView);
        // One tap on the like control should lead to exactly one heart counted by the hearts view.
        await(() -> hearts.getHeartsShown() == 1);

        // Leaving the screen leaves the stream.
        controller.pause().stop().destroy();
        await(() -> {
            try {
                return viewers() == 0;
            } catch (InterruptedException e) {
                return false;
            }
        });
    }

    @Test
    public void aViewerAsksToCoHostAndOnceAcceptedPublishes() throws Exception {
        // No `isBroadcaster` extra is given, so this opens the stream the same way a viewer would.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScrollableStreamsActivity.class)
                .putExtra("streamId", streamId);
        ScrollableStreamsActivity watching = Robolectric.buildActivity(ScrollableStreamsActivity.class, intent)
                .setup().get();
        await(() -> ((TextView) watching.findViewById(R.id.tvInitiatorName)).getText().length() > 0);
        Tap.tap(watching.findViewById(R.id.ivJoin));
        // The join control does not change screen itself. The intent it started is read from the
        // shadow and used to build the co-publish activity.
        Intent next = org.robolectric.Shadows.shadowOf(watching).getNextStartedActivity();
        assertEquals(CopublishActivity.class.getName(), next.getComponent().getClassName());

        CopublishActivity activity = Robolectric.buildActivity(CopublishActivity.class, next).setup().get();
        // The host's tools go, and their words with them.
        assertFalse(word(activity.findViewById(R.id.ivRequest)).isShown());
        await(() -> shown(activity, RequestCopublishFragment.class) != null);
        Tap.tap(shown(activity, RequestCopublishFragment.class).getView().findViewById(R.id.btAction));
        await(() -> shown(activity, CopublishRequestStatusFragment.class) != null);
        FetchCopublishRequestStatusResult status = ok(h -> elvovel.fetchCopublishRequestStatus(
                new FetchCopublishRequestStatusQuery.Builder().setStreamId(streamId).setUserId(me).build(), h));
        assertTrue(status.isPending());

        // The host's acceptance is sent through the SDK, so the screen has to pick it up and show
        // the accepted sheet.
        ok(h -> elvovel.acceptCopublishRequest(new AcceptCopublishRequestQuery.Builder().setStreamId(streamId)
                .setUserId(me).setInitiatorId(host).build(), h));
        await(() -> shown(activity, AcceptedCopublishRequestFragment.class) != null);
        Tap.tap(shown(activity, AcceptedCopublishRequestFragment.class).getView().findViewById(R.id.btStartPublish));
        // Scans the stream's members for Alice's id and waits until her entry reports publishing.
        await(() -> {
            try {
                for (FetchMembersResult.StreamMember m : ok(FetchMembersResult.class, h -> elvovel.fetchMembers(
                        new FetchMembersQuery.Builder().setStreamId(streamId).build(), h)).getMembers()) {
                    if (m.getMemberId().equals(me)) return m.isPublishing();
                }
                return false;
            } catch (InterruptedException e) {
                return false;
            }
        });
        await(() -> !word(activity.findViewById(R.id.ivJoin)).isShown());
    }

    /** The word under a control of the live's row. */
    private static View word(View control) {
        return ((android.view.ViewGroup) control.getParent()).getChildAt(1);
    }

    @Test
    public void theHostAnswersRequestsManagesMembersSeesViewersAndEnds() throws Exception {
        // Alice becomes the host here, and the stream from `@Before` is left running while she
        // starts one of her own.
        host = me;
        streamId = startStream(me);
        String fan = newUser("fan"), watcher = newUser("watcher");
        // The fan's co-host request and the watcher's viewing are set up through the SDK before
        // the screen opens.
        ok(h -> elvovel.addCopublishRequest(new AddCopublishRequestQuery.Builder().setStreamId(streamId)
                .setUserId(fan).build(), h));
        ok(h -> elvovel.addViewer(new AddViewerQuery.Builder().setStreamId(streamId).setViewerId(watcher).build(), h));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScrollableStreamsActivity.class)
                .putExtra("streamId", streamId).putExtra("isBroadcaster", true);
        ScrollableStreamsActivity activity = Robolectric.buildActivity(ScrollableStreamsActivity.class, intent)
                .setup().get();
        // The requests control becomes visible once the screen has loaded as broadcaster.
        await(() -> activity.findViewById(R.id.ivRequest).getVisibility() == View.VISIBLE);

        // Requests: the fan's is accepted.
        Tap.tap(activity.findViewById(R.id.ivRequest));
        await(() -> list(activity, io.elvovel.groupstreaming.ui.requests.RequestsFragment.class, R.id.rvRequests) != null
                && list(activity, io.elvovel.groupstreaming.ui.requests.RequestsFragment.class, R.id.rvRequests)
                .getAdapter().getItemCount() == 1);
        RecyclerView requests = list(activity, io.elvovel.groupstreaming.ui.requests.RequestsFragment.class, R.id.rvRequests);
        Tap.tap(requests.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlAccept));
        await(() -> members().contains(fan));

        // Members: the watcher is added from the viewers, then the fan removed.
        Tap.tap(activity.findViewById(R.id.ivAddMember));
        // The add-members sheet is the app's fragment. Its one candidate is the watcher, the
        // stream's only viewer.
        Class<?> add = chat.hola.com.app.elvovel.groupstreaming.members.add.AddMembersFragment.class;
        await(() -> list(activity, add, R.id.rvUsers) != null && list(activity, add, R.id.rvUsers).getAdapter().getItemCount() == 1);
        RecyclerView candidates = list(activity, add, R.id.rvUsers);
        Tap.tap(candidates.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvSelect));
        await(() -> members().contains(watcher));

        // The member list should now hold three entries: Alice, the fan and the watcher.
        Tap.tap(activity.findViewById(R.id.tvNoOfMembers));
        Class<?> membersSheet = io.elvovel.groupstreaming.ui.members.list.MembersFragment.class;
        await(() -> list(activity, membersSheet, R.id.rvMembers) != null
                && list(activity, membersSheet, R.id.rvMembers).getAdapter().getItemCount() == 3);
        RecyclerView members = list(activity, membersSheet, R.id.rvMembers);
        // Rows are matched by name, because their order is not fixed. The select control on the
        // fan's row removes the fan.
        for (int i = 0; i < 3; i++) {
            View row = members.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(R.id.tvUserName)).getText().toString().equals("fan")) {
                Tap.tap(row.findViewById(R.id.tvSelect));
                break;
            }
        }
        await(() -> !members().contains(fan));

        // Viewers: none left (the watcher became a member), and no faces.
        await(() -> !activity.findViewById(R.id.llViewers).isShown());
        Tap.tap(activity.findViewById(R.id.rlViewers));
        Class<?> viewersSheet = io.elvovel.groupstreaming.ui.viewers.ViewersFragment.class;
        // The viewers sheet shows its empty-state text.
        await(() -> shown(activity, viewersSheet) != null
                && shown(activity, viewersSheet).getView().findViewById(R.id.tvNoViewer).getVisibility() == View.VISIBLE);

        // Ending it.
        Tap.tap(activity.findViewById(R.id.ivEndStream));
        Class<?> endSheet = io.elvovel.groupstreaming.ui.endleave.EndLeaveFragment.class;
        await(() -> shown(activity, endSheet) != null);
        // The action in the end sheet ends the stream and finishes the activity.
        Tap.tap(shown(activity, endSheet).getView().findViewById(R.id.tvAction));
        await(activity::isFinishing);
        // The ended stream must be absent from every stream the service lists.
        for (FetchStreamsResult.Stream s : ok(FetchStreamsResult.class, h -> elvovel.fetchStreams(
                new FetchStreamsQuery.Builder().build(), h)).getStreams()) {
            assertFalse(s.getStreamId().equals(streamId));
        }
    }

    @Test
    public void theHostsSettingsHideTheChatAndRemoveACoHost() throws Exception {
        host = me;
        streamId = startStream(me);
        String guest = newUser("guest");
        // The guest is added as a member and marked as publishing before the screen opens, so the
        // video grid is expected to show both guest and host.
        ok(h -> elvovel.addMember(new io.elvovel.gs.builder.member.AddMemberQuery.Builder().setStreamId(streamId)
                .setInitiatorId(host).setMemberId(guest).build(), h));
        ok(h -> elvovel.updateStreamPublishingStatus(new io.elvovel.gs.builder.stream.UpdateStreamPublishingStatusQuery.Builder()
                .setStreamId(streamId).setMemberId(guest).setStartPublish(true).build(), h));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScrollableStreamsActivity.class)
                .putExtra("streamId", streamId).putExtra("isBroadcaster", true);
        ScrollableStreamsActivity activity = Robolectric.buildActivity(ScrollableStreamsActivity.class, intent)
                .setup().get();
        io.elvovel.gs.rtcengine.utils.VideoGridContainer grid = activity.findViewById(R.id.videoGridContainer);
        await(() -> grid.hasUserVideo(guest) && grid.hasUserVideo(host));

        Tap.tap(activity.findViewById(R.id.ivSettings));
        Class<?> settings = io.elvovel.groupstreaming.ui.settings.SettingsFragment.class;
        await(() -> shown(activity, settings) != null);
        View sheet = shown(activity, settings).getView();
        // Tapping the chat row in settings hides the message list.
        Tap.tap(sheet.findViewById(R.id.rlChat));
        assertEquals(View.GONE, activity.findViewById(R.id.rvMessages).getVisibility());
        // Off shows apart from on, in its word and its mark.
        assertEquals("Chat: off", ((TextView) sheet.findViewById(R.id.tvChat)).getText().toString());
        // The chat mark's colour must differ from the local-audio mark's colour.
        assertNotEquals(mark(sheet, R.id.ivChat), mark(sheet, R.id.ivLocalAudio));

        Tap.tap(grid.getUserVideo(guest));
        Class<?> remote = io.elvovel.groupstreaming.ui.settings.RemoteUserSettings.class;
        await(() -> shown(activity, remote) != null);
        Tap.tap(shown(activity, remote).getView().findViewById(R.id.rlRemoteVideo));
        // Turning off the guest's remote video dims that user's tile to an alpha of 0.3.
        assertEquals(0.3f, grid.getUserVideo(guest).getAlpha(), 0.01f);
        // Kicking the guest out removes them from the members and from the grid.
        Tap.tap(shown(activity, remote).getView().findViewById(R.id.rlKickOut));
        await(() -> !members().contains(guest) && !grid.hasUserVideo(guest));
    }

    /**
     * Reads the drawable's current state as a `GradientDrawable` and returns its default colour.
     * Any other drawable type throws `ClassCastException`.
     */
    private static int mark(View sheet, int id) {
        return ((android.graphics.drawable.GradientDrawable) ((android.widget.ImageView) sheet.findViewById(id))
                .getDrawable().getCurrent()).getColor().getDefaultColor();
    }

    /**
     * Returns null while the sheet is not shown, which is why every wait checks for null before
     * reading the adapter.
     */
    private static RecyclerView list(FragmentActivity activity, Class<?> sheet, int id) {
        Fragment f = shown(activity, sheet);
        return f == null ? null : f.getView().findViewById(id);
    }

    private java.util.List<String> members() {
        java.util.List<String> ids = new ArrayList<>();
        try {
            for (FetchMembersResult.StreamMember m : ok(FetchMembersResult.class, h -> elvovel.fetchMembers(
                    new FetchMembersQuery.Builder().setStreamId(streamId).build(), h)).getMembers()) {
                ids.add(m.getMemberId());
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return ids;
    }
}
