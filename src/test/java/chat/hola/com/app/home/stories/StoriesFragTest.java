/*
 * Drives the launcher's stories screen in Robolectric against one local backend that is started
 * for the whole class. The open helper signs in, picks stories from the side menu and waits for
 * the list to fill. The first two tests check the intent, extras, toast or viewer dialog that each
 * tap produces. The third test holds the screen's calls until the user has left, then releases
 * them and requires that RxJava reports no unhandled error.
 */
package chat.hola.com.app.home.stories;

import static chat.hola.com.app.Tap.tap;
import static chat.hola.com.app.home.LandingActivityTest.await;
import static chat.hola.com.app.home.LandingActivityTest.settle;
import static chat.hola.com.app.home.LandingActivityTest.tapSideMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import backend.BackendServer;

import chat.hola.com.app.AppController;
import chat.hola.com.app.authentication.login.SignIn;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.LandingActivityTest;
import chat.hola.com.app.home.stories.model.StoryData;
import chat.hola.com.app.preview.PreviewActivity;

import com.lanrato.app.R;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Stories, opened from the launcher's side menu: the others' recent stories (a row plays that
 * user's), one's own played in PreviewActivity, and who viewed it.
 */
@RunWith(RobolectricTestRunner.class)
public class StoriesFragTest {
    /**
     * One backend for the whole class, started before the first test and stopped after the last.
     */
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
     * Returns the fragment found under the tag "live" once its adapter has at least one row, which
     * the tests below need because they tap row 0; the cast throws if another fragment type holds
     * that tag.
     */
    static StoriesFrag open(LandingActivity activity) throws Exception {
        await(() -> AppController.getInstance().getApiToken() != null);
        SignIn.as("alice@example.com", "alice123");
        tapSideMenu(activity, R.id.actionStories);
        StoriesFrag stories = (StoriesFrag) activity.getSupportFragmentManager().findFragmentByTag("live");
        await(() -> stories.adapter.getItemCount() > 0);
        settle();
        return stories;
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void aRowOfTheSideMenusStoriesPlaysThatUsersStories() throws Exception {
        LandingActivity activity = LandingActivityTest.launch().get();
        StoriesFrag stories = open(activity);
        // The post-a-status button, with its word over it, opens the camera: the video kit's licence check refuses.
        tap(stories.getView().findViewById(R.id.iV_postStatus));
        assertEquals("camera not avaliable at present", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // The started intent must target PreviewActivity and carry, under "data", a StoryData for
        // the same user as the fragment's first story.
        tap(stories.recentStoriesRv.findViewHolderForAdapterPosition(0).itemView);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(stories.stories.get(0).getUserName(), ((StoryData) play.getSerializableExtra("data")).getUserName());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void watchOnesStoryAndSeeWhoViewedIt() throws Exception {
        LandingActivity activity = LandingActivityTest.launch().get();
        // A story of Alice's own, and Carol's view of it (as her phone's story preview sends it).
        String storyId = new org.json.JSONObject(SignIn.call("POST", "v1/story", SignIn.token("alice@example.com", "alice123"),
                new org.json.JSONObject().put("type", 3).put("text", "Hi"))).getJSONObject("data").getString("id");
        // The story is created with the owner's token and its id is read from data.id of the
        // response. The view is then posted with a second account's token, so the viewer dialog
        // below should hold that one name.
        SignIn.call("POST", "v1/story/view", SignIn.token("carol@example.com", "carol123"),
                new org.json.JSONObject().put("storyId", storyId));
        StoriesFrag stories = open(activity);
        // Waits until the own-story label shows the home_my_story text before the own-story row is
        // tapped.
        await(() -> stories.getString(R.string.home_my_story).equals(stories.myStoryTv.getText().toString()));

        tap(stories.getView().findViewById(R.id.rlMyStory));
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), play.getComponent().getClassName());
        // Exactly one post, the story created just above.
        assertEquals(1, ((StoryData) play.getSerializableExtra("data")).getPosts().size());
        // Played as one's own: the owner is no viewer of it.
        assertTrue(play.getBooleanExtra("own", false));

        tap(stories.iV_storyOption);
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The dialog's list adapter holds the viewers' names: one entry, the account that posted
        // the view.
        AlertDialog viewers = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, viewers.getListView().getAdapter().getCount());
        assertEquals("carol", viewers.getListView().getAdapter().getItem(0));
    }

    /** Home picked while the stories are on their way: their answer, after it, finds no screen to fill and breaks nothing. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void leavingTheStoriesBeforeTheirAnswerBreaksNothing() throws Exception {
        LandingActivity activity = LandingActivityTest.launch().get();
        await(() -> AppController.getInstance().getApiToken() != null);
        SignIn.as("alice@example.com", "alice123");
        // The screen's calls wait on their thread until the user has left it; an error none handles is kept.
        CountDownLatch left = new CountDownLatch(1);
        // The latch opens only after the fragment's view is gone, so any answer arrives once the
        // user has left.
        ExecutorService calls = LandingActivityTest.holdCalls(left);
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        // Unhandled RxJava errors are collected here, so the final check can require the list to
        // be empty.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            tapSideMenu(activity, R.id.actionStories);
            StoriesFrag stories = (StoriesFrag) activity.getSupportFragmentManager().findFragmentByTag("live");
            tap(activity.bottomNavigationView.findViewById(R.id.home));
            settle();
            assertNull(stories.getView());
            left.countDown();
            // An empty task queued after the latch opens; its completion is taken as the point
            // after which the released calls have run, and the looper is then idled so their
            // results reach the main thread.
            Future<?> answered = calls.submit(() -> { });
            await(answered::isDone);
            shadowOf(Looper.getMainLooper()).idle();
            for (Throwable e : errors) e.printStackTrace();
            assertTrue("errors: " + errors, errors.isEmpty());
        } finally {
            // Runs even when an assertion fails, so later tests in the same process do not run
            // with held calls or this error handler.
            RxJavaPlugins.setIoSchedulerHandler(null);
            RxJavaPlugins.setErrorHandler(null);
            calls.shutdownNow();
        }
    }
}
