package chat.hola.com.app.home.social;

import static chat.hola.com.app.home.LandingActivityTest.await;
import static org.junit.Assert.assertEquals;

import android.view.View;

import backend.BackendServer;

import chat.hola.com.app.AppController;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.model.Data;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

    @Test
    public void shareAPostCountsOnTheNextRead() throws Exception {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        await(() -> AppController.getInstance().getApiToken() != null);
        SocialFragment social = new SocialFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, social).commitNow();
        await(() -> social.adapter.getItemCount() >= 4);
        String postId = social.posts.get(1).getPostId();
        int before = social.posts.get(1).getShareCount();

        social.onSendClick(1);
        assertEquals(View.VISIBLE, social.bottomSheet.getVisibility());
        social.done();
        assertEquals(View.GONE, social.bottomSheet.getVisibility());
        await(() -> social.sharing == null);

        social.getPosts();
        await(() -> shares(social, postId) == before + 1);
    }
}
