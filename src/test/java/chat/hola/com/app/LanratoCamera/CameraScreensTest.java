/*
 * Robolectric tests of the camera screens, run with a backend server that is started once per
 * class and stopped afterwards. Each test builds a camera activity, taps controls through click,
 * and uses next to read the intent the tap started, checking its target class and extras. Several
 * tests then build the next screen from that intent: a preview, then the post screen. The gallery
 * tests first insert rows into the media store so that there is something to pick. The helper
 * onScreen turns a view into a window rectangle, and the layout checks are made against those
 * rectangles.
 */
package chat.hola.com.app.LanratoCamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import chat.hola.com.app.LanratoCamera.CameraInFragments.CameraInFragmentsActivity;
import chat.hola.com.app.LanratoCamera.CameraInFragments.PreviewFragmentFilterImageActivity;
import chat.hola.com.app.LanratoCamera.CameraInFragments.PreviewFragmentVideoActivity;
import chat.hola.com.app.LanratoCamera.CameraInFragments.PreviewFragmentImageActivity;
import chat.hola.com.app.LanratoCamera.CameraInFragments.PreviewFragmentGalleryVideoActivity;
import chat.hola.com.app.LanratoCamera.deepar.DeeparFiltersTabCameraActivity;
import chat.hola.com.app.LanratoCamera.duet.DuetActivity;
import chat.hola.com.app.LanratoCamera.tabs.TabCameraActivity;
import chat.hola.com.app.Tap;
import chat.hola.com.app.dublycategory.DubCategoryActivity;
import chat.hola.com.app.home.profile.ProfileFragment;
import chat.hola.com.app.profileScreen.ProfileTests;
import chat.hola.com.app.post.PostActivity;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.widget.LinearLayout;

import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

import com.google.android.material.tabs.TabLayout;
import com.lanrato.app.R;

import java.io.File;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The app's own camera screens, on the camera stand-in: what the camera hands back goes on to its
 * preview; the gallery hands a picture from the media store to its preview; a picture is filtered
 * on its way to the post screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class CameraScreensTest {
    /**
     * One server shared by every test in the class; it is started on port 0.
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

    /** A tap as a finger's, then the main thread's queue (ButterKnife takes one tap at a time until it runs). */
    static void click(android.view.View view) {
        Tap.tap(view);
        // Idling the main looper after the tap runs whatever the tap posted before the next tap is
        // made.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }


    /**
     * Idles the main looper first, so that launches posted by a handler have been made. Then it
     * takes the oldest intent Robolectric recorded for the activity. Each call consumes one
     * intent.
     */
    private static Intent next(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theTabbedCameraHandsAPictureAndAClipToTheirPreviews() {
        // The "call" extra given here has to come back unchanged on the picture's preview intent.
        TabCameraActivity camera = Robolectric.buildActivity(TabCameraActivity.class,
                new Intent().putExtra("call", "post")).setup().get();

        // A single Snap in the first tab yields a picture preview whose "path" names a file that
        // exists.
        click(camera.findViewById(R.id.btnSnap));
        Intent picture = next(camera);
        assertEquals(PreviewImageActivity.class.getName(), picture.getComponent().getClassName());
        assertTrue(new File(picture.getStringExtra("path")).exists());
        assertEquals("post", picture.getStringExtra("call"));

        // After the switch to tab 1, two Snap taps produce a clip preview instead, marked with
        // type "video".
        click(((TabLayout) camera.findViewById(R.id.tabLayout)).getTabAt(1).view);
        click(camera.findViewById(R.id.btnSnap));
        click(camera.findViewById(R.id.btnSnap));
        Intent clip = next(camera);
        assertEquals(PreviewVideoActivity.class.getName(), clip.getComponent().getClassName());
        assertEquals("video", clip.getStringExtra("type"));

        // The sound picker opens DubCategoryActivity.
        click(camera.findViewById(R.id.selctsound));
        assertEquals(DubCategoryActivity.class.getName(), next(camera).getComponent().getClassName());
    }

    @Test
    public void theCameraInFragmentsHandsAPictureAndAClipToTheirPreviews() {
        CameraInFragmentsActivity camera = Robolectric.buildActivity(CameraInFragmentsActivity.class,
                new Intent().putExtra("call", "post")).setup().get();
        // Only what a tab joins shows: no second Back, Close, Snap, filters, AR; zoom, timer and mute are the video tab's.
        for (int id : new int[]{R.id.back_button, R.id.ibCLose, R.id.btnSnap, R.id.selectFilters, R.id.llARFilters, R.id.ivZoomIn, R.id.llTimer, R.id.llMute}) {
            // The resource entry name is the assertion message, so a failure names the view that
            // showed.
            assertFalse(camera.getResources().getResourceEntryName(id), camera.findViewById(id).isShown());
        }

        // In this camera the capture button leads to the filter preview rather than to
        // PreviewImageActivity.
        click(camera.findViewById(R.id.captureButton));
        Intent picture = next(camera);
        assertEquals(PreviewFragmentFilterImageActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals("post", picture.getStringExtra("call"));

        click(((TabLayout) camera.findViewById(R.id.tabLayout)).getTabAt(1).view);
        // These controls appear only once the video tab is selected.
        for (int id : new int[]{R.id.ivZoomIn, R.id.ivZoomOut, R.id.llTimer, R.id.llMute}) {
            assertTrue(camera.findViewById(id).isShown());
        }
        click(camera.findViewById(R.id.captureButton));
        click(camera.findViewById(R.id.captureButton));
        Intent clip = next(camera);
        assertEquals(PreviewFragmentVideoActivity.class.getName(), clip.getComponent().getClassName());
    }

    @Test
    public void theArCameraOpensAsTheHomeOpensIt() {
        DeeparFiltersTabCameraActivity camera = Robolectric.buildActivity(DeeparFiltersTabCameraActivity.class,
                new Intent().putExtra("call", "post")).setup().get();

        // The AR camera's layout has to contain the surface view for the camera to draw on.
        assertNotNull(camera.findViewById(R.id.surface));

        click(camera.findViewById(R.id.btnSnap));
        Intent picture = next(camera);
        assertEquals(PreviewImageActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals("post", picture.getStringExtra("call"));
    }

    /** Go live shows its panel clear of the tab bar, whose Go live turns it off again. */
    @Test
    public void goLiveShowsItsPanelClearOfTheTabBar() {
        // The same checks run on two cameras: the plain camera and the AR camera.
        for (Activity camera : new Activity[]{Robolectric.buildActivity(CameraActivity.class).setup().get(),
                Robolectric.buildActivity(DeeparFiltersTabCameraActivity.class, new Intent().putExtra("call", "post")).setup().get()}) {
            click(camera.findViewById(R.id.btnLiveStream));
            View panel = camera.findViewById(R.id.rlLiveStream);
            assertTrue(panel.isShown());
            // The panel's rectangle must lie wholly inside the root view's rectangle.
            assertTrue(onScreen(panel.getRootView()).contains(onScreen(panel)));
            // The panel must not overlap the parent of the Go live button, which is the tab bar.
            assertFalse(Rect.intersects(onScreen(panel), onScreen((View) camera.findViewById(R.id.btnLiveStream).getParent())));
            // A second tap on Go live turns the panel off, and the capture button shows again.
            click(camera.findViewById(R.id.btnLiveStream));
            assertTrue(camera.findViewById(R.id.captureButton).isShown());
        }
    }

    /**
     * Builds a rectangle in window coordinates from the view's position and size. For example, a
     * view at (10, 20) that is 100 by 50 gives Rect(10, 20, 110, 70).
     */
    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The mute word fits its box on one line once it says Unmute (text measured as drawn). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void unmuteFitsItsBox() {
        // With NATIVE graphics the text is measured as it is drawn, so getLineCount reflects the
        // real wrapping of the text.
        Activity ar = Robolectric.buildActivity(DeeparFiltersTabCameraActivity.class, new Intent().putExtra("call", "post")).setup().get();
        Activity tabs = Robolectric.buildActivity(CameraInFragmentsActivity.class, new Intent().putExtra("call", "post")).setup().get();
        // In the camera in fragments, mute belongs to the video tab, so tab 1 is selected before
        // the loop taps llMute.
        click(((TabLayout) tabs.findViewById(R.id.tabLayout)).getTabAt(1).view);
        for (Activity camera : new Activity[]{ar, tabs}) {
            click(camera.findViewById(R.id.llMute));
            TextView word = camera.findViewById(R.id.tvMute);
            assertEquals(camera.getString(R.string.camera_unmute), word.getText().toString());
            assertEquals(1, word.getLineCount());
        }
    }

    @Test
    public void aPictureFromTheGalleryGoesToItsPreview() throws Exception {
        // The plain camera, built with no extras.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // No tab strip without tabs, and none of what this camera doesn't join.
        for (int id : new int[]{R.id.tabLayout, R.id.speedLayout, R.id.llMute, R.id.llARFilters, R.id.cross, R.id.resetZoom}) {
            assertFalse(camera.getResources().getResourceEntryName(id), camera.findViewById(id).isShown());
        }
        ContentResolver resolver = camera.getContentResolver();
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, "gallery.jpg");
        row.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // Inserts a picture row into the media store, then reads back the DATA path stored for it.
        // The preview intent must carry exactly that path.
        Uri picture = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        String stored;
        try (Cursor cursor = resolver.query(picture, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            stored = cursor.getString(0);
        }

        // The gallery button starts an ACTION_PICK for a result. receiveResult hands back the
        // inserted uri as if the user had picked it.
        click(camera.ivGallery);
        ShadowActivity.IntentForResult pick = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));

        Intent preview = next(camera);
        assertEquals(PreviewGalleryImageActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(stored, preview.getStringExtra("path"));
        assertEquals("image", preview.getStringExtra("type"));
    }

    @Test
    public void aFilteredPictureGoesOnToThePostScreen() {
        // No "call" extra this time. The intent taken from the snap goes straight into building
        // the preview.
        TabCameraActivity camera = Robolectric.buildActivity(TabCameraActivity.class).setup().get();
        click(camera.findViewById(R.id.btnSnap));
        Intent taken = next(camera);

        PreviewImageActivity preview = Robolectric.buildActivity(PreviewImageActivity.class, taken).setup().get();
        // Picks the third filter in the strip, confirms it with Done, then moves on with Next.
        click(preview.ll_filters.getChildAt(2));
        click(preview.llDone);
        click(preview.findViewById(R.id.ivNext));

        Intent post = next(preview);
        assertEquals(PostActivity.class.getName(), post.getComponent().getClassName());
        // The post receives a new file whose name contains "filtered_", not the original snap.
        assertTrue(post.getStringExtra("path").contains("filtered_"));
        assertTrue(new File(post.getStringExtra("path")).exists());
    }

    /** Profile, its Collections tab (empty), Create a post: the camera in tabs' picture, filtered on its filter screen, reaches the post. */
    @Test
    public void aPictureFilteredInTheCameraInFragmentsReachesThePostFiltered() throws Exception {
        // Goes through the profile's tab 5 (Collections) and waits for its Create a post button.
        // The camera is built from the intent ProfileTests.opened returns, so it starts with
        // whatever extras that path set.
        ProfileFragment profile = FragmentManager.findFragment(ProfileTests.profileTab(ProfileTests.start(true)));
        ViewPager pager = profile.getView().findViewById(R.id.viewPagerProfile);
        ProfileTests.tab(profile.getView().findViewById(R.id.tabLayoutProfile), pager, 5);
        View collections = ((FragmentPagerAdapter) pager.getAdapter()).getItem(5).getView();
        ProfileTests.await(() -> collections.findViewById(R.id.btnCreatePost).isShown());
        ProfileTests.click(collections.findViewById(R.id.btnCreatePost));
        CameraInFragmentsActivity camera = Robolectric.buildActivity(CameraInFragmentsActivity.class, ProfileTests.opened()).setup().get();
        click(camera.findViewById(R.id.captureButton));
        Intent taken = next(camera);

        PreviewFragmentFilterImageActivity preview = Robolectric.buildActivity(PreviewFragmentFilterImageActivity.class, taken).setup().get();
        // The shared layout's Next, Filters and Tools marks (PreviewImageActivity's) and their words don't show here.
        for (int id : new int[]{R.id.ivNext, R.id.controlsNextLabel, R.id.iV_filter, R.id.controlsFilterLabel, R.id.iV_tools}) {
            assertFalse(preview.getResources().getResourceEntryName(id), preview.findViewById(id).isShown());
        }
        // Opens the filter list, picks its second entry, and confirms the filter screen's Done.
        click(preview.findViewById(R.id.tv_filters_filter_image));
        click(((LinearLayout) preview.findViewById(R.id.ll_filters)).getChildAt(1));
        click(preview.findViewById(R.id.ll_done_filter_image));

        Intent post = next(preview);
        assertEquals(PostActivity.class.getName(), post.getComponent().getClassName());
        assertTrue(post.getStringExtra("path").contains("filtered_"));
        assertTrue(new File(post.getStringExtra("path")).exists());
    }

    @Test
    public void theCameraInFragmentsGalleryOpensThePickedPictureOrClipsPreview() throws Exception {
        // One picture and one clip are inserted before the camera is built, so the gallery dialog
        // can list both of them.
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, "trip.jpg");
        row.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri picture = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        String stored;
        try (Cursor cursor = resolver.query(picture, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            stored = cursor.getString(0);
        }
        ContentValues clip = new ContentValues();
        clip.put(MediaStore.MediaColumns.DISPLAY_NAME, "trip.mp4");
        clip.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, clip);
        CameraInFragmentsActivity camera = Robolectric.buildActivity(CameraInFragmentsActivity.class,
                new Intent().putExtra("call", "post")).setup().get();

        click(camera.findViewById(R.id.iv_gallery));
        // The gallery opens as an AlertDialog. findViewById returns the first thumbnail in view
        // order, and the test expects that thumbnail to be the picture.
        AlertDialog gallery = (AlertDialog) ShadowDialog.getLatestDialog();
        click(gallery.findViewById(R.id.thumb_nail_image));

        Intent preview = next(camera);
        assertEquals(PreviewFragmentImageActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(stored, preview.getStringExtra("path"));
        assertEquals("post", preview.getStringExtra("call"));

        // A clip (the one with the play icon) opens the clip's preview.
        click(camera.findViewById(R.id.iv_gallery));
        gallery = (AlertDialog) ShadowDialog.getLatestDialog();
        // The thumbnail's grandparent is the grid of items. The loop walks the items until one
        // shows its video icon. If no item shows one, getChildAt returns null past the end and the
        // loop throws.
        android.view.ViewGroup grid = (android.view.ViewGroup) gallery.findViewById(R.id.thumb_nail_image).getParent().getParent();
        int item = 0;
        while (!grid.getChildAt(item).findViewById(R.id.video_icon).isShown()) item++;
        click(grid.getChildAt(item));
        Intent video = next(camera);
        assertEquals(PreviewFragmentGalleryVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("video", video.getStringExtra("type"));
    }

    @Test
    public void theDuetHandsBackWhatItTook() {
        // The duet starts from an existing clip path passed as "duetFilePath".
        DuetActivity duet = Robolectric.buildActivity(DuetActivity.class,
                new Intent().putExtra("duetFilePath", "/sdcard/original.mp4")).setup().get();
        for (int id : new int[]{R.id.tabLayout, R.id.llBeautify, R.id.llARCamera, R.id.cross, R.id.resetZoom}) {
            assertFalse(duet.getResources().getResourceEntryName(id), duet.findViewById(id).isShown());
        }
        // Two capture taps produce the result intent, which carries the original path and a
        // "videoArray" with one entry.
        click(duet.findViewById(R.id.captureButton));
        click(duet.findViewById(R.id.captureButton));
        Intent clip = next(duet);
        assertEquals("/sdcard/original.mp4", clip.getStringExtra("duetFilePath"));
        assertEquals(1, clip.getStringArrayListExtra("videoArray").size());
    }
}
