/*
 * Applies playback-speed curves to recorded audio windows. Each window's curve holds one speed
 * point per millisecond of source. A window is processed only if some point differs from 1.0 by
 * more than 0.25. For such a window, the output length is summed from the points, a direct buffer
 * of that size is allocated, and native processBuffers writes the speed-adjusted audio into it.
 * The new buffer then replaces the window's entry in speedWindowsData, while windows within
 * tolerance keep their original data.
 */
package com.fenriro.sdk.ve.media;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.ext.CoreTimeUtils;
import com.fenriro.sdk.core.media.RecordingParams;
import com.fenriro.sdk.ve.ext.DurationHelper;
import com.fenriro.sdk.ve.ext.TimeUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class AudioProcessor {

    private AudioProcessor() {
        // Throws even when the constructor is reached through reflection.
        throw new AssertionError("Constructor invokation is not allowed!");
    }

    public static native void processBuffers(double durationSec, @NonNull ByteBuffer srcBuffer, @NonNull FloatBuffer effectSpeedCurve,
                                             @NonNull ByteBuffer dstBuffer, int channels, int sampleRate);

    public static void processRecordsAudio(@NonNull DurationHelper durationHelper, int windowsCount,
                                           @NonNull SparseArray<float[]> speedWindows,
                                           @NonNull SparseArray<ByteBuffer> speedWindowsData) {

        // Windows are indexed 0 to windowsCount - 1, and both arrays must hold an entry for each
        // index.
        for (int i = 0; i < windowsCount; ++i) {
            boolean needProcessing = false;

            for (float speedPoint : speedWindows.get(i)) {
                // Speeds from 0.75 to 1.25 count as unchanged, and the window is skipped.
                if (Math.abs(speedPoint - 1.0f) > 0.25f) {
                    needProcessing = true;
                    break;
                }
            }

            if (!needProcessing) {
                continue;
            }

            double durationSec = 0.000;
            for (float speedPoint : speedWindows.get(i)) {
                // Each point covers 1 ms of source, so 1000 points at speed 2.0 sum to 0.5 s of
                // output.
                durationSec += 1.0 / speedPoint / 1000.0;
            }

            // Output frames at the recording rate, e.g. 0.5 s at 48000 Hz gives 24000.
            int frameCount = (int) Math.round(durationSec * RecordingParams.getAudioSampleRate());
            int sampleData = RecordingParams.getAudioFormatBytes() * RecordingParams.getChannelCount() * frameCount;

            ByteBuffer audioData = speedWindowsData.get(i);
            audioData.rewind();
            ByteBuffer dstBuffer = ByteBuffer.allocateDirect(sampleData);
            // The curve is copied into a native-order direct float buffer, 4 bytes per point, for
            // the native call.
            FloatBuffer speedCurve = ByteBuffer.allocateDirect(speedWindows.get(i).length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
            speedCurve.put(speedWindows.get(i)).rewind();

            // The duration passed in is the shorter of the audio actually held in the source
            // buffer and the window's duration from durationHelper.
            processBuffers(
                Math.min(
                    CoreTimeUtils.nano2sec(
                        TimeUtils.samplesToTimeNs(
                            audioData.limit() / RecordingParams.getAudioSampleSize(),
                            RecordingParams.getAudioSampleRate()
                        )
                    ),
                    durationHelper.getDurationSecForWindow(i)
                ),
                audioData,
                speedCurve,
                dstBuffer,
                RecordingParams.getChannelCount(),
                RecordingParams.getAudioSampleRate()
            );
            // Replaces the window's buffer in place with the processed audio.
            speedWindowsData.put(i, dstBuffer);
        }
    }
}
