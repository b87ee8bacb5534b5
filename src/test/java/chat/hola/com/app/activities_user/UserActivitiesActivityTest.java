/*
 * Opens UserActivitiesActivity against the test backend after SignIn stores a seeded account's
 * session. Helpers find a tab's fragment, count a tab's list rows, and switch tabs by tapping and
 * then drawing frames while the clock runs. The first test walks the You tab, the Following tab
 * and the channel-request row through to ChannelRequestersActivity. The second checks the empty
 * state of the You tab.
 */
package chat.hola.com.app.activities_user;

import chat.hola.com.app.Tap;
import static chat.hola.com.app.home.LandingActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.authentication.login.SignIn;
import chat.hola.com.app.home.activity.followingTab.FollowingFrag;
import chat.hola.com.app.home.activity.youTab.YouFrag;
import chat.hola.com.app.home.activity.youTab.channelrequesters.ChannelRequestersActivity;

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
 * The user's activity, as the home's side menu opens it: the You tab (and its channel requests
 * row, which opens who asked) and the Following tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class UserActivitiesActivityTest {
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
     * Returns the first attached fragment of the given type, or null while the pager has not
     * created it yet.
     */
    private static <T extends Fragment> T tab(UserActivitiesActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /**
     * Idles first so that pending adapter updates land. It returns -1 while the tab or its view
     * does not exist yet, so an await on an exact count, including 0, keeps waiting instead of
     * failing.
     */
    private static int rows(Fragment tab, int list) {
        shadowOf(Looper.getMainLooper()).idle();
        return tab == null || tab.getView() == null ? -1
                : ((RecyclerView) tab.getView().findViewById(list)).getAdapter().getItemCount();
    }

    /** A tab tapped: its page slides in while frames are drawn and the clock runs. */
    private static void tapTab(android.app.Activity activity, com.google.android.material.tabs.TabLayout tabs, int at) {
        Tap.tap(tabs.getTabAt(at).view);
        // The whole decor view is drawn so that the pager's scroll runs: 30 frames × 20 ms moves
        // the looper clock on by 600 ms. The bitmap is sized to the window so each frame covers
        // it.
        View window = activity.getWindow().getDecorView();
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            window.draw(frame);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    @Test
    public void showsYouFollowingAndChannelRequests() throws Exception {
        // The test expects alice to have two You rows, one followed row and one channel request on
        // the backend.
        SignIn.as("alice@example.com", "alice123");
        UserActivitiesActivity activity = Robolectric.buildActivity(UserActivitiesActivity.class,
                new Intent().setClassName("com.lanrato.app", UserActivitiesActivity.class.getName())).setup().get();
        await(() -> rows(tab(activity, YouFrag.class), R.id.recyclerYou) == 2);
        assertEquals("Activity", activity.tvTitle.getText().toString());
        YouFrag you = tab(activity, YouFrag.class);
        // The subtitle uses the singular form for a count of one.
        await(() -> "1 request".equals(((android.widget.TextView) you.getView().findViewById(R.id.tvSubscriptionRequestSubtitle)).getText().toString()));

        // Index 1 is the Following tab.
        tapTab(activity, activity.mTabLayout, 1);
        await(() -> rows(tab(activity, FollowingFrag.class), R.id.recyclerFollowing) == 1);

        // Goes back to the You page, because Tap asserts that the row is shown and would fail
        // while the Following page covers it.
        tapTab(activity, activity.mTabLayout, 0);
        Tap.tap(you.getView().findViewById(R.id.rlRequest));
        // Robolectric only records the started intent, so the requesters screen is built from it
        // by hand.
        Intent toRequesters = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChannelRequestersActivity.class.getName(), toRequesters.getComponent().getClassName());
        ChannelRequestersActivity requesters = Robolectric.buildActivity(ChannelRequestersActivity.class, toRequesters).setup().get();
        await(() -> ((RecyclerView) requesters.findViewById(R.id.rvRequestList)).getAdapter().getItemCount() == 1);
    }

    @Test
    public void theYouTabWithNothingToShowSaysSoWithNoBlankButton() throws Exception {
        // bob is expected to have no activity, which gives the empty state.
        SignIn.as("bob@example.com", "bob123");
        UserActivitiesActivity activity = Robolectric.buildActivity(UserActivitiesActivity.class,
                new Intent().setClassName("com.lanrato.app", UserActivitiesActivity.class.getName())).setup().get();
        // An exact 0 here cannot be confused with rows() returning -1 while the tab is not ready.
        await(() -> rows(tab(activity, YouFrag.class), R.id.recyclerYou) == 0);
        View you = tab(activity, YouFrag.class).getView();
        await(() -> you.findViewById(R.id.tvEmptyTitle).isShown());
        assertEquals("No activity yet", ((android.widget.TextView) you.findViewById(R.id.tvEmptyTitle)).getText().toString());
        // The empty state shows only its title; the retry button and the error text stay hidden.
        assertEquals(false, you.findViewById(R.id.btnTryAgain).isShown());
        assertEquals(false, you.findViewById(R.id.tvError).isShown());
    }
}
