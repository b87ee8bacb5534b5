/*
 * Camera-thread half of the camera commands: each send call in CameraMsgSender is matched by a
 * handle call here, and the CameraHandler runs them one at a time on that one thread. Some methods
 * here, such as handleInitCameraMatrix, handleMakeExt and handleTakeOriginalPhoto, have no sender
 * in CameraMsgSender.
 */
package com.fenriro.android.sdk.camera;

import androidx.annotation.NonNull;

/**
 * Work done on the camera thread; CameraHandler calls these on that thread, one per message.
 */
interface ICameraThread {

    void handleInitCameraMatrix(int width, int height);

    void handleChangeZoom(int progress);

    void handleOpenCamera(@NonNull Facing cameraFacing, int zoomProgress, boolean isFlashEnable);

    void handleMakeExt(boolean makeExtCameraTexture);

    void handleReleaseCamera();

    /**
     * Receives the callback that CameraMsgSender.sendShutDown carries.
     */
    void shutdown(CameraMsgSender.ShutDownCallback callback);

    void handleFlashEnable(boolean enable);

    void handleSetFpsMode(@NonNull CameraFpsMode cameraFpsMode);

    void handleAEPoint(float x, float y, int width, int height, boolean shouldLock);

    void handleRequestHighResPhoto();

    void handleRecordingStatus(boolean isRecording);

    void handleTakeOriginalPhoto();

    void handlePaused();
}
