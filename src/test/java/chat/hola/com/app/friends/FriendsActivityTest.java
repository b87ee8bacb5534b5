/*
 * Tests the friends screen reached from the settings, with Robolectric and one local backend
 * shared by the whole class. openFromSettings is also used by the other friends tests. It builds
 * the settings screen, taps its friends row and builds FriendsActivity from the recorded intent,
 * so the caller's sign-in must already be done. One test reads Bob's list, searches "dav", sends a
 * request and checks it on Dave's side through the API. The other runs AppStart with system
 * properties and checks that it saved a picture.
 */
package chat.hola.com.app.friends;

import chat.hola.com.app.Tap;
import static chat.hola.com.app.home.LandingActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.authentication.login.SignIn;
import chat.hola.com.app.home.contact.Friend;
import chat.hola.com.app.search_user.SearchUserActivity;
import chat.hola.com.app.settings.SettingsActivity;

import com.lanrato.app.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import chat.hola.com.app.AppStart;

import java.io.File;

import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Friends, from the settings: the list of friends, and adding one through the user search (the
 * request reaches the other user).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class FriendsActivityTest {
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

    /** Settings, then its friends row. */
    public static FriendsActivity openFromSettings() {
        // setup() runs the create, start and resume steps, so the settings views exist before the
        // tap.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Tap.tap(settings.findViewById(R.id.tvFriends));
        // getNextStartedActivity removes the recorded intent and returns it. It gives null if the
        // tap started nothing.
        Intent started = shadowOf(settings).getNextStartedActivity();
        return Robolectric.buildActivity(FriendsActivity.class, started).setup().get();
    }

    @Test
    public void listsTheFriendsAndAddsOne() throws Exception {
        SignIn.as("bob@example.com", "bob123");
        FriendsActivity friends = openFromSettings();
        // Bob's list is expected to hold only Alice, so a count of 1 means it has loaded.
        await(() -> friends.adapter.getItemCount() == 1);
        Friend alice = friends.friends.get(0);
        assertEquals("alice", alice.getUserName());
        assertEquals(2, (int) alice.getFriendStatusCode());

        Tap.tap(friends.findViewById(R.id.addContact));
        // The add button should open the user search, and the component's class name proves which
        // screen was started.
        Intent toSearch = shadowOf(friends).getNextStartedActivity();
        assertEquals(SearchUserActivity.class.getName(), toSearch.getComponent().getClassName());
        SearchUserActivity search = Robolectric.buildActivity(SearchUserActivity.class, toSearch).setup().get();
        ((EditText) search.findViewById(R.id.etSearch)).setText("dav");
        RecyclerView found = search.findViewById(R.id.rvList);
        // Both the adapter count and a laid-out child are needed, because getChildAt(0) reads a
        // bound view and not just data.
        await(() -> found.getAdapter().getItemCount() == 1 && found.getChildCount() == 1);
        Button add = found.getChildAt(0).findViewById(R.id.btnAction);
        Tap.tap(add);
        // The row's button label turning into request_sent marks the request as accepted by the
        // backend.
        await(() -> search.getString(R.string.request_sent).equals(
                ((Button) found.getChildAt(0).findViewById(R.id.btnAction)).getText().toString()));

        // Dave now has Bob's request among his friends list's received requests.
        JSONArray daves = new JSONObject(SignIn.call("GET", "v1/friends", SignIn.token("dave@example.com", "dave123"), null))
                .getJSONArray("data");
        // Dave's list, read directly from the API with his own token, shows the request reached
        // him and not just Bob's screen.
        assertEquals("bob", daves.getJSONObject(0).getString("userName"));
        // 1 is the received-request code, against 2 for a friend.
        assertEquals(1, daves.getJSONObject(0).getInt("friendStatusCode"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theStartCommandOpensFriendsSignedIn() throws Exception {
        // File.length() is 0 for a missing file, so deleting any old picture first means a
        // positive length can only come from this run.
        File png = new File("target/start-friends.png");
        png.delete();
        // AppStart reads its output path, activity and user from these system properties.
        System.setProperty("start.png", png.getPath());
        System.setProperty("start.activity", FriendsActivity.class.getName());
        System.setProperty("start.user", "alice@example.com:alice123");
        // The finally block clears the properties even when the start fails, so later tests run
        // AppStart without them.
        try {
            new AppStart().opensTheLauncherOrTheNamedActivityAndSavesItsPicture();
        } finally {
            System.clearProperty("start.png");
            System.clearProperty("start.activity");
            System.clearProperty("start.user");
        }
        // A non-empty file is the only check on the picture.
        assertTrue(png.length() > 0);
    }
}
