/*
 * Tests the user search screen, reached through the friends list's add button. open() goes through
 * FriendsActivityTest.openFromSettings, so each test signs in first. type() sets the search text,
 * and await polls rowName until the single result shows. rowName and button idle the main looper
 * before reading row 0 of the results list.
 */
package chat.hola.com.app.friends;

import chat.hola.com.app.Tap;
import static chat.hola.com.app.home.LandingActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.authentication.login.SignIn;
import chat.hola.com.app.search_user.SearchUserActivity;

import com.lanrato.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * User search, from the friends list: users are found by name as it is typed; a friend shows no
 * add button, another user does; a blocked user is not found.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class SearchUserActivityTest {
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

    private static SearchUserActivity open() {
        FriendsActivity friends = FriendsActivityTest.openFromSettings();
        Tap.tap(friends.findViewById(R.id.addContact));
        // The add button's start is recorded by the shadow and rebuilt as a real activity from
        // that intent.
        Intent toSearch = shadowOf(friends).getNextStartedActivity();
        return Robolectric.buildActivity(SearchUserActivity.class, toSearch).setup().get();
    }

    /**
     * Idles first so the row is bound. Row 0 must be laid out, or getChildAt returns null and the
     * lookup throws.
     */
    private static Button button(SearchUserActivity search, int row) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) search.findViewById(R.id.rvList)).getChildAt(row).findViewById(R.id.btnAction);
    }

    @Test
    public void findsUsersByName() throws Exception {
        SignIn.as("bob@example.com", "bob123");
        SearchUserActivity search = open();
        // The upper-case query still has to find "alice".
        type(search, "ALI");
        await(() -> rowName(search).equals("alice"));
        // alice is already Bob's friend, so her row shows no action button.
        assertEquals(View.GONE, button(search, 0).getVisibility());

        // Replacing the text starts a new search, which should now find carol.
        type(search, "car");
        await(() -> rowName(search).equals("carol"));
        // carol is not Bob's friend, so her button offers add_friend.
        assertEquals(search.getString(R.string.add_friend), button(search, 0).getText().toString());
    }

    @Test
    public void aBlockedUserIsNotFound() throws Exception {
        SignIn.as("alice@example.com", "alice123");
        SearchUserActivity search = open();
        // Finding bob first shows that the search works for Alice's session, so the empty result
        // for dave that follows is not a broken screen.
        type(search, "bo");
        await(() -> rowName(search).equals("bob"));
        type(search, "dave");
        // The search for dave has to end with no rows at all.
        await(() -> ((RecyclerView) search.findViewById(R.id.rvList)).getAdapter().getItemCount() == 0);
    }

    private static String rowName(SearchUserActivity search) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = search.findViewById(R.id.rvList);
        // Returns "" until there is exactly one result with a laid-out row. Two matches, or one
        // not yet drawn, give "", and await keeps polling.
        if (list.getAdapter().getItemCount() != 1 || list.getChildCount() == 0) return "";
        return ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tvUserName)).getText().toString();
    }

    /** Types into the search field, as the user does. */
    private static void type(SearchUserActivity search, String text) {
        ((android.widget.EditText) search.findViewById(R.id.etSearch)).setText(text);
    }
}
