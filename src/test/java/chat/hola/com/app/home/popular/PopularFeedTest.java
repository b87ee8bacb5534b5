/*
 * Drives the For You feed that LandingActivity opens on, against a backend server that is started
 * once for the class and keeps its posts between tests. openFeed launches the activity, finds the
 * PopularFragment and waits for at least four cards. titles lists the loaded posts' titles, and an
 * index into that list is used as a card position. Further helpers create and delete posts over
 * HTTP and scroll a list to its end. The tests cover refresh and paging, tagged products,
 * bookmarks and the collections screen, and reporting a post. They also cover sharing a post's
 * media through a chooser, a share whose post is gone, and a post published on PostActivity
 * showing after a refresh.
 */
package chat.hola.com.app.home.popular;

import static chat.hola.com.app.Tap.tap;
import static chat.hola.com.app.home.LandingActivityTest.await;
import static chat.hola.com.app.home.LandingActivityTest.onCard;
import static chat.hola.com.app.home.LandingActivityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.AppController;
import chat.hola.com.app.collections.add_to_collection.AddToCollectionActivity;
import chat.hola.com.app.ecom.ShopScreens;
import chat.hola.com.app.ecom.pdp.ProductDetailsActivity;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.LandingActivityTest;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.post.PostActivity;

import com.lanrato.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The For You feed that the launcher opens on: the stand-in's posts, pull to refresh and the last
 * page; a post's tagged products, one opened on the shop's product page; a post's media downloaded
 * by the launcher's share path and handed on; a post made on the post screen in the next read.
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

    /**
     * Returns the last PopularFragment in the activity's fragment list once its adapter holds at
     * least four items; copying it into loaded gives the lambda an effectively final variable.
     */
    static PopularFragment openFeed() throws Exception {
        LandingActivity activity = LandingActivityTest.launch().get();
        PopularFragment feed = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PopularFragment) feed = (PopularFragment) f;
        }
        PopularFragment loaded = feed;
        await(() -> loaded.adapter.getItemCount() >= 4);
        return feed;
    }

    /**
     * Titles come in dataList order, so an index here is also the card position passed to onCard;
     * indexOf gives -1 for a title not loaded.
     */
    static List<String> titles(PopularFragment feed) {
        List<String> titles = new ArrayList<>();
        for (Data d : feed.dataList) titles.add(d.getTitle());
        return titles;
    }

    /** Set-up: n pictures posted by the guest through the stand-in's HTTP (paid: exclusive); their ids. */
    public static List<String> makePosts(int n, boolean paid) throws Exception {
        String token = AppController.getInstance().getApiToken();
        // Uploads once and reuses the returned url as imageUrl1 for every post; the posts are
        // titled Paging 0 to Paging n-1.
        String url = ShopScreens.call("POST", "v1/upload", token, "picture").getAsJsonObject("data").get("url").getAsString();
        List<String> ids = new ArrayList<>();
        // The JSON body is built by string concatenation, and paid is written as a bare JSON
        // boolean.
        for (int i = 0; i < n; i++) ids.add(ShopScreens.call("POST", "v1/posts", token, "{\"imageUrl1\":\"" + url
                + "\",\"title\":\"Paging " + i + "\",\"isPaid\":" + paid + "}").getAsJsonObject("data").get("postId").getAsString());
        return ids;
    }

    /** The posts made for paging, gone again (the stand-in's store outlives this class). */
    public static void deletePosts(List<String> ids) throws Exception {
        // Sends one DELETE per id, with the current API token.
        for (String id : ids) ShopScreens.call("DELETE", "v1/post?postId=" + id, AppController.getInstance().getApiToken(), null);
    }

    /** The list dragged to its end, as a user's finger scrolls it. */
    public static void scrollToEnd(RecyclerView list) {
        settle();
        // Scrolls one list height at a time, settling after each step, until the list can no
        // longer scroll down; a list already at its end is only settled.
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, list.getHeight());
            settle();
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void browseTheForYouFeedRefreshAndTheNextPage() throws Exception {
        PopularFragment feed = openFeed();
        assertTrue(titles(feed).contains("Sunrise over the ridge"));
        // Exclusive posts stay in their own tab.
        assertFalse(titles(feed).contains("Members only: studio tour"));

        // Set-up: a page of newer posts, so the made-up ones come on the next page.
        List<String> made = makePosts(20, false);
        // The finally block deletes the twenty posts even if an assertion fails, because the
        // backend's store outlives this test.
        try {
            // Refreshing is switched on by hand, so that the wait below can see it turn back off
            // when the reload ends.
            feed.swipeRefresh.setRefreshing(true);
            feed.refresh();
            await(() -> !feed.mPresenter.isLoading && !feed.swipeRefresh.isRefreshing());
            // Twenty newer posts fill the first page and push the older ones, such as Sunrise over
            // the ridge, onto the next page.
            assertEquals(20, feed.adapter.getItemCount());
            assertFalse(titles(feed).contains("Sunrise over the ridge"));

            scrollToEnd(feed.rvList);
            // Reaching the end loads the next page, which holds the older posts.
            await(() -> titles(feed).contains("Sunrise over the ridge") && !feed.mPresenter.isLoading);
            // A page under 20 posts is the last: scrolling to its end asks for no more.
            assertTrue(feed.mPresenter.isLastPage);
            // A second scroll to the end must start no load and leave the count as it was.
            int shown = feed.dataList.size();
            scrollToEnd(feed.rvList);
            assertFalse(feed.mPresenter.isLoading);
            assertEquals(shown, feed.adapter.getItemCount());
        } finally {
            deletePosts(made);
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void openATaggedProductOnTheShopsProductPage() throws Exception {
        PopularFragment feed = openFeed();
        // A post with no products shows no products bar.
        assertEquals(View.GONE, onCard(feed.rvList, titles(feed).indexOf("Street noodles"), R.id.rlAction).getVisibility());
        tap(onCard(feed.rvList, titles(feed).indexOf("Sunrise over the ridge"), R.id.rlAction));

        // The tagged products come up as a list dialog of two entries, with Reading Chair second.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog products = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, products.getListView().getAdapter().getCount());
        assertEquals("Reading Chair", products.getListView().getAdapter().getItem(1));

        settle();
        tap(products.getListView().getChildAt(1));
        settle();
        // The intent is only read here; it is used below to build ProductDetailsActivity after a
        // shop sign-in.
        Intent opened = shadowOf(feed.getActivity()).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("103", opened.getStringExtra("productId"));

        ShopScreens.signIn();
        ProductDetailsActivity page = Robolectric.buildActivity(ProductDetailsActivity.class, opened).setup().get();
        TextView name = page.findViewById(R.id.tvPdpProductName);
        // Pending data bindings are run on each poll, so the text view shows the product once it
        // has loaded.
        await(() -> {
            DataBindingUtil.findBinding(name).executePendingBindings();
            return "Reading Chair".equals(name.getText().toString());
        });
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void bookmarkAPostAndSaveItToACollection() throws Exception {
        PopularFragment feed = openFeed();
        String postId = feed.dataList.get(titles(feed).indexOf("Street noodles")).getPostId();
        tap(onCard(feed.rvList, titles(feed).indexOf("Street noodles"), R.id.ibSaved));
        // Tapping the bookmark shows the rlSave bar.
        await(() -> feed.rlSave.getVisibility() == View.VISIBLE);
        // The next read shows it saved.
        feed.refresh();
        // The reloaded post must come back bookmarked; its index is computed again on each poll
        // because the list is replaced.
        await(() -> !feed.mPresenter.isLoading && feed.dataList.get(titles(feed).indexOf("Street noodles")).isBookMarked());

        // The feed's own create-collection sheet stays closed: Save to collection opens the collections screen.
        assertFalse(feed.sheetCollection.isShown());
        assertEquals("Collection name", feed.et_cName.getHint().toString());
        // Save to collection starts AddToCollectionActivity and passes the post's id as an extra.
        tap(feed.tvSaveTo);
        Intent opened = shadowOf(feed.getActivity()).getNextStartedActivity();
        assertEquals(AddToCollectionActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(postId, opened.getStringExtra("postId"));

        // Tapped again, the bookmark is dropped.
        tap(onCard(feed.rvList, titles(feed).indexOf("Street noodles"), R.id.ibSaved));
        await(() -> !feed.dataList.get(titles(feed).indexOf("Street noodles")).isBookMarked());
        feed.refresh();
        // Waits for the reload to finish with at least four posts before the bookmark flag is
        // read.
        await(() -> !feed.mPresenter.isLoading && feed.dataList.size() >= 4);
        assertFalse(feed.dataList.get(titles(feed).indexOf("Street noodles")).isBookMarked());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void reportAPostFromItsCardsMenu() throws Exception {
        PopularFragment feed = openFeed();
        // Opens the card's options; tapping the first entry of the list dialog reports the post,
        // and the reported_post toast confirms it.
        tap(onCard(feed.rvList, titles(feed).indexOf("Rooftop set"), R.id.tvOptions));
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount() > 0);
        settle();
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getChildAt(0));
        settle();
        await(() -> feed.getString(R.string.reported_post).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void shareAPostsMediaDownloadedAndHandedOn() throws Exception {
        PopularFragment feed = openFeed();
        int pos = titles(feed).indexOf("Street noodles");
        Data post = feed.dataList.get(pos);
        tap(onCard(feed.rvList, pos, R.id.ibSend));

        // Tapping ibSend shows the share dialog at once; its tvShare label switches to
        // share_preparing while the media downloads.
        AlertDialog share = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        TextView tvShare = share.findViewById(R.id.tvShare);
        assertEquals(feed.getString(R.string.share), tvShare.getText().toString());
        settle();
        tap(tvShare);
        assertEquals(feed.getString(R.string.share_preparing), tvShare.getText().toString());

        // Waits until the application has started an activity, which is expected to be the
        // chooser.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri media = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream points through the app's content provider at share/leo.jpg under the files
        // directory.
        assertEquals("content://com.lanrato.app.provider/share/leo.jpg", media.toString());
        // The file handed on is the post's picture as the backend serves it.
        byte[] served;
        // Fetches the post's picture from its URL, to compare it byte for byte with the shared
        // file.
        try (InputStream in = new URL(post.getImageUrl1()).openStream()) {
            served = in.readAllBytes();
        }
        File shared = new File(RuntimeEnvironment.getApplication().getFilesDir(), "share/leo.jpg");
        assertTrue(served.length > 0);
        assertTrue(Arrays.equals(served, Files.readAllBytes(shared.toPath())));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void aShareWhoseMediaIsGoneSaysSoAndHandsNothingOn() throws Exception {
        PopularFragment feed = openFeed();
        String token = AppController.getInstance().getApiToken();
        // Each guest of this class has a post of this title; the backend says whose is whose.
        String me = ShopScreens.call("GET", "v1/profile", token, null).getAsJsonObject("data").get("userId").getAsString();
        int pos = 0;
        while (!"My first post".equals(feed.dataList.get(pos).getTitle()) || !me.equals(feed.dataList.get(pos).getUserId())) pos++;
        // Deleted elsewhere (as the profile's post page would) while the feed still shows it.
        ShopScreens.call("DELETE", "v1/post?postId=" + feed.dataList.get(pos).getPostId(), token, null);
        tap(onCard(feed.rvList, pos, R.id.ibSend));
        settle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvShare));
        await(() -> ShadowToast.showedToast("Server returned HTTP 404"));
        // After the failure, no chooser or other activity may have been started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aPostPublishedOnThePostScreenShowsInTheNextRead() throws Exception {
        PopularFragment feed = openFeed();
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "recorded.mp4");
        // Writes a small file, so the path given to PostActivity exists.
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        // As the video kit's record screen opens it.
        PostActivity screen = Robolectric.buildActivity(PostActivity.class, new Intent()
                .putExtra("path", video.getPath()).putExtra("type", "video")
                .putExtra("videoArray", new ArrayList<>(Arrays.asList(video.getPath())))).setup().get();
        ((TextView) screen.findViewById(R.id.etPostTitle)).setText("Fresh from the post screen");
        // Publishing finishes the screen, but the feed does not change until the refresh below.
        tap(screen.findViewById(R.id.btnPublish));
        await(screen::isFinishing);
        assertFalse(titles(feed).contains("Fresh from the post screen"));

        feed.refresh();
        await(() -> titles(feed).contains("Fresh from the post screen"));
        Data made = feed.dataList.get(titles(feed).indexOf("Fresh from the post screen"));
        // The new post's first image URL must point into media/uploads/ on the backend.
        assertTrue(made.getImageUrl1().contains("media/uploads/"));
    }
}
