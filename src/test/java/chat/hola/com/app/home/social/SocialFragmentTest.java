/*
 * Robolectric tests of the SocialFragment list reached from the launcher's side menu, run against
 * an MqttBroker and a BackendServer started once for the class. Every test goes through open(),
 * which waits for the app's API token, signs in, taps the side-menu entry, finds the fragment by
 * its "live" tag and waits for at least four cards. Taps then reach a card's child view through
 * onCard. Results are read from started Intents, dialogs, toasts or the fragment's own fields,
 * with await and settle letting asynchronous work finish. After each test the app drops its MQTT
 * connection so the next sign-in starts fresh.
 */
package chat.hola.com.app.home.social;

import static chat.hola.com.app.Tap.tap;
import static chat.hola.com.app.home.LandingActivityTest.await;
import static chat.hola.com.app.home.LandingActivityTest.onCard;
import static chat.hola.com.app.home.LandingActivityTest.settle;
import static chat.hola.com.app.home.LandingActivityTest.tapSideMenu;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import backend.BackendServer;

import chat.hola.com.app.AppController;
import chat.hola.com.app.MqttBroker;
import chat.hola.com.app.authentication.login.SignIn;
import chat.hola.com.app.ecom.pdp.ProductDetailsActivity;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.LandingActivityTest;
import chat.hola.com.app.home.comment.CommentFragment;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.profileScreen.ProfileActivity;
import chat.hola.com.app.profileScreen.discover.DiscoverActivity;
import chat.hola.com.app.socialDetail.SocialDetailActivity;

import com.lanrato.app.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The social list over the launcher: a card opens its post, author and comments, likes and saves
 * it; its send button opens the share sheet of friends, whose Send puts the post's link in the
 * friend's chat, and Done counts the share, as the next read of the list shows.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialFragmentTest {
    private static MqttBroker broker;
    /**
     * Both servers are static and shared by every test; one test stops and restarts the backend,
     * so the field is reassigned there.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The broker starts before the backend and stops after it.
        broker = MqttBroker.start();
        backend = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.stop();
        broker.stop();
    }

    /** Each test signs alice in: its link leaves the broker, so that it doesn't push the next test's, of the same client id, off. */
    @After
    public void leaveTheBroker() {
        AppController.getInstance().disconnectMqtt();
    }

    /**
     * Scans the fragment's loaded posts for postId and returns its share count; -1 when the post
     * is absent, so an await on a count keeps polling.
     */
    static int shares(SocialFragment social, String postId) {
        for (Data d : social.posts) if (d.getPostId().equals(postId)) return d.getShareCount();
        return -1;
    }

    /** The social list, from the launcher's side menu. */
    static SocialFragment open(LandingActivity activity) throws Exception {
        // The launcher obtains its token asynchronously; signing in before that happens would race
        // it.
        await(() -> AppController.getInstance().getApiToken() != null);
        SignIn.as("alice@example.com", "alice123");
        tapSideMenu(activity, R.id.actionSocial);
        // The fragment is found by the tag "live"; a cast failure or null here means the side-menu
        // entry added something else.
        SocialFragment social = (SocialFragment) activity.getSupportFragmentManager().findFragmentByTag("live");
        // At least four cards, since the tests use index 1 and search the list by title.
        await(() -> social.adapter.getItemCount() >= 4);
        settle();
        return social;
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void shareAPostCountsOnTheNextRead() throws Exception {
        LandingActivity activity = LandingActivityTest.launch().get();
        SocialFragment social = open(activity);
        String postId = social.posts.get(1).getPostId();
        // The count is captured before sharing so the next read can be compared with it.
        int before = social.posts.get(1).getShareCount();

        // The card's send button opens the friends sheet in the fragment.
        tap(onCard(social.socialRv, 1, R.id.ibSend));
        assertEquals(View.VISIBLE, social.bottomSheet.getVisibility());
        settle();
        tap(social.btnDone);
        assertEquals(View.GONE, social.bottomSheet.getVisibility());
        // The fragment clears sharing once Done's share request has completed; re-reading earlier
        // could still show the old count.
        await(() -> social.sharing == null);

        social.getPosts();
        // For example, a count of 3 before means the re-read must show 4.
        await(() -> shares(social, postId) == before + 1);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void aCardOpensItsPostCommentsAndAuthorAndLikesAndSaves() throws Exception {
        LandingActivity activity = LandingActivityTest.launch().get();
        SocialFragment social = open(activity);
        Data post = social.posts.get(1);

        tap(onCard(social.socialRv, 1, R.id.ivMedia));
        // Each tap's Intent is taken in order; getNextStartedActivity consumes it, so the next
        // tap's Intent comes next.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SocialDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(post.getPostId(), opened.getStringExtra("postId"));
        tap(onCard(social.socialRv, 1, R.id.profileNameTv));
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(post.getUserId(), opened.getStringExtra("userId"));

        tap(onCard(social.socialRv, 1, R.id.ibLike));
        // Liking and saving complete asynchronously, so each flag is polled on the list entry.
        await(() -> social.posts.get(1).isLiked());
        tap(onCard(social.socialRv, 1, R.id.ibSaved));
        await(() -> social.posts.get(1).isBookMarked());
        // The next read shows both.
        social.getPosts();
        // post is the entry from before the re-read; requiring a different object proves the flags
        // come from the server, not from the old entry.
        await(() -> social.posts.get(1) != post && social.posts.get(1).isLiked() && social.posts.get(1).isBookMarked());

        // On this card ibShare adds a comments fragment to the activity rather than starting a
        // screen.
        tap(onCard(social.socialRv, 1, R.id.ibShare));
        boolean comments = false;
        // Any CommentFragment among the activity's fragments counts; the loop ORs the match over
        // all of them.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) comments |= f instanceof CommentFragment;
        assertTrue(comments);
    }

    /** A read while the backend is away shows the network error; the next read, once it is back, takes it away. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theNetworkErrorGoesOnceTheListLoadsAgain() throws Exception {
        LandingActivity activity = LandingActivityTest.launch().get();
        SocialFragment social = open(activity);
        // The port is read from the system property so the restart below uses the same address the
        // app calls.
        int port = java.net.URI.create(System.getProperty(BackendServer.PROPERTY)).getPort();
        backend.stop();
        try {
            social.getPosts();
            await(() -> social.llNetworkError.getVisibility() == View.VISIBLE);
        } finally {
            backend = BackendServer.start(port);
        }
        // Signs in again against the restarted backend before the next read.
        SignIn.as("alice@example.com", "alice123");
        social.getPosts();
        await(() -> social.llNetworkError.getVisibility() == View.GONE);
        assertTrue(social.adapter.getItemCount() >= 4);
    }

    /** The messages of token's user with userId, as the chat reads them ("" while none can be read). */
    static String chat(String token, String userId) {
        try {
            // The request is made with the given user's token, so it reads that user's side of the
            // chat with userId.
            return SignIn.call("GET", "v1/messages?recipientId=" + userId, token, null);
        } catch (Exception e) {
            // Any failure turns into "", so a polling await retries instead of failing on the
            // first error.
            return "";
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void sendThePostToAFriendReachesTheirChat() throws Exception {
        LandingActivity activity = LandingActivityTest.launch().get();
        SocialFragment social = open(activity);
        // Sending goes through MQTT, so the test waits until the app can publish.
        await(AppController.getInstance()::canPublish);
        // The expected message text contains the base URL joined directly to the post id.
        String link = activity.getString(R.string.dynamic_link_base_url) + social.posts.get(1).getPostId();

        tap(onCard(social.socialRv, 1, R.id.ibSend));
        await(() -> social.friendAdapter.getItemCount() == 2);
        settle();
        // The friends list order isn't fixed; the row whose id is "u-bob" is chosen, else row 1.
        int bobsRow = "u-bob".equals(social.friends.get(0).getId()) ? 0 : 1;
        tap(social.shareList.getLayoutManager().findViewByPosition(bobsRow).findViewById(R.id.tbSend));
        settle();
        // The row's button label changes to "Sent" once that friend's send is done.
        assertEquals("Sent", ((android.widget.TextView) social.shareList.getLayoutManager().findViewByPosition(bobsRow)
                .findViewById(R.id.tbSend)).getText().toString());

        // Alice's friend bob finds it in his chat with her.
        String bob = SignIn.token("bob@example.com", "bob123");
        String alice = AppController.getInstance().getUserId_2();
        // Delivery is asynchronous; the chat is polled until the link appears.
        await(() -> chat(bob, alice).contains(link));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void findPeopleOpensDiscoverPeople() throws Exception {
        LandingActivity activity = LandingActivityTest.launch().get();
        SocialFragment social = open(activity);
        // Set-up: an empty list shows the button, as with no posts to show.
        social.posts.clear();
        // Clearing posts and refreshing the adapter stands for a list with no posts; the empty
        // view is then shown by hand.
        social.adapter.notifyDataSetChanged();
        social.llEmpty.setVisibility(View.VISIBLE);
        settle();

        // The Find People button is inside the empty view made visible above.
        tap(social.btnFindPeople);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(DiscoverActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** A card's products bar shows the post's products, one opened on its page; its "…" reports the post with one of the backend's reasons. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void aCardsProductsBarAndMenuDoAsTheHomeFeeds() throws Exception {
        LandingActivity activity = LandingActivityTest.launch().get();
        SocialFragment social = open(activity);
        int pos = 0;
        while (!"Sunrise over the ridge".equals(social.posts.get(pos).getTitle())) pos++;

        // rlAction on the card opens a list dialog of the post's products.
        tap(onCard(social.socialRv, pos, R.id.rlAction));
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog products = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the products dialog is expected to be "Reading Chair"; the tap below uses the
        // same row.
        assertEquals("Reading Chair", products.getListView().getAdapter().getItem(1));
        settle();
        tap(products.getListView().getChildAt(1));
        settle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // That product row opens its details screen with productId "103".
        assertEquals("103", opened.getStringExtra("productId"));

        tap(onCard(social.socialRv, pos, R.id.tvOptions));
        // Waits for a dialog other than the products one whose list has loaded, since the report
        // reasons come from the backend.
        await(() -> ShadowDialog.getLatestDialog() != products
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount() > 0);
        settle();
        // The first reason is chosen; the toast confirming the report arrives asynchronously.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getChildAt(0));
        settle();
        await(() -> activity.getString(R.string.reported_post).equals(ShadowToast.getTextOfLatestToast()));
    }
}
