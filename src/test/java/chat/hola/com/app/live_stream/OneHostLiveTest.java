/*
 * Runs the one-host live flows in Robolectric, with a fresh backend and MQTT broker started before
 * each test and stopped after it. The user is signed in before the home activity is built. Screens
 * are reached by tapping and then building the next activity from the intent the previous screen
 * started, via next. Other accounts act through direct backend calls, and aliceLiveAsSeenBy reads
 * the signed-in account's live id from another account's followed listing. The local await polls
 * while idling the main looper, and awaitSubscribed waits on the broker before any message is
 * sent.
 */
package chat.hola.com.app.live_stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.AppController;
import chat.hola.com.app.live_stream.gift.GiftFragment;
import chat.hola.com.app.live_stream.pubsub.MQTTManager;
import backend.WalletFixture;
import chat.hola.com.app.Tap;
import chat.hola.com.app.authentication.login.SignIn;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.LandingActivityTest;
import chat.hola.com.app.live_stream.Home.StreamingMainActivity;
import chat.hola.com.app.live_stream.Home.follow_user.FollowUserActivity;
import chat.hola.com.app.live_stream.Home.live_users.LiveUsersActivity;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster.RTMPStreamBroadcasterActivity;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster.WebRTCStreamBroadcasterActivity;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamViewer.RTMPStreamPlayerActivity;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamViewer.WebRTCStreamPlayerActivity;

import com.lanrato.app.R;

import chat.hola.com.app.MqttBroker;
import io.elvovel.gs.GsStandIns;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.function.BooleanSupplier;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The one-host live: going live from the live users and ending it, and over RTMP from its home; watching a followed user's live from
 * the live users, where buying coins stays unpaid and a gift pays the host, and unfollowing them on leaving; the followed
 * users who are live, opened from the home's live icon.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class OneHostLiveTest {
    /**
     * Per instance, unlike the other test classes: started in signIn and stopped in stopBackend
     * around every test.
     */
    private BackendServer backend;

    /**
     * Polls up to 400 times with a 50 ms sleep, about 20 seconds in all, idling the main looper
     * after each sleep so posted callbacks and UI updates run. The final assert fails the test if
     * the condition is still false.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Until the app's link has the live's topic at the broker (the player subscribes as it opens, the broadcaster once live). */
    private static void awaitSubscribed(String streamId) throws InterruptedException {
        // Asks the broker whether the app's client, identified by getUserId_2, holds the topic
        // that MQTTManager.topic builds for this stream.
        await(() -> MqttBroker.subscribed(AppController.getInstance().getUserId_2(), MQTTManager.topic(streamId)));
    }

    /** A picture a user sees: shown, with a size. */
    private static void assertShown(View view) {
        // The looper is idled first so pending layout and posted work have run before width and
        // height are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
    }

    /** The host's mute mark: each tap turns the sound off or on again. */
    private static void muteAndUnmute(Activity live) {
        // The first tap must select the mark and the second clear it, so the test also leaves the
        // sound on.
        View mute = live.findViewById(R.id.ivMute);
        Tap.tap(mute);
        assertTrue(mute.isSelected());
        Tap.tap(mute);
        assertTrue(!mute.isSelected());
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Pops the oldest intent the activity started, checks that it targets type, and builds and
        // sets up that activity from it; if no activity was started the intent is null and the
        // test throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The home activity, built fresh for each test in signIn.
     */
    private LandingActivity landing;

    /** A signed-in user on the home, with the backend's session, on the broker. */
    @Before
    public void signIn() throws Exception {
        backend = BackendServer.start(0);
        GsStandIns.startBroker();
        // Signed in before the home opens (see GroupStreamsTest.signIn).
        SignIn.as("alice@example.com", "alice123");
        // Built after sign-in so the home opens on the signed-in session.
        landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
    }

    @After
    public void stopBackend() throws Exception {
        backend.stop();
        GsStandIns.stopBroker();
    }

    /** The home's live icon, then the live users' Go Live: the live is on. */
    private WebRTCStreamBroadcasterActivity goLive() throws Exception {
        // The live icon opens LiveUsersActivity, whose Go Live starts the WebRTC broadcaster; the
        // timer becoming visible is the sign that the live is on.
        Tap.tap(landing.findViewById(R.id.liveStream));
        LiveUsersActivity liveUsers = next(landing, LiveUsersActivity.class);
        Tap.tap(liveUsers.findViewById(R.id.btnGoLive));
        WebRTCStreamBroadcasterActivity live = next(liveUsers, WebRTCStreamBroadcasterActivity.class);
        await(() -> live.findViewById(R.id.llTimer).getVisibility() == View.VISIBLE);
        return live;
    }

    @Test
    public void broadcastAndEndALive() throws Exception {
        WebRTCStreamBroadcasterActivity live = goLive();
        assertEquals("Live", ((TextView) live.findViewById(R.id.tvLiveStreamStatus)).getText().toString());
        muteAndUnmute(live);
        // Bob and Dave watch, and Bob leaves twice: Dave still watches.
        String bob = SignIn.token("bob@example.com", "bob123"), streamId = aliceLiveAsSeenBy(bob);
        // Two joins from different accounts, then two leaves from the same account: the end screen
        // below must read 1, so the repeated leave is counted once only.
        for (String[] call : new String[][]{{bob, "join"}, {SignIn.token("dave@example.com", "dave123"), "join"}, {bob, "leave"}, {bob, "leave"}}) {
            SignIn.call("POST", "v1/liveStream/viewer", call[0], new JSONObject().put("streamId", streamId).put("action", call[1]));
        }

        // Closing brings up the end screen rather than finishing at once; only done finishes the
        // activity.
        Tap.tap(live.findViewById(R.id.btnCloseLiveStream));
        await(() -> live.findViewById(R.id.rlStreamEnd).getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) live.findViewById(R.id.tvViews)).getText().toString());
        assertShown(live.findViewById(R.id.ivProfilePic));
        Tap.tap(live.findViewById(R.id.done));
        assertTrue(live.isFinishing());
    }

    /** The host leaves a live with the system's back, and the system destroys the finished screen: the live has ended. */
    private static void backEndsTheLive(ActivityController<? extends Activity> live) throws Exception {
        // The live must be listed for another account before leaving, so the null at the end shows
        // a real change.
        String bob = SignIn.token("bob@example.com", "bob123");
        assertTrue(aliceLiveAsSeenBy(bob) != null);
        live.get().onBackPressed();
        assertTrue(live.get().isFinishing());
        // The controller drives the rest of the lifecycle by hand, as Robolectric does not destroy
        // a finishing activity by itself.
        live.pause().stop().destroy();
        // A failed call counts as not yet, so a call error only delays the check until await runs
        // out.
        await(() -> {
            try {
                return aliceLiveAsSeenBy(bob) == null;
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void backEndsALive() throws Exception {
        Tap.tap(landing.findViewById(R.id.liveStream));
        LiveUsersActivity liveUsers = next(landing, LiveUsersActivity.class);
        Tap.tap(liveUsers.findViewById(R.id.btnGoLive));
        // Built through its controller rather than next, because backEndsTheLive needs the
        // controller to pause, stop and destroy it.
        ActivityController<WebRTCStreamBroadcasterActivity> live = Robolectric.buildActivity(
                WebRTCStreamBroadcasterActivity.class, shadowOf(liveUsers).getNextStartedActivity()).setup();
        await(() -> live.get().findViewById(R.id.llTimer).getVisibility() == View.VISIBLE);
        backEndsTheLive(live);
    }

    @Test
    public void backEndsAnRtmpLive() throws Exception {
        // The side menu's live entry and its Go Live lead to StreamingMainActivity, whose start
        // button opens the RTMP broadcaster.
        LandingActivityTest.tapSideMenu(landing, R.id.actionLive);
        Tap.tap(landing.findViewById(R.id.btnGoLive));
        StreamingMainActivity home = next(landing, StreamingMainActivity.class);
        Tap.tap(home.findViewById(R.id.ivStartBroadcast));
        ActivityController<RTMPStreamBroadcasterActivity> live = Robolectric.buildActivity(
                RTMPStreamBroadcasterActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        await(() -> live.get().findViewById(R.id.llTimer).getVisibility() == View.VISIBLE);
        backEndsTheLive(live);
    }

    /** The host leaves with back before the live's start is answered: the answer breaks nothing, and the live it started ends. */
    @Test
    public void backBeforeAnRtmpLiveStartsEndsItWhenItStarts() throws Exception {
        LandingActivityTest.tapSideMenu(landing, R.id.actionLive);
        Tap.tap(landing.findViewById(R.id.btnGoLive));
        StreamingMainActivity home = next(landing, StreamingMainActivity.class);
        Tap.tap(home.findViewById(R.id.ivStartBroadcast));
        // The screen's calls wait on their thread until the host has left; an error none handles is kept.
        CountDownLatch left = new CountDownLatch(1);
        ExecutorService calls = LandingActivityTest.holdCalls(left);
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        // Toast count taken before the held calls, so the check below can require that the late
        // answer showed no toast.
        int toasts = ShadowToast.shownToastCount();
        try {
            ActivityController<RTMPStreamBroadcasterActivity> live = Robolectric.buildActivity(
                    RTMPStreamBroadcasterActivity.class, shadowOf(home).getNextStartedActivity()).setup();
            // Back is pressed while the start call is still held, so the screen is finished and
            // destroyed before the start is answered.
            live.get().onBackPressed();
            assertTrue(live.get().isFinishing());
            live.pause().stop().destroy();
            // Releasing the latch lets the held start answer arrive; the live it started is
            // expected to end, which the final poll checks through another account's listing.
            left.countDown();
            // An empty task queued after the release; its completion is taken as the point after
            // which the released calls have run.
            Future<?> answered = calls.submit(() -> { });
            await(answered::isDone);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("errors: " + errors, errors.isEmpty());
            assertEquals("toast: " + ShadowToast.getTextOfLatestToast(), toasts, ShadowToast.shownToastCount());
            String bob = SignIn.token("bob@example.com", "bob123");
            await(() -> {
                try {
                    return aliceLiveAsSeenBy(bob) == null;
                } catch (Exception e) {
                    return false;
                }
            });
        } finally {
            // Runs even when an assertion fails, so later tests do not run with held calls or this
            // error handler.
            RxJavaPlugins.setIoSchedulerHandler(null);
            RxJavaPlugins.setErrorHandler(null);
            calls.shutdownNow();
        }
    }

    @Test
    public void broadcastMessageAndEndAnRtmpLiveFromTheLiveTab() throws Exception {
        // Waits until the app reports that it can publish, since the host's message below goes out
        // on the live's topic.
        await(() -> AppController.getInstance().canPublish());
        LandingActivityTest.tapSideMenu(landing, R.id.actionLive);
        Tap.tap(landing.findViewById(R.id.btnGoLive));
        StreamingMainActivity home = next(landing, StreamingMainActivity.class);
        Tap.tap(home.findViewById(R.id.ivStartBroadcast));
        RTMPStreamBroadcasterActivity live = next(home, RTMPStreamBroadcasterActivity.class);
        await(() -> live.findViewById(R.id.llTimer).getVisibility() == View.VISIBLE);
        assertEquals("Live", ((TextView) live.findViewById(R.id.tvLiveStreamStatus)).getText().toString());
        muteAndUnmute(live);
        // The host's message goes out on the live's topic and shows among its messages.
        awaitSubscribed(aliceLiveAsSeenBy(SignIn.token("bob@example.com", "bob123")));
        ((TextView) live.findViewById(R.id.etSendMessage)).setText("Hello from the host");
        // Sent only after the app holds the live's topic at the broker; the list must then hold
        // exactly one row.
        Tap.tap(live.findViewById(R.id.ivSendMessage));
        RecyclerView messages = live.findViewById(R.id.rvMessages);
        await(() -> messages.getAdapter().getItemCount() == 1);
        // This screen's close finishes the activity without the end screen.
        Tap.tap(live.findViewById(R.id.ivCloseLiveStream));
        await(live::isFinishing);
    }

    @Test
    public void theFollowedUsersWhoAreLive() throws Exception {
        Tap.tap(landing.findViewById(R.id.liveStream));
        LiveUsersActivity liveUsers = next(landing, LiveUsersActivity.class);
        RecyclerView list = liveUsers.findViewById(R.id.rvLiveBroadcasters);
        // Two are live, one of them followed.
        await(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        // The empty-state text is hidden while a row is shown.
        assertEquals(View.GONE, liveUsers.findViewById(R.id.tvNoBroadcaster).getVisibility());
        assertEquals("Ana", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void watchAFollowedLiveBuyCoinsUnpaidGiftTheHostAndUnfollowOnLeaving() throws Exception {
        // Built from its controller with isLiveStream and fromLandingActivity set, so the test can
        // pause and resume it later to reload the list.
        ActivityController<LiveUsersActivity> controller = Robolectric.buildActivity(LiveUsersActivity.class,
                new Intent().putExtra("isLiveStream", true).putExtra("fromLandingActivity", true)).setup();
        LiveUsersActivity liveUsers = controller.get();
        RecyclerView list = liveUsers.findViewById(R.id.rvLiveBroadcasters);
        await(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        Tap.tap(list.findViewHolderForAdapterPosition(0).itemView);

        WebRTCStreamPlayerActivity player = next(liveUsers, WebRTCStreamPlayerActivity.class);
        TextView viewers = player.findViewById(R.id.tvNoOfViewers);
        // The count comes on the live's topic too, so it may come before the join's answer with the name.
        TextView host = player.findViewById(R.id.tvLiveStreamStatus);
        await(() -> "1".equals(viewers.getText().toString()) && "Ana".equals(host.getText().toString()));
        TextView balance = player.findViewById(R.id.tvBalance);
        // The viewer starts with 0 coins.
        await(() -> "0".equals(balance.getText().toString()));

        // The purchase ends unpaid: the toast says so and the balance stays at 0.
        Tap.tap(player.findViewById(R.id.btnBuyCoins));
        await(() -> "Payment not completed.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", balance.getText().toString());

        // A gift from the sheet, paid from the viewer's coins to Ana, the live's host.
        WalletFixture.setBalance(backend, "u-alice", "COIN", 10);
        // Worked case: with 10 coins set, the gift at sheet position 1 costs 5, so the balance
        // goes from 10 to 5 and the host's wallet holds exactly 5, compared with a delta of 0.
        Tap.tap(player.findViewById(R.id.ivGifts));
        GiftFragment sheet = (GiftFragment) player.getSupportFragmentManager().findFragmentByTag("GiftFragment");
        // Waits until the sheet's view, a RecyclerView, has bound position 1 before tapping it.
        await(() -> sheet.getView() != null && ((RecyclerView) sheet.getView()).findViewHolderForAdapterPosition(1) != null);
        Tap.tap(((RecyclerView) sheet.getView()).findViewHolderForAdapterPosition(1).itemView);
        await(() -> "5".equals(balance.getText().toString()));
        assertEquals(5, WalletFixture.balance(backend, "live-ana", "COIN"), 0);

        // Closing the player opens FollowUserActivity for the host, with the toggle on because the
        // host is followed.
        Tap.tap(player.findViewById(R.id.ibCloseStreaming));
        FollowUserActivity card = next(player, FollowUserActivity.class);
        ToggleButton follow = card.findViewById(R.id.btnFollow);
        assertTrue(follow.isChecked());
        Tap.tap(follow);
        // The toggle flips as tapped; the unfollow is done once the follow record has it.
        String me = AppController.getInstance().getApiToken();
        await(() -> {
            try {
                // Both must hold: the toggle has flipped and the backend's broadcaster listing no
                // longer has the host; a failed call counts as not yet.
                return !follow.isChecked() && !SignIn.call("GET", "v1/liveStream/broadcasters", me, null).contains("live-ana");
            } catch (Exception e) {
                return false;
            }
        });

        // The live users show the change on their next load.
        controller.pause().resume();
        await(() -> liveUsers.findViewById(R.id.tvNoBroadcaster).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aLiveThatHasEndedSendsTheViewerToTheBroadcastersCard() throws Exception {
        // Started with an id for a live that has ended; the player must finish itself, show the
        // ended text and open the broadcaster's card, which is named from the userName extra.
        WebRTCStreamPlayerActivity player = Robolectric.buildActivity(WebRTCStreamPlayerActivity.class,
                new Intent().putExtra("streamId", "gone").putExtra("userId", "live-bo").putExtra("userName", "Bo"))
                .setup().get();
        await(player::isFinishing);
        assertEquals("The stream has ended.",
                ((TextView) player.findViewById(R.id.tvLiveStreamStatus)).getText().toString());
        FollowUserActivity card = next(player, FollowUserActivity.class);
        assertEquals("Bo", ((TextView) card.findViewById(R.id.tvName)).getText().toString());
        assertShown(card.findViewById(R.id.ivProfilePic));
        // The card's follow toggle starts off for this broadcaster.
        assertTrue(!((ToggleButton) card.findViewById(R.id.btnFollow)).isChecked());
    }

    @Test
    public void aViewersMessageAndGiftReachTheBroadcasterAndTheOtherViewers() throws Exception {
        // A plain Paho client on the URL from the mqtt.url system property listens as another
        // viewer would; finally disconnects it if it is connected.
        MqttClient otherViewer = new MqttClient(System.getProperty("mqtt.url"), "other-viewer", new MemoryPersistence());
        try {
            await(() -> AppController.getInstance().canPublish());
            WebRTCStreamBroadcasterActivity live = goLive();

            String streamId = aliceLiveAsSeenBy(SignIn.token("bob@example.com", "bob123"));
            List<String> heard = new CopyOnWriteArrayList<>();
            otherViewer.connect();
            // Keeps only payloads that have a message key, so other traffic on the topic is not
            // counted.
            otherViewer.subscribe(MQTTManager.topic(streamId), (topic, message) -> {
                String payload = new String(message.getPayload(), "UTF-8");
                if (new JSONObject(payload).has("message")) heard.add(payload);
            });

            // The player is built directly for the live's id; awaitSubscribed then holds the
            // message back until the app's link has the topic.
            WebRTCStreamPlayerActivity player = Robolectric.buildActivity(WebRTCStreamPlayerActivity.class, new Intent()
                    .putExtra("streamId", streamId).putExtra("userId", "u-alice").putExtra("userName", "alice")).setup().get();
            awaitSubscribed(streamId);
            ((TextView) player.findViewById(R.id.etSendMessage)).setText("Hello all");
            Tap.tap(player.findViewById(R.id.ivSendMessage));

            RecyclerView atHost = live.findViewById(R.id.rvMessages);
            RecyclerView atViewer = player.findViewById(R.id.rvMessages);
            // The message must reach three places: the host's list with row 0 bound, the viewer's
            // own list with one row, and the outside client once.
            await(() -> atHost.findViewHolderForAdapterPosition(0) != null && atViewer.getAdapter().getItemCount() == 1 && heard.size() == 1);
            assertEquals("Hello all", new JSONObject(heard.get(0)).getString("message"));
            // The host's row text ends with ": Hello all", with the sender shown before the colon.
            assertTrue(((TextView) atHost.findViewHolderForAdapterPosition(0).itemView).getText().toString().endsWith(": Hello all"));
            // The host answers, seen by the viewers.
            ((TextView) live.findViewById(R.id.etSendMessage)).setText("Welcome");
            Tap.tap(live.findViewById(R.id.ivSendMessage));
            // The host's reply brings the viewer's list and the outside client's count to 2 each.
            await(() -> atViewer.getAdapter().getItemCount() == 2 && heard.size() == 2);
            assertEquals("Welcome", new JSONObject(heard.get(1)).getString("message"));

            // A gift from the sheet shows to the host.
            WalletFixture.setBalance(backend, "u-alice", "COIN", 10);
            Tap.tap(player.findViewById(R.id.ivGifts));
            GiftFragment sheet = (GiftFragment) player.getSupportFragmentManager().findFragmentByTag("GiftFragment");
            await(() -> sheet.getView() != null && ((RecyclerView) sheet.getView()).findViewHolderForAdapterPosition(1) != null);
            Tap.tap(((RecyclerView) sheet.getView()).findViewHolderForAdapterPosition(1).itemView);
            // The gift's name, Heart, must show on the host's screen along with the sender's
            // image.
            await(() -> "Heart".equals(((TextView) live.findViewById(R.id.tvGiftName)).getText().toString()));
            assertShown(live.findViewById(R.id.ivUserImage));
        } finally {
            // connect may have failed or never run, so disconnect is called only when the client
            // is connected.
            if (otherViewer.isConnected()) otherViewer.disconnect();
        }
    }

    /** Bob follows Alice, and finds her live among the followed users who are live: its id. */
    private static String aliceLiveAsSeenBy(String bob) throws Exception {
        // Follows u-alice as the given account first, so the live appears in that account's
        // followed listing; the follow is sent again on every call. Returns the streamId of
        // u-alice's entry, or null when no live of hers is listed.
        SignIn.call("POST", "v1/liveStream/follow", bob, new JSONObject().put("userId", "u-alice").put("follow", true));
        JSONArray lives = new JSONObject(SignIn.call("GET", "v1/liveStream/broadcasters", bob, null)).getJSONArray("data");
        for (int i = 0; i < lives.length(); i++) {
            if ("u-alice".equals(lives.getJSONObject(i).getString("userId"))) return lives.getJSONObject(i).getString("streamId");
        }
        return null;
    }

    @Test
    public void theHostSeesWhoWatchesAsTheyJoinAndLeave() throws Exception {
        await(() -> AppController.getInstance().canPublish());
        WebRTCStreamBroadcasterActivity live = goLive();
        String bob = SignIn.token("bob@example.com", "bob123");
        String streamId = aliceLiveAsSeenBy(bob);
        // Waits for the app's subscription before the join is posted, so the count update that
        // follows can reach the screen.
        awaitSubscribed(streamId);
        SignIn.call("POST", "v1/liveStream/viewer", bob, new JSONObject().put("streamId", streamId).put("action", "join"));
        TextView count = live.findViewById(R.id.tvNoOfViewers);
        await(() -> "1".equals(count.getText().toString()));
        // Tapping the count opens the viewer list and its heading.
        Tap.tap(count);
        RecyclerView viewers = live.findViewById(R.id.viewerList);
        await(() -> viewers.findViewHolderForAdapterPosition(0) != null);
        assertEquals("bob", ((TextView) viewers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName))
                .getText().toString());
        assertEquals("Watching your live", ((TextView) live.findViewById(R.id.tvViewer)).getText().toString());
        // The host follows Bob from his row, in the one follow record.
        ToggleButton follow = viewers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tbFollow);
        // The host does not follow this viewer yet.
        assertTrue(!follow.isChecked());
        Tap.tap(follow);
        await(() -> {
            try {
                return SignIn.call("GET", "v1/followees", AppController.getInstance().getApiToken(), null).contains("u-bob");
            } catch (Exception e) {
                return false;
            }
        });
        // The row is looked up again rather than reusing follow, in case the holder was rebound
        // after the follow.
        await(() -> ((ToggleButton) viewers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tbFollow)).isChecked());

        // The viewer leaving must bring the count to 0 and empty the list.
        SignIn.call("POST", "v1/liveStream/viewer", bob, new JSONObject().put("streamId", streamId).put("action", "leave"));
        await(() -> "0".equals(count.getText().toString()) && viewers.getAdapter().getItemCount() == 0);
    }

    @Test
    public void theLiveAndTheProfileFollowThroughOneRecord() throws Exception {
        String me = AppController.getInstance().getApiToken();
        // The follow goes through the profile endpoint, and the other account's live is started
        // through the API.
        SignIn.call("POST", "v1/profile/follow", me, new JSONObject().put("followingId", "u-bob"));
        SignIn.call("POST", "v1/liveStream", SignIn.token("bob@example.com", "bob123"), new JSONObject().put("action", "start"));
        Tap.tap(landing.findViewById(R.id.liveStream));
        LiveUsersActivity liveUsers = next(landing, LiveUsersActivity.class);
        RecyclerView list = liveUsers.findViewById(R.id.rvLiveBroadcasters);
        // Ana, and Bob, followed on his profile.
        await(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        // Position 1 is the account followed on its profile.
        Tap.tap(list.findViewHolderForAdapterPosition(1).itemView);

        WebRTCStreamPlayerActivity player = next(liveUsers, WebRTCStreamPlayerActivity.class);
        await(() -> "bob".equals(((TextView) player.findViewById(R.id.tvLiveStreamStatus)).getText().toString()));
        Tap.tap(player.findViewById(R.id.ibCloseStreaming));
        // The toggle is checked because the profile follow also counts for the live.
        ToggleButton follow = next(player, FollowUserActivity.class).findViewById(R.id.btnFollow);
        assertTrue(follow.isChecked());
        Tap.tap(follow);
        // The profile's following list, the same record, no longer holds Bob.
        await(() -> {
            try {
                return !SignIn.call("GET", "v1/followees", me, null).contains("u-bob");
            } catch (Exception e) {
                return false;
            }
        });
    }

    @Test
    public void watchAnRtmpLiveThroughTheLivePresenterAndMessageIt() throws Exception {
        await(() -> AppController.getInstance().canPublish());
        // Follows live-bo through the live endpoint, so the list holds two entries with this host
        // at position 1.
        SignIn.call("POST", "v1/liveStream/follow", AppController.getInstance().getApiToken(),
                new JSONObject().put("userId", "live-bo").put("follow", true));
        LiveUsersActivity liveUsers = Robolectric.buildActivity(LiveUsersActivity.class,
                new Intent().putExtra("isLiveStream", true).putExtra("fromLandingActivity", true)).setup().get();
        RecyclerView list = liveUsers.findViewById(R.id.rvLiveBroadcasters);
        await(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("Bo", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvName))
                .getText().toString());
        Tap.tap(list.findViewHolderForAdapterPosition(1).itemView);

        // This host's row opens the RTMP player, not the WebRTC one.
        RTMPStreamPlayerActivity player = next(liveUsers, RTMPStreamPlayerActivity.class);
        await(() -> "1".equals(((TextView) player.findViewById(R.id.tvNoOfViewers)).getText().toString()));
        // The stream id comes from the intent the player was started with.
        awaitSubscribed(player.getIntent().getStringExtra("streamId"));
        ((TextView) player.findViewById(R.id.etSendMessage)).setText("Hi Bo");
        Tap.tap(player.findViewById(R.id.ivSendMessage));
        RecyclerView messages = player.findViewById(R.id.rvMessages);
        await(() -> messages.getAdapter().getItemCount() == 1);

        Tap.tap(player.findViewById(R.id.ivCloseStreaming));
        // Closing the RTMP player finishes it at once, so this is checked without waiting.
        assertTrue(player.isFinishing());
    }
}
