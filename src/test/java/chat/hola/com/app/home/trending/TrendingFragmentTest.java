/*
 * Opens the Trending bottom tab in Robolectric against a class-wide backend, after marking the
 * user signed in through shared preferences. The test checks that three categories load with three
 * hashtags for the first, then picks the second category and waits for its single hashtag.
 */
package chat.hola.com.app.home.trending;

import static chat.hola.com.app.Tap.tap;
import static chat.hola.com.app.home.LandingActivityTest.await;
import static chat.hola.com.app.home.LandingActivityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import backend.BackendServer;

import chat.hola.com.app.AppController;
import chat.hola.com.app.home.LandingActivity;

import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Trending bottom tab: the stand-in's categories, and the hashtags trending in the first.
 */
@RunWith(RobolectricTestRunner.class)
public class TrendingFragmentTest {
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
    public void theTrendingTabShowsCategoriesAndTheirHashtags() throws Exception {
        // Built directly instead of through LandingActivityTest.launch, so sign-in is done below
        // by writing preferences.
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        await(() -> AppController.getInstance().getApiToken() != null);
        // commit() writes synchronously, so signedIn and userId are stored before the tab is
        // tapped.
        AppController.getInstance().getSharedPreferences().edit()
                .putBoolean("signedIn", true).putString("userId", "u1").commit();

        settle();
        tap(activity.bottomNavigationView.findViewById(R.id.trending));
        TrendingFragment found = null;
        // If several fragments are TrendingFragment the last one wins; if none is, found stays
        // null and the wait below throws.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TrendingFragment) found = (TrendingFragment) f;
        }
        // An effectively final copy, so the lambdas can read it.
        TrendingFragment trending = found;
        await(() -> trending.headerAdapter.getItemCount() == 3 && trending.contentAdapter.getItemCount() > 0);
        // Travel: #sunrise and #hike of the ridge post, #hello of one's own first post.
        assertEquals(3, trending.contentAdapter.getItemCount());

        // Food: the noodles post's one hashtag.
        settle();
        // Header position 1 is the second category; picking it must bring the content down to one
        // hashtag.
        tap(trending.rvHeader.findViewHolderForAdapterPosition(1).itemView);
        await(() -> trending.contentAdapter.getItemCount() == 1);
    }
}
