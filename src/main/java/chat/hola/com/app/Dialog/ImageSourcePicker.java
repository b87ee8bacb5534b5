package chat.hola.com.app.Dialog;

import android.app.Activity;

/**
 * Lets the user pick where a picture comes from: the camera or the gallery.
 */
public class ImageSourcePicker {
    private final Activity activity;
    private final boolean showCamera;
    private final boolean showRemove;

    public ImageSourcePicker(Activity activity, boolean showCamera, boolean showRemove) {
        this.activity = activity;
        this.showCamera = showCamera;
        this.showRemove = showRemove;
    }

    public interface OnSelectImageSource {
        void onCamera();

        void onGallary();

        void onCancel();
    }
}
