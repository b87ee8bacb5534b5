package chat.hola.com.app.stars;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import backend.BackendServer;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Tap;
import chat.hola.com.app.request_star_profile.request_star.RequestStarProfileActivity;
import chat.hola.com.app.home.LandingActivityTest;
import chat.hola.com.app.ui.WalletTestSupport;

import com.lanrato.app.R;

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
    public void browseTheStars() throws Exception {
        WalletTestSupport.signIn();
        StarActivity activity = Robolectric.buildActivity(StarActivity.class,
                new Intent(AppController.getInstance(), StarActivity.class)).setup().get();
        LandingActivityTest.await(() -> activity.rvFriends.getAdapter().getItemCount() == 4
                && activity.rvNewFriends.getAdapter().getItemCount() == 1);
        activity.topStars();
        LandingActivityTest.await(() -> activity.rvFriends.getAdapter().getItemCount() == 2);
        activity.topActress();
        LandingActivityTest.await(() -> activity.rvFriends.getAdapter().getItemCount() == 2);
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
}
