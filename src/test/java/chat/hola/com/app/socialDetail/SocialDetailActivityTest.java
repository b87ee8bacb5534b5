/*
 * Drives the post detail screen end to end, against a backend shared by the whole class.
 * openFromFeed launches the home screen and makes sure the For You feed is showing. It then pages
 * through the cards until one has the wanted title and, for one's own post, the signed-in user's
 * id from v1/profile. It taps that card's media and builds the detail from the started intent,
 * starting over if the opened post is not the wanted one. Tests act through the detail card's
 * views, then await the in-memory post data or use reloadUntil to re-read from the backend until
 * the change shows. openExclusive opens posts from the Exclusive tab with a given coin balance,
 * and WalletFixture reads balances back to check each payment.
 */
package chat.hola.com.app.socialDetail;

import static chat.hola.com.app.Tap.tap;
import static chat.hola.com.app.home.LandingActivityTest.await;
import static chat.hola.com.app.home.LandingActivityTest.onCard;
import static chat.hola.com.app.home.LandingActivityTest.settle;
import static chat.hola.com.app.home.popular.PopularFeedTest.scrollToEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.WalletFixture;

import chat.hola.com.app.AppController;
import chat.hola.com.app.LanratoCamera.CameraInFragments.CameraInFragmentsActivity;
import chat.hola.com.app.Tap;
import chat.hola.com.app.authentication.login.SignIn;
import chat.hola.com.app.ecom.ShopScreens;
import chat.hola.com.app.ecom.pdp.ProductDetailsActivity;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.LandingActivityTest;
import chat.hola.com.app.home.comment.CommentFragment;
import chat.hola.com.app.home.popular.PopularFragment;
import chat.hola.com.app.home.xclusive.XclusiveFeedTest;
import chat.hola.com.app.home.xclusive.XclusiveFragment;
import chat.hola.com.app.home.profile.ProfileFragmentTest;
import chat.hola.com.app.post.PostActivity;
import chat.hola.com.app.profileScreen.ProfileTests;
import chat.hola.com.app.profileScreen.followers.FollowersActivity;
import chat.hola.com.app.search.SearchActivity;
import chat.hola.com.app.trendingDetail.TrendingDetail;

import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * A post opened in detail from a card of the For You feed (the feed's own intent), full size and
 * with its comments: its like, its
 * author's follow, a report with one of the stand-in's reasons (once), and the delete of one's
 * own post; each shows on the next read.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialDetailActivityTest {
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
     * Opens the first card with this title, whoever posted it.
     */
    static SocialDetailActivity openFromFeed(String title) throws Exception {
        return openFromFeed(title, false);
    }

    /** The launcher under the last detail opened. */
    static ActivityController<LandingActivity> launcher;

    /** The card of the For You feed with this title (with own, the guest's own one), tapped. */
    static SocialDetailActivity openFromFeed(String title, boolean own) throws Exception {
        // Kept in the static launcher field so a later step can hand this same launcher a new
        // intent, as the share test does.
        launcher = LandingActivityTest.launch();
        LandingActivity landing = launcher.get();
        PopularFragment feed = null;
        for (Fragment f : landing.getSupportFragmentManager().getFragments()) {
            if (f instanceof PopularFragment) feed = (PopularFragment) f;
        }
        // After a post is made, the launcher opens on the Profile tab (LandingActivity.onResume): Home, then For You.
        if (!feed.isVisible()) {
            tap(landing.findViewById(R.id.home));
            settle();
            tap(landing.findViewById(R.id.tVForYou));
            settle();
        }
        RecyclerView cards = feed.getView().findViewById(R.id.rvList);
        // At least four cards must be loaded before the title search starts.
        await(() -> cards.getAdapter().getItemCount() >= 4);

        // Each guest of this class has a post of the same title; the backend says whose is whose.
        String me = own ? ShopScreens.call("GET", "v1/profile", AppController.getInstance().getApiToken(), null)
                .getAsJsonObject("data").get("userId").getAsString() : null;
        PopularFragment forYou = feed;
        int position = 0;
        // Moves position forward until the bound card's title matches and, when own is set, the
        // post at that position belongs to the signed-in user; textAt binds cards off screen, so
        // positions past the visible rows can be read.
        while (!title.equals(textAt(cards, position, R.id.tvTitle))
                || own && !me.equals(forYou.dataList.get(position).getUserId())) {
            // Past the posts shown (the guests' posts fill pages): the list dragged to its end brings the next page.
            int shown = ++position;
            if (shown == cards.getAdapter().getItemCount()) {
                scrollToEnd(cards);
                await(() -> cards.getAdapter().getItemCount() > shown);
            }
        }
        // Taps the media of the card found; the landing activity's next started intent must open
        // the detail.
        tap(onCard(cards, position, R.id.ivMedia));
        Intent intent = shadowOf(landing).getNextStartedActivity();
        assertEquals(SocialDetailActivity.class.getName(), intent.getComponent().getClassName());
        SocialDetailActivity detail = Robolectric.buildActivity(SocialDetailActivity.class, intent).setup().get();
        // The detail loads the single post asynchronously; the array adapter must also be
        // non-empty (it holds the report reasons) before the detail is returned.
        await(() -> detail.dataList.size() == 1 && detail.arrayAdapter.getCount() > 0);
        // A post that reached the feed between the search and the tap moves the cards: search again.
        if (!title.equals(detail.dataList.get(0).getTitle()) || own && !me.equals(detail.dataList.get(0).getUserId())) {
            // Each retry starts again from a fresh launch and ends only once the opened post
            // matches.
            return openFromFeed(title, own);
        }
        return detail;
    }

    /**
     * Creates and binds a throwaway view holder for this position, so the text of any card the
     * adapter holds can be read whether or not the list has laid it out.
     */
    static String textAt(RecyclerView cards, int position, int id) {
        RecyclerView.Adapter adapter = cards.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(cards, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /**
     * settle lets pending layout run first, so a holder exists for position 0;
     * findViewHolderForAdapterPosition returns null for a position that is not laid out.
     */
    static ViewHolder card(SocialDetailActivity detail) {
        settle();
        return (ViewHolder) detail.rvList.findViewHolderForAdapterPosition(0);
    }

    /** The post read again until cond holds (a read that fails is only dropped by the presenter). */
    static void reloadUntil(SocialDetailActivity detail, BooleanSupplier cond) throws InterruptedException {
        // Up to 400 passes of 50 ms, about 20 s in all. A reload is issued on the first pass and
        // on every 40th after it, about every 2 s, and the main looper is idled on each pass so
        // the results are delivered. If the condition never holds, the final assert fails the
        // test.
        for (int i = 0; i < 400 && !cond.getAsBoolean(); i++) {
            if (i % 40 == 0) detail.reload();
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(cond.getAsBoolean());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void openAPostInDetailAndFullSize() throws Exception {
        SocialDetailActivity detail = openFromFeed("Sunrise over the ridge");
        assertEquals("Sunrise over the ridge", detail.dataList.get(0).getTitle());
        assertEquals("Sunrise over the ridge", card(detail).postTitleTv.getText().toString());

        // An image post shows no video player.
        assertEquals(View.GONE, card(detail).mPlayer.getVisibility());
        // The full-size view is the PostFragment opened by tapping the card's cover; its user name
        // must be the author's.
        PostFragment post = fullSize(detail);
        assertEquals("maya", post.tvUserName.getText().toString());

        // Its comment button opens the post's comments over it.
        settle();
        tap(post.ivComment);
        shadowOf(Looper.getMainLooper()).idle();
        // The comments are showing if any fragment attached to the detail is a CommentFragment.
        boolean comments = false;
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            comments |= f instanceof CommentFragment;
        }
        assertTrue(comments);
    }

    /** The post shown full size: a tap on the card's media. */
    static PostFragment fullSize(SocialDetailActivity detail) {
        // Idling the main looper lets the fragment the tap adds be committed. If several
        // PostFragments are attached the last one is returned, and null if there are none.
        tap(card(detail).mCover);
        shadowOf(Looper.getMainLooper()).idle();
        PostFragment post = null;
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof PostFragment) post = (PostFragment) f;
        }
        return post;
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theFullSizePostShowsItsAuthorsPicture() throws Exception {
        // With own set, the post is the signed-in user's, so the profile change below changes this
        // post's author picture.
        SocialDetailActivity detail = openFromFeed("My first post", true);
        // Set-up: the author's picture, as the edit profile screen sends it.
        String picture = detail.dataList.get(0).getImageUrl1();
        // Sends the post's own image URL as the new profilePic in a PATCH to v1/profile with the
        // session token; the response is closed without being read.
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(chat.hola.com.app.Networking.BackendUrl.get("v1/profile"))
                .header("authorization", AppController.getInstance().getApiToken())
                .patch(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), "{\"profilePic\":\"" + picture + "\"}"))
                .build()).execute().close();
        // The post data shows the new picture only after a fresh read from the backend, hence
        // reloadUntil rather than await.
        reloadUntil(detail, () -> picture.equals(detail.dataList.get(0).getProfilepic()));

        PostFragment post = fullSize(detail);
        // The full-size header must end up holding a decoded bitmap for the author's picture.
        await(() -> post.ivProfilePic.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theFullSizePostsAuthorOpensTheirProfileAndItsPlaceItsPosts() throws Exception {
        SocialDetailActivity detail = openFromFeed("Sunrise over the ridge");
        PostFragment post = fullSize(detail);
        settle();

        // The author's name opens their profile with the post's userId.
        tap(post.tvUserName);
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(chat.hola.com.app.profileScreen.ProfileActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(detail.dataList.get(0).getUserId(), opened.getStringExtra("userId"));

        // The location opens the trending detail with type location and the place's name.
        tap(post.tvLocation);
        opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(chat.hola.com.app.trendingDetail.TrendingDetail.class.getName(), opened.getComponent().getClassName());
        assertEquals("location", opened.getStringExtra("type"));
        assertEquals("Andes", opened.getStringExtra("name"));

        // The place's posts: no SUBSCRIBE (a channel's); camera and post open the camera, search the search, profile and Back close it.
        TrendingDetail place = Robolectric.buildActivity(TrendingDetail.class, opened).setup().get();
        RecyclerView posts = place.findViewById(R.id.recyclerTrendingDetail);
        await(() -> posts.getAdapter().getItemCount() > 0);
        assertFalse(place.findViewById(R.id.tbSubscribe).isShown());
        tap(place.findViewById(R.id.ivCamera));
        assertEquals(CameraInFragmentsActivity.class.getName(), shadowOf(place).getNextStartedActivity().getComponent().getClassName());
        tap(place.findViewById(R.id.postVideo));
        assertEquals(CameraInFragmentsActivity.class.getName(), shadowOf(place).getNextStartedActivity().getComponent().getClassName());
        tap(place.findViewById(R.id.ivSearch));
        assertEquals(SearchActivity.class.getName(), shadowOf(place).getNextStartedActivity().getComponent().getClassName());
        // The profile picture on the place screen finishes it. Back is then checked on a fresh
        // screen built from the same intent, because this one is already finishing.
        tap(place.findViewById(R.id.profilePicIv));
        assertTrue(place.isFinishing());
        TrendingDetail again = Robolectric.buildActivity(TrendingDetail.class, opened).setup().get();
        ProfileTests.back(again, again.findViewById(R.id.ivBack));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void likeAndUnlikeShowOnTheNextRead() throws Exception {
        SocialDetailActivity detail = openFromFeed("Sunrise over the ridge");
        // The count before the tap; each read must show one more after the like and the original
        // count after the unlike.
        int likes = detail.dataList.get(0).getLikesCount();

        tap(card(detail).ibLike);
        // await checks the local state the tap sets, then reloadUntil confirms the backend returns
        // the same state and count.
        await(() -> detail.dataList.get(0).isLiked());
        reloadUntil(detail, () -> detail.dataList.get(0).isLiked() && detail.dataList.get(0).getLikesCount() == likes + 1);

        tap(card(detail).ibLike);
        await(() -> !detail.dataList.get(0).isLiked());
        reloadUntil(detail, () -> !detail.dataList.get(0).isLiked() && detail.dataList.get(0).getLikesCount() == likes);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void followAndUnfollowTheAuthor() throws Exception {
        SocialDetailActivity detail = openFromFeed("Sunrise over the ridge");
        // The author starts unfollowed (status 0); status 1 means followed.
        assertEquals(0, detail.dataList.get(0).getFollowStatus());

        tap(card(detail).tvFollow);
        await(() -> detail.dataList.get(0).getFollowStatus() == 1);
        // After a backend read the status must still be 1, and the button must show the following
        // string.
        reloadUntil(detail, () -> detail.dataList.get(0).getFollowStatus() == 1 && card(detail).tvFollow.getText().toString()
                .equals(detail.getString(R.string.following)));

        tap(card(detail).tvFollow);
        await(() -> detail.dataList.get(0).getFollowStatus() == 0);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void reportWithAReasonFromTheListOnlyOnce() throws Exception {
        SocialDetailActivity detail = openFromFeed("Sunrise over the ridge");
        // The report reasons come from arrayAdapter, and the first one is Spam.
        assertEquals("Spam", detail.arrayAdapter.getItem(0));

        tap(card(detail).ibMenu);
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        // settle lets the dialog lay out its list so that its first child exists to be tapped.
        settle();
        tap(reasons.getListView().getChildAt(0));
        settle();
        // The first report is accepted; the same reason tapped again below is answered with
        // already_reported_post.
        await(() -> detail.getString(R.string.reported_post).equals(ShadowToast.getTextOfLatestToast()));

        tap(card(detail).ibMenu);
        settle();
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getChildAt(0));
        settle();
        await(() -> detail.getString(R.string.already_reported_post).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void openATaggedProductFromThePostDetail() throws Exception {
        SocialDetailActivity detail = openFromFeed("Sunrise over the ridge");
        // The shopping button opens a dialog listing the post's tagged products; picking the first
        // one must open its product details with productId 101.
        tap(card(detail).ivEcomShopping);
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog products = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Desk Lamp", products.getListView().getAdapter().getItem(0));
        settle();
        tap(products.getListView().getChildAt(0));
        settle();
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("101", opened.getStringExtra("productId"));

        // A post with no products shows no products button.
        assertEquals(View.GONE, card(openFromFeed("Street noodles")).ivEcomShopping.getVisibility());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void shareThePostAsTheFeedsCardDoes() throws Exception {
        SocialDetailActivity detail = openFromFeed("Sunrise over the ridge");
        tap(card(detail).ivShare);
        // Back on the launcher under it (its one instance), which shares the picture as the card does.
        Intent back = shadowOf(detail).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), back.getComponent().getClassName());
        // newIntent delivers the returned intent to the launcher kept by openFromFeed, which then
        // shows its share dialog.
        launcher.newIntent(back);
        settle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvShare));
        // The send is looked for on the application's shadow and not on an activity's, and only
        // once one has been started.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared stream must be a content URI from the app's provider, naming the post's image
        // file.
        assertEquals("content://com.lanrato.app.provider/share/maya.jpg", send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void deleteOnesOwnPost() throws Exception {
        SocialDetailActivity detail = openFromFeed("My first post", true);
        assertEquals("My first post", detail.dataList.get(0).getTitle());
        // With the post's owner stored as the signed-in user, the same menu button that lists
        // report reasons in other tests deletes the post and finishes the screen.
        AppController.getInstance().getSharedPreferences().edit()
                .putBoolean("signedIn", true).putString("userId", detail.dataList.get(0).getUserId()).commit();

        tap(card(detail).ibMenu);
        await(detail::isFinishing);
        assertEquals(detail.getString(R.string.deleted), ShadowToast.getTextOfLatestToast());

        // The next read finds no such post.
        assertEquals("No such post.", ShopScreens.call("GET", "v1/post?postId=" + detail.dataList.get(0).getPostId(),
                AppController.getInstance().getApiToken(), null).get("message").getAsString());
        // Building again from the same intent reads the post afresh; once the reasons have loaded,
        // the post list must be empty.
        SocialDetailActivity again = Robolectric.buildActivity(SocialDetailActivity.class, detail.getIntent()).setup().get();
        await(() -> again.arrayAdapter.getCount() > 0);
        assertTrue(again.dataList.isEmpty());
    }

    /** The detail's card as it is laid out in its window. */
    static ViewHolder shown(SocialDetailActivity detail) {
        // Unlike card, this only idles the main looper before looking up the holder at position 0.
        shadowOf(Looper.getMainLooper()).idle();
        return (ViewHolder) detail.rvList.findViewHolderForAdapterPosition(0);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void aFollowFromThePostShowsInMyFollowingList() throws Exception {
        // The following count of 1 asserted below assumes this account follows no one before the
        // tap.
        SignIn.as("alice@example.com", "alice123");
        SocialDetailActivity detail = openFromFeed("Sunrise over the ridge");
        Tap.tap(shown(detail).tvFollow);
        await(() -> detail.dataList.get(0).getFollowStatus() == 1);

        // The Profile tab counts it, and its following count opens the list.
        chat.hola.com.app.home.profile.ProfileFragment profile = ProfileFragmentTest.openProfileTab();
        TextView count = profile.getView().findViewById(R.id.tvFollowingCount);
        assertEquals("1", count.getText().toString());
        Tap.tap(count);
        FollowersActivity following = Robolectric.buildActivity(FollowersActivity.class,
                shadowOf(profile.getActivity()).getNextStartedActivity()).setup().get();
        RecyclerView list = following.findViewById(R.id.recyclerFollowers);
        await(() -> list.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The one row of the following list must be the post's author.
        assertEquals("maya", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvFollowerUserName)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void aLikeFromThePostShowsOnMyLikedTab() throws Exception {
        SignIn.as("dave@example.com", "dave123");
        SocialDetailActivity detail = openFromFeed("Street noodles");
        Tap.tap(shown(detail).ibLike);
        await(() -> detail.dataList.get(0).isLiked());

        // Tab index 2 of the Profile tab is the liked list, and it must hold exactly this one
        // like.
        RecyclerView liked = ProfileFragmentTest.openTab(ProfileFragmentTest.openProfileTab(), 2);
        await(() -> liked.getAdapter().getItemCount() == 1);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void aPostMadeOnThePostScreenAndDeletedStaysDeleted() throws Exception {
        SignIn.as("carol@example.com", "carol123");
        java.io.File video = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "recorded.mp4");
        // Writes a small file into the app's cache, which is passed below as the recorded video's
        // path and as the only entry of videoArray.
        java.nio.file.Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // As the video kit's record screen opens it.
        PostActivity screen = Robolectric.buildActivity(PostActivity.class, new Intent()
                .putExtra("path", video.getPath()).putExtra("type", "video")
                .putExtra("videoArray", new java.util.ArrayList<>(java.util.Arrays.asList(video.getPath())))).setup().get();
        ((TextView) screen.findViewById(R.id.etPostTitle)).setText("Here and gone");
        // Publishing finishes the post screen once it is done, after which the feed must hold a
        // card with this title.
        tap(screen.findViewById(R.id.btnPublish));
        await(screen::isFinishing);

        SocialDetailActivity detail = openFromFeed("Here and gone");
        Tap.tap(shown(detail).ibMenu);
        // The menu tap on one's own post deletes it and finishes the detail with the deleted
        // toast.
        await(detail::isFinishing);
        assertEquals(detail.getString(R.string.deleted), ShadowToast.getTextOfLatestToast());

        // The feeds read again leave it out.
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        PopularFragment feed = null;
        for (Fragment f : landing.getSupportFragmentManager().getFragments()) {
            if (f instanceof PopularFragment) feed = (PopularFragment) f;
        }
        PopularFragment again = feed;
        // A new launcher reads the feed afresh; once at least four posts have loaded, none of them
        // may carry the deleted title.
        await(() -> again.dataList.size() >= 4);
        for (chat.hola.com.app.home.model.Data d : again.dataList) assertTrue(!"Here and gone".equals(d.getTitle()));
    }

    /** The exclusive post of this title opened from its card on the Exclusive tab, with coins in the guest's coin wallet. */
    static SocialDetailActivity openExclusive(String title, double coins) throws Exception {
        XclusiveFragment tab = XclusiveFeedTest.openTab();
        // The balance is written after the tab has opened and before the card is tapped.
        WalletFixture.setBalance(backend, me(), "COIN", coins);
        int pos = 0;
        while (!title.equals(tab.dataList.get(pos).getTitle())) pos++;
        // The title must be among the exclusive posts already loaded, since the search above does
        // not fetch more pages.
        tap(onCard(tab.rvList, pos, R.id.ivMedia));
        SocialDetailActivity detail = Robolectric.buildActivity(SocialDetailActivity.class,
                shadowOf(tab.getActivity()).getNextStartedActivity()).setup().get();
        // Only the post's arrival is awaited here, not the report reasons as in openFromFeed.
        await(() -> detail.dataList.size() == 1);
        return detail;
    }

    /**
     * The signed-in user's id, as the backend reports it for the current session token.
     */
    static String me() throws Exception {
        return ShopScreens.call("GET", "v1/profile", AppController.getInstance().getApiToken(), null)
                .getAsJsonObject("data").get("userId").getAsString();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void unlockAnExclusivePostWithCoinsRefusedWhenShort() throws Exception {
        SocialDetailActivity detail = openExclusive("Members only: studio tour", 15);
        // Not bought: its price in place of its media.
        assertEquals(View.VISIBLE, shown(detail).rlPaidPostOverlay.getVisibility());
        assertEquals(View.GONE, shown(detail).mCover.getVisibility());
        assertEquals("20 coins", shown(detail).tvUnlockCoins.getText().toString());

        tap(shown(detail).llUnlock);
        // 15 coins are fewer than the 20 the post costs, so the unlock is refused with
        // insufficient_balance and the balance stays 15.
        await(() -> detail.getString(R.string.insufficient_balance).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(15, WalletFixture.balance(backend, me(), "COIN"), 0);

        WalletFixture.setBalance(backend, me(), "COIN", 25);
        // With 25 coins and the author zeroed, the unlock moves exactly the price: 25 − 20 = 5
        // left for the buyer and 20 for the author.
        WalletFixture.setBalance(backend, "u-sam", "COIN", 0);
        tap(shown(detail).llUnlock);
        await(() -> detail.dataList.get(0).getPurchased());
        assertEquals(View.GONE, shown(detail).rlPaidPostOverlay.getVisibility());
        assertEquals(View.VISIBLE, shown(detail).mCover.getVisibility());
        assertEquals(5, WalletFixture.balance(backend, me(), "COIN"), 0);
        assertEquals(20, WalletFixture.balance(backend, "u-sam", "COIN"), 0);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void subscribeToTheAuthorOfAnExclusivePost() throws Exception {
        SocialDetailActivity detail = openExclusive("Members only: map of the trail", 60);
        assertEquals("50 coins", shown(detail).tvSubscribeCoins.getText().toString());
        tap(shown(detail).llSubscribe);
        await(() -> detail.dataList.get(0).getPurchased());
        // The 50-coin subscription leaves 60 − 50 = 10, and it also removes the overlay from this
        // post.
        assertEquals(10, WalletFixture.balance(backend, me(), "COIN"), 0);
        assertEquals(View.GONE, shown(detail).rlPaidPostOverlay.getVisibility());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void aTipFromTheListPaysTheAuthor() throws Exception {
        SignIn.as("bob@example.com", "bob123");
        SocialDetailActivity detail = openFromFeed("Sunrise over the ridge");
        // The author is read from the post itself; the tipper then starts with 30 coins and the
        // author with 0.
        String author = detail.dataList.get(0).getUserId();
        WalletFixture.setBalance(backend, me(), "COIN", 30);
        WalletFixture.setBalance(backend, author, "COIN", 0);

        tap(shown(detail).tvSendTip);
        AlertDialog tips = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the tip list is 10 coins.
        assertEquals("10", tips.getListView().getAdapter().getItem(1));
        settle();
        tap(tips.getListView().getChildAt(1));
        // The list's item click runs after its pressed state (a delayed post): settle lets it run.
        settle();
        // After the tip the card must show home_tip_sent for 10; the author then has 10 coins and
        // the tipper 30 − 10 = 20.
        await(() -> detail.getString(R.string.home_tip_sent, "10").equals(shown(detail).tvTipCollect.getText().toString()));
        assertEquals(10, WalletFixture.balance(backend, author, "COIN"), 0);
        assertEquals(20, WalletFixture.balance(backend, me(), "COIN"), 0);
    }
}
