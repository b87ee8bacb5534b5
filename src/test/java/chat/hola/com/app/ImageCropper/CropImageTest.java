/*
 * Checks the crop round trip. CropImage.activity(uri).start launches CropImageActivity for a
 * result under CROP_IMAGE_ACTIVITY_REQUEST_CODE, and tapping Done with no edits returns RESULT_OK
 * with a result that CropImage.getActivityResult reads back as the same uri.
 */
package chat.hola.com.app.ImageCropper;

import static chat.hola.com.app.Tap.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.lanrato.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class CropImageTest {

    @Test
    public void cropOpensTheCropperAndDoneReturnsThePicture() {
        Uri picture = Uri.parse("file:///sdcard/picture.jpg");
        // A plain Activity that has gone through setup serves as the host that starts the cropper
        // for a result.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        CropImage.activity(picture).start(host);
        // Robolectric records the launch rather than performing it, so the recorded intent is what
        // the cropper is built from.
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, request.requestCode);
        assertEquals(CropImageActivity.class.getName(), request.intent.getComponent().getClassName());

        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, request.intent).setup().get();
        tap(cropper.findViewById(R.id.tvDone));
        ShadowActivity shadowCropper = shadowOf(cropper);
        assertEquals(Activity.RESULT_OK, shadowCropper.getResultCode());
        Intent result = shadowCropper.getResultIntent();
        // No crop was made, so the uri handed back equals the one passed in.
        assertEquals(picture, CropImage.getActivityResult(result).getUri());
    }
}
