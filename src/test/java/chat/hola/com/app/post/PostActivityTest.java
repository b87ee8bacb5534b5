/*
 * Robolectric tests that build the post screen from the intent extras the video screens send, fill
 * its fields with taps and dialogs, and inspect the post that the local backend stored through
 * CreateRoutes.posts(). Each test signs in as a guest first. The helpers type into the latest
 * AlertDialog's text field and confirm it, or pick an item from its list, and every tap is
 * followed by draining the main looper. After a publish, the tests wait for the screen to finish
 * and then check the toast, the home intent and the stored fields, and the first test also fetches
 * the uploaded file back by its URL. The last test checks that a post with no media is refused and
 * the screen stays usable.
 */
package chat.hola.com.app.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import backend.BackendServer;
import backend.CreateRoutes;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Tap;
import chat.hola.com.app.dublycategory.DubCategoryActivityTest;
import chat.hola.com.app.home.LandingActivity;

import com.lanrato.app.R;

import java.io.File;
import java.io.FileOutputStream;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Publishing: the post screen opened as the video kit's screens open it, with a caption, a
 * location, a category, a price and an action button; the file is uploaded and kept, the post is
 * made, and the home opens again. A post with no media is refused before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class PostActivityTest {
    /** A tap as a finger's, then the main thread's queue (ButterKnife takes one tap at a time until it runs). */
    static void click(android.view.View view) {
        Tap.tap(view);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void signIn() throws Exception {
        // This runs before each test, so every test starts signed in.
        DubCategoryActivityTest.signInAsGuest(BackendServer.accessTokenMillis);
    }

    private static AlertDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The cast requires the most recent dialog to be an AlertDialog; any other kind throws
        // ClassCastException.
        return (AlertDialog) dialog;
    }

    private static void answer(String text) {
        AlertDialog dialog = dialog();
        // The text field is found by walking the dialog's views rather than by an id, and then the
        // positive button confirms it.
        findEditText(dialog.getWindow().getDecorView()).setText(text);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null if the tree has
     * none.
     */
    private static EditText findEditText(android.view.View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void pick(int item) {
        // getChildAt takes the index among visible rows, which equals the item's position only
        // while the list is unscrolled.
        click(dialog().getListView().getChildAt(item));
        // The list takes a tap as a click once its pressed state has shown.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
    }

    @Test
    public void publishesARecordedVideoWithItsDetails() throws Exception {
        // As the video previews hand it: the clip they made in "videoArray", the recording (gone) in "path".
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "filtered.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // Eight bytes are written, and the copy served back is checked for the same length at
            // the end of the test.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        ArrayList<String> videoArray = new ArrayList<>();
        videoArray.add(video.getPath());
        PostActivity activity = Robolectric.buildActivity(PostActivity.class, new Intent()
                .putExtra("path", new File(video.getParent(), "recorded.mp4").getPath()).putExtra("type", "video")
                .putExtra("videoArray", videoArray).putExtra("musicId", "d1")).setup().get();

        assertEquals(android.view.View.VISIBLE, activity.vidViewPreview.getVisibility());
        activity.etPostTitle.setText("Night ride #city");
        click(activity.tvAddLocation);
        answer("Pune");
        click(activity.ll_category);
        // The category list appears after it loads, so the test waits until the latest dialog is a
        // showing AlertDialog with a list.
        DubCategoryActivityTest.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && dialog().getListView() != null && dialog().isShowing());
        // The third item is expected to be stored as categoryId "pc3".
        pick(2);
        click(activity.tvPosType);
        click(activity.tvPriceAndMoney);
        answer("4.5");
        click(activity.tvButtonText);
        // The first action-button item is expected to be stored as "Shop now".
        pick(0);

        click(activity.btnPublish);
        DubCategoryActivityTest.await(activity::isFinishing);

        assertEquals(activity.getString(R.string.post_published), ShadowToast.getTextOfLatestToast());
        // Publishing also raises the app-wide new-post flag.
        assertTrue(AppController.getInstance().isNewPostCreated());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), home.getComponent().getClassName());

        Map<String, Object> post = CreateRoutes.posts().get(0);
        assertEquals("Night ride #city", post.get("title"));
        assertEquals("Pune", post.get("place"));
        assertEquals("pc3", post.get("categoryId"));
        // The typed "4.5" is stored as a number, so it is compared with a double.
        assertEquals(4.5, post.get("postAmount"));
        assertEquals("Shop now", post.get("businessButtonText"));
        assertEquals("d1", post.get("musicId"));
        // The uploaded file is kept and served back.
        try (Response kept = new OkHttpClient().newCall(new Request.Builder().url((String) post.get("imageUrl1")).build()).execute()) {
            // The length 8 matches the bytes written at the start of the test.
            assertEquals(8, kept.body().bytes().length);
        }
    }

    @Test
    public void aPaidPostCarriesTheAmountTyped() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "paid.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        PostActivity activity = Robolectric.buildActivity(PostActivity.class, new Intent()
                .putExtra("path", video.getPath()).putExtra("type", "video")).setup().get();

        // The paid switch must be on for the typed amount and isPaid to be sent.
        click(activity.switchPaidPost);
        activity.etAmount.setText("2.5");
        click(activity.btnPublish);
        DubCategoryActivityTest.await(activity::isFinishing);

        Map<String, Object> post = CreateRoutes.posts().get(0);
        assertEquals(true, post.get("isPaid"));
        assertEquals(2.5, post.get("postAmount"));
    }

    @Test
    public void aPostWithNoMediaIsRefused() {
        // Only a type is given here, with no "path" and no "videoArray", so there is nothing to
        // upload.
        PostActivity activity = Robolectric.buildActivity(PostActivity.class,
                new Intent().putExtra("type", "image")).setup().get();

        click(activity.btnPublish);

        assertEquals(activity.getString(R.string.post_no_media), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The button stays enabled after the refusal, so the user can add media and publish again.
        assertTrue(activity.btnPublish.isEnabled());
    }
}
