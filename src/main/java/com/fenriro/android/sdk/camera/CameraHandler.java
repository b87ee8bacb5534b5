/*
 * Turns camera commands into Messages so that they run one at a time, in send order, in
 * handleMessage rather than on the caller. Each send method packs its values into what, arg1, arg2
 * and obj. handleMessage unpacks them with the same layout and calls the matching handle method of
 * the camera thread it was built with. When that thread can no longer be reached, messages are
 * logged and dropped.
 */
package com.fenriro.android.sdk.camera;

import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.threads.WeakHandler;

/**
 * Handler of the camera thread: queues the camera commands and runs them on that thread.
 */
class CameraHandler extends WeakHandler<ICameraThread> implements CameraMsgSender {
    private static final String TAG = "CameraHandler";

    /**
     * Message codes: each send method and its case in handleMessage must use the same code, and
     * any code with no case throws.
     */
    private static final int MSG_OPEN_CAMERA = 0;
    private static final int MSG_RELEASE_CAMERA = 1;
    private static final int MSG_PAUSE = 2;
    private static final int MSG_SHUTDOWN = 3;
    private static final int MSG_CHANGE_ZOOM = 4;
    private static final int MSG_FLASH_CHANGE = 5;
    private static final int MSG_SET_FPS_MODE = 6;
    private static final int MSG_APPLY_AE_POINT = 7;
    private static final int MSG_REQUEST_HIGH_RES_PHOTO = 8;
    private static final int MSG_RECORD_STATUS = 9;

    CameraHandler(ICameraThread cameraThread) {
        super(cameraThread);
    }

    @Override
    public void sendOpenCamera(@NonNull Facing facing, int zoomProgress, boolean flashLightEnabled) {
        // Zoom goes in arg1, flash as 1 or 0 in arg2, and facing in obj; handleMessage reads them
        // back in that layout.
        sendMessage(obtainMessage(MSG_OPEN_CAMERA, zoomProgress, WeakHandler.booleanToInt(flashLightEnabled), facing));
    }

    @Override
    public void sendReleaseCamera() {
        sendMessage(obtainMessage(MSG_RELEASE_CAMERA));
    }

    @Override
    public void sendPause() {
        sendMessage(obtainMessage(MSG_PAUSE));
    }

    @Override
    public void sendShutDown(@NonNull ShutDownCallback callback) {
        // The callback travels in obj and is handed to the thread's shutdown.
        sendMessage(obtainMessage(MSG_SHUTDOWN, callback));
    }

    @Override
    public void sendChangeZoom(int zoomProgress) {
        sendMessage(obtainMessage(MSG_CHANGE_ZOOM, zoomProgress, 0));
    }

    @Override
    public void sendFlashChange(boolean enabled) {
        // The flag rides in arg1 as an int and is turned back with intToBoolean when handled.
        sendMessage(obtainMessage(MSG_FLASH_CHANGE, WeakHandler.booleanToInt(enabled), 0));
    }

    @Override
    public void sendSetFpsMode(@NonNull CameraFpsMode fpsMode) {
        sendMessage(obtainMessage(MSG_SET_FPS_MODE, fpsMode));
    }

    @Override
    public void sendApplyAEPoint(float x, float y, int width, int height, boolean shouldLock) {
        // Five values do not fit arg1, arg2 and obj, so each call puts them in one new AEPointArg.
        sendMessage(obtainMessage(MSG_APPLY_AE_POINT, new AEPointArg(x, y, width, height, shouldLock)));
    }

    @Override
    public void sendRequestHighResPhoto() {
        sendMessage(obtainMessage(MSG_REQUEST_HIGH_RES_PHOTO));
    }

    @Override
    public void sendRecordStatus(boolean isRecording) {
        sendMessage(obtainMessage(MSG_RECORD_STATUS, WeakHandler.booleanToInt(isRecording), 0));
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        final ICameraThread thread = getThread();
        // The thread is held weakly; once it is gone the message is dropped.
        if (thread == null) {
            Log.w(TAG, "No camera thread");
            return;
        }
        switch (msg.what) {
            case MSG_OPEN_CAMERA:
                // These casts hold only because the send methods put exactly these types in obj.
                thread.handleOpenCamera((Facing) msg.obj, msg.arg1, WeakHandler.intToBoolean(msg.arg2));
                break;
            case MSG_RELEASE_CAMERA:
                thread.handleReleaseCamera();
                break;
            case MSG_PAUSE:
                thread.handlePaused();
                break;
            case MSG_SHUTDOWN:
                thread.shutdown((ShutDownCallback) msg.obj);
                break;
            case MSG_CHANGE_ZOOM:
                thread.handleChangeZoom(msg.arg1);
                break;
            case MSG_FLASH_CHANGE:
                thread.handleFlashEnable(WeakHandler.intToBoolean(msg.arg1));
                break;
            case MSG_SET_FPS_MODE:
                thread.handleSetFpsMode((CameraFpsMode) msg.obj);
                break;
            case MSG_APPLY_AE_POINT:
                final AEPointArg arg = (AEPointArg) msg.obj;
                thread.handleAEPoint(arg.x, arg.y, arg.width, arg.height, arg.shouldLock);
                break;
            case MSG_REQUEST_HIGH_RES_PHOTO:
                thread.handleRequestHighResPhoto();
                break;
            case MSG_RECORD_STATUS:
                thread.handleRecordingStatus(WeakHandler.intToBoolean(msg.arg1));
                break;
            default:
                // A code no case handles throws here, on the handler's thread, rather than being
                // skipped.
                throw new RuntimeException("Unknown message " + msg.what);
        }
    }

    /**
     * Final fields that carry the values of one AE point request from send to handle.
     */
    private static final class AEPointArg {
        final float x;
        final float y;
        final int width;
        final int height;
        final boolean shouldLock;

        AEPointArg(float x, float y, int width, int height, boolean shouldLock) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            this.shouldLock = shouldLock;
        }
    }
}
