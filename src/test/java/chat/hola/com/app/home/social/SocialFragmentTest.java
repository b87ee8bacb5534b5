package chat.hola.com.app.home.social;

import static chat.hola.com.app.Tap.tap;
import static chat.hola.com.app.home.LandingActivityTest.await;
import static chat.hola.com.app.home.LandingActivityTest.onCard;
import static chat.hola.com.app.home.LandingActivityTest.settle;
import static chat.hola.com.app.home.LandingActivityTest.tapSideMenu;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import backend.BackendServer;

import chat.hola.com.app.AppController;
import chat.hola.com.app.authentication.login.SignIn;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.LandingActivityTest;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.profileScreen.discover.DiscoverActivity;

import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The social list over the launcher: a card's send button opens the share sheet of friends, and
 * Done counts the share, as the next read of the list shows.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialFragmentTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    static int shares(SocialFragment social, String postId) {
        for (Data d : social.posts) if (d.getPostId().equals(postId)) return d.getShareCount();
        return -1;
    }

    /** The social list, from the launcher's side menu. */
    static SocialFragment open(LandingActivity activity) throws Exception {
        await(() -> AppController.getInstance().getApiToken() != null);
        SignIn.as("alice@example.com", "alice123");
        tapSideMenu(activity, R.id.actionSocial);
        SocialFragment social = (SocialFragment) activity.getSupportFragmentManager().findFragmentByTag("live");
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
        int before = social.posts.get(1).getShareCount();

        tap(onCard(social.socialRv, 1, R.id.ibSend));
        assertEquals(View.VISIBLE, social.bottomSheet.getVisibility());
        settle();
        tap(social.btnDone);
        assertEquals(View.GONE, social.bottomSheet.getVisibility());
        await(() -> social.sharing == null);

        social.getPosts();
        await(() -> shares(social, postId) == before + 1);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void findPeopleOpensDiscoverPeople() throws Exception {
        LandingActivity activity = LandingActivityTest.launch().get();
        SocialFragment social = open(activity);
        // Set-up: an empty list shows the button, as with no posts to show.
        social.posts.clear();
        social.adapter.notifyDataSetChanged();
        social.llEmpty.setVisibility(View.VISIBLE);
        settle();

        tap(social.btnFindPeople);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(DiscoverActivity.class.getName(), opened.getComponent().getClassName());
    }
}
