/*
 * Robolectric tests of the stories screens against a local backend that is started once before the
 * tests and stopped after them. The first test carries a text status from the add button through
 * the post screen and back into the list, then into the preview and its viewers sheet, and finally
 * deletes it. A view is posted straight to the API under another user's token so that the sheet
 * has one row. The second test opens the video player with a file URL and closes it. The backend
 * is the only state the tests share.
 */
package chat.hola.com.app.mystories;

import static chat.hola.com.app.profileScreen.ProfileTests.await;
import static chat.hola.com.app.profileScreen.ProfileTests.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.AppController;
import chat.hola.com.app.authentication.login.SignIn;
import chat.hola.com.app.poststatus.PostStatusActivity;
import chat.hola.com.app.preview.PreviewActivity;
import chat.hola.com.app.preview.ViewerFragment;
import chat.hola.com.app.profileScreen.ProfileTests;
import chat.hola.com.app.profileScreen.star_video.PlayVideoActivity;

import com.lanrato.app.R;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Stories: a text status posted (an empty one is not), listed in my stories, previewed with who
 * saw it (a view another user sent), deleted; and a star's video played.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xhdpi")
public class MyStoriesActivityTest {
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
    public void postsATextStatusThenPreviewsAndDeletesIt() throws Exception {
        ProfileTests.start(true);
        MyStoriesActivity mine = Robolectric.buildActivity(MyStoriesActivity.class).setup().get();
        RecyclerView stories = mine.findViewById(R.id.rV_myStories);

        click(mine.findViewById(R.id.fab));
        // The add button starts the post screen for a result. This same intent is later handed to
        // receiveResult so that the reply matches the request.
        Intent add = shadowOf(mine).getNextStartedActivityForResult().intent;
        PostStatusActivity status = Robolectric.buildActivity(PostStatusActivity.class, add).setup().get();
        // Tapping done with the field still empty must be refused with this toast, and the screen
        // must not close.
        click(status.findViewById(R.id.iV_done));
        assertEquals("Please write your status", ShadowToast.getTextOfLatestToast());
        ((EditText) status.findViewById(R.id.eT_status)).setText("Off to the mountains");
        click(status.findViewById(R.id.iV_bgColor));
        click(status.findViewById(R.id.iV_done));
        // The post screen finishes only after the status has gone out, so the list is not reloaded
        // before then.
        await(status::isFinishing);

        // The result from the separately built post screen is delivered here by hand. The wait
        // below shows that RESULT_OK makes the list load the new story.
        shadowOf(mine).receiveResult(add, android.app.Activity.RESULT_OK, null);
        await(() -> stories.getAdapter().getItemCount() == 1);
        View row = ProfileTests.row(stories, 0);
        assertEquals("Off to the mountains", ((TextView) row.findViewById(R.id.tvStory)).getText().toString());
        // The count reads zero because Carol's view is only posted after this check.
        assertEquals("0 views", ((TextView) row.findViewById(R.id.tvStoryViews)).getText().toString());
        // Carol sees it (as her phone's story preview sends it).
        String storyId = new JSONObject(SignIn.call("GET", "v1/story/my", AppController.getInstance().getApiToken(), null))
                .getJSONObject("data").getJSONArray("posts").getJSONObject(0).getString("id");
        // The story id is read from the owner's own list and then posted as a view under Carol's
        // token, so the viewers sheet should show exactly one row.
        SignIn.call("POST", "v1/story/view", SignIn.token("carol@example.com", "carol123"), new JSONObject().put("storyId", storyId));

        click(row);
        // Tapping a row starts the preview with a plain start, not for a result.
        Intent preview = shadowOf(mine).getNextStartedActivity();
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
        assertEquals("Off to the mountains", ((TextView) activity.findViewById(R.id.tV_status)).getText().toString());
        click(activity.findViewById(R.id.rL_viewCount));
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("viewers");
        assertTrue(sheet instanceof ViewerFragment);
        // The sheet's view is created after the fragment is added, so this waits before it looks
        // up the list inside it.
        await(() -> sheet.getView() != null);
        RecyclerView viewers = sheet.getView().findViewById(R.id.listViewer);
        await(() -> viewers.getAdapter().getItemCount() == 1);
        click(sheet.getView().findViewById(R.id.fabCross));
        // The cross removes the sheet, and the wait checks that the "viewers" tag is gone.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("viewers") == null);

        // The row captured before the preview is still bound, and its delete button empties the
        // list.
        click(row.findViewById(R.id.btnDeleteStory));
        await(() -> stories.getAdapter().getItemCount() == 0);
    }

    @Test
    public void playsAStarsVideoAndCloses() {
        PlayVideoActivity video = Robolectric.buildActivity(PlayVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class).putExtra("url", "file:///star.mp4")).setup().get();
        // The "url" extra reaches the VideoView unchanged.
        assertEquals("file:///star.mp4", shadowOf((android.widget.VideoView) video.findViewById(R.id.videoView)).getVideoURIString());
        assertFalse(video.isFinishing());
        click(video.findViewById(R.id.close));
        // Only the close tap finishes the player; the check above shows it was open before the
        // tap.
        assertTrue(video.isFinishing());
    }
}
