package com.fenriro.sdk.ve.ext;

import com.fenriro.sdk.core.ext.CoreTimeUtils;
import com.fenriro.sdk.core.media.RecordingParams;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.TimeUnit;

/**
 * Conversions between time and 16-bit PCM buffer positions, and speed-adjusted times.
 * Without a channel count and sample rate, the recording format of {@link RecordingParams} is used.
 */
public final class TimeUtils {

    private static final long NANOS_IN_SECOND = TimeUnit.SECONDS.toNanos(1L);

    private TimeUtils() {
    }

    public static long samplesToTimeNs(long samplesSingleChannel, int sampleRate) {
        return samplesSingleChannel * NANOS_IN_SECOND / sampleRate;
    }

    /**
     * Byte position of the given time in a buffer, aligned to a whole frame (all channels).
     */
    public static int audioTimeSec2BufferPosition(double sec, int channels, int sampleRate) {
        int frameSize = channels * RecordingParams.getAudioFormatBytes();
        return (int) (sec * sampleRate) * frameSize;
    }

    public static int audioTimeSec2BufferPosition(double sec) {
        return audioTimeSec2BufferPosition(sec, RecordingParams.getChannelCount(),
                RecordingParams.getAudioSampleRate());
    }

    /**
     * Byte position of the given time in a recording-format buffer, rounded down to whole blocks.
     */
    public static int audioTimeSec2BufferPositionBlocked(double sec, int blockSize) {
        int position = audioTimeSec2BufferPosition(sec);
        return position - position % blockSize;
    }

    public static int audioTimeNanoSec2BufferPosition(long nanoSec, int channels, int sampleRate) {
        return audioTimeSec2BufferPosition(CoreTimeUtils.nano2sec(nanoSec), channels, sampleRate);
    }

    public static int audioTimeNanoSec2BufferPositionBlocked(long nanoSec, int blockSize) {
        return audioTimeSec2BufferPositionBlocked(CoreTimeUtils.nano2sec(nanoSec), blockSize);
    }

    public static ByteBuffer allocateAudioBuffer(long durationNs, int channels, int sampleRate) {
        int size = audioTimeNanoSec2BufferPosition(Math.max(durationNs, 0L), channels, sampleRate);
        return ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
    }

    /**
     * A buffer in the recording format (stereo, 48 kHz) for the given duration.
     */
    public static ByteBuffer allocateUsualAudioBuffer(long durationNs) {
        return allocateAudioBuffer(durationNs, RecordingParams.getChannelCount(),
                RecordingParams.getAudioSampleRate());
    }

    /**
     * Source time played at the given speed (2 plays twice as fast, so it lasts half as long).
     */
    public static long getCorrectedTime(long timeNs, float speed) {
        return (long) (timeNs / speed);
    }

    public static long milli2nanoWithSpeed(long milli, float speed) {
        return getCorrectedTime(CoreTimeUtils.milli2nano(milli), speed);
    }
}
