/*
 * Builds the Intent that starts the crop screen, with the picture's Uri as an extra, and unpacks
 * that screen's reply. Nothing is held between the two steps: the caller matches the request code
 * in onActivityResult and passes the returned Intent to getActivityResult.
 */
package chat.hola.com.app.ImageCropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Entry point of the image cropper: {@code CropImage.activity(uri).start(activity)} opens
 * CropImageActivity for the picture; its answer comes back to the activity's onActivityResult under
 * CROP_IMAGE_ACTIVITY_REQUEST_CODE and is read with getActivityResult.
 */
public final class CropImage {
    /**
     * Compare with requestCode in onActivityResult before calling getActivityResult, since other
     * results arrive there too.
     */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    public static ActivityResult getActivityResult(Intent data) {
        // A cancelled crop sets no Intent, so data is null and the result is null. An Intent
        // without the result extra gives an ActivityResult whose uri is null.
        return data == null ? null : new ActivityResult((Uri) data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT));
    }

    public static final class ActivityBuilder {
        private final Uri source;

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        /**
         * Builds the same Intent that start uses, without launching it.
         */
        public Intent getIntent(Activity activity) {
            return new Intent(activity, CropImageActivity.class).putExtra(CROP_IMAGE_EXTRA_SOURCE, source);
        }

        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
