package chat.hola.com.app.home.stories;

import static chat.hola.com.app.home.LandingActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import backend.BackendServer;

import chat.hola.com.app.AppController;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.stories.model.StoryData;
import chat.hola.com.app.preview.PreviewActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Stories over the launcher: the others' recent stories, one's own played in PreviewActivity, and
 * who viewed it.
 */
@RunWith(RobolectricTestRunner.class)
public class StoriesFragTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void watchOnesStoryAndSeeWhoViewedIt() throws Exception {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        await(() -> AppController.getInstance().getApiToken() != null);
        // A story of one's own, and Carol's view of it (as her phone's story preview sends it).
        String storyId = new org.json.JSONObject(chat.hola.com.app.authentication.login.SignIn.call("POST", "v1/story",
                AppController.getInstance().getApiToken(), new org.json.JSONObject().put("type", 3).put("text", "Hi")))
                .getJSONObject("data").getString("id");
        chat.hola.com.app.authentication.login.SignIn.call("POST", "v1/story/view",
                chat.hola.com.app.authentication.login.SignIn.token("carol@example.com", "carol123"),
                new org.json.JSONObject().put("storyId", storyId));
        StoriesFrag stories = new StoriesFrag();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, stories).commitNow();
        await(() -> stories.myStory != null);
        assertEquals(4, stories.adapter.getItemCount());

        stories.seeStory();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(1, ((StoryData) play.getSerializableExtra("data")).getPosts().size());

        stories.storyOption();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog viewers = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, viewers.getListView().getAdapter().getCount());
        assertEquals("carol", viewers.getListView().getAdapter().getItem(0));
    }
}
