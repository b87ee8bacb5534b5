/*
 * Opens BlockUserActivity from the settings screen with alice signed in. One test unblocks her
 * single blocked user and reopens the screen to check that the change stuck. The other swaps in a
 * token the backend refuses, so the load fails and the no-internet panel shows. It then puts the
 * real token back and taps reload.
 */
package chat.hola.com.app.blockUser;

import chat.hola.com.app.Tap;
import static chat.hola.com.app.home.LandingActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.AppController;
import chat.hola.com.app.authentication.login.SignIn;
import chat.hola.com.app.settings.SettingsActivity;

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
 * Blocked users, from the settings: listed, and unblocked; a list that can't be loaded shows the
 * no-internet panel, whose reload loads it again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class BlockUserActivityTest {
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
     * Taps the settings row and builds the blocked-users screen from the intent it records.
     */
    private static BlockUserActivity openFromSettings() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Tap.tap(settings.findViewById(R.id.tvBlockedUsers));
        Intent started = shadowOf(settings).getNextStartedActivity();
        return Robolectric.buildActivity(BlockUserActivity.class, started).setup().get();
    }

    @Test
    public void listsAndUnblocks() throws Exception {
        SignIn.as("alice@example.com", "alice123");
        BlockUserActivity blocked = openFromSettings();
        // The test expects alice to have blocked exactly one user, dave.
        await(() -> blocked.users.size() == 1);
        assertEquals("dave", blocked.users.get(0).getUserName());
        // Lets the RecyclerView lay out its rows, since getChildAt(0) is null until it has.
        shadowOf(Looper.getMainLooper()).idle();
        Tap.tap(blocked.rvCommentList.getChildAt(0).findViewById(R.id.btnAction));

        await(blocked.users::isEmpty);
        assertEquals(View.VISIBLE, blocked.llEmpty.getVisibility());
        // A fresh screen loads from the backend again, so an empty list here shows the unblock was
        // saved there, not only in the first screen.
        BlockUserActivity again = openFromSettings();
        await(() -> again.llEmpty.getVisibility() == View.VISIBLE);
        assertTrue(again.users.isEmpty());
    }

    @Test
    public void aFailedLoadOffersAReload() throws Exception {
        SignIn.as("alice@example.com", "alice123");
        String token = AppController.getInstance().getApiToken();
        // The real token is kept aside, and a token the backend will refuse makes the first load
        // fail.
        AppController.getInstance().setApiToken("expired");
        BlockUserActivity blocked = openFromSettings();
        await(() -> blocked.llNetworkError.getVisibility() == View.VISIBLE);

        // The real token must be back before the reload, or the reload would fail the same way.
        AppController.getInstance().setApiToken(token);
        Tap.tap(blocked.llNetworkError.findViewById(R.id.button_reload));
        await(() -> blocked.llNetworkError.getVisibility() == View.GONE);
        RecyclerView list = blocked.rvCommentList;
        // After the reload, the adapter shows exactly the users the screen loaded.
        assertEquals(blocked.users.size(), list.getAdapter().getItemCount());
    }
}
