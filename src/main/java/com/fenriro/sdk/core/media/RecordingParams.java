package com.fenriro.sdk.core.media;

import android.media.AudioFormat;
import android.media.MediaCodecInfo;
import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.fenriro.sdk.core.VideoResolution;
import com.fenriro.sdk.core.ext.CoreTimeUtils;

import java.util.concurrent.TimeUnit;

/**
 * Helper class for managing recording audio and video parameters.
 */
public final class RecordingParams {
    private static final String TAG = "RecordingParams";

    private RecordingParams() {
    }

    /**
     * The periodicity of the appearance of a full frame in the video Stream.
     * <p/>
     * If the bit stream contains a video encoded by the intra-frame method, i.e. containing only full frames and not containing
     * differential frames, then this value is irrelevant and the interval can be set to any value (for example, set to 1f).
     */
    private static final float VIDEO_EXPORT_I_FRAME_INTERVAL = 2f;

    /**
     * The periodicity of the appearance of a full frame in the video Stream.
     * <p/>
     * If the bit stream contains a video encoded by the intra-frame method, i.e. containing only full frames and not containing
     * differential frames, then this value is irrelevant and the interval can be set to any value (for example, set to 1f).
     */
    private static final float VIDEO_RECORDING_I_FRAME_INTERVAL = 1f / 6f;

    /**
     * Video frame rate
     */
    private static final int VIDEO_FRAME_RATE = 30;

    /**
     * Audio MIME type (AAC)
     */
    private static final String AUDIO_MIME_TYPE = "audio/mp4a-latm";

    /**
     * Audio sample rate
     */
    private static final int AUDIO_SAMPLE_RATE = 48000;

    /**
     * Audio channel count (mono,stereo)
     */
    private static final int AUDIO_CHANNEL_COUNT = 2;

    /**
     * Audio format encoding {@link AudioFormat#ENCODING_PCM_16BIT}
     */
    private static final int AUDIO_FORMAT_ENCODING = AudioFormat.ENCODING_PCM_16BIT;

    /**
     * Number of bytes per channel encoding format (16 bit encoding)
     */
    private static final int AUDIO_FORMAT_BYTES = 2;

    /**
     * Bit rate of audio recorder
     */
    private static final int AUDIO_BIT_RATE = 128 * 1024;

    /**
     * Audio channel config (mono,stereo)
     */
    private static final int AUDIO_CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_STEREO;

    /**
     * Max input audio size.
     */
    private static final int AUDIO_MAX_INPUT_SIZE = AUDIO_SAMPLE_RATE;

    /**
     * Size of one sample in bytes: CHANNELS_COUNT * AUDIO_FORMAT_BYTES = 2(stereo) * 2(16bit)
     */
    private static final int AUDIO_SAMPLE_SIZE = AUDIO_CHANNEL_COUNT * AUDIO_FORMAT_BYTES;


    /**
     * The bit rate for the audio and video recording
     */
    public static int getCommonBitRate(int shortSide, float quality) {
        // The sum of the fixed 131,072 bps audio rate and the H264 baseline video rate for
        // shortSide, so the H265 reduction never applies here.
        return AUDIO_BIT_RATE + getBitrateBps(shortSide, CodecType.H264_BASELINE, quality);
    }


    /**
     * Audio format for source audio:
     * Encoder AAC, LC Profile, bitrate 128 kbps
     * <p>
     * CHANNEL_IN_STEREO 12 (stereo),
     * Maximum Channel Count 2
     * Maximum Sample Rate 48000
     *
     * @return mediaformat of source audio
     */
    @NonNull
    public static MediaFormat getAudioFormat() {
        MediaFormat audioFormat = MediaFormat.createAudioFormat(AUDIO_MIME_TYPE, AUDIO_SAMPLE_RATE, AUDIO_CHANNEL_COUNT);
        audioFormat.setString(MediaFormat.KEY_MIME, AUDIO_MIME_TYPE);
        audioFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        audioFormat.setInteger(MediaFormat.KEY_CHANNEL_MASK, AUDIO_CHANNEL_CONFIG);
        audioFormat.setInteger(MediaFormat.KEY_BIT_RATE, AUDIO_BIT_RATE);
        audioFormat.setInteger(MediaFormat.KEY_CHANNEL_COUNT, AUDIO_CHANNEL_COUNT);
        // 48,000 bytes is a quarter second of stereo 16-bit PCM at 192,000 bytes per second.
        audioFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, AUDIO_MAX_INPUT_SIZE);
        return audioFormat;
    }

    // size of recorded bytes for 1 millisecond of audio
    public static int getOneMilliSizeBytes() {
        // 48 frames x 2 channels x 2 bytes = 192 bytes. This is exact only because 48,000 divides
        // evenly by 1000.
        return (AUDIO_SAMPLE_RATE / 1000) * AUDIO_CHANNEL_COUNT * AUDIO_FORMAT_BYTES;
    }

    // size of recorded bytes for 1 second of audio
    public static int getOneSecondsBytes() {
        return (AUDIO_SAMPLE_RATE * AUDIO_CHANNEL_COUNT * AUDIO_FORMAT_BYTES);
    }

    public static int getVideoFrameRate() {
        return VIDEO_FRAME_RATE;
    }

    public static int getAudioSampleRate() {
        return AUDIO_SAMPLE_RATE;
    }

    public static int getChannelCount() {
        return AUDIO_CHANNEL_COUNT;
    }

    public static int getChannelConfig() {
        return AUDIO_CHANNEL_CONFIG;
    }

    public static int getAudioSampleSize() {
        return AUDIO_SAMPLE_SIZE;
    }

    public static int getAudioFormatEncoding() {
        return AUDIO_FORMAT_ENCODING;
    }

    public static String getAudioMIME() {
        return AUDIO_MIME_TYPE;
    }

    public static int getAudioFormatBytes() {
        return AUDIO_FORMAT_BYTES;
    }

    private static long alignSampleSize(long nanoSec) {
        // Rounds down to a multiple of the 4-byte sample size; for example, 1,003 becomes 1,000.
        return nanoSec - (nanoSec % getAudioSampleSize());
    }

    public static long audioBufferPosition2TimeNanoSec(int bufferPosition) {
        // Integer division drops any partial frame first. 192,000 bytes gives 48,000 frames and
        // 1,000,000,000 ns. The multiply is done in long.
        return alignSampleSize(bufferPosition / (getAudioFormatBytes() * getChannelCount()) * TimeUnit.SECONDS.toNanos(1L) / getAudioSampleRate());
    }

    public static int audioTimeNanoSec2BufferPosition(long nanoSec) {
        // Half a second gives 96,000 bytes, already a multiple of 4. Beyond about 11,184 seconds
        // the byte count no longer fits in an int.
        int byteSeconds = (int) Math.round(CoreTimeUtils.nano2sec(nanoSec) * RecordingParams.getAudioFormatBytes() * RecordingParams.getChannelCount() * RecordingParams.getAudioSampleRate());
        return (int) RecordingParams.alignSampleSize(byteSeconds);
    }

    private static int getBitrateBps(int shortSide, @NonNull CodecType codec, float quality) {

        // -1 means shortSide has no entry in VideoResolution.
        int baseBitrate = VideoResolution.findBitrate(shortSide);

        // If the resolution is custom and not in the list then we will count the bitrate proportionally
        if (baseBitrate == -1) {
            // The fallback grows with the square of shortSide. For 1080: 1080^2 x 16/9 / 175 x
            // 1024 is about 12,133,522 bps.
            baseBitrate = Math.round(((float) shortSide * shortSide) * 16f / 9f / 175f * 1024f);
        }

        // The compound division truncates to int; for example, 9,000,001 becomes 6,000,000.
        if (codec == CodecType.H265_MAIN) {
            // For H265 codec, use 1.5 times smaller bitrate.
            baseBitrate /= 1.5;
        }

        // Equals base x (quality + 1) / 2: quality 1 keeps base, 2 gives 1.5x, 0 gives half, and
        // -1 or below gives zero or a negative rate.
        return Math.round(baseBitrate + (quality - 1f) * baseBitrate / 2f);
    }


    @NonNull
    private static MediaFormat prepareVideoFormat(@NonNull Size videoSize, float quality, boolean forExport) {
        // Export tries the types from getConfiguration(); recording uses only the BASELINE set.
        final CodecConfiguration config;
        if (forExport) {
            config = CodecConfiguration.getConfiguration();
        } else {
            config = CodecConfiguration.BASELINE;
        }
        final CodecType[] types = config.getAvailableTypes();
        final MediaCodecList codecList = new MediaCodecList(
                MediaCodecList.ALL_CODECS
        );
        for (CodecType type : types) {
            final MediaFormat mediaFormat = createVideoFormat(videoSize, type, quality, forExport);
            // The first type that some device encoder accepts wins, so array order is the
            // preference.
            if (codecList.findEncoderForFormat(mediaFormat) != null) {
                Log.d(TAG, "Choose codec " + type.name());
                return mediaFormat;
            }
        }

        // Returned without an encoder check when no listed type matched.
        return createVideoFormat(videoSize,
                CodecType.H264_BASELINE_FALLBACK,
                quality,
                forExport
        );
    }

    @NonNull
    @VisibleForTesting
    public static MediaFormat createVideoFormat(
            @NonNull Size videoSize,
            @NonNull CodecType codec,
            float quality,
            boolean forExport) {
        final MediaFormat mediaFormat = MediaFormat.createVideoFormat(
                codec.getMimeType(),
                videoSize.getWidth(),
                videoSize.getHeight()
        );

        // The surface color format means frames arrive through the encoder's input Surface.
        mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                CodecCapabilities.COLOR_FormatSurface
        );

        mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, VIDEO_FRAME_RATE);
        mediaFormat.setInteger(MediaFormat.KEY_CAPTURE_RATE, VIDEO_FRAME_RATE);

        // Only the shorter side drives the bitrate, so portrait and landscape of one size get the
        // same rate.
        final int shortSide = Math.min(videoSize.getHeight(), videoSize.getWidth());
        final int bitRate = getBitrateBps(shortSide, codec, quality);
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);

        // Let's set known profile if have.
        if (codec.getProfile() != null) {
            mediaFormat.setInteger(MediaFormat.KEY_PROFILE,
                    codec.getProfile()
            );
        }

        // Let's set known level if have.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (codec.getLevel() != null) {
                mediaFormat.setInteger(MediaFormat.KEY_LEVEL, codec.getLevel());
            }
        }

        final float iFrameInterval;
        if (forExport) {
            iFrameInterval = VIDEO_EXPORT_I_FRAME_INTERVAL;
        } else {
            iFrameInterval = VIDEO_RECORDING_I_FRAME_INTERVAL;
        }

        // Float intervals are accepted from API 25. Older versions take an int, so recording's 1/6
        // s (a key frame every 5 frames at 30 fps) rounds to 0 and is raised to 1 s, while export
        // stays at 2 s.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            mediaFormat.setFloat(MediaFormat.KEY_I_FRAME_INTERVAL, iFrameInterval);
        } else {
            mediaFormat.setInteger(
                    MediaFormat.KEY_I_FRAME_INTERVAL,
                    Math.max(1, Math.round(iFrameInterval))
            );
        }

        return mediaFormat;
    }

    /**
     * Creates media format for export.
     * Unlike {@link #prepareVideoFormatForRecording}, it picks from all available codec types
     * and uses a longer I-frame interval.
     */
    @NonNull
    public static MediaFormat prepareVideoFormatForExport(@NonNull Size videoSize, float quality) {
        return prepareVideoFormat(videoSize, quality, true);
    }

    @NonNull
    public static MediaFormat prepareVideoFormatForRecording(@NonNull Size videoSize, float quality) {
        return prepareVideoFormat(videoSize, quality, false);
    }
}
