/*
 * Stand-in for the phone's camera (no camera device here): a plain black preview view; a picture
 * is a small grey JPEG and a clip a short MP4 header, written to the app's cache folder and handed
 * back on the main thread, as a camera would hand back what it took. Facing, flash and zoom are
 * kept as set.
 */
package camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class CameraDevice {
    public static final int FACING_BACK = 0, FACING_FRONT = 1;

    public interface Callback {
        /** The picture or clip taken, or null when it couldn't be written. */
        void onTaken(File file);
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private int facing = FACING_BACK;
    private boolean flash;
    private float zoom = 1f;
    private boolean recording;

    public CameraDevice(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The camera's preview, to be put in the screen's camera frame. */
    public View newPreview(Context context) {
        View preview = new View(context);
        preview.setBackgroundColor(Color.BLACK);
        return preview;
    }

    public int toggleFacing() {
        facing = facing == FACING_BACK ? FACING_FRONT : FACING_BACK;
        return facing;
    }

    public int getFacing() {
        return facing;
    }

    public boolean toggleFlash() {
        flash = !flash;
        return flash;
    }

    public float getZoom() {
        return zoom;
    }

    /** From 1 (none) to 8. */
    public void setZoom(float zoom) {
        this.zoom = Math.max(1f, Math.min(8f, zoom));
    }

    public void takePicture(Callback callback) {
        File file = new File(context.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            file = null;
        }
        File taken = file;
        main.post(() -> callback.onTaken(taken));
    }

    public void startRecording() {
        recording = true;
    }

    public boolean isRecording() {
        return recording;
    }

    public void stopRecording(Callback callback) {
        recording = false;
        File file = new File(context.getCacheDir(), "VID_" + System.currentTimeMillis() + ".mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0, 0, 0,
                    'm', 'p', '4', '2', 'i', 's', 'o', 'm'});
        } catch (IOException e) {
            file = null;
        }
        File taken = file;
        main.post(() -> callback.onTaken(taken));
    }

    public void release() {
        recording = false;
    }
}
