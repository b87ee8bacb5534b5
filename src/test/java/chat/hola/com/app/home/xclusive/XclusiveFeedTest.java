package chat.hola.com.app.home.xclusive;

import static chat.hola.com.app.Tap.tap;
import static chat.hola.com.app.home.LandingActivityTest.await;
import static chat.hola.com.app.home.LandingActivityTest.onCard;
import static chat.hola.com.app.home.LandingActivityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import backend.BackendServer;

import chat.hola.com.app.AppController;

import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.model.Data;

import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Exclusive tab of the launcher: its posts through XclusivePresenter's pieces, and a post
 * bookmarked and un-bookmarked, as the next read of the post shows.
 */
@RunWith(RobolectricTestRunner.class)
public class XclusiveFeedTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    static XclusiveFragment openTab() throws Exception {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        await(() -> AppController.getInstance().getApiToken() != null);
        activity.xclusivePostsClicked();
        shadowOf(Looper.getMainLooper()).idle();
        XclusiveFragment tab = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof XclusiveFragment) tab = (XclusiveFragment) f;
        }
        XclusiveFragment shown = tab;
        await(() -> shown.adapter != null && shown.adapter.getItemCount() == 2
                && shown.dataList.get(0).getTitle().startsWith("Members only"));
        return tab;
    }

    @Test
    public void theExclusiveTabShowsTheExclusivePostsAndPagesToTheEnd() throws Exception {
        XclusiveFragment tab = openTab();
        for (Data d : tab.dataList) assertTrue(d.getTitle().startsWith("Members only"));

        // Scrolled to the end: the next page is asked for; the stand-in has none (204).
        tab.mPresenter.callApiOnScroll(0, 2, 2);
        assertTrue(tab.mPresenter.isLoading);
        await(() -> tab.mPresenter.isLastPage && !tab.mPresenter.isLoading);
        assertEquals(2, tab.dataList.size());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void bookmarkAndUnbookmarkAPost() throws Exception {
        XclusiveFragment tab = openTab();
        String postId = tab.dataList.get(0).getPostId();

        settle();
        tap(onCard(tab.rvList, 0, R.id.ibSaved));
        await(() -> tab.dataList.get(0).isBookMarked());
        tab.dataList.get(0).setBookMarked(false);
        tab.mPresenter.getPostById(postId, false);
        await(() -> tab.dataList.get(0).isBookMarked());

        tap(onCard(tab.rvList, 0, R.id.ibSaved));
        await(() -> !tab.dataList.get(0).isBookMarked());
        tab.dataList.get(0).setBookMarked(true);
        tab.mPresenter.getPostById(postId, false);
        await(() -> !tab.dataList.get(0).isBookMarked());
    }
}
