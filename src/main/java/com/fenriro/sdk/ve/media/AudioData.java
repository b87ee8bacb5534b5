/*
 * Wraps a buffer of decoded 16-bit PCM together with its channel count, sample rate and duration,
 * and gives a native-order short view over it or a copied short array filled by native code.
 */
package com.fenriro.sdk.ve.media;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

import org.jetbrains.annotations.NotNull;

public class AudioData {

    private final ByteBuffer byteBuffer;
    private final ShortBuffer shortBuffer;
    private final int channels;
    private final int sampleRate;
    private final long durationNs;

    public AudioData(@NonNull ByteBuffer byteBuffer, final int channels, final int sampleRate, final long durationNs) {
        ((Buffer) byteBuffer).rewind();
        this.byteBuffer = byteBuffer;
        // order() switches the wrapped byte buffer itself to native order, not only the short
        // view.
        this.shortBuffer = byteBuffer.order(ByteOrder.nativeOrder()).asShortBuffer();
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.durationNs = durationNs;
    }

    private static native void copyData(@NonNull ByteBuffer byteBuffer, short[] data, int size);

    @NonNull
    public ByteBuffer getByteBuffer() {
        return byteBuffer;
    }

    public int getChannels() {
        return channels;
    }

    public long getDurationNs() {
        return durationNs;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    @NonNull
    public ShortBuffer getShortBuffer() {
        return shortBuffer;
    }

    @NotNull
    public short[] getShortsArray() {
        // The array length is the short view's capacity, half the byte limit at construction
        // rounded down, e.g. 4096 bytes give 2048 shorts.
        short[] data = new short[shortBuffer.capacity()];
        copyData(byteBuffer, data, byteBuffer.capacity());
        return data;
    }

    @Override
    public String toString() {
        return "AudioData{" +
                "byteBuffer=" + byteBuffer +
                ", shortBuffer=" + shortBuffer +
                ", channels=" + channels +
                ", sampleRate=" + sampleRate +
                ", durationNs=" + durationNs +
                '}';
    }
}
