/*
 * Drives the video-call screens against a BackendServer that one class-wide setup starts and
 * stops. Alice is signed in on the app, while Bob acts only through direct HTTP calls made with
 * his token. Each test gets a fresh ringing call from bobCallsAlice, and bobHangsUp ends it
 * afterwards. The app is advanced by polling: await and idle sleep 50 ms and then drain the
 * Robolectric main looper so replies from background requests can post their results. action()
 * reads the call's state back as Bob, so the tests check what the app actually sent to the
 * backend, not only what it shows.
 */
package chat.hola.com.app.calling.video.call;

import static chat.hola.com.app.Tap.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import backend.BackendServer;

import chat.hola.com.app.Activities.CallFinishActivity;
import chat.hola.com.app.AppController;
import chat.hola.com.app.FetchContactsEvent;
import chat.hola.com.app.authentication.login.SignIn;
import chat.hola.com.app.home.LandingActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Bob calls Alice: the call rings as her pending call, the launcher opens the call screen, she
 * answers and hangs up, and the call-finished screen follows. An answer sent on an expired session
 * gets a new session, is resent, and the call's FetchContactsEvent is posted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class CallingActivityTest {
    /**
     * Static, so one backend serves every test in the class; startBackend starts it and
     * stopBackend stops it.
     */
    private static BackendServer backend;
    private String bob;
    private String callId;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Each test: Alice signed in on the app, and Bob's video call ringing for her. */
    @Before
    public void bobCallsAlice() throws Exception {
        // Only Alice gets a session inside the app; Bob just receives a token, so the app's own
        // token is always Alice's.
        SignIn.as("alice@example.com", "alice123");
        bob = SignIn.token("bob@example.com", "bob123");
        // Posting to v1/call with to u-alice and type video creates the ringing call; its id is
        // read from data.callId.
        callId = new JSONObject(SignIn.call("POST", "v1/call", bob,
                new JSONObject().put("to", "u-alice").put("type", "video")))
                .getJSONObject("data").getString("callId");
    }

    /** Bob hangs up what is left of the call (an ended call stays ended). */
    @After
    public void bobHangsUp() throws Exception {
        // Action 2 means ended, matching action(); this runs after every test, including tests
        // whose call has already ended.
        SignIn.call("PUT", "v1/call?callId=" + callId + "&action=2", bob, null);
    }

    /**
     * Collects FetchContactsEvent posts from the default EventBus; tests register it before
     * tapping and unregister in finally, so a failing test leaves no subscriber on the shared bus.
     */
    public static class Events {
        final List<FetchContactsEvent> heard = new ArrayList<>();

        @Subscribe
        public void on(FetchContactsEvent event) {
            heard.add(event);
        }
    }

    @Test
    public void placeAndAnswerAVideoCall() throws Exception {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        Intent[] pending = new Intent[1];
        // getNextStartedActivity consumes intents one at a time, so the loop skips other started
        // activities and keeps polling until a CallingActivity intent appears; the one-slot array
        // lets the lambda keep it.
        await(() -> {
            Intent next = shadowOf(landing).getNextStartedActivity();
            if (next != null && CallingActivity.class.getName().equals(next.getComponent().getClassName())) {
                pending[0] = next;
            }
            return pending[0] != null;
        });
        assertEquals("bob", pending[0].getStringExtra("userName"));
        assertEquals(callId, pending[0].getStringExtra("callId"));

        CallingActivity calling = Robolectric.buildActivity(CallingActivity.class, pending[0]).setup().get();
        assertEquals("bob", calling.tvCallerName.getText().toString());
        // Answer stays disabled until the screen is ready, so the tap waits for it.
        await(() -> calling.btnAnswer.isEnabled());
        tap(calling.btnAnswer);

        // Action 1 means answered as Bob reads it, which confirms that the answer reached the
        // backend.
        await(() -> action() == 1);
        assertTrue(AppController.getInstance().isActiveOnACall());
        assertEquals(View.VISIBLE, calling.btnEndCall.getVisibility());
        assertEquals(1, calling.rvRemoteViews.getAdapter().getItemCount());

        tap(calling.btnEndCall);
        // Ending the call starts the finish screen at once, so the next started intent is read
        // without waiting.
        Intent finished = shadowOf(calling).getNextStartedActivity();
        assertEquals(CallFinishActivity.class.getName(), finished.getComponent().getClassName());
        assertTrue(calling.isFinishing());
        // The hang-up request completes later than the screen change, hence the wait for action 2.
        await(() -> action() == 2);
        assertFalse(AppController.getInstance().isActiveOnACall());
        assertTrue(Robolectric.buildActivity(CallFinishActivity.class, finished).setup().get().isFinishing());
    }

    @Test
    public void anAnswerOnAnExpiredSessionIsResentOnANewOne() throws Exception {
        // openCall waits for the screen to be ready before the session is expired, so only the
        // answer meets the out-of-date token.
        CallingActivity calling = openCall();
        String expired = expireSession();
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            tap(calling.btnAnswer);

            // The event is posted only once the answer has gone through; waiting for it shows the
            // resend path ran.
            await(() -> !events.heard.isEmpty());
            FetchContactsEvent event = events.heard.get(0);
            assertEquals(callId, event.getCallId());
            assertEquals("bob", event.getUserName());
            // A token different from the expired one shows that a new session was obtained.
            assertNotEquals(expired, AppController.getInstance().getApiToken());
            await(() -> action() == 1);
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void noRetryWithoutANewSessionNorOnAnotherError() throws Exception {
        // The call is over before Alice answers: 409, no new session, nothing posted.
        CallingActivity calling = openCall();
        // Bob ends the call before Alice answers, so her answer fails for a reason other than the
        // session.
        SignIn.call("PUT", "v1/call?callId=" + callId + "&action=2", bob, null);
        String token = AppController.getInstance().getApiToken();
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            tap(calling.btnAnswer);
            // No condition to wait for, since success here is that nothing happens; 20 rounds of
            // 50 ms give the app about a second.
            idle(20);
            // An unchanged token shows that this error did not trigger a session renewal.
            assertEquals(token, AppController.getInstance().getApiToken());

            // 406, and the refresh token is no longer known: nothing is resent or posted.
            CallingActivity second = openNewCall();
            expireSession();
            // An unknown refresh token makes the renewal fail; commit writes it synchronously,
            // before the tap.
            AppController.getInstance().getSharedPreferences().edit().putString("refreshToken", "gone").commit();
            tap(second.btnAnswer);
            idle(20);
            // Action 0 means still ringing, so the answer was never resent.
            assertEquals(0, action());
            // One listener spans both halves, so a post from either half fails this check.
            assertTrue(events.heard.isEmpty());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    /** The call screen as the launcher opens it for the ringing call, once its details are in. */
    private CallingActivity openCall() throws Exception {
        // Bob fetches the caller details, which are copied into the same extras the launcher's
        // intent carries.
        JSONObject caller = new JSONObject(SignIn.call("GET", "v1/callerDetails?callId=" + callId, bob, null))
                .getJSONObject("data");
        Intent intent = new Intent(AppController.getInstance(), CallingActivity.class)
                .putExtra("userName", caller.getString("userName"))
                .putExtra("userImage", caller.getString("userImage"))
                .putExtra("userId", caller.getString("userId"))
                .putExtra("type", "video")
                .putExtra("callId", callId)
                .putExtra("room", caller.getString("room"));
        CallingActivity calling = Robolectric.buildActivity(CallingActivity.class, intent).setup().get();
        await(() -> calling.btnAnswer.isEnabled());
        return calling;
    }

    private CallingActivity openNewCall() throws Exception {
        SignIn.as("alice@example.com", "alice123");
        bobCallsAlice();
        return openCall();
    }

    /** Alice's session on the app, with an access token already out of date; returns it. */
    private static String expireSession() throws Exception {
        // accessTokenMillis is static backend state; -1 makes the sign-in issue an already expired
        // token, and finally restores it even if sign-in throws.
        long lifetime = BackendServer.accessTokenMillis;
        BackendServer.accessTokenMillis = -1;
        try {
            SignIn.as("alice@example.com", "alice123");
        } finally {
            BackendServer.accessTokenMillis = lifetime;
        }
        return AppController.getInstance().getApiToken();
    }

    /** The call's last action as Bob reads it (0 rings, 1 answered, 2 ended). */
    private int action() {
        try {
            // Checked exceptions become AssertionError so this can run inside BooleanSupplier
            // lambdas.
            return new JSONObject(SignIn.call("GET", "v1/callerDetails?callId=" + callId, bob, null))
                    .getJSONObject("data").getInt("action");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 400 rounds of 50 ms, about 20 seconds; a condition that becomes true on the
        // third check passes after two sleeps.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A timeout ends as an ordinary assertion failure.
        assertTrue(condition.getAsBoolean());
    }
}
