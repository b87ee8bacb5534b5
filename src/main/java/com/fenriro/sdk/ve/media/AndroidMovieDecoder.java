/*
 * Decodes one audio or video track of a media URI with the platform MediaExtractor and MediaCodec,
 * pushing the decoded output to a surface, a frame listener or an audio listener. A factory method
 * picks the track type. The constructor briefly opens an extractor to find the first matching
 * track and read its format, duration and rates, then releases it. play() opens a fresh extractor,
 * builds and starts the codec, seeks to any start offset, and runs a blocking feed-and-drain loop
 * that stops at end of stream or when requestStop() sets a flag. The codec outlives play() so
 * releaseBuffer() can return held frames, and only clear() stops and frees it.
 */
package com.fenriro.sdk.ve.media;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCodec.BufferInfo;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenriro.sdk.core.ext.CoreTimeUtils;
import com.fenriro.sdk.core.media.RecordingParams;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Locale;

public class AndroidMovieDecoder implements VideoDecoder {

    private static final String TAG = "MoviePlayer";
    private static final boolean VERBOSE = false;

    private final Context mContext;
    private final Uri mSourceUri;
    private final Surface mOutputSurface;
    private final DecoderOutputBuffer.FrameListener mVideoDecoderFrameListener;
    private final AudioDecoderListener mDecoderAudioListener;
    private final FormatListener mVideoDecoderFormatListener;
    private final BufferInfo mBufferInfo = new BufferInfo();
    private final DecoderOutputSurface.SurfaceOutputLock mOutputSurfaceLock;
    private final boolean mVideo;
    private final DecodeParams mDecodeParams;
    private final int mTrackIndex;
    private final long mDuration;
    /**
     * Defaults from the recording settings; they are replaced when the track format or a later
     * output format carries a sample rate or channel count.
     */
    private int mSampleRate = RecordingParams.getAudioSampleRate();
    private int mAudioChannelCount = RecordingParams.getChannelCount();
    /**
     * Stays 0 for audio tracks, and for video tracks whose format has no frame rate key.
     */
    private int mFrameRate;
    //----- Actual internal variables --------//
    private volatile boolean mIsStopRequested;
    /**
     * Created in play() and kept after it returns, so frames held by the frame listener can still
     * be released through releaseBuffer(); it is set back to null only by clear().
     */
    private MediaCodec mDecoder;
    /**
     * Null means decoding starts from the beginning of the track.
     */
    private Long mStartOffsetMicroSec;

    private AndroidMovieDecoder(
            @NonNull Context context,
            @NonNull Uri sourceUri,
            @Nullable DecoderOutputConfig output,
            @Nullable FormatListener videoDecoderFormatListener,
            @Nullable AudioDecoderListener audioDecoderListener,
            @NonNull String mimeType
    ) throws IOException {

        mContext = context;
        mSourceUri = sourceUri;
        mVideoDecoderFormatListener = videoDecoderFormatListener;

        // Exactly one output route is set: a surface plus its lock, a frame callback, or neither.
        // When neither is set, video output buffers are released without being passed on.
        if (output instanceof DecoderOutputSurface) {
            DecoderOutputSurface outputSurface = (DecoderOutputSurface) output;
            mOutputSurface = outputSurface.getSurface();
            mOutputSurfaceLock = outputSurface.getLock();
            mVideoDecoderFrameListener = null;
        } else if (output instanceof DecoderOutputBuffer) {
            DecoderOutputBuffer outputBuffer = (DecoderOutputBuffer) output;
            mVideoDecoderFrameListener = outputBuffer.getCallback();
            mOutputSurface = null;
            mOutputSurfaceLock = null;
        } else {
            mOutputSurface = null;
            mOutputSurfaceLock = null;
            mVideoDecoderFrameListener = null;
        }
        mDecoderAudioListener = audioDecoderListener;

        // The factories pass "video/" or "audio/", so this flag is true only for the video
        // decoder.
        mVideo = mimeType.toLowerCase(Locale.ENGLISH).contains("video");

        MediaExtractor extractor = null;
        try {
            extractor = new MediaExtractor();
            setupDataSource(extractor);
            // Returns the first track whose MIME type starts with the prefix, so a file with
            // several audio tracks always decodes its first one.
            mTrackIndex = findTrackByType(extractor, mimeType);
            if (mTrackIndex == -1) {
                throw new NoTrackFoundException(mimeType);
            }
            extractor.selectTrack(mTrackIndex);
            MediaFormat format = extractor.getTrackFormat(mTrackIndex);
            // The listener supplies the draw parameters before the decode parameters are built,
            // and is then told the initial format right away, before play() is called.
            if (mVideoDecoderFormatListener != null) {
                FormatListener.FormatDrawParams drawParams = mVideoDecoderFormatListener.requestDrawParams();
                mDecodeParams = new DecodeParams(format, drawParams.getDrawParams(), drawParams.getDrawSize());
                mVideoDecoderFormatListener.onVideoFormatLoaded(mDecodeParams);
            } else {
                mDecodeParams = new DecodeParams(format, null, null);
            }
            // Kept in microseconds. The getters convert it to milliseconds or seconds.
            mDuration = format.getLong(MediaFormat.KEY_DURATION); // In us
            if (mVideo) {
                if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                    mFrameRate = format.getInteger(MediaFormat.KEY_FRAME_RATE);
                }
            } else {
                if (format.containsKey(MediaFormat.KEY_SAMPLE_RATE)) {
                    mSampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                }
                if (format.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
                    mAudioChannelCount = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                }
            }
        } finally {
            // This extractor is only used to read track metadata. play() opens its own, so nothing
            // leaks if a check above throws.
            if (extractor != null) {
                extractor.release();
            }
        }
    }

    private static String decodeColorFormat(int id) {
        switch (id) {
            case 0x7FA30C04:
                return "QOMX_VIDEO_CodingVp";
            case 0x7FA30C05:
                return "QOMX_VIDEO_CodingVp8";
            case 0x7FA30C06:
                return "QOMX_VIDEO_CodingHevc";
            case 0x00000010:
                return "ImageFormat.NV16";
            case 0x00000013:
                return "COLOR_FormatYUV420Planar";
            case 0x00000015:
                return "COLOR_FormatYUV420SemiPlanar";
            case 0x7F420888:
                return "COLOR_FormatYUV420Flexible";
            default:
                if (id >= 0x7F000000 && id < 0x7F000789) {
                    return "OMX_COLOR_FormatVendorStartUnused[" + (id - 0x7F000000) + "]";
                }
                return "UNKNOWN_FORMAT = " + id + " " + "0x" +
                           Integer.toHexString(id);
        }
    }

    /**
     * Alternates, in one loop, between feeding one compressed sample and draining one decoded
     * buffer. Each wait is bounded by a 10 ms timeout (10000 µs), so a stop request is seen within
     * about two timeouts even when the codec is stalled. A stop returns at once without draining
     * the codec.
     */
    private void doExtract(MediaExtractor extractor, int trackIndex, MediaCodec decoder) throws InterruptedException {
        final int TIMEOUT_USEC = 10000;

        boolean outputDone = false;
        boolean inputDone = false;
        while (!outputDone) {
            if (mIsStopRequested) {
                return;
            }

            // Feed more data to the decoder.
            if (!inputDone) {
                // A negative index means no input buffer freed up within the timeout. The loop
                // then goes on to drain output, which is what frees input buffers.
                int inputBufIndex = decoder.dequeueInputBuffer(TIMEOUT_USEC);
                if (inputBufIndex >= 0) {
                    ByteBuffer inputBuf = decoder.getInputBuffer(inputBufIndex);
                    if (inputBuf != null) {
                        int chunkSize = extractor.readSampleData(inputBuf, 0);
                        // readSampleData returns a negative size once the selected track has no
                        // more samples.
                        if (chunkSize < 0) {
                            // End of stream -- send empty frame with EOS flag set.
                            decoder.queueInputBuffer(inputBufIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            if (extractor.getSampleTrackIndex() != trackIndex) {
                                Log.d(TAG, "WTF?! got sample from track " + extractor.getSampleTrackIndex() + ", expected " + trackIndex);
                            }
                            long presentationTimeUs = extractor.getSampleTime();
                            decoder.queueInputBuffer(inputBufIndex, 0, chunkSize, presentationTimeUs, 0 /*flags*/);
                            // Advancing only after the sample is queued keeps the extractor's
                            // position on the next sample to feed.
                            extractor.advance();
                        }
                    }
                }
            }

            if (!outputDone) {
                int decoderStatus = decoder.dequeueOutputBuffer(mBufferInfo, TIMEOUT_USEC);
                if (decoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    // no output available yet
                } else if (decoderStatus == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    // not important for us, output buffers are fetched by index
                    Log.d(TAG, "decoder output buffers changed");
                } else if (decoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // Applied before any buffers that follow, so the frame listener and the audio
                    // listener see the updated dimensions, rate and channel count.
                    MediaFormat newFormat = decoder.getOutputFormat();
                    if (mVideo) {
                        mDecodeParams.loadMediaFormat(newFormat);
                        if (mVideoDecoderFormatListener != null) {
                            mVideoDecoderFormatListener.onVideoFormatLoaded(mDecodeParams);
                        }
                    } else {
                        if (newFormat.containsKey(MediaFormat.KEY_SAMPLE_RATE)) {
                            mSampleRate = newFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                        }
                        if (newFormat.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
                            mAudioChannelCount = newFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                        }
                    }
                } else if (decoderStatus < 0) {
                    throw new RuntimeException("unexpected result from decoder.dequeueOutputBuffer: " + decoderStatus);
                } else { // decoderStatus >= 0
                    // The buffer carrying the end-of-stream flag is still handed to
                    // handleOutputData so it gets released; it usually has size 0, so nothing is
                    // rendered or delivered for it.
                    if ((mBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        outputDone = true;
                    }
                    handleOutputData(decoder, decoderStatus);
                }
            }
        }
    }

    /**
     * Compares by prefix, e.g. "video/avc" matches "video/". Returns -1 when no track matches, and
     * the constructor turns that into NoTrackFoundException.
     */
    private int findTrackByType(MediaExtractor extractor, String mime) {
        int trackCount = extractor.getTrackCount();
        MediaFormat format;
        for (int i = 0; i < trackCount; ++i) {
            format = extractor.getTrackFormat(i);
            if (format.getString(MediaFormat.KEY_MIME).startsWith(mime)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Builds an audio-only decoder with no output route; each decoded PCM buffer goes to the
     * listener.
     */
    @NonNull
    public static AndroidMovieDecoder getAudioDecoder(
            @NonNull Context context,
            @NonNull Uri sourceUri,
            @NonNull AudioDecoderListener audioDecoderListener
    ) throws IOException {
        return new AndroidMovieDecoder(
                context,
                sourceUri,
                null,
                null,
                audioDecoderListener,
                "audio/"
        );
    }

    /**
     * Builds a video decoder whose frames go to the given surface or frame callback, and whose
     * format is reported to the format listener.
     */
    @NonNull
    public static AndroidMovieDecoder getVideoDecoder(
            @NonNull Context context,
            @NonNull Uri sourceUri,
            @NonNull DecoderOutputConfig output,
            @NonNull FormatListener videoDecoderFormatListener
    ) throws IOException {
        return new AndroidMovieDecoder(
                context,
                sourceUri,
                output,
                videoDecoderFormatListener,
                null,
                "video/"
        );
    }

    /**
     * Routes one decoded output buffer and makes sure its index goes back to the codec, either
     * here or later through releaseBuffer(). An empty buffer (size 0) is released without being
     * rendered or delivered.
     */
    private void handleOutputData(@NonNull MediaCodec decoder, int decoderStatus) throws InterruptedException {
        boolean needToUpdate = mBufferInfo.size != 0;
        if (mOutputSurface != null) { // Render to surface for video refresh
            // As soon as we call releaseOutputBuffer, the buffer will be forwarded
            // to SurfaceTexture to convert to a texture.  The API doesn't
            // guarantee that the texture will be available before the call
            // returns, so we need to wait for the onFrameAvailable callback to
            // fire. Must wait to prevent screen to be corrupted
            if (needToUpdate) {
                // The lock is taken before the buffer is released for rendering, so the wait that
                // the comment above describes happens before the next frame is queued.
                mOutputSurfaceLock.lock();
                decoder.releaseOutputBuffer(decoderStatus, true);
            } else {
                decoder.releaseOutputBuffer(decoderStatus, false);
            }
        } else {
            try {
                ByteBuffer outputBuffer = decoder.getOutputBuffer(decoderStatus);
                if (needToUpdate && outputBuffer != null) {
                    if (mVideo) {
                        // Frames smaller than the expected data size from the decode parameters
                        // are dropped unrendered. Delivered frames are not released here: the
                        // codec keeps the buffer until the listener passes the same index to
                        // releaseBuffer().
                        if (mVideoDecoderFrameListener != null && outputBuffer.remaining() >= mDecodeParams.getNormalDataSize()) {
                            mVideoDecoderFrameListener.onVideoBufferDecoded(
                                    mDecodeParams,
                                    decoderStatus,
                                    outputBuffer,
                                    mBufferInfo.presentationTimeUs,
                                    mBufferInfo.flags
                            );
                        } else {
                            decoder.releaseOutputBuffer(decoderStatus, false);
                        }
                    } else if (mDecoderAudioListener != null) {
                        mDecoderAudioListener.onAudioBufferDecoded(
                                mAudioChannelCount,
                                mSampleRate,
                                outputBuffer,
                                mBufferInfo
                        );
                        decoder.releaseOutputBuffer(decoderStatus, true);
                    }
                } else {
                    decoder.releaseOutputBuffer(decoderStatus, needToUpdate);
                }
            } catch (Exception e) {
                Log.e(TAG, " MOVIE.PLAYER onBufferDecoded VIDEO = " + mVideo + " ERROR = " + e.getMessage());
            }
        }
    }

    private void setupDataSource(MediaExtractor mediaExtractor) throws IOException {
        // This compares references, so only the shared Uri.EMPTY instance is rejected, with
        // FileNotFoundException rather than an extractor error.
        if (mSourceUri == Uri.EMPTY) {
            throw new FileNotFoundException("Unable to read " + mSourceUri);
        }
        mediaExtractor.setDataSource(mContext, mSourceUri, null);
    }

    @Override
    public void clear() {
        try {
            if (null != mDecoder) {
                mDecoder.stop();
                mDecoder.release();
                mDecoder = null;
            }
        } catch (Exception e) {
            Log.w(TAG, "Error while releasing decoder", e);
        }
    }

    /**
     * Api methods
     */
    @Override
    public long getDurationMilliSeconds() {
        return CoreTimeUtils.micro2milli(mDuration);
    }

    @Override
    public int getFrameRate() {
        return mFrameRate;
    }

    public int getChannelCount() {
        return mAudioChannelCount;
    }

    public int getSampleRate() {
        return mSampleRate;
    }

    public double getDurationSeconds() {
        return CoreTimeUtils.micro2sec(mDuration);
    }

    @NonNull
    @Override
    public Size getVideoSize() {
        // Uses the display size from the decode parameters, which reflect the latest output format
        // change once decoding has started.
        return new Size(mDecodeParams.getDisplayWidth(), mDecodeParams.getDisplayHeight());
    }

    @Override
    public void play() throws IOException {
        MediaExtractor extractor = null;
        try {
            extractor = new MediaExtractor();
            setupDataSource(extractor);
            final int trackIndex = mTrackIndex;
            extractor.selectTrack(trackIndex);
            MediaFormat format = extractor.getTrackFormat(trackIndex);

            final String mime = format.getString(MediaFormat.KEY_MIME);
            mDecoder = MediaCodec.createDecoderByType(mime);

            // Without a surface the codec is asked for YUV420 semi-planar output, so that buffers
            // read by the frame listener have a known layout.
            if (mOutputSurface == null) {
                format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
            }

            mDecoder.configure(format, mOutputSurface/* surface */, null/* crypto */, 0 /* flags */);
            mDecoder.start();
            try {
                final Long startOffsetMicroSec = mStartOffsetMicroSec;
                if (startOffsetMicroSec != null) {
                    // Seeks to the sync frame at or before the offset, so the first decoded frames
                    // may come before the requested start time.
                    extractor.seekTo(startOffsetMicroSec, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                }
                doExtract(extractor, trackIndex, mDecoder);
            } catch (Exception e) {
                Log.w(TAG, "Error while extracting", e);
                throw new IOException(e);
            }
        } finally {
            // release the extractor; the decoder is released by clear()
            if (null != extractor) {
                try {
                    extractor.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void releaseBuffer(int bufferId) {
        if (null != mDecoder) {
            mDecoder.releaseOutputBuffer(bufferId, true);
        }
    }

    /**
     * Asks the player to stop.
     * <p>
     * This can be called from any thread.
     */
    @Override
    public void requestStop() {
        mIsStopRequested = true;
    }

    @Override
    public void setStartOffsetNs(long value) {
        // Converts nanoseconds to microseconds with integer division, e.g. 2_500_000_000 ns gives
        // 2_500_000 µs; anything under 1000 ns is dropped.
        mStartOffsetMicroSec = value / 1_000;
    }

    /**
     * Receives every non-empty decoded audio buffer, with the channel count and sample rate in
     * effect at that moment.
     */
    interface AudioDecoderListener {
        void onAudioBufferDecoded(
                int channelsNum,
                int sampleRate,
                @NonNull ByteBuffer bb,
                @NonNull BufferInfo bi
        );
    }

}
