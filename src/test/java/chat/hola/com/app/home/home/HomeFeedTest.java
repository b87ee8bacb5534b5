/*
 * Checks the launcher's Following and Exclusive feeds and two paths out of the For You feed,
 * against a backend server started once for the class. Each test launches LandingActivity, finds
 * the feed fragment it needs and waits on that feed's state through await. Follow and unfollow are
 * sent straight to the backend with ShopScreens.call, and refresh then reloads the feed. The coin
 * test compares both feeds' coin labels with the balance the launcher keeps in shared preferences.
 * The last two tests check the profile intent that a card's picture starts, and the comment
 * screen's text contrast and Back handling.
 */
package chat.hola.com.app.home.home;

import static chat.hola.com.app.Tap.tap;
import static chat.hola.com.app.home.LandingActivityTest.await;
import static chat.hola.com.app.home.LandingActivityTest.onCard;
import static chat.hola.com.app.home.LandingActivityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import backend.BackendServer;

import chat.hola.com.app.AppController;
import chat.hola.com.app.ecom.ShopScreens;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.LandingActivityTest;
import chat.hola.com.app.home.comment.CommentFragment;
import chat.hola.com.app.home.model.Data;

import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The Following tab: empty while one follows nobody, it offers suggested people; following one
 * brings their posts into the feed, unfollowing takes them out.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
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
     * True when any loaded post has exactly that username; an empty list gives false.
     */
    static boolean hasPostOf(HomeFragment feed, String userName) {
        for (Data d : feed.dataList) if (userName.equals(d.getUsername())) return true;
        return false;
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void suggestedPeopleAndFollowingFromTheFeed() throws Exception {
        LandingActivity activity = LandingActivityTest.launch().get();
        // Waits until the launcher holds an API token. The session is then marked signed in as u1
        // with commit, so the values are written before the next step.
        await(() -> AppController.getInstance().getApiToken() != null);
        AppController.getInstance().getSharedPreferences().edit()
                .putBoolean("signedIn", true).putString("userId", "u1").commit();

        settle();
        tap(activity.findViewById(R.id.tVFollowing));
        HomeFragment found = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) found = (HomeFragment) f;
        }
        HomeFragment feed = found;
        // While the user follows nobody, the feed shows its empty layout.
        await(() -> feed.llEmpty.getVisibility() == View.VISIBLE);

        settle();
        tap(feed.getView().findViewById(R.id.btnFindPeople));
        // After Find People, four suggestions are expected from the backend, and their list must
        // be visible.
        await(() -> feed.suggestUserAdapter.getItemCount() == 4);
        assertEquals(View.VISIBLE, feed.rvSuggestUser.getVisibility());

        // Set-up: a follow of leo, through the stand-in (a post's follow button sends the same; a suggestion has none).
        String token = AppController.getInstance().getApiToken();
        ShopScreens.call("POST", "v1/follow", token, "{\"followingId\":\"u-leo\"}");
        // The follow went to the backend rather than through the screen, so the feed is reloaded
        // explicitly.
        feed.refresh();
        await(() -> hasPostOf(feed, "leo"));
        assertEquals(View.GONE, feed.llEmpty.getVisibility());

        ShopScreens.call("POST", "v1/unfollow", token, "{\"followingId\":\"u-leo\"}");
        feed.refresh();
        // After the unfollow, the reload brings no posts, and the empty layout comes back.
        await(() -> feed.llEmpty.getVisibility() == View.VISIBLE);
        assertTrue(feed.dataList.isEmpty());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theFollowingAndExclusiveFeedsCoinButtonsShowTheStoredBalance() throws Exception {
        org.robolectric.android.controller.ActivityController<LandingActivity> launcher = LandingActivityTest.launch();
        // Signs in through SignIn.as while the launcher is already running.
        chat.hola.com.app.authentication.login.SignIn.as("carol@example.com", "carol123");
        // Back at the front, the launcher reads the coin wallet and stores its balance.
        launcher.pause().resume();
        android.content.SharedPreferences prefs = AppController.getInstance().getSharedPreferences();
        await(() -> prefs.contains("coinBalance"));
        LandingActivity activity = launcher.get();

        settle();
        tap(activity.findViewById(R.id.tVFollowing));
        settle();
        tap(activity.findViewById(R.id.tVExclusive));
        settle();
        // Counts the feed fragments checked, so the final check fails if either tab's fragment was
        // never added.
        int feeds = 0;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment || f instanceof chat.hola.com.app.home.xclusive.XclusiveFragment) {
                feeds++;
                // Each feed's coin label must show the stored balance string exactly.
                assertEquals(prefs.getString("coinBalance", null), ((FeedFragment<?>) f).tvCoinBalance.getText().toString());
                // The label must be hidden exactly on HomeFragment and shown on the Exclusive
                // feed.
                assertEquals(f instanceof HomeFragment, !((FeedFragment<?>) f).tvCoinBalance.isShown());
            }
        }
        assertEquals(2, feeds);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void aCardsAuthorOpensTheirProfile() throws Exception {
        LandingActivity activity = LandingActivityTest.launch().get();
        FeedFragment<?> feed = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof chat.hola.com.app.home.popular.PopularFragment) feed = (FeedFragment<?>) f;
        }
        FeedFragment<?> forYou = feed;
        await(() -> forYou.dataList.size() >= 2);

        // Taps the author's picture on card 1; the intent is then read from the shadow activity
        // instead of being launched.
        tap(onCard(forYou.rvList, 1, R.id.ivProfilePic));
        android.content.Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(chat.hola.com.app.profileScreen.ProfileActivity.class.getName(), opened.getComponent().getClassName());
        // The userId extra must be the author of the second loaded post.
        assertEquals(forYou.dataList.get(1).getUserId(), opened.getStringExtra("userId"));
    }

    /** A card's comments over the feed: the rows read on the dark screen, the field says what it takes; Back closes them onto the feed as it was. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void aCardsCommentsReadClearlyAndBackClosesThemOntoTheFeed() throws Exception {
        LandingActivity activity = LandingActivityTest.launch().get();
        FeedFragment<?> feed = activity.popularFragment;
        await(() -> feed.dataList.size() >= 2);
        tap(onCard(feed.rvList, 1, R.id.ibShare));
        // Takes the last fragment in the manager's list, which is expected to be the
        // CommentFragment just added by the tap.
        CommentFragment comments = (CommentFragment) activity.getSupportFragmentManager().getFragments()
                .get(activity.getSupportFragmentManager().getFragments().size() - 1);
        settle();
        TextView field = comments.getView().findViewById(R.id.etComment);
        assertEquals(activity.getString(R.string.comment_hint), field.getHint().toString());
        tap(field);
        field.setText("Lovely light");
        tap(comments.getView().findViewById(R.id.ibSend));
        RecyclerView rows = comments.getView().findViewById(R.id.rvCommentList);
        // Waits until at least one row is laid out, so child 0 exists.
        await(() -> rows.getChildCount() > 0);
        for (int id : new int[]{R.id.tvUserName, R.id.commentTextView, R.id.tvTime}) {
            // Each of the three row texts must have a contrast ratio of at least 4.5 to 1 against
            // the white_black colour.
            assertTrue(ColorUtils.calculateContrast(((TextView) rows.getChildAt(0).findViewById(id)).getCurrentTextColor(),
                    activity.getColor(R.color.white_black)) >= 4.5);
        }

        // A full Back press is a down event followed by an up event; idling the looper afterwards
        // lets the fragment's removal complete.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(comments.isAdded());
        assertTrue(feed.isVisible() && !activity.isFinishing());
        assertEquals(R.id.home, activity.bottomNavigationView.getSelectedItemId());
        // No exit asked for: that comes with a Back on the feed itself.
        assertFalse(activity.getString(R.string.back_press_message).equals(ShadowToast.getTextOfLatestToast()));
    }
}
