/*
 * Callback contract through which camera code reports open status, errors, frame rate, exposure
 * range, captured photos, recording start and debug text to its listener; sendImageAvailable alone
 * carries no payload.
 */
package com.fenriro.android.sdk.camera;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.params.FullImageDataParams;

import java.nio.ByteBuffer;

/**
 * Callback interface for camera sending events
 */
interface CameraListenerSender {
    void sendCameraStatus(boolean openStatus);

    void sendCameraOpenError(String msg);

    void sendCameraError(@NonNull Throwable t);

    void onPictureTaken(Bitmap bitmap);

    void sendCamFps(int fps);

    void sendOriginalPhoto(@NonNull ByteBuffer originalPhoto);

    void sendHighResPhoto(@NonNull FullImageDataParams fullImageDataParams);

    void recordStarted(boolean success);

    void sendExposureChanged(int min, int max);

    void sendDebugInfo(String info);

    void sendImageAvailable();
}
