/*
 * Decodes an audio file into a PCM ByteBuffer and returns it as AudioData. The static decode and
 * decodeReduced methods first look up the MIME type. For wav and flac they go straight to an
 * instance-based decoder. For other types they try a native decoder on a /proc/self/fd path and
 * fall back to the instance decoder when it returns an error string or throws. The instance
 * decoder drives AndroidMovieDecoder, whose listener allocates mAudioData on the first buffer and
 * fills it through an AudioWriter. Afterwards decode trims leading bytes and, in NORMALIZE mode,
 * resamples to the default rate and channel count. Each static call uses a fresh worker, because
 * instance state covers one decode only.
 */
package com.fenriro.sdk.ve.media;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenriro.sdk.core.ext.CoreTimeUtils;
import com.fenriro.sdk.core.media.AudioDecodeMode;
import com.fenriro.sdk.core.media.RecordingParams;
import com.fenriro.sdk.ve.ext.TimeUtils;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class AudioDecodeWork {

    private static final String TAG = "FenriroAudioDecoding";
    /**
     * Native code gets a path made from the opened descriptor's number, so it reads the content
     * URI through the process's own descriptor table rather than needing a file path.
     */
    private static final String FD_PATH = "/proc/self/fd/";

    static {
        // Loaded in the static initializer so the native methods below resolve before any call.
        System.loadLibrary("native-ve-sdk");
    }

    /**
     * Files whose MIME type maps to these extensions skip the native decoder and go directly to
     * the AndroidMovieDecoder path.
     */
    private static final Set<String> NOT_SUPPORTED_BY_AVCODEC_EXTENSIONS = new HashSet<>(
        Arrays.asList("wav", "flac")
    );

    /**
     * Upper bound on decoded length: a negative or larger stop time is clamped to this in the
     * instance decode.
     */
    private static final long MAX_DECODE_TIME_NS = TimeUnit.MINUTES.toNanos(10);

    private static final int DEFAULT_SAMPLE_RATE = RecordingParams.getAudioSampleRate();
    private static final int DEFAULT_CHANNELS_COUNT = RecordingParams.getChannelCount();

    /**
     * Reduced output keeps one value per this many source samples, so 48000 Hz becomes 480 values
     * per second, in mono.
     */
    private static final int DEFAULT_REDUCE_RATE = 100;

    /**
     * Overwritten with the player's rate after playback. The reduced fallback divides it by
     * DEFAULT_REDUCE_RATE to report the output rate.
     */
    private int mSampleRate = 48000;
    private int mChannelCount;
    @NonNull
    private final AudioDecodeMode mDecodeMode;
    private final Context mContext;
    private final Uri mSourceUri;
    private ByteBuffer mAudioData;
    private long mTimeStopNs;
    private long mTimeStartNs;
    /**
     * Stays null until the first decoded buffer arrives, and acts as the flag for allocating the
     * buffer once. It is set to that buffer's presentation time when a start offset was requested,
     * else 0.
     */
    private Long mRealStartTimeNs;
    private AndroidMovieDecoder mPlayer;
    private AudioWriter mAudioWriter;

    public AudioDecodeWork(@NonNull Context context, @NonNull AudioDecodeMode decodeMode, @NonNull Uri sourceUri) {
        mDecodeMode = decodeMode;
        mContext = context;
        mSourceUri = sourceUri;
    }

    @NonNull
    public static AudioData decode(@NonNull Context context, @NonNull Uri fileUri, boolean resampleToDefault) {
        // A stop time of -1 means decode up to MAX_DECODE_TIME_NS.
        return decode(context, fileUri, 0, -1, resampleToDefault);
    }

    @NonNull
    public static AudioData decode(@NonNull Context context, @NonNull Uri fileUri, long startTimeNs, long stopTimeNs,
                                   boolean resampleToDefault) {
        String mimeType = getMimeType(context, fileUri);
        // Lowercased before the extension lookup. When metadata has no MIME type, ext stays null,
        // and the contains check on the HashSet is simply false.
        mimeType = mimeType == null ? null : mimeType.toLowerCase(Locale.ENGLISH);

        String ext = mimeType == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);

        if (NOT_SUPPORTED_BY_AVCODEC_EXTENSIONS.contains(ext)) {
            AudioDecodeWork worker = new AudioDecodeWork(context, AudioDecodeMode.NORMALIZE, fileUri);
            ByteBuffer buffer = worker.decode(startTimeNs, stopTimeNs);
            // Reports the default channel count and rate, which NORMALIZE mode resamples the
            // decoded data to.
            return new AudioData(buffer, DEFAULT_CHANNELS_COUNT, DEFAULT_SAMPLE_RATE, worker.getDurationNs());
        }

        // The descriptor is closed by try-with-resources after the native call. The result is an
        // AudioDecodeWorkResult on success or a String message on error. Any other outcome,
        // including an exception, falls through to the instance decoder below.
        try (ParcelFileDescriptor fileDescriptor = context.getContentResolver().openFileDescriptor(fileUri, "r")) {
            Object result = decodeFile(FD_PATH + fileDescriptor.getFd(), startTimeNs, stopTimeNs);
            if (result instanceof AudioDecodeWorkResult) {
                return getAudioDataFromBuffer((AudioDecodeWorkResult) result, resampleToDefault);
            } else if (result instanceof String) {
                Log.e(TAG, (String) result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        AudioDecodeWork worker = new AudioDecodeWork(context, AudioDecodeMode.NORMALIZE, fileUri);
        ByteBuffer buffer = worker.decode(startTimeNs, stopTimeNs);
        // Channel count and rate are the values the worker read from the player during its decode.
        return new AudioData(
            buffer,
            worker.mChannelCount,
            worker.mSampleRate,
            worker.getDurationNs()
        );
    }

    @NonNull
    public static AudioData decodeReduced(@NonNull Context context, @NonNull Uri fileUri) {
        // -1 decodes up to the 10-minute cap.
        return decodeReduced(context, fileUri, -1L);
    }

    @NonNull
    public static AudioData decodeReduced(@NonNull Context context, @NonNull Uri fileUri, long stopTimeNs) {
        String mimeType = getMimeType(context, fileUri);
        mimeType = mimeType == null ? null : mimeType.toLowerCase(Locale.ENGLISH);

        String ext = mimeType == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);

        if (NOT_SUPPORTED_BY_AVCODEC_EXTENSIONS.contains(ext)) {
            final AudioDecodeWork worker = new AudioDecodeWork(context, AudioDecodeMode.REDUCE, fileUri);
            ByteBuffer buffer = worker.decode(0, stopTimeNs);
            // Reduced data is mono at sampleRate / 100, e.g. 44100 Hz gives 441.
            return new AudioData(buffer, 1, worker.mSampleRate / DEFAULT_REDUCE_RATE, worker.getDurationNs());
        }

        try (ParcelFileDescriptor fileDescriptor = context.getContentResolver().openFileDescriptor(fileUri, "r")) {
            // The native reduced decode always starts at time 0 and takes only a stop time.
            Object result = decodeFileReduced(FD_PATH + fileDescriptor.getFd(), DEFAULT_REDUCE_RATE, stopTimeNs);
            if (result instanceof AudioDecodeWorkResult) {
                // Reduced data is never resampled to the defaults.
                return getAudioDataFromBuffer((AudioDecodeWorkResult) result, false);
            } else if (result instanceof String) {
                Log.e(TAG, (String) result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        final AudioDecodeWork worker = new AudioDecodeWork(context, AudioDecodeMode.REDUCE, fileUri);
        ByteBuffer buffer = worker.decode(0, stopTimeNs);
        return new AudioData(buffer, 1, worker.mSampleRate / DEFAULT_REDUCE_RATE, worker.getDurationNs());
    }

    @NotNull
    private static AudioData getAudioDataFromBuffer(@NonNull AudioDecodeWorkResult resultStruct, boolean resampleToDefault) {
        ByteBuffer resultBuffer = resultStruct.getAudioBuffer();
        int resultChannelCount = resultStruct.getChannels();
        int resultSampleRate = resultStruct.getSampleRate();
        int samplesSingleChannel = resultStruct.getSamplesSingleChannel();

        // Duration comes from the per-channel sample count at the decoded rate, e.g. 96000 at
        // 48000 Hz is 2 s. Resampling leaves the duration unchanged, so the same value is returned
        // on both branches.
        long durationNs = TimeUtils.samplesToTimeNs(samplesSingleChannel, resultSampleRate);

        if (resampleToDefault) {
            if (resultChannelCount != DEFAULT_CHANNELS_COUNT || resultSampleRate != DEFAULT_SAMPLE_RATE) {
                // perform additional resampling if needed
                int samplesCountDst = (int) ((double) DEFAULT_SAMPLE_RATE / resultSampleRate * samplesSingleChannel);

                final float sizeK = 1.025f;
                // Adds 1.025 samples of slack before multiplying by bytes per sample and channels,
                // then truncates. With 2 bytes and 2 channels, 48000 samples gives 192004 bytes.
                final float sizeF = (samplesCountDst + sizeK) * RecordingParams.getAudioFormatBytes() * DEFAULT_CHANNELS_COUNT;
                final ByteBuffer resultBufferResampled = ByteBuffer.allocateDirect((int) sizeF);

                // call native resampling function
                resample(samplesCountDst, resultBuffer, resultBufferResampled, resultSampleRate, DEFAULT_SAMPLE_RATE, resultChannelCount, DEFAULT_CHANNELS_COUNT);

                // Rewound so readers of AudioData start at the first byte.
                resultBufferResampled.rewind();

                return new AudioData(resultBufferResampled, DEFAULT_CHANNELS_COUNT, DEFAULT_SAMPLE_RATE, durationNs);
            }
        }

        return new AudioData(resultBuffer, resultChannelCount, resultSampleRate, durationNs);
    }

    private long getDurationNs() {
        // The span between the requested start and the stop time as clamped by decode, so it is
        // valid only after decode ran.
        return mTimeStopNs - mTimeStartNs;
    }

    @Nullable
    private static String getMimeType(Context context, Uri uri) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            // Any retriever failure, checked or not, is rethrown unchanged. The finally block
            // releases the retriever on both paths.
            try {
                retriever.setDataSource(context, uri);
                return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } finally {
                retriever.release();
            }
        } catch (Throwable t) {
            throw sneakyRethrow(t);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is. The
        // RuntimeException return type lets callers write throw to end control flow.
        throw (T) thrown;
    }

    @NonNull
    private ByteBuffer decode(long startTimeNs, long stopTimeNs) {
        mTimeStartNs = startTimeNs;
        // Negative or over-cap stop times become MAX_DECODE_TIME_NS.
        mTimeStopNs = stopTimeNs < 0 || stopTimeNs > MAX_DECODE_TIME_NS ? MAX_DECODE_TIME_NS : stopTimeNs;
        try {
            // The listener passed here receives decoded buffers and writes them into mAudioData.
            mPlayer = AndroidMovieDecoder.getAudioDecoder(mContext, mSourceUri, mDecoderListener);
            mPlayer.setStartOffsetNs(mTimeStartNs);
            mAudioWriter = mDecodeMode == AudioDecodeMode.REDUCE ? new ReduceAudioWriter(DEFAULT_REDUCE_RATE) : new DefaultAudioWriter();

            // Limits the stop time to the file's duration. It must be stored before play(),
            // because the listener sizes the buffer from mTimeStopNs on the first callback.
            long allowedStopTimeNs = CoreTimeUtils.second2nano(
                Math.min(mPlayer.getDurationSeconds(), CoreTimeUtils.nano2sec(mTimeStopNs))
            );
            mTimeStopNs = allowedStopTimeNs;
            // The code after this reads mAudioData and the player's format, so it relies on the
            // buffers having been delivered by the time play() returns.
            mPlayer.play();
            mPlayer.clear();

            mSampleRate = mPlayer.getSampleRate();
            mChannelCount = mPlayer.getChannelCount();

            // When an offset was requested and the first buffer's time differs from it, the bytes
            // for that time gap are dropped from the front. bufferStart is 0 or less when the
            // first buffer came after the start, and then nothing is sliced.
            if (mTimeStartNs > 0 && mRealStartTimeNs != null && mTimeStartNs != mRealStartTimeNs) {
                // skip data before the requested start
                int bufferStart = TimeUtils.audioTimeNanoSec2BufferPosition(
                    mTimeStartNs - mRealStartTimeNs, mChannelCount, mSampleRate
                );
                if (bufferStart > 0) {
                    mAudioData.position(bufferStart);
                    // slice() shares content from the current position, so the new buffer begins
                    // at the skipped offset.
                    mAudioData = mAudioData.slice();
                    mAudioData.rewind();
                }
            }

            // Resampling runs only in NORMALIZE mode, only when the format differs, and only if
            // any buffer was decoded.
            if (mAudioData != null && mDecodeMode == AudioDecodeMode.NORMALIZE && (mSampleRate != DEFAULT_SAMPLE_RATE || mChannelCount != DEFAULT_CHANNELS_COUNT)) {
                double timeDurationSec = CoreTimeUtils.nano2sec(mTimeStopNs - mTimeStartNs);
                // Source samples come from the clamped duration, not from the bytes written. For
                // example, 2 s at 44100 Hz gives 88200 source samples and 96000 target samples at
                // 48000 Hz.
                int samplesSingleChannelSrc = (int) (timeDurationSec * mSampleRate);
                int samplesCountDst = (int) ((double) DEFAULT_SAMPLE_RATE / mSampleRate * samplesSingleChannelSrc);

                final float sizeK = 1.025f;
                final float sizeF = (samplesCountDst + sizeK) * RecordingParams.getAudioFormatBytes() * DEFAULT_CHANNELS_COUNT;
                ByteBuffer audioDataDst = ByteBuffer.allocateDirect((int) sizeF);

                // call native resampling function
                resample(samplesCountDst, mAudioData, audioDataDst, mSampleRate, DEFAULT_SAMPLE_RATE, mChannelCount, DEFAULT_CHANNELS_COUNT);

                audioDataDst.rewind();

                mAudioData = audioDataDst;
            }
        } catch (NoTrackFoundException ex) {
            // A missing audio track or an I/O error leaves mAudioData null, so the fallback buffer
            // below is returned instead.
            mAudioData = null;
            Log.e(TAG, "No audio tracks found");
        } catch (IOException ex) {
            mAudioData = null;
            Log.e(TAG, "Error while decoding", ex);
        }

        // When nothing was decoded, a buffer sized for the requested span is returned, so callers
        // never get null.
        return mAudioData == null ? TimeUtils.allocateUsualAudioBuffer(mTimeStopNs - mTimeStartNs) : mAudioData;
    }

    /**
     * Returns an AudioDecodeWorkResult on success or a String error message, as the callers check.
     */
    private static native Object decodeFile(@NonNull String path, long startTimeNs, long stopTimeNs);

    private static native Object decodeFileReduced(@NonNull String path, int reduceRate, long stopTimeNs);

    @Keep
    public static final class AudioDecodeWorkResult {

        private final ByteBuffer audioBuffer;
        private final int channels;
        private final int sampleRate;
        /**
         * Number of samples in one channel, used with sampleRate to derive the duration.
         */
        private final int samplesSingleChannel;

        public AudioDecodeWorkResult(ByteBuffer audioBuffer, int channels, int sampleRate, int samplesSingleChannel) {
            this.audioBuffer = audioBuffer;
            this.channels = channels;
            this.sampleRate = sampleRate;
            this.samplesSingleChannel = samplesSingleChannel;
        }

        public ByteBuffer getAudioBuffer() {
            return audioBuffer;
        }

        public int getChannels() {
            return channels;
        }

        public int getSampleRate() {
            return sampleRate;
        }

        public int getSamplesSingleChannel() {
            return samplesSingleChannel;
        }

        @Override
        public String toString() {
            return "AudioDecodeWorkResult{" +
                "audioBuffer=" + audioBuffer +
                ", channels=" + channels +
                ", sampleRate=" + sampleRate +
                ", samplesSingleChannel=" + samplesSingleChannel +
                '}';
        }
    }

    /**
     * Converts src to dstSampleCount samples at dstSampleRate and dstChannelCount, writing into
     * dst.
     */
    public static native void resample(int dstSampleCount, @NonNull ByteBuffer src, @NonNull ByteBuffer dst, int srcSampleRate, int dstSampleRate, int srcChannelCount, int dstChannelCount);

    /**
     * Returns the new write offset in dstBuffer, which the listener stores as its position.
     */
    private static native int writeAudio(@Nullable ByteBuffer intArgs, @NonNull ByteBuffer dstBuffer, int dstOffset,
                                         @NonNull ByteBuffer srcBuffer, int srcOffset, int copySize);

    private static native int writeAudioReduced(@Nullable ByteBuffer intArgs, @NonNull ByteBuffer dstBuffer, int dstOffset,
                                                @NonNull ByteBuffer srcBuffer, int srcOffset, int copySize);

    /**
     * mPosition is the byte write offset into mAudioData and persists across callbacks. Because
     * allocation is guarded by mRealStartTimeNs, one worker instance supports a single decode.
     */
    private final AndroidMovieDecoder.AudioDecoderListener mDecoderListener = new AndroidMovieDecoder.AudioDecoderListener() {

        private int mPosition;

        @Override
        public void onAudioBufferDecoded(int channelCount, int sampleRate, @NonNull ByteBuffer buf, @NonNull MediaCodec.BufferInfo info) {
            // Presentation time is converted from microseconds to nanoseconds.
            final long presentationTimeNs = CoreTimeUtils.micro2nano(info.presentationTimeUs);

            // lazy buffer allocation
            if (mRealStartTimeNs == null) {
                mRealStartTimeNs = mTimeStartNs > 0 ? presentationTimeNs : 0L;

                // Allocated once, for the span from the first buffer's time to the clamped stop
                // time, in the decoder's reported format.
                mAudioData = mAudioWriter.allocateBuffer(mTimeStopNs - mRealStartTimeNs, channelCount, sampleRate);

                // A negative gap, when the first buffer came after the requested start, clamps to
                // offset 0.
                mPosition = Math.max(TimeUtils.audioTimeNanoSec2BufferPosition(
                    mTimeStartNs - mRealStartTimeNs, channelCount, sampleRate), 0);
            }

            // Once the buffer is full, the player is asked to stop and later buffers are
            // discarded.
            if (mPosition < mAudioData.capacity()) {
                mPosition = mAudioWriter.writeAudioData(mAudioData, mPosition, buf, info.offset, info.size);
            } else if (mPlayer != null) {
                mPlayer.requestStop();
            }
        }
    };

    private interface AudioWriter {

        @NonNull
        ByteBuffer allocateBuffer(long durationNs, int channelCount, int sampleRate);

        int writeAudioData(@NonNull ByteBuffer dstBuffer, int offset, @NonNull ByteBuffer srcBuffer, int srcOffset, int copySize);
    }

    private static class DefaultAudioWriter implements AudioWriter {

        @NonNull
        @Override
        public ByteBuffer allocateBuffer(long durationNs, int channelCount, int sampleRate) {
            return TimeUtils.allocateAudioBuffer(durationNs, channelCount, sampleRate);
        }

        @Override
        public int writeAudioData(@NonNull ByteBuffer dstBuffer, int offset, @NonNull ByteBuffer srcBuffer, int srcOffset, int copySize) {
            return writeAudio(null, dstBuffer, offset, srcBuffer, srcOffset, copySize);
        }
    }

    private static class ReduceAudioWriter implements AudioWriter {

        /**
         * A direct buffer of four native-order ints that is handed to native code. Only the first
         * int is ever written.
         */
        private final ByteBuffer params;
        private final int mReduceRate;

        ReduceAudioWriter(int reduceRate) {
            mReduceRate = reduceRate;

            // 16 bytes. The first int starts as the reduce rate.
            params = ByteBuffer.allocateDirect(4 * 4);
            params.order(ByteOrder.nativeOrder())
                .asIntBuffer()
                .put(reduceRate);
            params.rewind();

        }

        @NonNull
        @Override
        public ByteBuffer allocateBuffer(long durationNs, int channelCount, int sampleRate) {
            // update params
            params.rewind();
            // Overwrites the first int with channelCount times the reduce rate, e.g. 200 for
            // stereo.
            params.order(ByteOrder.nativeOrder())
                .asIntBuffer()
                .put(channelCount * mReduceRate);
            params.rewind();

            // Mono output at sampleRate / reduceRate, e.g. 48000 Hz gives 480.
            return TimeUtils.allocateAudioBuffer(durationNs, 1, (int) ((float) sampleRate / mReduceRate));
        }

        @Override
        public int writeAudioData(@NonNull ByteBuffer dstBuffer, int offset, @NonNull ByteBuffer srcBuffer, int srcOffset, int copySize) {
            return writeAudioReduced(params, dstBuffer, offset, srcBuffer, srcOffset, copySize);
        }
    }
}
