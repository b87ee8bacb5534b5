/*
 * Drives the sample app's screens under Robolectric against a broker and a GsServer, which are
 * started once before all tests and stopped after them. It checks navigation, user create, edit
 * and delete, the stream screens, and what happens when answers arrive late. Each test builds
 * activities with Robolectric and moves to the next screen by reading the intent the application
 * recorded as started. It waits on conditions with await, which alternates sleeping with draining
 * the main looper. All tests share the SDK's single user session and Elvovel instance, so a test
 * sets or clears the session before the screens that read it.
 */
package io.elvovel.groupstreaming.ui;

import static io.elvovel.gs.GsStandIns.call;
import static io.elvovel.gs.GsStandIns.ok;
import static chat.hola.com.app.Tap.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gsserver.GsServer;

import io.elvovel.groupstreaming.ui.live.GoLiveActivity;
import io.elvovel.groupstreaming.ui.profile.CreateUserActivity;
import io.elvovel.groupstreaming.ui.profile.EditUserActivity;
import io.elvovel.groupstreaming.ui.profile.UserDetailsActivity;
import io.elvovel.groupstreaming.ui.scrollable.ScrollableStreamsActivity;
import io.elvovel.groupstreaming.ui.splash.SplashActivity;
import io.elvovel.groupstreaming.ui.streamdetails.StreamDetailsActivity;
import io.elvovel.groupstreaming.ui.streams.grid.StreamsActivity;
import io.elvovel.groupstreaming.ui.streams.preview.PreviewStreamsActivity;
import io.elvovel.groupstreaming.ui.users.UsersActivity;
import io.elvovel.gs.Elvovel;
import io.elvovel.gs.GsStandIns;
import io.elvovel.gs.builder.stream.StartStreamQuery;
import io.elvovel.gs.builder.stream.StopStreamQuery;
import io.elvovel.gs.builder.user.AddUserQuery;
import io.elvovel.gs.builder.user.FetchUserDetailsQuery;
import io.elvovel.gs.builder.user.FetchUsersQuery;
import io.elvovel.gs.events.connection.ConnectionEventListener;
import io.elvovel.gs.response.stream.StartStreamResult;
import io.elvovel.gs.response.user.AddUserResult;
import io.elvovel.gs.response.user.FetchUserDetailsResult;
import io.elvovel.gs.response.user.FetchUsersResult;
import io.elvovel.gs.rtcengine.utils.PreviewVideoGridContainer;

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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedMessageQueue;
import org.robolectric.shadows.ShadowToast;

/**
 * The SDK's sample UI from its splash: pick a user and see the streams; create, edit, see and
 * delete a user; a stream's details, closed when it stops; the streams' preview; going live from
 * the sample's grid onto the sample's live screen and its add-members sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class SampleUiTest {
    /**
     * Started once in startStandIns and stopped in stopStandIns; the second test locks on it to
     * hold back its answers.
     */
    private static GsServer gs;
    /**
     * Fetched before each test from the ElvovelUiSdk singleton; tests use it to create data and to
     * check what the screens wrote.
     */
    private Elvovel elvovel;

    @BeforeClass
    public static void startStandIns() throws Exception {
        // The broker starts before the server, and teardown stops them in the reverse order.
        GsStandIns.startBroker();
        gs = GsServer.start(0);
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        gs.stop();
        GsStandIns.stopBroker();
    }

    @Before
    public void sdk() {
        elvovel = ElvovelUiSdk.getInstance().getElvovel();
    }

    /**
     * Polls up to 400 times, each round sleeping 50 ms and then running main-looper tasks due
     * within 100 ms, so about 20 s of sleep at most. The condition is checked once more at the
     * end, so success on the last round still passes. Idling is needed because screen callbacks
     * posted to the main thread run only when the looper is advanced.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Consumes the oldest recorded started-activity intent, so calls must follow the order in
     * which screens were launched.
     */
    private static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * The identifier gets a random UUID suffix, so tests or runs that reuse a name do not collide
     * on identifier.
     */
    private String newUser(String name) throws InterruptedException {
        String id = ok(AddUserResult.class, h -> elvovel.addUser(new AddUserQuery.Builder().setUserName(name)
                .setUserIdentifier(name + "." + UUID.randomUUID()).build(), h)).getUserId();
        return id;
    }

    @Test
    public void theSplashLeadsToTheUsersThenTheStreamsOfTheUserPicked() throws Exception {
        // With no session user the splash routes to the users list; the next test shows it routes
        // to the streams grid once a user is switched in.
        ElvovelUiSdk.getInstance().getUserSession().clearUserSession();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = nextStarted();
        assertEquals(UsersActivity.class.getName(), next.getComponent().getClassName());

        UsersActivity users = Robolectric.buildActivity(UsersActivity.class, next).setup().get();
        RecyclerView list = users.findViewById(R.id.rvUsers);
        // A view holder exists only after layout, so both the item count and a bound first row are
        // waited for before touching the row.
        await(() -> list.getAdapter().getItemCount() >= 3 && list.findViewHolderForAdapterPosition(0) != null);
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvUserName);
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlSelect));
        // Tapping the row's select area stores that row's user as the session user before the grid
        // opens.
        assertEquals(name.getText().toString(), ElvovelUiSdk.getInstance().getUserSession().getUserName());
        next = nextStarted();
        assertEquals(StreamsActivity.class.getName(), next.getComponent().getClassName());

        StreamsActivity streams = Robolectric.buildActivity(StreamsActivity.class, next).setup().get();
        RecyclerView grid = streams.findViewById(R.id.rvLiveStreams);
        await(() -> grid.getAdapter().getItemCount() >= 1);
        tap(streams.findViewById(R.id.ivProfile));
        assertEquals(UserDetailsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void leavingScreensBeforeTheirAnswersArriveTakesTheAnswersQuietly() throws Exception {
        ElvovelUiSdk.getInstance().getUserSession().clearUserSession();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent toUsers = nextStarted();
        // The user is made only after the first splash has queued its intent to the users list.
        // Switching this user in makes a second splash queue the grid instead, and both intents
        // are kept for later.
        String me = newUser("lea");
        ElvovelUiSdk.getInstance().getUserSession().switchUser(me, "lea", "lea.id", "");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent toStreams = nextStarted();
        // Connected as the user already (and told so), the grid's own connecting sends nothing.
        boolean[] connected = new boolean[1];
        ConnectionEventListener told = new ConnectionEventListener() {
            @Override
            public void onConnectionStateChanged(boolean isConnected) {
                // Or-ing keeps the flag true once any connected event arrives, even if a later
                // event reports false.
                connected[0] |= isConnected;
            }

            @Override
            public void onFailedToConnect(String error) {
            }
        };
        elvovel.getConnectionListenerManager().addListener(told);
        elvovel.createConnection(me);
        await(() -> connected[0]);
        // Removed so the listener does not outlive this test on the shared SDK.
        elvovel.getConnectionListenerManager().removeListener(told);
        ActivityController<StreamsActivity> streams;
        int queued;
        // The stand-in answers nothing while it is held: the user leaves each screen before its answer comes.
        synchronized (gs) {
            ActivityController<UsersActivity> users = Robolectric.buildActivity(UsersActivity.class, toUsers).setup();
            tap(users.get().findViewById(R.id.ibBack));
            assertTrue(users.get().isFinishing());
            // The screen is destroyed while its users request is still unanswered, which is the
            // case this test covers.
            users.pause().stop().destroy();

            streams = Robolectric.buildActivity(StreamsActivity.class, toStreams).setup();
            tap(streams.get().findViewById(R.id.ivProfile));
            ActivityController<UserDetailsActivity> details =
                    Robolectric.buildActivity(UserDetailsActivity.class, nextStarted()).setup();
            tap(details.get().findViewById(R.id.ibBack));
            assertTrue(details.get().isFinishing());
            details.pause().stop().destroy();
            // Back on the grid, the user leaves it too: it goes (below) once its answer has come.
            streams.get().onBackPressed();
            assertTrue(streams.get().isFinishing());
            // Runs what is already due, so the baseline below excludes anything left over from the
            // screens above.
            ShadowLooper.idleMainLooper();
            // Baseline taken while the lock still holds back every answer.
            queued = queued();
        }
        // The answers come (the users, the user's details, the streams), each posted to the main thread.
        for (int i = 0; i < 400 && queued() < queued + 3; i++) {
            Thread.sleep(50);
        }
        // The waiting loop never idles the looper, so three more queued messages show each answer
        // was posted and is still waiting.
        assertTrue(queued() >= queued + 3);
        // The grid is destroyed only after its answer is queued; idling then delivers all three
        // answers to screens already gone, and the test passes if nothing throws.
        streams.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }

    /** The messages waiting on the main looper. */
    private static int queued() {
        // The cast holds only when the main looper runs in Robolectric's paused mode.
        return ((ShadowPausedMessageQueue) Shadow.extract(Looper.getMainLooper().getQueue())).internalGetSize();
    }

    @Test
    public void goingLiveFromTheSamplesGridOpensTheSamplesLiveScreen() throws Exception {
        String me = newUser("sam");
        ElvovelUiSdk.getInstance().getUserSession().switchUser(me, "sam", "sam.id", "");
        // No intent is passed; the grid takes its user from the session switched in above.
        StreamsActivity streams = Robolectric.buildActivity(StreamsActivity.class).setup().get();
        tap(streams.findViewById(R.id.btGoLive));
        Intent next = nextStarted();
        assertEquals(GoLiveActivity.class.getName(), next.getComponent().getClassName());

        GoLiveActivity goLive = Robolectric.buildActivity(GoLiveActivity.class, next).setup().get();
        ((TextView) goLive.findViewById(R.id.etStreamDescription)).setText("Sam's live");
        tap(goLive.findViewById(R.id.tvGoLive));
        // The screen finishes asynchronously, so await is needed before the live screen's intent
        // can be read.
        await(goLive::isFinishing);
        next = nextStarted();
        assertEquals(ScrollableStreamsActivity.class.getName(), next.getComponent().getClassName());

        ScrollableStreamsActivity live = Robolectric.buildActivity(ScrollableStreamsActivity.class, next).setup().get();
        // The initiator name must match the session name "sam", tying the new stream to this user.
        await(() -> "sam".equals(((TextView) live.findViewById(R.id.tvInitiatorName)).getText().toString()));
        RecyclerView pages = live.findViewById(R.id.rvStreams);
        assertTrue(pages.getAdapter() instanceof io.elvovel.groupstreaming.ui.scrollable.ScrollableStreamsAdapter);
        assertTrue(pages.getAdapter().getItemCount() >= 1);

        // The host's add-members sheet is the sample's, bound by its own binding: no viewers yet.
        tap(live.findViewById(R.id.ivAddMember));
        // The sheet is found by scanning the fragments added by the tap. Its view must exist and
        // show the no-users label, since nobody has joined the new stream.
        await(() -> {
            for (androidx.fragment.app.Fragment f : live.getSupportFragmentManager().getFragments()) {
                if (f instanceof io.elvovel.groupstreaming.ui.members.add.AddMembersFragment && f.getView() != null
                        && f.getView().findViewById(R.id.tvNoUsers).getVisibility() == View.VISIBLE) return true;
            }
            return false;
        });
    }

    @Test
    public void aUserIsCreatedEditedSeenAndDeleted() throws Exception {
        CreateUserActivity create = Robolectric.buildActivity(CreateUserActivity.class).setup().get();
        // With the name empty, create shows the missing-name toast instead of finishing.
        tap(create.findViewById(R.id.btCreate));
        assertEquals(create.getString(R.string.ism_name_missing), ShadowToast.getTextOfLatestToast());
        String identifier = "zoe." + UUID.randomUUID();
        ((TextView) create.findViewById(R.id.etName)).setText("Zoe");
        ((TextView) create.findViewById(R.id.etUserIdentifier)).setText(identifier);
        tap(create.findViewById(R.id.btCreate));
        await(create::isFinishing);
        // The new user is picked out of the first 100 fetched by its unique identifier.
        FetchUsersResult.User zoe = null;
        for (FetchUsersResult.User u : ok(FetchUsersResult.class, h -> elvovel.fetchUsers(
                new FetchUsersQuery.Builder().setCount(100).build(), h)).getUsers()) {
            if (identifier.equals(u.getUserIdentifier())) zoe = u;
        }
        assertEquals("Zoe", zoe.getUserName());

        // The edit and details screens are built without an intent and act on the session user, so
        // Zoe is switched in first.
        ElvovelUiSdk.getInstance().getUserSession().switchUser(zoe.getUserId(), "Zoe", identifier, "");
        EditUserActivity edit = Robolectric.buildActivity(EditUserActivity.class).setup().get();
        ((TextView) edit.findViewById(R.id.etUserName)).setText("Zoe B");
        tap(edit.findViewById(R.id.btSave));
        await(edit::isFinishing);
        String zoeId = zoe.getUserId();
        assertEquals("Zoe B", ok(FetchUserDetailsResult.class, h -> elvovel.fetchUserDetails(
                new FetchUserDetailsQuery.Builder().setUserId(zoeId).build(), h)).getUserName());

        UserDetailsActivity details = Robolectric.buildActivity(UserDetailsActivity.class).setup().get();
        TextView shown = details.findViewById(R.id.tvNameValue);
        await(() -> "Zoe B".equals(shown.getText().toString()));
        // Deleting finishes the details screen, opens the users list and clears the session user
        // id; the checks below assert all three.
        tap(details.findViewById(R.id.ibDelete));
        await(details::isFinishing);
        assertEquals(UsersActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Unlike ok, call hands back the failure, whose HTTP status shows the server no longer has
        // the user.
        assertEquals(404, call(h -> elvovel.fetchUserDetails(new FetchUserDetailsQuery.Builder()
                .setUserId(zoeId).build(), h)).error.getHttpResponseCode());
        assertEquals(null, ElvovelUiSdk.getInstance().getUserSession().getUserId());
    }

    @Test
    public void aStreamsDetailsCloseWhenItStopsAndThePreviewShowsTheStreams() throws Exception {
        String me = newUser("me"), host = newUser("host");
        ElvovelUiSdk.getInstance().getUserSession().switchUser(me, "me", "me.id", "");
        // The viewer connects and subscribes to the stream-start channel before the host starts a
        // public stream with no members.
        elvovel.createConnection(me);
        await(elvovel::isConnected);
        ok(h -> elvovel.addSubscription(new io.elvovel.gs.builder.subscription.AddSubscriptionQuery.Builder()
                .setUserId(me).setStreamStartChannel(true).build(), h));
        String streamId = ok(StartStreamResult.class, h -> elvovel.startStream(new StartStreamQuery.Builder()
                .setCreatedBy(host).setStreamDescription("Late show").setMembers(new ArrayList<>())
                .setPublic(true).build(), h)).getStreamId();

        PreviewStreamsActivity preview = Robolectric.buildActivity(PreviewStreamsActivity.class).setup().get();
        RecyclerView list = preview.findViewById(R.id.rvLiveStreams);
        await(() -> list.getAdapter().getItemCount() >= 1 && list.findViewHolderForAdapterPosition(0) != null);
        // Tapping the first preview row puts the host's video in the grid and sets the countdown
        // text to "9".
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        PreviewVideoGridContainer grid = preview.findViewById(R.id.videoGridContainer);
        assertTrue(grid.hasUserVideo(host));
        assertEquals("9", ((TextView) preview.findViewById(R.id.tvCountDown)).getText().toString());

        // The extras are built by hand with the keys the details screen reads: streamId,
        // streamDescription and initiatorName.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StreamDetailsActivity.class)
                .putExtra("streamId", streamId).putExtra("streamDescription", "Late show")
                .putExtra("initiatorName", "host");
        StreamDetailsActivity details = Robolectric.buildActivity(StreamDetailsActivity.class, intent).setup().get();
        assertEquals("Late show", ((TextView) details.findViewById(R.id.tvStreamName)).getText().toString());
        // The stream is stopped through the SDK rather than the screen; the open details screen
        // must still close and show the offline toast.
        ok(h -> elvovel.stopStream(new StopStreamQuery.Builder().setStreamId(streamId).setCreatedBy(host).build(), h));
        await(details::isFinishing);
        assertEquals(details.getString(R.string.ism_stream_offline), ShadowToast.getTextOfLatestToast());
        // Drops the connection so the shared SDK is not left connected for later tests.
        elvovel.dropConnection();
    }
}
