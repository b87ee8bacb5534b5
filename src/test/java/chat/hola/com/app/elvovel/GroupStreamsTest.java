/*
 * Starts a message broker, the shop backend and a group-stream server once for the class. Before
 * each test the user signs in, the home opens, and the side menu switches to the live tab. Setup
 * then waits until the group-stream SDK has a session user, whose id becomes me. Tests call the
 * SDK client directly through ok(...) to create users and streams, fetch results and drive the UI.
 * The local await also runs queued main-thread work between polls, because the streams grid, the
 * tabs and the toasts update on the main looper.
 */
package chat.hola.com.app.elvovel;

import static io.elvovel.gs.GsStandIns.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.Networking.BackendUrl;
import chat.hola.com.app.Tap;
import chat.hola.com.app.authentication.login.SignIn;
import chat.hola.com.app.elvovel.groupstreaming.live.GoLiveActivity;
import chat.hola.com.app.elvovel.groupstreaming.scrollable.ScrollableStreamsActivity;
import chat.hola.com.app.live_stream.gift.GiftFragment;
import backend.WalletFixture;
import io.elvovel.gs.builder.message.FetchMessagesQuery;
import io.elvovel.gs.response.message.FetchMessagesResult;
import io.elvovel.gs.response.stream.StartStreamResult;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.elvovel.groupstreaming.streams.GroupStreamsFragment;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.LandingActivityTest;

import com.lanrato.app.R;

import gsserver.GsServer;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import io.elvovel.gs.Elvovel;
import chat.hola.com.app.MqttBroker;
import io.elvovel.gs.GsStandIns;
import io.elvovel.gs.builder.stream.FetchStreamsQuery;
import io.elvovel.gs.builder.stream.StartStreamQuery;
import io.elvovel.gs.builder.user.AddUserQuery;
import io.elvovel.gs.builder.user.FetchUsersQuery;
import io.elvovel.gs.managers.ConnectionManager;
import io.elvovel.gs.response.user.FetchUsersResult;
import io.elvovel.gs.response.stream.FetchStreamsResult;
import io.elvovel.gs.response.user.AddUserResult;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The live tab (StreamsFragment in the home) with its group streams' grid, kept up to date by the
 * realtime events; and going live from it (GoLiveActivity), a title being needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class GroupStreamsTest {
    /**
     * Started once for the class; the wallet fixture also reads and sets balances through it.
     */
    private static BackendServer backend;
    /**
     * Group-stream server shared by all tests; stopped after the last one, before the backend and
     * the broker.
     */
    private static GsServer gs;
    /**
     * SDK client taken from the UI SDK in signIn; tests use it to create users and streams and to
     * fetch results.
     */
    private Elvovel elvovel;
    /**
     * The SDK user id of the signed-in user, read once setup has seen the session user.
     */
    private String me;
    private LandingActivity landing;
    private StreamsFragment streamsFragment;

    @BeforeClass
    public static void startStandIns() throws Exception {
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
     * Polls up to 400 times, sleeping 50 ms and then running main-looper tasks due within the next
     * 100 ms each time, which is about 20 s of sleeping in all. The final assert fails the test if
     * the condition never became true.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * The random UUID suffix makes each identifier unique, so calling this twice with the same
     * name creates two users. ok waits for the handler's AddUserResult, and the method returns its
     * user id.
     */
    static String newUser(Elvovel elvovel, String name) throws InterruptedException {
        return ok(AddUserResult.class, h -> elvovel.addUser(new AddUserQuery.Builder().setUserName(name)
                .setUserIdentifier(name + "." + UUID.randomUUID()).build(), h)).getUserId();
    }

    /**
     * Alice, signed in, opens the app and the live tab from the home's side menu. She signs in before the
     * home opens: a guest's home asks for a guest token on opening and again once its IP lookup is back,
     * and that token, landing after a sign-in made in between (on a busy machine), took the place of hers
     * (her gift was then a guest's, refused, and her coins stayed).
     */
    @Before
    public void signIn() throws Exception {
        elvovel = ElvovelUiSdk.getInstance().getElvovel();
        SignIn.as("alice@example.com", "alice123");
        landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        // The live tab is reached through the side menu as a user reaches it; its fragment is then
        // found under the tag "live".
        LandingActivityTest.tapSideMenu(landing, R.id.actionLive);
        streamsFragment = (StreamsFragment) landing.getSupportFragmentManager().findFragmentByTag("live");
        // The SDK's session user is set asynchronously after the home opens, so me is only read
        // once it is non-null.
        await(() -> ElvovelUiSdk.getInstance().getUserSession().getUserId() != null);
        me = ElvovelUiSdk.getInstance().getUserSession().getUserId();
    }

    @Test
    public void theSignedInUserActsInTheLiveTabAsTheirOwnGroupStreamUser() throws Exception {
        assertEquals("u-alice", ElvovelUiSdk.getInstance().getUserSession().getUserIdentifier());
        FetchUsersResult users = ok(h -> elvovel.fetchUsers(new FetchUsersQuery.Builder().setCount(100).build(), h));
        // Counts SDK users carrying the signed-in account's identifier; exactly one must exist,
        // with the session's id and the expected name.
        int alices = 0;
        for (FetchUsersResult.User u : users.getUsers()) {
            if ("u-alice".equals(u.getUserIdentifier())) {
                alices++;
                assertEquals(me, u.getUserId());
                assertEquals("alice", u.getUserName());
            }
        }
        assertEquals(1, alices);

        // Expiring the app session must also clear the SDK's session user id.
        new SessionManager(landing).sessionExpired(landing);
        assertNull(ElvovelUiSdk.getInstance().getUserSession().getUserId());
    }

    @Test
    public void theLiveTabShowsTheGroupStreamsAndANewOneAsItStarts() throws Exception {
        // The broker's log still holds the subscriptions of an earlier test's connection, dropped as the app started.
        String topic = ConnectionManager.TOPIC_PREFIX + me + "/#";
        // The broker's subscription count for this user's topic is taken as a baseline, so the
        // wait below only passes on a new subscription.
        long earlier = MqttBroker.subscriptions(topic);
        // The pages come once the user is the SDK's (posted to the main thread after it).
        await(() -> ((TabLayout) streamsFragment.getView().findViewById(R.id.tlStreamsTabs)).getTabCount() == 2);

        await(() -> grid(streamsFragment) != null && grid(streamsFragment).getAdapter() != null
                && grid(streamsFragment).getAdapter().getItemCount() >= 1);
        RecyclerView rv = grid(streamsFragment);
        // The count before the new stream; the grid must end up exactly one item longer.
        int before = rv.getAdapter().getItemCount();
        // The connection opens half a second after the grid and subscribes to the user's events (the
        // broker has it); then a stream that starts shows up.
        await(() -> MqttBroker.subscriptions(topic) > earlier);
        // A fresh host starts a public stream through the SDK, and the realtime event should add
        // it at position 0 of the grid.
        String host = newUser(elvovel, "host");
        ok(h -> elvovel.startStream(new StartStreamQuery.Builder().setCreatedBy(host)
                .setStreamDescription("Just started").setMembers(new ArrayList<>()).setPublic(true).build(), h));
        await(() -> rv.getAdapter().getItemCount() == before + 1 && rv.findViewHolderForAdapterPosition(0) != null);
        TextView first = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvStreamDescription);
        assertEquals("Just started", first.getText().toString());
    }

    /** The grid of the tab's group streams page, once it is made. */
    private static RecyclerView grid(StreamsFragment streamsFragment) {
        // Returns null until the group streams page exists and has a view, so callers can use it
        // inside await conditions.
        for (Fragment f : streamsFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof GroupStreamsFragment && f.getView() != null) return f.getView().findViewById(R.id.rvLiveStreams);
        }
        return null;
    }

    @Test
    public void goingLiveNeedsATitleThenStartsTheStreamWithTheUploadedCover() throws Exception {
        await(() -> grid(streamsFragment) != null);
        // The second tab holds the group streams page with its go-live button.
        Tap.tap(((TabLayout) streamsFragment.getView().findViewById(R.id.tlStreamsTabs)).getTabAt(1).view);
        Tap.tap(groupPage(streamsFragment).getView().findViewById(R.id.btGoLive));
        // The go-live tap only records the started intent, so the test builds GoLiveActivity from
        // that intent itself.
        Intent intent = shadowOf(landing).getNextStartedActivity();
        assertEquals(GoLiveActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<GoLiveActivity> controller = Robolectric.buildActivity(GoLiveActivity.class, intent).setup();
        GoLiveActivity activity = controller.get();
        // With no title typed, going live is refused with the missing-title toast.
        Tap.tap(activity.findViewById(R.id.tvGoLive));
        assertEquals(activity.getString(R.string.ism_stream_title_missing), ShadowToast.getTextOfLatestToast());

        // The cover, as the gallery hands it back.
        java.io.File cover = java.io.File.createTempFile("cover", ".jpg");
        java.nio.file.Files.write(cover.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        Tap.tap(activity.findViewById(R.id.rlCoverImage));
        // The file URI is handed back as the result of the pick started by tapping the cover area.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(),
                android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(cover)));
        // The remove-cover icon becoming visible shows that the picked cover was taken.
        await(() -> activity.findViewById(R.id.ivRemoveCoverImage).getVisibility() == android.view.View.VISIBLE);

        ((TextView) activity.findViewById(R.id.etStreamDescription)).setText("Our evening live");
        // Tapping the private option makes the stream non-public, as asserted below.
        Tap.tap(activity.findViewById(R.id.rlPrivate));
        Tap.tap(activity.findViewById(R.id.tvGoLive));
        await(activity::isFinishing);
        FetchStreamsResult streams = ok(h -> elvovel.fetchStreams(new FetchStreamsQuery.Builder().build(), h));
        // The first fetched stream is taken as the one just started; it must carry the typed title
        // and this user as initiator.
        FetchStreamsResult.Stream mine = streams.getStreams().get(0);
        assertEquals("Our evening live", mine.getStreamDescription());
        assertEquals(me, mine.getInitiatorId());
        assertTrue(!mine.isPublic());
        // The cover URL must start with the backend's base URL, showing the file was uploaded
        // there rather than kept local.
        assertTrue(mine.getStreamImage(), mine.getStreamImage().startsWith(BackendUrl.get("")));
    }

    @Test
    public void leavingGoLiveBeforeTheCoverIsUploadedTakesTheUploadsAnswerQuietly() throws Exception {
        await(() -> grid(streamsFragment) != null);
        Tap.tap(((TabLayout) streamsFragment.getView().findViewById(R.id.tlStreamsTabs)).getTabAt(1).view);
        Tap.tap(groupPage(streamsFragment).getView().findViewById(R.id.btGoLive));
        ActivityController<GoLiveActivity> controller = Robolectric.buildActivity(GoLiveActivity.class,
                shadowOf(landing).getNextStartedActivity()).setup();
        GoLiveActivity activity = controller.get();
        java.io.File cover = java.io.File.createTempFile("cover", ".jpg");
        java.nio.file.Files.write(cover.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        Tap.tap(activity.findViewById(R.id.rlCoverImage));
        // The io work runs on one thread here, which tells when the upload is done.
        ExecutorService io = Executors.newSingleThreadExecutor();
        // Every Rx io scheduler use now runs on the single thread above, in the order the tasks
        // were queued.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(io));
        try {
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(),
                    android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(cover)));
            // The user leaves while the cover uploads (its answer can't run before the main looper does).
            controller.pause().stop().destroy();
            // An empty task submitted after the upload can only finish once the upload's io work
            // has run, so waiting on it waits for the upload.
            Future<?> uploaded = io.submit(() -> { });
            await(uploaded::isDone);
            // Runs the upload's answer on the main looper after the activity is gone; the test
            // passes if nothing throws.
            ShadowLooper.idleMainLooper();
        } finally {
            // The io scheduler is reset and the executor shut down even if the test fails, so
            // later tests use the default io scheduler.
            RxJavaPlugins.setIoSchedulerHandler(null);
            io.shutdownNow();
        }
    }

    @Test
    public void aViewerSendsAGiftPaidFromTheirCoinsAndTheHostSeesIt() throws Exception {
        // A new host starts a public stream through the SDK, and the test then watches it as a
        // viewer through ScrollableStreamsActivity.
        String host = newUser(elvovel, "host");
        String streamId = ok(StartStreamResult.class, h -> elvovel.startStream(new StartStreamQuery.Builder()
                .setCreatedBy(host).setStreamDescription("Gifts welcome").setMembers(new ArrayList<>())
                .setPublic(true).build(), h)).getStreamId();
        // The wallet starts at 3 coins.
        WalletFixture.setBalance(backend, "u-alice", "COIN", 3);
        ScrollableStreamsActivity watching = Robolectric.buildActivity(ScrollableStreamsActivity.class,
                new Intent(landing, ScrollableStreamsActivity.class).putExtra("streamId", streamId)
                        .putExtra("isBroadcaster", false)).setup().get();
        // The host's name on the stream screen shows that the stream has loaded.
        await(() -> "host".contentEquals(((TextView) watching.findViewById(R.id.tvInitiatorName)).getText()));

        Tap.tap(watching.findViewById(R.id.ivGifts));
        GiftFragment sheet = (GiftFragment) watching.getSupportFragmentManager().findFragmentByTag("GiftFragment");
        // The gift sheet's view is itself the RecyclerView; the test waits for its three gifts to
        // be listed.
        await(() -> sheet.getView() != null && ((RecyclerView) sheet.getView()).getAdapter().getItemCount() == 3);
        RecyclerView gifts = (RecyclerView) sheet.getView();
        await(() -> gifts.findViewHolderForAdapterPosition(2) != null);
        Tap.tap(gifts.findViewHolderForAdapterPosition(2).itemView);
        // The gift at position 2 is refused for lack of coins, and the balance stays at 3 (checked
        // with a delta of 0).
        await(() -> "Not enough coins.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, WalletFixture.balance(backend, "u-alice", "COIN"), 0);

        Tap.tap(gifts.findViewHolderForAdapterPosition(0).itemView);
        // The gift at position 0 is accepted; the balance goes from 3 to 2.
        await(() -> WalletFixture.balance(backend, "u-alice", "COIN") == 2);
        await(() -> {
            try {
                // Polls the stream's messages until a message of type 2 with text "Rose", sent by
                // me, appears.
                FetchMessagesResult seen = ok(h -> elvovel.fetchMessages(
                        new FetchMessagesQuery.Builder().setStreamId(streamId).build(), h));
                return seen.getMessages().stream().anyMatch(m -> m.getMessageType() == 2 && "Rose".equals(m.getMessage())
                        && me.equals(m.getSenderId()));
            } catch (InterruptedException e) {
                // An interrupted fetch counts as not seen yet, so polling goes on.
                return false;
            }
        });
    }

    /**
     * Unlike grid, this returns the page even before its view exists.
     */
    private static Fragment groupPage(StreamsFragment streamsFragment) {
        for (Fragment f : streamsFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof GroupStreamsFragment) return f;
        }
        return null;
    }
}
