/*
 * Opens the star list screen against a local backend and checks its lists and navigation.
 * browseTheStars waits for the main and new-star lists to load. It then switches filters with the
 * top-10 and actress entries and waits for the main list to reload. The other tests check that a
 * non-star's own card leads to the star request screen, and that the home's side menu leads to the
 * star page.
 */
package chat.hola.com.app.stars;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import backend.BackendServer;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Tap;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.request_star_profile.request_star.RequestStarProfileActivity;
import chat.hola.com.app.home.LandingActivityTest;
import chat.hola.com.app.ui.WalletTestSupport;

import com.lanrato.app.R;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Browse the stars: all of them, the top 10, the actresses; the new ones apart; my card. */
@RunWith(RobolectricTestRunner.class)
public class StarActivityTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void browseTheStars() throws Exception {
        WalletTestSupport.signIn();
        StarActivity activity = Robolectric.buildActivity(StarActivity.class,
                new Intent(AppController.getInstance(), StarActivity.class)).setup().get();
        // Both lists fill asynchronously; the backend's data gives four stars in the main list and
        // one new one.
        LandingActivityTest.await(() -> activity.rvFriends.getAdapter().getItemCount() == 4
                && activity.rvNewFriends.getAdapter().getItemCount() == 1);
        Tap.tap(activity.findViewById(R.id.rlTop10Stars));
        // Each filter reloads the same rvFriends list, so its count is polled again after each
        // tap.
        LandingActivityTest.await(() -> activity.rvFriends.getAdapter().getItemCount() == 2);
        Tap.tap(activity.findViewById(R.id.llTop50Actress));
        LandingActivityTest.await(() -> activity.rvFriends.getAdapter().getItemCount() == 2);
        // The new-star badge still reads 1 after filtering, since filters only change the main
        // list.
        assertEquals("1", activity.tvNewFriendCount.getText().toString());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void myCardAsksForAStarProfile() throws Exception {
        WalletTestSupport.signIn();
        StarActivity activity = Robolectric.buildActivity(StarActivity.class,
                new Intent(AppController.getInstance(), StarActivity.class)).setup().get();
        Tap.tap(activity.findViewById(R.id.rlProfile));
        assertEquals(RequestStarProfileActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theHomesFriendsOpenTheStarPage() throws Exception {
        WalletTestSupport.signIn();
        LandingActivity home = Robolectric.buildActivity(LandingActivity.class).setup().get();
        // The user's swipe from the left edge opens the side menu.
        ((DrawerLayout) home.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.START, false);
        // Runs the queued main-thread work so the drawer is open and its menu laid out before
        // views are searched.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> friends = new ArrayList<>();
        // The menu entry is found by its visible text, and the first match is tapped.
        home.findViewById(R.id.navigationView).findViewsWithText(friends, home.getString(R.string.friends), View.FIND_VIEWS_WITH_TEXT);
        Tap.tap(friends.get(0));
        // The menu slides away: frames are drawn while the clock runs.
        View window = home.getWindow().getDecorView();
        // 30 frames with 20 ms each give the drawer 600 ms of clock to close; drawing frames lets
        // its animation advance.
        Canvas frame = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            window.draw(frame);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(false, ((DrawerLayout) home.findViewById(R.id.drawerLayout)).isDrawerVisible(GravityCompat.START));
        // Butter Knife's debouncing listener keeps a static enabled flag; setting it back to true
        // lets the next tap through right away.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        while (shadowOf(home).getNextStartedActivity() != null) ; // the permission asks of the start
        Tap.tap(home.findViewById(R.id.llStarPage));
        assertEquals(StarActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
