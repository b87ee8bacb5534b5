/*
 * Defines the events the camera SDK reports to its client, and FenriroCameraSdkManager forwards
 * its render-thread events to the implementation given through setCallback.
 */
package com.fenriro.android.sdk.camera;

import android.graphics.Bitmap;
import android.util.Size;

import androidx.annotation.NonNull;

import java.io.File;
import java.nio.ByteBuffer;

public interface CameraCallback {
    void onCameraFPSChanged(int fps);

    void onDrawFPSChanged(int fps);

    /**
     * Also receives video-recording errors, which the manager passes on through this same method.
     */
    void onCameraError(@NonNull Throwable e);

    void onCameraOpenError(@NonNull String message);

    void onCameraStatus(boolean started);

    /**
     * Fed from the listener's exposure update, so the values are the current ISO and exposure
     * time.
     */
    void onCaptureInfo(int iso, int ms);

    void onDebugMessageInfoAvailable(@NonNull String message);

    void onPictureTaken(@NonNull Bitmap bitmap);

    void onProcessCameraPhoto(@NonNull ByteBuffer bytes, int width, int height);

    void onVideoRecordingChanged(boolean started);

    /**
     * The duration is the recorded length taken from RecordedVideoInfo, and the file is built from
     * its file name.
     */
    void onVideoRecordingFinished(@NonNull File videoFile, long duration);

    void onVideoRecordingInProgress(int percentage);

    /**
     * @param textureId           Texture id
     * @param previewSize         Texture target size
     * @param surfaceTimestamp    Timestamp of the frame
     * @param textureTransformMtx Texture transformation matrix
     */
    void onTextureFrameRendered(int textureId,
                                Size previewSize,
                                long surfaceTimestamp,
                                float[] textureTransformMtx);
}
