package com.fenriro.sdk.core.encoding;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

/**
 * Told of recording and photo events; RecordingListenerHandler delivers them on its thread.
 */
public interface RecordingListener {
    void onRecordingProgress(int progress);

    void onRecordingCompleted(@NonNull RecordedVideoInfo finishedVideoInfo);

    void onPhotoReady(@NonNull String path);

    void onNoRecording();

    void onPhotoProcessed(@NonNull ByteBuffer buffer, int width, int height);

    void onDrawFPSChanged(int fps);

    void onRecordingError(@NonNull Exception e);

    void onTextureFrame(int textureId, int width, int height, long timestamp, float[] transformMatrix);
}
