package chat.hola.com.app.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.fenriro.sdk.ve.flow.VideoCreationActivity;
import com.fenriro.sdk.ve.flow.VideoEditorUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Recording through the video kit: each entry screen hands its track or duet clip to the kit's
 * editor; with no licence the kit is not available and the editor comes back with nothing, so the
 * screen closes without going on to the post screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FenriroRecordActivityTest {

    private static void endsAtTheKitsRefusal(AppCompatActivity activity) {
        ShadowActivity shadow = shadowOf(activity);
        Intent editor = shadow.getNextStartedActivity();
        assertEquals(VideoCreationActivity.class.getName(), editor.getComponent().getClassName());

        shadow.receiveResult(editor, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(null, shadow.getNextStartedActivity());
    }

    @Test
    public void theKitScreensEndAtTheLicenceRefusal() {
        assertFalse(VideoEditorUtils.isAvailable());

        endsAtTheKitsRefusal(Robolectric.buildActivity(FenriroRecordActivity.class,
                new Intent().putExtra("name", "Summer Beat").putExtra("musicId", "d1")).setup().get());
        endsAtTheKitsRefusal(Robolectric.buildActivity(FenriroUseSoundActivity.class,
                new Intent().putExtra("audio", "/sdcard/d1.aac").putExtra("name", "Summer Beat")
                        .putExtra("musicId", "d1")).setup().get());
        endsAtTheKitsRefusal(Robolectric.buildActivity(FenriroDuetActivity.class,
                new Intent().putExtra("duetFilePath", "/sdcard/duet.mp4")).setup().get());
    }
}
