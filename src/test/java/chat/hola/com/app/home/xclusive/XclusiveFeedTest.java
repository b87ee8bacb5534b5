/*
 * Opens the Exclusive tab in Robolectric against a class-wide backend and checks its paging and
 * bookmarking. openTab waits until the two exclusive posts have loaded. The paging test adds
 * twenty newer posts, refreshes, and scrolls until the older pair comes as the last page, then
 * deletes what it added. The bookmark test toggles a card's saved button and re-reads the post
 * from the presenter to show the server kept the change.
 */
package chat.hola.com.app.home.xclusive;

import static chat.hola.com.app.Tap.tap;
import static chat.hola.com.app.home.LandingActivityTest.await;
import static chat.hola.com.app.home.LandingActivityTest.onCard;
import static chat.hola.com.app.home.LandingActivityTest.settle;
import static chat.hola.com.app.home.popular.PopularFeedTest.scrollToEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import backend.BackendServer;

import chat.hola.com.app.AppController;

import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.LandingActivityTest;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.home.popular.PopularFeedTest;

import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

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

    /**
     * Launches the home, taps the Exclusive label and returns the tab only once its adapter holds
     * exactly the two "Members only" posts; other tests in this class rely on that starting state.
     */
    public static XclusiveFragment openTab() throws Exception {
        LandingActivity activity = LandingActivityTest.launch().get();
        settle();
        tap(activity.findViewById(R.id.tVExclusive));
        XclusiveFragment tab = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof XclusiveFragment) tab = (XclusiveFragment) f;
        }
        // An effectively final copy for the lambda; the tab stays null if no XclusiveFragment is
        // found, and the wait then throws.
        XclusiveFragment shown = tab;
        await(() -> shown.adapter != null && shown.adapter.getItemCount() == 2
                && shown.dataList.get(0).getTitle().startsWith("Members only"));
        return tab;
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theExclusiveTabShowsTheExclusivePostsAndPagesToTheEnd() throws Exception {
        XclusiveFragment tab = openTab();
        for (Data d : tab.dataList) assertTrue(d.getTitle().startsWith("Members only"));

        // Set-up: a page of newer exclusive posts, so the made-up ones come on the next page.
        List<String> made = PopularFeedTest.makePosts(20, true);
        try {
            tab.refresh();
            await(() -> !tab.mPresenter.isLoading && tab.dataList.size() == 20);
            for (Data d : tab.dataList) assertTrue(d.getTitle().startsWith("Paging"));

            // Scrolled to the end: the next page comes, the last (under 20 posts).
            scrollToEnd(tab.rvList);
            // Worked case: 20 made posts plus the original 2 give 22; the first page holds 20, and
            // the second holds the 2 older ones, under 20, so isLastPage turns true and the last
            // row is the older pair's trail post.
            await(() -> tab.mPresenter.isLastPage && !tab.mPresenter.isLoading
                    && "Members only: map of the trail".equals(tab.dataList.get(tab.dataList.size() - 1).getTitle()));
            assertEquals(tab.dataList.size(), tab.adapter.getItemCount());
        } finally {
            // Removes the made posts even on failure, so other tests see the original two again.
            PopularFeedTest.deletePosts(made);
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void bookmarkAndUnbookmarkAPost() throws Exception {
        XclusiveFragment tab = openTab();
        String postId = tab.dataList.get(0).getPostId();

        settle();
        tap(onCard(tab.rvList, 0, R.id.ibSaved));
        await(() -> tab.dataList.get(0).isBookMarked());
        // The local flag is reset by hand and the post is then re-read with getPostById, so the
        // wait passes only if the server reports the bookmark.
        tab.dataList.get(0).setBookMarked(false);
        tab.mPresenter.getPostById(postId, false);
        await(() -> tab.dataList.get(0).isBookMarked());

        tap(onCard(tab.rvList, 0, R.id.ibSaved));
        await(() -> !tab.dataList.get(0).isBookMarked());
        // Same check for the unbookmark: the flag is forced back to true and the re-read must
        // clear it.
        tab.dataList.get(0).setBookMarked(true);
        tab.mPresenter.getPostById(postId, false);
        await(() -> !tab.dataList.get(0).isBookMarked());
    }
}
