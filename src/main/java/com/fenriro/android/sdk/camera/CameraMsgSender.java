package com.fenriro.android.sdk.camera;

import androidx.annotation.NonNull;

/**
 * Commands for the camera thread; CameraHandler queues each one as a message to that thread.
 */
interface CameraMsgSender {

    /**
     * Called on the camera thread once its loop has been told to end.
     */
    interface ShutDownCallback {
        void done();
    }

    void sendOpenCamera(@NonNull Facing facing, int zoomProgress, boolean flashLightEnabled);

    void sendReleaseCamera();

    void sendPause();

    void sendShutDown(@NonNull ShutDownCallback callback);

    void sendChangeZoom(int zoomProgress);

    void sendFlashChange(boolean enabled);

    void sendSetFpsMode(@NonNull CameraFpsMode fpsMode);

    void sendApplyAEPoint(float x, float y, int width, int height, boolean shouldLock);

    void sendRequestHighResPhoto();

    void sendRecordStatus(boolean isRecording);
}
