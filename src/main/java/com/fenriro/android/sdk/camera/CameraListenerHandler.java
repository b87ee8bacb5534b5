/*
 * Camera code calls the send methods, which pack each event into a Message: booleans as 1 or 0 in
 * arg1, numbers in arg1 and arg2, and objects in obj. handleMessage reads them back with the same
 * layout and calls the matching CameraListener method. If the listener has been collected, events
 * are dropped, and unknown codes are only logged.
 */
package com.fenriro.android.sdk.camera;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.params.FullImageDataParams;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;

/**
 * Delivers camera events to the listener on the looper of the thread that built this handler. The
 * listener is held weakly, so queued messages do not keep it alive.
 */
final class CameraListenerHandler extends Handler implements CameraListenerSender {
    private static final String TAG = "CameraListenerHandler";
    /**
     * Each code must be shared by one send method and its case in handleMessage.
     */
    private static final int MSG_CAMERA_STATUS = 1;
    private static final int MSG_CAMERA_OPEN_ERROR = 2;
    private static final int MSG_CAMERA_ERROR = 3;
    private static final int MSG_PICTURE_TAKEN = 4;
    private static final int MSG_CAM_FPS = 5;
    private static final int MSG_ORIGINAL_PHOTO = 6;
    private static final int MSG_HIGH_RES_PHOTO = 7;
    private static final int MSG_RECORD_STARTED = 8;
    private static final int MSG_EXPOSURE_CHANGED = 9;
    private static final int MSG_DEBUG_INFO = 10;
    private static final int MSG_IMAGE_AVAILABLE = 11;

    private final WeakReference<CameraListener> weakListener;

    /**
     * The no-argument Handler constructor needs a Looper on the building thread and throws without
     * one.
     */
    CameraListenerHandler(@NonNull CameraListener cameraListener) {
        weakListener = new WeakReference<>(cameraListener);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        final CameraListener listener = weakListener.get();
        // With no listener left, the message is discarded without a log.
        if (listener == null) {
            return;
        }
        switch (msg.what) {
            case MSG_CAMERA_STATUS:
                // Nonzero means true, matching the 1 or 0 that sendCameraStatus writes.
                listener.onCameraStatus(msg.arg1 != 0);
                break;
            case MSG_CAMERA_OPEN_ERROR:
                // The casts in these cases rely on each send method putting exactly this type in
                // obj.
                listener.onCameraOpenError((String) msg.obj);
                break;
            case MSG_CAMERA_ERROR:
                listener.onCameraError((Throwable) msg.obj);
                break;
            case MSG_PICTURE_TAKEN:
                listener.onPictureTaken((Bitmap) msg.obj);
                break;
            case MSG_CAM_FPS:
                listener.onCamFpsUpdate(msg.arg1);
                break;
            case MSG_ORIGINAL_PHOTO:
                listener.onOriginalPhotoReady((ByteBuffer) msg.obj);
                break;
            case MSG_HIGH_RES_PHOTO:
                listener.onHighResPhoto((FullImageDataParams) msg.obj);
                break;
            case MSG_RECORD_STARTED:
                // Carries the success flag from recordStarted, delivered as onRecordingChanged.
                listener.onRecordingChanged(msg.arg1 != 0);
                break;
            case MSG_EXPOSURE_CHANGED:
                listener.onExposureChanged(msg.arg1, msg.arg2);
                break;
            case MSG_DEBUG_INFO:
                listener.onDebugInfoAvailable((String) msg.obj);
                break;
            case MSG_IMAGE_AVAILABLE:
                listener.onImageAvailable();
                break;
            default:
                // Unknown codes are logged and skipped, so the handler keeps running.
                Log.w(TAG, "Unknown msg: " + msg.what);
        }
    }

    @Override
    public void sendCameraStatus(boolean openStatus) {
        sendMessage(obtainMessage(MSG_CAMERA_STATUS, openStatus ? 1 : 0, 0));
    }

    @Override
    public void sendCameraOpenError(String msg) {
        sendMessage(obtainMessage(MSG_CAMERA_OPEN_ERROR, msg));
    }

    @Override
    public void sendCameraError(@NonNull Throwable t) {
        sendMessage(obtainMessage(MSG_CAMERA_ERROR, t));
    }

    /**
     * Despite the callback-like name, this only posts the bitmap in obj; the listener gets it
     * later, on the handler's thread.
     */
    @Override
    public void onPictureTaken(Bitmap bitmap) {
        sendMessage(obtainMessage(MSG_PICTURE_TAKEN, bitmap));
    }

    @Override
    public void sendCamFps(int fps) {
        // fps goes in arg1; arg2 is unused.
        sendMessage(obtainMessage(MSG_CAM_FPS, fps, 0));
    }

    @Override
    public void sendOriginalPhoto(@NonNull ByteBuffer originalPhoto) {
        sendMessage(obtainMessage(MSG_ORIGINAL_PHOTO, originalPhoto));
    }

    @Override
    public void sendHighResPhoto(@NonNull FullImageDataParams fullImageDataParams) {
        sendMessage(obtainMessage(MSG_HIGH_RES_PHOTO, fullImageDataParams));
    }

    @Override
    public void recordStarted(boolean success) {
        // success goes in arg1 as 1 or 0 and is read back as arg1 != 0.
        sendMessage(obtainMessage(MSG_RECORD_STARTED, success ? 1 : 0, 0));
    }

    /**
     * min travels in arg1 and max in arg2; the listener receives them as exposure and ISO.
     */
    @Override
    public void sendExposureChanged(int min, int max) {
        sendMessage(obtainMessage(MSG_EXPOSURE_CHANGED, min, max));
    }

    @Override
    public void sendDebugInfo(String info) {
        sendMessage(obtainMessage(MSG_DEBUG_INFO, info));
    }

    @Override
    public void sendImageAvailable() {
        // There is no payload; only the code is sent.
        sendMessage(obtainMessage(MSG_IMAGE_AVAILABLE));
    }
}
