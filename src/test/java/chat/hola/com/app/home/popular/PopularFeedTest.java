package chat.hola.com.app.home.popular;

import static chat.hola.com.app.home.LandingActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import backend.BackendServer;

import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.model.Data;

import com.lanrato.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The For You feed that the launcher opens on: the stand-in's posts, pull to refresh and the last
 * page; a post's tagged products; a post handed to the launcher's share path.
 */
@RunWith(RobolectricTestRunner.class)
public class PopularFeedTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    static PopularFragment openFeed() throws Exception {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        PopularFragment feed = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PopularFragment) feed = (PopularFragment) f;
        }
        PopularFragment loaded = feed;
        await(() -> loaded.adapter.getItemCount() >= 4);
        return feed;
    }

    static List<String> titles(PopularFragment feed) {
        List<String> titles = new ArrayList<>();
        for (Data d : feed.dataList) titles.add(d.getTitle());
        return titles;
    }

    @Test
    public void browseTheForYouFeedRefreshAndTheLastPage() throws Exception {
        PopularFragment feed = openFeed();
        assertTrue(titles(feed).contains("Sunrise over the ridge"));
        // Exclusive posts stay in their own tab.
        assertFalse(titles(feed).contains("Members only: studio tour"));

        feed.swipeRefresh.setRefreshing(true);
        feed.refresh();
        await(() -> !feed.mPresenter.isLoading && !feed.swipeRefresh.isRefreshing());
        assertEquals(feed.dataList.size(), feed.adapter.getItemCount());
        // A page under 20 posts is the last: scrolling to its end asks for no more.
        assertTrue(feed.mPresenter.isLastPage);
        feed.mPresenter.callApiOnScroll(0, feed.dataList.size(), feed.dataList.size());
        assertFalse(feed.mPresenter.isLoading);
    }

    @Test
    public void seeTheProductsTaggedInAPost() throws Exception {
        PopularFragment feed = openFeed();
        feed.products(titles(feed).indexOf("Sunrise over the ridge"));

        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog products = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, products.getListView().getAdapter().getCount());
        assertEquals("Trail shoes", products.getListView().getAdapter().getItem(0));
    }

    @Test
    public void sharingAPostAsksTheLauncherToPrepareItsMedia() throws Exception {
        PopularFragment feed = openFeed();
        feed.onSendClick(0);

        AlertDialog share = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        TextView tvShare = share.findViewById(R.id.tvShare);
        assertEquals(feed.getString(R.string.share), tvShare.getText().toString());
    }
}
