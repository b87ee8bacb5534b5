/*
 * One Robolectric test that writes a small clip to the cache, passes it to
 * AndroidQMediaUtil.addMediaToGallery, and then inspects what the shadow content resolver
 * recorded. It expects a row inserted into the primary external video collection with the mp4
 * type, a relative path under Movies named by the last argument, and IS_PENDING set to 1. A later
 * update must set IS_PENDING to 0, and the source file must be gone.
 */
package chat.hola.com.app.postshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * Sharing out on Android 10 and later: a clip goes to the shared Movies collection (pending while
 * it is written, then shown) and the local copy is removed.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidQMediaUtilTest {

    @Test
    public void aClipGoesToTheSharedMoviesAndTheLocalCopyIsRemoved() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File clip = new File(context.getCacheDir(), "shared.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }

        // The last argument becomes the folder name under Movies, as the RELATIVE_PATH check
        // shows.
        AndroidQMediaUtil.addMediaToGallery("shared.mp4", 1, context, clip, "Lanrato");

        ShadowContentResolver resolver = shadowOf(context.getContentResolver());
        ShadowContentResolver.InsertStatement insert = resolver.getInsertStatements().get(0);
        ContentValues row = insert.getContentValues();
        assertEquals(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), insert.getUri());
        assertEquals("video/mp4", row.getAsString(MediaStore.Video.Media.MIME_TYPE));
        assertEquals("Movies/Lanrato", row.getAsString(MediaStore.Video.Media.RELATIVE_PATH));
        assertEquals(1, (int) row.getAsInteger(MediaStore.MediaColumns.IS_PENDING));
        // Only the first update is checked, and it must clear the pending flag so the clip is
        // shown.
        assertEquals(0, (int) resolver.getUpdateStatements().get(0).getContentValues()
                .getAsInteger(MediaStore.MediaColumns.IS_PENDING));
        // The cache copy is deleted once the clip has been handed over.
        assertFalse(clip.exists());
    }
}
