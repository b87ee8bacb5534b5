/*
 * Copies the samples of one track from a media source into a MediaMuxer, and can interleave the
 * audio track of a second copier. The constructor opens a MediaExtractor only to find the first
 * track whose MIME type starts with the requested prefix and to keep that track's format, then
 * releases it. Each copy call opens a new extractor on the same Uri and selects the stored track
 * index. For a combined copy, the video copier first has the audio copier read its samples in the
 * range into a list of buffers it owns. It then writes each video sample and drains queued audio
 * up to that sample's time, so the muxer gets both tracks in close time order. Extraction errors
 * are logged or ignored, never thrown.
 */
package com.fenriro.sdk.ve.media;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MovieCopier {

    private static final String TAG = "MoviePlayer";

    private final Context mContext;
    private final Uri mSourceUri;
    private final MediaFormat mMediaFormat;
    /**
     * Index of the chosen track within the source; found once at construction and selected again
     * on each extractor that later opens the same Uri.
     */
    private final int mTrackIndex;

    /**
     * Throws IOException when no track matches the prefix, or FileNotFoundException for Uri.EMPTY.
     * The extractor is released in finally on every path, so only the index and the format outlive
     * the constructor.
     */
    private MovieCopier(@NonNull Context context, @NonNull Uri uri, @NonNull String mimePrefix) throws IOException {
        mContext = context;
        mSourceUri = uri;

        MediaExtractor extractor = null;
        try {
            extractor = new MediaExtractor();
            setupDataSource(extractor);
            mTrackIndex = findTrackByType(extractor, mimePrefix);
            if (mTrackIndex == -1) {
                throw new IOException("Track for " + mimePrefix + " not found");
            }
            extractor.selectTrack(mTrackIndex);
            mMediaFormat = extractor.getTrackFormat(mTrackIndex);
        } finally {
            if (extractor != null) {
                extractor.release();
            }
        }
    }

    /**
     * Returns the first matching track, so with two audio tracks the one with the lower index
     * wins; returns -1 when none match.
     */
    private int findTrackByType(MediaExtractor extractor, String type) {
        for (int i = 0, trackCount = extractor.getTrackCount(); i < trackCount; i++) {
            final MediaFormat mediaFormat = extractor.getTrackFormat(i);
            final String mime = mediaFormat.getString(MediaFormat.KEY_MIME);
            if (mime.startsWith(type)) {
                return i;
            }
        }
        return -1;
    }

    // --------------------------------------------------------------------------------------------------------------

    @NonNull
    public static MovieCopier getAudioDecoder(@NonNull Context context, @NonNull Uri uri) throws IOException {
        // Binds to the first track whose MIME starts with "audio/"; nothing is decoded, and
        // samples are later copied as stored.
        return new MovieCopier(context, uri, "audio/");
    }

    @NonNull
    public static MovieCopier getVideoDecoder(@NonNull Context context, @NonNull Uri uri) throws IOException {
        return new MovieCopier(context, uri, "video/");
    }

    // --------------------------------------------------------------------------------------------------------------

    private static boolean isKeyFrame(@NonNull MediaExtractor extractor) {
        // Reads the flags of the current sample, so it must be called before advance() moves to
        // the next sample.
        return (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) > 0;
    }

    /**
     * The partial-frame flag exists only from Android O; earlier versions always report false.
     */
    private boolean isPartialFrame(@NonNull MediaExtractor extractor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_PARTIAL_FRAME) > 0;
        }
        return false;
    }

    /**
     * Turns extractor facts into MediaCodec buffer flags. For example, the last sample that is a
     * key frame and not partial gives KEY_FRAME | END_OF_STREAM.
     */
    private static int makeFlags(boolean hasNext, boolean isKeyFrame, boolean isPartialFrame) {
        int flags = isKeyFrame
                ? MediaCodec.BUFFER_FLAG_KEY_FRAME
                : 0;

        if (!hasNext) {
            flags = flags | MediaCodec.BUFFER_FLAG_END_OF_STREAM;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isPartialFrame) {
            flags = flags | MediaCodec.BUFFER_FLAG_PARTIAL_FRAME;
        }

        return flags;
    }

    private void setupDataSource(@NonNull MediaExtractor extractor) throws IOException {
        // Compares by reference, so only the Uri.EMPTY instance itself is rejected here.
        if (mSourceUri == Uri.EMPTY) {
            throw new FileNotFoundException("Unable to read " + mSourceUri);
        } else {
            extractor.setDataSource(mContext, mSourceUri, null);
        }
    }

    @NonNull
    public MediaFormat getMediaFormat() {
        return mMediaFormat;
    }

    /**
     * Copies this track alone, with no audio interleaved.
     */
    public void makeAVStreamsCopy(@NonNull MediaMuxer muxer, int trackIndex, long startTimeUs, long endTimeUs) {
        makeAVStreamsCopy(muxer, trackIndex, startTimeUs, endTimeUs, null, 0);
    }

    /**
     * Writes into muxer tracks that the caller must already have added (trackIndex, and
     * audioTrackIndex when audio is given) on a muxer that has been started.
     */
    public void makeAVStreamsCopy(@NonNull MediaMuxer muxer, int trackIndex, long startTimeUs, long endTimeUs, @Nullable MovieCopier audio, int audioTrackIndex) {
        MediaExtractor extractor = null;
        try {
            extractor = new MediaExtractor();
            setupDataSource(extractor);
            extractor.selectTrack(mTrackIndex);

            try {
                // Seeks to the previous sync sample, so the first sample written is a key frame.
                extractor.seekTo(startTimeUs / 1000, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                doAVProcess(extractor, muxer, trackIndex, endTimeUs / 1000, audio, audioTrackIndex);
            } catch (Exception e) {
                Log.w(TAG, "Error while extracting", e);
            }
        } catch (Exception e) {
            // failures while opening the source are ignored
        } finally {
            if (extractor != null) {
                try {
                    extractor.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @NonNull
    public LinkedList<Pair<MediaCodec.BufferInfo, ByteBuffer>> makeAudioStreamPrepare(long startTimeUs, long endTimeUs) {
        LinkedList<Pair<MediaCodec.BufferInfo, ByteBuffer>> audioBufferInfoList = new LinkedList<>();
        MediaExtractor extractor = null;
        try {
            extractor = new MediaExtractor();
            setupDataSource(extractor);
            extractor.selectTrack(mTrackIndex);

            try {
                extractor.seekTo(startTimeUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);

                // step back until the first sample is not after the start time, or no earlier
                // sample can be reached
                long prevSampleTime = Long.MIN_VALUE;
                while (true) {
                    long sampleTime = extractor.getSampleTime();
                    if (sampleTime <= startTimeUs || sampleTime == prevSampleTime) {
                        break;
                    } else {
                        prevSampleTime = sampleTime;
                        // Example: start is 5,000,000 µs and the seek lands on 5,020,000. The next
                        // seek targets 4,020,000 and normally lands at or before the start. If a
                        // time repeats, as at the first sample, the loop stops. A time of -1 at
                        // end of stream also stops it.
                        extractor.seekTo(Math.max(0, sampleTime - TimeUnit.SECONDS.toMicros(1)), MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                    }
                }

                // Samples read after stepping back but before startTimeUs are dropped inside
                // doAudioExtract.
                doAudioExtract(audioBufferInfoList, extractor, startTimeUs, endTimeUs);
            } catch (Exception e) {
                Log.w(TAG, "Error while extracting", e);
            }
        } catch (Exception e) {
            // failures while opening the source are ignored
        } finally {
            if (extractor != null) {
                try {
                    extractor.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return audioBufferInfoList;
    }

    private void doAVProcess(@NonNull MediaExtractor extractor, @NonNull final MediaMuxer muxer, int trackIndex, long endTimeMs, @Nullable MovieCopier audio, int audioTrackIndex) {
        // The read buffer is width × height × 4 bytes, with 2048 used for a missing dimension. For
        // example, 1920×1080 gives 8,294,400 bytes.
        int videoWidth = mMediaFormat.containsKey(MediaFormat.KEY_WIDTH) ? mMediaFormat.getInteger(MediaFormat.KEY_WIDTH) : 2048;
        int videoHeight = mMediaFormat.containsKey(MediaFormat.KEY_HEIGHT) ? mMediaFormat.getInteger(MediaFormat.KEY_HEIGHT) : 2048;
        ByteBuffer avBuffer = ByteBuffer.allocateDirect(videoWidth * videoHeight * 4);
        MediaCodec.BufferInfo avBufferInfo = new MediaCodec.BufferInfo();

        // The audio starts at the time of the first video sample after the seek, which is usually
        // a key frame before the requested start, so the audio covers the same span as the video
        // written.
        long startTimeUs = extractor.getSampleTime();
        LinkedList<Pair<MediaCodec.BufferInfo, ByteBuffer>> audioBufferList = audio != null
                ? audio.makeAudioStreamPrepare(startTimeUs, endTimeMs)
                : null;

        boolean inputDone = false;
        while (!inputDone) {
            long sampleTime = extractor.getSampleTime();

            final int avSize = extractor.readSampleData(avBuffer, 0);
            final boolean isKeyFrame = isKeyFrame(extractor);
            final boolean isPartialFrame = isPartialFrame(extractor);

            // Comes after reading size and flags because those describe the current sample; a
            // false return marks the last sample.
            inputDone = !extractor.advance();
            // The sample that reaches the end value is still written, marked END_OF_STREAM, and
            // then the loop ends.
            if (sampleTime >= endTimeMs) {
                inputDone = true;
            }

            if (avSize > 0) {
                avBufferInfo.set(0, avSize, sampleTime, makeFlags(!inputDone, isKeyFrame, isPartialFrame));
                muxer.writeSampleData(trackIndex, avBuffer, avBufferInfo);

                if (audioBufferList != null) {
                    Pair<MediaCodec.BufferInfo, ByteBuffer> pair;
                    long bufferInfoTime;
                    // Writes queued audio until the first sample at or after this video time has
                    // been written; that sample is written too. Example: with video at 40,000 µs
                    // and audio at 0, 23,219 and 46,439, all three audio samples are written.
                    while ((pair = audioBufferList.pollFirst()) != null) {
                        MediaCodec.BufferInfo bufferInfo = pair.first;
                        ByteBuffer buffer = pair.second;
                        bufferInfoTime = bufferInfo.presentationTimeUs;

                        muxer.writeSampleData(audioTrackIndex, buffer, bufferInfo);
                        if (bufferInfoTime >= sampleTime) {
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Each kept sample is copied into a new direct buffer of exactly its size, because
     * rawAudioBuffer is reused by the next read.
     */
    private void doAudioExtract(@NonNull List<Pair<MediaCodec.BufferInfo, ByteBuffer>> audioBufferInfoList, @NonNull MediaExtractor extractor, long startTimeUs, long endTimeMs) {
        int maxAudioBufferSize = 1048576;
        ByteBuffer rawAudioBuffer = ByteBuffer.allocateDirect(maxAudioBufferSize);
        MediaCodec.BufferInfo rawAudioBufferInfo = null;
        ByteBuffer tempAudioBuffer;

        boolean inputDone = false;
        // Each pass first restores the limit to full capacity, since a kept sample shrinks it to
        // that sample's size; without this, a later and larger sample could not be read.
        while (!inputDone) {
            ((Buffer) rawAudioBuffer).limit(rawAudioBuffer.capacity());

            long sampleTime = extractor.getSampleTime();
            final int audioSize = extractor.readSampleData(rawAudioBuffer, 0);
            final boolean isKeyFrame = isKeyFrame(extractor);
            final boolean isPartialFrame = isPartialFrame(extractor);

            inputDone = !extractor.advance();
            if (sampleTime >= endTimeMs) {
                inputDone = true;
            }

            if (audioSize > 0) {

                if (sampleTime >= startTimeUs) {
                    // A new BufferInfo is needed for every sample because the list holds these
                    // until doAVProcess writes them.
                    rawAudioBufferInfo = new MediaCodec.BufferInfo();
                    rawAudioBufferInfo.set(0, audioSize, sampleTime, makeFlags(!inputDone, isKeyFrame, isPartialFrame));

                    ((Buffer) rawAudioBuffer).limit(audioSize);
                    // The limit set just above keeps this put to exactly audioSize bytes.
                    tempAudioBuffer = ByteBuffer.allocateDirect(audioSize);
                    tempAudioBuffer.put(rawAudioBuffer);

                    audioBufferInfoList.add(new Pair<>(rawAudioBufferInfo, tempAudioBuffer));
                }
            }
        }
    }
}
