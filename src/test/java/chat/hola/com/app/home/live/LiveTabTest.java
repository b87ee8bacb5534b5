/*
 * Checks the live tab opened from the launcher's side menu. A broker, a backend server and a
 * GsServer are started fresh before each test and stopped after it. Setup builds LandingActivity,
 * waits for its API token and marks user u1 as signed in. openLiveTab taps the side-menu item and
 * looks the fragment up by the tag live. One test checks that picking a bottom tab removes the
 * live tab. The other waits until the first page's list holds one live user, then reads that
 * user's name.
 */
package chat.hola.com.app.home.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Tap;
import chat.hola.com.app.elvovel.StreamsFragment;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.LandingActivityTest;

import com.lanrato.app.R;

import gsserver.GsServer;

import io.elvovel.gs.GsStandIns;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The live tab, opened from the home's side menu: StreamsFragment with its two pages, the first of
 * which (LiveUsersFragment) lists the followed users who are live; a bottom tab closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class LiveTabTest {
    private BackendServer backend;
    private GsServer gs;
    private LandingActivity landing;

    /**
     * Checks, then sleeps 50 ms and idles the main looper, up to 400 times, so roughly 20 seconds
     * at most; assertTrue fails the test if the condition never held.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Before
    public void signIn() throws Exception {
        GsStandIns.startBroker();
        backend = BackendServer.start(0);
        gs = GsServer.start(0);
        landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        await(() -> AppController.getInstance().getApiToken() != null);
        AppController.getInstance().getSharedPreferences().edit()
                .putBoolean("signedIn", true).putString("userId", "u1").commit();
    }

    @After
    public void stopStandIns() throws Exception {
        // The servers are stopped in the reverse of the order they were started.
        gs.stop();
        backend.stop();
        GsStandIns.stopBroker();
    }

    private StreamsFragment openLiveTab() {
        LandingActivityTest.tapSideMenu(landing, R.id.actionLive);
        // If no fragment carries the tag live, the lookup gives null and the cast passes it on
        // unchanged.
        return (StreamsFragment) landing.getSupportFragmentManager().findFragmentByTag("live");
    }

    @Test
    public void theSideMenusLiveShowsTheLiveTabUntilABottomTabIsPicked() {
        StreamsFragment live = openLiveTab();
        assertTrue(live.isVisible());
        assertEquals("Live", ((TextView) landing.findViewById(R.id.title)).getText().toString());

        Tap.tap(landing.bottomNavigationView.findViewById(R.id.trending));
        // Picking the trending tab removes the live fragment, so the tag lookup finds nothing.
        assertNull(landing.getSupportFragmentManager().findFragmentByTag("live"));
    }

    @Test
    public void theLiveTabsFirstPageListsTheFollowedUsersWhoAreLive() throws Exception {
        StreamsFragment live = openLiveTab();
        // page is looked up on every poll because the child fragment's view may not exist yet. The
        // view-holder check makes sure row 0 is bound before its name is read.
        await(() -> page(live) != null && page(live).getAdapter().getItemCount() == 1
                && page(live).findViewHolderForAdapterPosition(0) != null);
        RecyclerView list = page(live);
        // Goes two parents up from the list to reach tvNoBroadcaster, which must be hidden while
        // someone is live.
        assertEquals(View.GONE, ((View) list.getParent().getParent()).findViewById(R.id.tvNoBroadcaster).getVisibility());
        assertEquals("Ana", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvName)).getText().toString());
    }

    /**
     * Returns the rvLiveBroadcasters list of the first child LiveUsersFragment that has a view, or
     * null while none has one.
     */
    private static RecyclerView page(StreamsFragment live) {
        for (Fragment f : live.getChildFragmentManager().getFragments()) {
            if (f instanceof LiveUsersFragment && f.getView() != null) return f.getView().findViewById(R.id.rvLiveBroadcasters);
        }
        return null;
    }
}
