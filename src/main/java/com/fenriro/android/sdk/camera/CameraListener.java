/*
 * Declares the callbacks the camera code uses to report to its owner: open status and errors,
 * frame availability and rate, debug text, photos as a buffer, a bitmap or full-image params,
 * recording changes and exposure with ISO.
 */
package com.fenriro.android.sdk.camera;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.params.FullImageDataParams;

import java.nio.ByteBuffer;

interface CameraListener {

    void onOriginalPhotoReady(@NonNull ByteBuffer data);

    void onCameraStatus(boolean isOpen);

    void onImageAvailable();

    void onCameraError(@NonNull Throwable e);

    void onCameraOpenError(String exceptionMessage);

    void onCamFpsUpdate(int updatesPerSecond);

    void onDebugInfoAvailable(@NonNull String debugInfo);

    void onHighResPhoto(@NonNull FullImageDataParams fullImageDataParams);

    void onPictureTaken(Bitmap photo);

    void onRecordingChanged(boolean isStarted);

    void onExposureChanged(final int exposure, final int iso);
}
