package com.fenriro.sdk.core.encoding;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

/**
 * Takes audio samples of one source (by AudioEncodeSourceParams id) for encoding.
 */
public interface IAudioDataSender {
    void sendAudioData(int sourceId, @NonNull ByteBuffer buffer, long timeNs);
}
