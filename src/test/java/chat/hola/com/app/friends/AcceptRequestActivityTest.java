/*
 * Tests answering a friend request someone sent to Alice, with Robolectric and one local backend
 * shared by the whole class. answer() signs in as Alice and opens her friends list from the
 * settings. It waits for the requester's row and taps it, then builds the request screen from the
 * intent the tap recorded. It runs the given tap, waits for that screen to finish and hands
 * RESULT_OK back to the friends list. Each test then polls that list, or the block list, until the
 * answer shows.
 */
package chat.hola.com.app.friends;

import chat.hola.com.app.Tap;
import static chat.hola.com.app.home.LandingActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import backend.BackendServer;

import chat.hola.com.app.authentication.login.SignIn;
import chat.hola.com.app.acceptRequest.AcceptRequestActivity;

import com.lanrato.app.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * A friend request received, opened from the friends list: accepted, the sender becomes a
 * friend; rejected, it goes; blocked, the sender goes to the blocked users.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AcceptRequestActivityTest {
    /**
     * One server for every test in the class, started before the first and stopped after the last.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Lets the clicks' debounce end before the next test resets the main looper. */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper's pending work, so that binding and posted tasks finish before the next
     * step reads the views.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A new user who sends Alice a friend request; returns the user name. */
    private static String newUserAsksAlice(String userName) throws Exception {
        // The registration answer's "data" object holds the new user's access token, which then
        // sends the request under that user's name.
        JSONObject data = new JSONObject(SignIn.call("POST", "v1/register", null, new JSONObject()
                .put("userName", userName).put("password", "pw12345").put("firstName", userName)))
                .getJSONObject("data");
        SignIn.call("POST", "v1/friendRequest", data.getString("accessToken"),
                new JSONObject().put("targetUserId", "u-alice").put("message", "Hello"));
        return userName;
    }

    /** Alice's friends list, then the row of userName's request, answered with answer. */
    private static FriendsActivity answer(String userName, java.util.function.Consumer<AcceptRequestActivity> answer)
            throws Exception {
        // The sign-in comes first because openFromSettings opens the list of whoever is signed in.
        SignIn.as("alice@example.com", "alice123");
        FriendsActivity friends = FriendsActivityTest.openFromSettings();
        // The list loads asynchronously, and await idles the looper between checks until the
        // requester's row is there.
        await(() -> friends.adapter.getItemCount() > 0 && indexOf(friends, userName) >= 0);
        int at = indexOf(friends, userName);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the row
        // is scrolled in and laid out before the tap.
        friends.rvList.scrollToPosition(at);
        idle();
        Tap.tap(friends.rvList.findViewHolderForAdapterPosition(at).itemView);
        // The shadow records the started activity instead of opening it, so the test builds the
        // screen from the recorded intent.
        ShadowActivity.IntentForResult toAnswer = shadowOf(friends).getNextStartedActivityForResult();
        AcceptRequestActivity request = Robolectric.buildActivity(AcceptRequestActivity.class, toAnswer.intent).setup().get();
        assertEquals(userName, ((android.widget.TextView) request.findViewById(R.id.tvUserName)).getText().toString());
        idle();
        answer.accept(request);
        await(request::isFinishing);
        // Passing back the intent that was started lets the shadow match the request code that the
        // friends list used.
        shadowOf(friends).receiveResult(toAnswer.intent, Activity.RESULT_OK, null);
        return friends;
    }

    /**
     * A linear scan of the adapter's rows, read from the friends list. For the rows [bob, frank],
     * "frank" gives 1, and a missing name gives -1.
     */
    private static int indexOf(FriendsActivity friends, String userName) {
        for (int i = 0; i < friends.adapter.getItemCount(); i++) {
            if (userName.equals(friends.friends.get(i).getUserName())) return i;
        }
        return -1;
    }

    @Test
    public void acceptsARequest() throws Exception {
        // carol must already be in Alice's list, because no request is sent here.
        FriendsActivity friends = answer("carol", request -> Tap.tap(request.findViewById(R.id.accept)));
        // Status code 2 is how Alice shows on Bob's list as a friend in FriendsActivityTest, where
        // a received request shows as 1.
        await(() -> indexOf(friends, "carol") >= 0 && friends.friends.get(indexOf(friends, "carol")).getFriendStatusCode() == 2);
    }

    @Test
    public void rejectsOrBlocksARequest() throws Exception {
        FriendsActivity rejected = answer(newUserAsksAlice("frank"), request -> Tap.tap(request.findViewById(R.id.reject)));
        // bob is still listed, which shows the list came back with its friend and that only
        // frank's row went.
        await(() -> indexOf(rejected, "bob") >= 0 && indexOf(rejected, "frank") < 0);

        FriendsActivity blocked = answer(newUserAsksAlice("greg"), request -> Tap.tap(request.findViewById(R.id.block)));
        await(() -> indexOf(blocked, "bob") >= 0 && indexOf(blocked, "greg") < 0);
        // The token is that of Alice's session, opened in answer(). The quoted "greg" keeps a
        // longer name that contains it from matching.
        String list = SignIn.call("GET", "v1/block", chat.hola.com.app.AppController.getInstance().getApiToken(), null);
        assertTrue(list.contains("\"greg\""));
    }
}
