/*
 * Drives a camera screen through a recording, builds the preview activity from the intent the
 * camera started, and checks where its next button leads: stories are read back from the backend
 * over HTTP, posts from the intent the preview starts. Every helper taps a view and then drains
 * the main looper, so work posted by click handlers, including any started activity, is done
 * before an assertion looks. The backend runs once for the class and a guest signs in before each
 * test. Story tests poll the backend's story list, because the upload may not be done when the
 * preview finishes.
 */
package chat.hola.com.app.LanratoCamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.AppController;
import chat.hola.com.app.LanratoCamera.CameraInFragments.CameraInFragmentsActivity;
import chat.hola.com.app.LanratoCamera.CameraInFragments.PreviewFragmentVideoActivity;
import chat.hola.com.app.LanratoCamera.duet.DuetActivity;
import chat.hola.com.app.LanratoCamera.duet.DuetVideoPreviewActivity;
import chat.hola.com.app.LanratoCamera.tabs.TabCameraActivity;
import chat.hola.com.app.Networking.BackendUrl;
import chat.hola.com.app.Tap;
import chat.hola.com.app.dublycategory.DubCategoryActivityTest;
import chat.hola.com.app.post.PostActivity;
import chat.hola.com.app.post.model.Post;
import chat.hola.com.app.post.model.PostData;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanrato.app.R;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The previews of recorded segments, opened with what the camera screens hand them: a clip saved
 * as a story reaches the backend; a segment given a colour is rendered into a new file before the
 * post screen opens (and kept as recorded when rendering fails); a duet clip goes on to posting
 * as recorded when no segment was chosen for a colour.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class PreviewVideoActivitiesTest {
    /**
     * Shared by every test; the story tests wait for exactly one story, so they rely on the
     * account signed in before each test having none yet.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the server take a free port; BackendUrl is then used to reach it.
        backend = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void signIn() throws Exception {
        // myStories() sends AppController's API token as the authorization header, so a sign-in
        // has to come before any backend read.
        DubCategoryActivityTest.signInAsGuest(BackendServer.accessTokenMillis);
    }

    private static void click(View view) {
        // Without the idle below, handlers posted by the tap would not have run when the caller
        // checks the screen.
        Tap.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity activity) {
        // Idles first so an activity started from posted work is recorded; the returned intent is
        // taken off the queue, and null comes back if none was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A clip recorded in the video tab of a camera whose capture button is the given view. */
    private static Intent record(Activity camera, int captureButton) {
        // Tab index 1, counted from 0, is the second tab.
        click(((TabLayout) camera.findViewById(R.id.tabLayout)).getTabAt(1).view);
        // Two taps on the capture button give one recording, after which the camera starts its
        // preview.
        click(camera.findViewById(captureButton));
        click(camera.findViewById(captureButton));
        return next(camera);
    }

    /** A tap on the segment bar's item at the given position. */
    private static void tap(RecyclerView bar, int position) {
        // Idles so the list has laid out its items; findViewByPosition returns null for an item
        // not laid out, and click would then fail.
        shadowOf(Looper.getMainLooper()).idle();
        click(bar.getLayoutManager().findViewByPosition(position));
    }

    /** A tap on the filter button, which slides up the colour sheet, then on the sheet's swatch. */
    private static void colour(Activity preview, int swatch) {
        click(preview.findViewById(R.id.ibFilter));
        // One second of looper time lets the sheet slide up and the swatch list lay out before it
        // is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView swatches = preview.findViewById(R.id.rvFilters);
        tap(swatches, swatch);
        // The tapped swatch's selectedSign must show, so the colour is chosen before next is
        // pressed.
        assertEquals(View.VISIBLE, swatches.getLayoutManager().findViewByPosition(swatch).findViewById(R.id.selectedSign).getVisibility());
    }

    @Test
    public void aRecordedClipIsSavedAsAStory() throws Exception {
        TabCameraActivity camera = Robolectric.buildActivity(TabCameraActivity.class,
                new Intent().putExtra("call", "story")).setup().get();
        Intent clip = record(camera, R.id.btnSnap);
        assertEquals(PreviewVideoActivity.class.getName(), clip.getComponent().getClassName());

        PreviewVideoActivity preview = Robolectric.buildActivity(PreviewVideoActivity.class, clip).setup().get();
        // The story preview shows scrollView, which the fragment preview for a post keeps GONE.
        assertEquals(View.VISIBLE, preview.scrollView.getVisibility());
        assertEquals(2, preview.rvProgressBars.getAdapter().getItemCount());
        preview.eT_caption.setText("Sunset ride");
        click(preview.findViewById(R.id.ivNext));
        assertTrue(preview.isFinishing());

        DubCategoryActivityTest.await(() -> myStories().size() == 1);
        JsonObject story = myStories().get(0).getAsJsonObject();
        assertEquals(2, story.get("type").getAsInt());
        // Fetches the stored file from its urlPath and compares its byte count with the recorded
        // file, so the upload carried the whole clip.
        try (Response kept = new OkHttpClient().newCall(new Request.Builder()
                .url(story.get("urlPath").getAsString()).build()).execute()) {
            assertEquals(new File(clip.getStringExtra("path")).length(), kept.body().bytes().length);
        }
    }

    @Test
    public void aColouredClipIsSavedAsAStory() throws Exception {
        TabCameraActivity camera = Robolectric.buildActivity(TabCameraActivity.class,
                new Intent().putExtra("call", "story")).setup().get();
        Intent clip = record(camera, R.id.btnSnap);
        // Measured before the preview opens, since rendering a coloured segment can delete the
        // recorded file.
        long recorded = new File(clip.getStringExtra("path")).length();

        PreviewVideoActivity preview = Robolectric.buildActivity(PreviewVideoActivity.class, clip).setup().get();
        // A segment must be chosen first; without one the filter button only shows a toast and the
        // sheet stays hidden.
        tap(preview.rvProgressBars, 0);
        colour(preview, 2);
        click(preview.findViewById(R.id.ivNext));

        DubCategoryActivityTest.await(() -> myStories().size() == 1);
        try (Response kept = new OkHttpClient().newCall(new Request.Builder()
                .url(myStories().get(0).getAsJsonObject().get("urlPath").getAsString()).build()).execute()) {
            // Only the byte count is compared, so this shows the story file has the recorded
            // clip's length, not whether its bytes changed.
            assertEquals(recorded, kept.body().bytes().length);
        }
    }

    @Test
    public void aClipOfTheFragmentCameraKeepsItsCaptionAsAStory() throws Exception {
        CameraInFragmentsActivity camera = Robolectric.buildActivity(CameraInFragmentsActivity.class,
                new Intent().putExtra("call", "story")).setup().get();
        Intent clip = record(camera, R.id.captureButton);
        assertEquals(PreviewFragmentVideoActivity.class.getName(), clip.getComponent().getClassName());

        PreviewFragmentVideoActivity preview = Robolectric.buildActivity(PreviewFragmentVideoActivity.class, clip).setup().get();
        // The clip's length, as a recorded file tells it.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(preview,
                Uri.parse(clip.getStringArrayListExtra("videoArray").get(0))), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        ((EditText) preview.findViewById(R.id.eT_caption)).setText("Sunset ride");
        // The caption is set before next, which closes the preview and starts the save.
        click(preview.findViewById(R.id.ivNext));
        assertTrue(preview.isFinishing());

        DubCategoryActivityTest.await(() -> myStories().size() == 1);
        // The story as kept on the device for its upload.
        Map<String, ?> rows = preview.getSharedPreferences("posts", Context.MODE_PRIVATE).getAll();
        // Exactly one stored row is expected for the one story.
        assertEquals(1, rows.size());
        // The row is JSON for PostData, whose data field is itself JSON for a Post, hence the two
        // parses.
        PostData row = new Gson().fromJson((String) rows.values().iterator().next(), PostData.class);
        assertEquals("Sunset ride", new Gson().fromJson(row.getData(), Post.class).getCaption());
    }

    private static JsonArray myStories() {
        // Asks the backend for the signed-in account's stories and returns the data.posts array.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(BackendUrl.get("v1/story/my"))
                .header("authorization", AppController.getInstance().getApiToken()).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").getAsJsonArray("posts");
        } catch (Exception e) {
            // Any failure, whether the request or the parse, becomes an AssertionError, so the
            // method needs no throws clause and a failed read fails the test.
            throw new AssertionError(e);
        }
    }

    @Test
    public void aColouredSegmentIsRenderedIntoANewFileBeforePosting() {
        CameraInFragmentsActivity camera = Robolectric.buildActivity(CameraInFragmentsActivity.class,
                new Intent().putExtra("call", "post")).setup().get();
        Intent clip = record(camera, R.id.captureButton);
        assertEquals(PreviewFragmentVideoActivity.class.getName(), clip.getComponent().getClassName());
        String recorded = clip.getStringArrayListExtra("videoArray").get(0);

        PreviewFragmentVideoActivity preview = Robolectric.buildActivity(PreviewFragmentVideoActivity.class, clip).setup().get();
        // For a post, scrollView is hidden on the fragment preview.
        assertEquals(View.GONE, preview.findViewById(com.hbb20.R.id.scrollView).getVisibility());
        tap(preview.findViewById(R.id.rvProgressBars), 0);
        colour(preview, 2);
        click(preview.findViewById(R.id.ivNext));

        Intent post = next(preview);
        assertEquals(PostActivity.class.getName(), post.getComponent().getClassName());
        // The path extra still names the recorded file, while videoArray carries the rendered one.
        assertEquals(recorded, post.getStringExtra("path"));
        ArrayList<String> videoArray = post.getStringArrayListExtra("videoArray");
        assertNotEquals(recorded, videoArray.get(0));
        assertTrue(new File(videoArray.get(0)).exists());
        // The recorded segment is gone once its rendered copy has replaced it in videoArray.
        assertFalse(new File(recorded).exists());
    }

    @Test
    public void aSegmentThatCantBeRenderedIsPostedAsRecorded() {
        TabCameraActivity camera = Robolectric.buildActivity(TabCameraActivity.class,
                new Intent().putExtra("call", "post")).setup().get();
        Intent clip = record(camera, R.id.btnSnap);
        String recorded = clip.getStringArrayListExtra("videoArray").get(0);

        PreviewVideoActivity preview = Robolectric.buildActivity(PreviewVideoActivity.class, clip).setup().get();
        tap(preview.rvProgressBars, 0);
        colour(preview, 3);
        // Deleting the segment's file before next leaves rendering nothing to read, so it fails.
        assertTrue(new File(recorded).delete());
        click(preview.findViewById(R.id.ivNext));

        Intent post = next(preview);
        assertEquals(PostActivity.class.getName(), post.getComponent().getClassName());
        // After the failed render, videoArray keeps the recorded path unchanged.
        assertEquals(recorded, post.getStringArrayListExtra("videoArray").get(0));
    }

    @Test
    public void aDuetClipGoesOnToPosting() {
        DuetActivity duet = Robolectric.buildActivity(DuetActivity.class,
                new Intent().putExtra("duetFilePath", "/sdcard/original.mp4")).setup().get();
        // As in record(), two taps on the capture button make one clip; the duet screen has no
        // tabs to switch.
        click(duet.findViewById(R.id.captureButton));
        click(duet.findViewById(R.id.captureButton));
        Intent clip = next(duet);
        assertEquals(DuetVideoPreviewActivity.class.getName(), clip.getComponent().getClassName());

        DuetVideoPreviewActivity preview = Robolectric.buildActivity(DuetVideoPreviewActivity.class, clip).setup().get();
        assertEquals(2, ((RecyclerView) preview.findViewById(R.id.rvProgressBars)).getAdapter().getItemCount());
        // With no segment chosen, the filter button asks for one and the colours stay closed: nothing is rendered.
        click(preview.findViewById(R.id.ibFilter));
        assertEquals(preview.getString(R.string.select_segment_colorfilter), ShadowToast.getTextOfLatestToast());
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(preview.findViewById(R.id.bottom_sheet)).getState());
        click(preview.findViewById(R.id.ivNext));

        Intent post = next(preview);
        assertEquals(PostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("video", post.getStringExtra("type"));
        // Without a colour, the clip list reaches the post screen exactly as the duet screen
        // handed it over.
        assertEquals(clip.getStringArrayListExtra("videoArray"), post.getStringArrayListExtra("videoArray"));
        assertTrue(preview.isFinishing());
    }
}
