/*
 * Runs the app's start command once for each camera, post, sound and preview screen, each driven
 * by three start.* system properties: an activity class name, extras written as "key=value", and a
 * picture path. A lifecycle callback records the last resumed activity. Each run must write a
 * non-empty picture and resume the named class. assertShown then checks each listed control: it
 * must be shown, have a size, and lie inside the window. The properties are cleared in a finally
 * block, whether the loop succeeds or fails.
 */
package chat.hola.com.app.LanratoCamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import backend.BackendServer;

import chat.hola.com.app.AppStart;

import com.lanrato.app.R;

import java.io.File;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command opens the part's screens: the cameras, the post screen, the sounds, a preview;
 * each screen's controls are shown, with a size, inside the window.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class CreateStartCommandTest {
    /**
     * One backend server, started on port 0 and shared by every start in the test.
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

    /** The control is shown, has a size and lies inside its window (once scrolled to, as a user would). */
    private static void assertShown(Activity activity, int id) {
        // Checks are made in order: shown, then a non-zero size, then a position inside the
        // window. A hidden view therefore fails with the "not shown" message before its size is
        // looked at.
        View view = activity.findViewById(id);
        String name = activity.getResources().getResourceEntryName(id);
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        // The immediate request scrolls any scrolling parent to the view. The main looper is then
        // idled so the scroll has run before the position is read.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        // All four edges are checked. For example, a view at x 700 that is 150 wide, in a root 800
        // wide, ends at 850 and fails.
        assertTrue(name + " lies outside the window", at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight());
    }

    @Test
    public void theStartCommandOpensTheCamerasThePostScreenAndTheSounds() throws Exception {
        // Each row holds a class name, its extras, and its picture path. The rows of controls
        // below are matched to these rows by index.
        String[][] screens = {
                {"chat.hola.com.app.LanratoCamera.tabs.TabCameraActivity", "call=post", "target/start-tab-camera.png"},
                {"chat.hola.com.app.post.PostActivity", "type=image", "target/start-post.png"},
                {"chat.hola.com.app.dublycategory.DubCategoryActivity", "", "target/start-sounds.png"},
                {"chat.hola.com.app.LanratoCamera.CameraInFragments.CameraInFragmentsActivity", "call=post", "target/start-fragments-camera.png"},
                {"chat.hola.com.app.LanratoCamera.deepar.DeeparFiltersTabCameraActivity", "call=post", "target/start-ar-camera.png"},
                {"chat.hola.com.app.LanratoCamera.duet.DuetActivity", "duetFilePath=/sdcard/original.mp4", "target/start-duet.png"},
                {"chat.hola.com.app.LanratoCamera.CameraActivity", "", "target/start-camera.png"},
                {"chat.hola.com.app.LanratoCamera.PreviewImageActivity", "", "target/start-preview-image.png"}};
        int[][] controls = {
                {R.id.btnSnap, R.id.captureButton, R.id.tabLayout, R.id.selctsound, R.id.facingButton, R.id.flashButton, R.id.btnLiveStream},
                {R.id.ibBack, R.id.etPostTitle, R.id.tvAddLocation, R.id.ll_category, R.id.tvPosType, R.id.cbAllowComments, R.id.btnPublish},
                {R.id.rvCategories},
                {R.id.captureButton, R.id.iv_gallery, R.id.selctsound, R.id.tabLayout},
                {R.id.btnSnap, R.id.llBeautify, R.id.llARCamera, R.id.llARFilters, R.id.tabLayout},
                {R.id.captureButton, R.id.exoPlayer, R.id.ivMute, R.id.llTimer, R.id.back_button},
                {R.id.captureButton, R.id.iv_gallery, R.id.btnSnap, R.id.selectFilters},
                {R.id.ivNext, R.id.iV_filter, R.id.eT_caption, R.id.tv_filters_filter_image}};
        // A one-element array, so the anonymous callback can store into it. Only onActivityResumed
        // writes to it, so it holds the most recently resumed activity.
        Activity[] opened = new Activity[1];
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { opened[0] = activity; }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        try {
            for (String[] screen : screens) {
                File png = new File(screen[2]);
                // Deleting the picture first means the length check can pass only on a file
                // written by this run.
                png.delete();
                System.setProperty("start.activity", screen[0]);
                System.setProperty("start.extras", screen[1]);
                System.setProperty("start.png", png.getPath());
                // Runs the start command after all three properties have been set for this row.
                new AppStart().opensTheLauncherOrTheNamedActivityAndSavesItsPicture();
                assertTrue(png.length() > 0);
                // The last resumed activity must be the named class, which shows the start command
                // opened that screen.
                assertEquals(screen[0], opened[0].getClass().getName());
                // indexOf compares the rows by equals, and that falls back to identity for arrays.
                // Every row is a distinct array, so it finds the row's own index.
                for (int id : controls[java.util.Arrays.asList(screens).indexOf(screen)]) {
                    assertShown(opened[0], id);
                }
            }
        } finally {
            // Clearing the properties in finally keeps them from reaching later tests, even when
            // an assertion has failed.
            System.clearProperty("start.activity");
            System.clearProperty("start.extras");
            System.clearProperty("start.png");
        }
    }
}
