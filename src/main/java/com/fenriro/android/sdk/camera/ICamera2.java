package com.fenriro.android.sdk.camera;

import androidx.annotation.NonNull;

/**
 * Interface for {@link Camera2}
 */
interface ICamera2 {
    /**
     * Sets the context for the GL thread, an initializes output created from GL context
     */
    void onGlInit();

    /**
     * Stops camera capture, and releases the camera and all associated resources.
     */
    void stopPreviewAndCloseCamera();

    void setRecordingStatus(boolean inVideo);

    /**
     * Final teardown. CameraThread calls it in postRunClear, before releasing its EGL core.
     */
    void release();

    /**
     * Employs the Camera to open, initialize, and start preview.
     */
    void openCameraAndStartPreview(@NonNull Facing cameraFacing, int zoomProgress, boolean isFlashEnable);

    void takeOriginalPhoto();

    void setFpsMode(@NonNull CameraFpsMode mode);

    void setFlashEnable(boolean isEnable);

    void setAEPoint(float x, float y, int width, int height, boolean lockAE);

    void setMakeExtCameraTexture(boolean makeExtCameraTexture);

    /**
     * CameraThread passes its zoom progress value here unchanged.
     */
    void applyZoom(int zoomLevel);

    void requestHighResPhoto();
}
