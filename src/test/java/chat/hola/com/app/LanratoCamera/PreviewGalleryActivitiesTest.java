package chat.hola.com.app.LanratoCamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import chat.hola.com.app.Tap;
import chat.hola.com.app.post.PostActivity;

import com.lanrato.app.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/**
 * Media picked from the gallery is previewed, captioned (a video also filtered, into a new clip)
 * and handed on to the post screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class PreviewGalleryActivitiesTest {
    /** A tap as a finger's, then the main thread's queue (ButterKnife takes one tap at a time until it runs). */
    static void click(android.view.View view) {
        Tap.tap(view);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }


    private static File file(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return file;
    }

    @Test
    public void aPictureGoesOnToThePostScreenWithItsCaption() throws Exception {
        File picture = file("picked.jpg");
        PreviewGalleryImageActivity activity = Robolectric.buildActivity(PreviewGalleryImageActivity.class,
                new Intent().putExtra("path", picture.getPath())).setup().get();

        activity.eT_caption.setText("Morning light");
        click(activity.findViewById(R.id.ivNext));

        Intent post = shadowOf(activity).getNextStartedActivity();
        assertEquals(PostActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(picture.getPath(), post.getStringExtra("path"));
        assertEquals("image", post.getStringExtra("type"));
        assertEquals("Morning light", post.getStringExtra("caption"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aVideoIsFilteredAndGoesOnToThePostScreen() throws Exception {
        File video = file("picked.mp4");
        PreviewGalleryVideoActivity activity = Robolectric.buildActivity(PreviewGalleryVideoActivity.class,
                new Intent().putExtra("path", video.getPath())).setup().get();
        assertEquals(PreviewGalleryVideoActivity.FILTERS.length, activity.rvFilters.getAdapter().getItemCount());

        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(activity.rvFilters.getLayoutManager().findViewByPosition(1));
        click(activity.findViewById(R.id.ivNext));

        // The composer rendered the chosen filter into a new clip, which the post screen gets.
        Intent post = shadowOf(activity).getNextStartedActivity();
        assertEquals("video", post.getStringExtra("type"));
        String clip = post.getStringArrayListExtra("videoArray").get(0);
        assertTrue(clip.contains("filtered_"));
        assertEquals(video.length(), new File(clip).length());

        // A second tap on next, the screen already on its way to the post screen, neither renders the clip again nor opens a second post screen.
        assertTrue(new File(clip).delete());
        click(activity.findViewById(R.id.ivNext));
        assertFalse(new File(clip).exists());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
