package com.fenriro.sdk.core.encoding;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenriro.sdk.core.IRecordingCompleted;
import com.fenriro.sdk.core.encoding.sync.IEncoderSync;
import com.fenriro.sdk.core.media.RecordingParams;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Encodes what is drawn on {@link #getInputSurface()}, and the audio given to
 * {@link #getAudioSender()}, into one MP4 file. Each {@link #frameAvailableSoon()} drains the
 * video encoder; {@link #stopRecording()} ends both streams, stops the muxer and tells the
 * listeners. Samples that come before the muxer has every track are kept and written once it
 * starts.
 */
public class MediaMuxerWrapper {

    private static final String TAG = "MediaMuxerWrapper";
    private static final long TIMEOUT_US = 10_000L;

    @Nullable
    private final IRecordingCompleted completedListener;
    @Nullable
    private final RecordingListenerHandler recordingListenerHandler;
    @NonNull
    private final String filePath;
    @NonNull
    private final AudioEncodeData audioEncodeData;
    @Nullable
    private final IEncoderSync encoderSync;
    @Nullable
    private final Integer orientationHint;
    private final float speed;
    @Nullable
    private final MediaFormat videoFormat;
    @NonNull
    private final Size size;

    private final Object muxerLock = new Object();
    private final CountDownLatch finished = new CountDownLatch(1);
    private final List<PendingSample> pendingSamples = new ArrayList<>();

    private MediaMuxer muxer;
    private MediaCodec videoEncoder;
    @Nullable
    private MediaCodec audioEncoder;
    @Nullable
    private AudioEncodeSourceMixer audioMixer;
    private Surface inputSurface;
    private int videoTrack = -1;
    private int audioTrack = -1;
    private boolean muxerStarted = false;
    private long recordBaseFrame = 0L;
    private long firstVideoPtsUs = -1L;
    private long lastVideoPtsUs = 0L;

    private final IAudioDataSender audioSender = this::encodeAudio;

    /**
     * @param orientationHint rotation in degrees written to the file, or null to write none
     * @param speed           recording speed; audio time after the record base is divided by it,
     *                        as video frame times are
     * @param videoFormat     encoder format, or null for the recording format of [size]
     */
    public MediaMuxerWrapper(
            @Nullable IRecordingCompleted completedListener,
            @Nullable RecordingListenerHandler recordingListenerHandler,
            @NonNull String filePath,
            @NonNull AudioEncodeData audioEncodeData,
            @Nullable IEncoderSync encoderSync,
            @Nullable Integer orientationHint,
            float speed,
            @Nullable MediaFormat videoFormat,
            @NonNull Size size
    ) {
        this.completedListener = completedListener;
        this.recordingListenerHandler = recordingListenerHandler;
        this.filePath = filePath;
        this.audioEncodeData = audioEncodeData;
        this.encoderSync = encoderSync;
        this.orientationHint = orientationHint;
        this.speed = speed;
        this.videoFormat = videoFormat;
        this.size = size;
    }

    public void prepare() throws IOException {
        muxer = new MediaMuxer(filePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        if (orientationHint != null) {
            muxer.setOrientationHint(orientationHint);
        }
        MediaFormat format = videoFormat != null
                ? videoFormat
                : RecordingParams.prepareVideoFormatForRecording(size, 1.0f);
        videoEncoder = MediaCodec.createEncoderByType(format.getString(MediaFormat.KEY_MIME));
        videoEncoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        inputSurface = videoEncoder.createInputSurface();

        if (!audioEncodeData.isEmpty()) {
            audioEncoder = MediaCodec.createEncoderByType(RecordingParams.getAudioMIME());
            audioEncoder.configure(RecordingParams.getAudioFormat(), null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            // One source is encoded as it comes; several are mixed first.
            if (audioEncodeData.getSources().size() > 1) {
                audioMixer = new AudioEncodeSourceMixer(audioEncodeData.getSources());
            }
        }
    }

    public void startRecording() {
        recordBaseFrame = System.nanoTime();
        videoEncoder.start();
        if (audioEncoder != null) {
            audioEncoder.start();
        }
        if (encoderSync != null) {
            encoderSync.setEncoderReady();
        }
    }

    /**
     * A frame was drawn on the input surface: takes what the video encoder has ready.
     */
    public void frameAvailableSoon() {
        drain(videoEncoder, false);
        if (encoderSync != null) {
            encoderSync.setVideoEncoded();
        }
    }

    public void stopRecording() {
        boolean error = false;
        try {
            videoEncoder.signalEndOfInputStream();
            drain(videoEncoder, true);
            if (audioEncoder != null) {
                if (audioMixer != null) {
                    for (AudioEncodeSourceMixer.AudioSamplesHolder holder : audioMixer.flush()) {
                        queueAudio(holder.getBuffer(), holder.getTimeStampNs());
                    }
                }
                queueEndOfAudio();
                drain(audioEncoder, true);
            }
        } catch (Exception e) {
            Log.w(TAG, "Cannot finish recording", e);
            error = true;
        }
        error |= !release();

        File file = new File(filePath);
        if (completedListener != null) {
            completedListener.onRecordingCompleted(error, error ? null : file);
        }
        if (recordingListenerHandler != null && !error) {
            long lengthMs = firstVideoPtsUs < 0 ? 0 : (lastVideoPtsUs - firstVideoPtsUs) / 1000;
            recordingListenerHandler.sendRecordingCompleted(new RecordedVideoInfo(filePath, lengthMs));
        }
        finished.countDown();
    }

    /**
     * Blocks until stopRecording has finished the file.
     */
    public void waitForFinish() {
        try {
            finished.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @NonNull
    public Surface getInputSurface() {
        return inputSurface;
    }

    /**
     * Time in nanoseconds at which recording started; frame times are offsets from it.
     */
    public long getRecordBaseFrame() {
        return recordBaseFrame;
    }

    /**
     * Null when the recording has no audio.
     */
    @Nullable
    public IAudioDataSender getAudioSender() {
        return audioEncoder != null ? audioSender : null;
    }

    private void encodeAudio(int sourceId, @NonNull ByteBuffer buffer, long timeNs) {
        if (audioEncoder == null) {
            return;
        }
        if (audioMixer != null) {
            AudioEncodeSourceMixer.AudioSamplesHolder mixed = audioMixer.addSamples(sourceId, buffer, timeNs);
            if (mixed != null) {
                queueAudio(mixed.getBuffer(), mixed.getTimeStampNs());
            }
        } else {
            buffer.rewind();
            queueAudio(buffer, timeNs);
        }
        drain(audioEncoder, false);
        if (encoderSync != null) {
            encoderSync.setAudioEncoded();
        }
    }

    private void queueAudio(@NonNull ByteBuffer samples, long timeNs) {
        long ptsUs = (recordBaseFrame + (long) ((timeNs - recordBaseFrame) / speed)) / 1000;
        while (samples.hasRemaining()) {
            int index = audioEncoder.dequeueInputBuffer(TIMEOUT_US);
            if (index < 0) {
                drain(audioEncoder, false);
                continue;
            }
            ByteBuffer input = audioEncoder.getInputBuffer(index);
            input.clear();
            int length = Math.min(samples.remaining(), input.remaining());
            ByteBuffer part = samples.duplicate();
            part.limit(part.position() + length);
            input.put(part);
            samples.position(samples.position() + length);
            audioEncoder.queueInputBuffer(index, 0, length, ptsUs, 0);
        }
    }

    private void queueEndOfAudio() {
        int index;
        while ((index = audioEncoder.dequeueInputBuffer(TIMEOUT_US)) < 0) {
            drain(audioEncoder, false);
        }
        audioEncoder.queueInputBuffer(index, 0, 0, lastVideoPtsUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
    }

    /**
     * Writes out what the encoder has ready; with untilEnd it waits for the end of the stream.
     */
    private void drain(@NonNull MediaCodec encoder, boolean untilEnd) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (true) {
            int index = encoder.dequeueOutputBuffer(info, TIMEOUT_US);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!untilEnd) {
                    return;
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                addTrack(encoder, encoder.getOutputFormat());
            } else if (index >= 0) {
                ByteBuffer data = encoder.getOutputBuffer(index);
                // Codec config is already in the track format.
                if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0 && data != null) {
                    if (encoder == videoEncoder) {
                        if (firstVideoPtsUs < 0) {
                            firstVideoPtsUs = info.presentationTimeUs;
                        }
                        lastVideoPtsUs = info.presentationTimeUs;
                    }
                    writeSample(encoder == videoEncoder, data, info);
                }
                encoder.releaseOutputBuffer(index, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    private void addTrack(@NonNull MediaCodec encoder, @NonNull MediaFormat format) {
        synchronized (muxerLock) {
            if (encoder == videoEncoder) {
                videoTrack = muxer.addTrack(format);
            } else {
                audioTrack = muxer.addTrack(format);
            }
            boolean allTracks = videoTrack >= 0 && (audioEncoder == null || audioTrack >= 0);
            if (allTracks && !muxerStarted) {
                muxer.start();
                muxerStarted = true;
                for (PendingSample sample : pendingSamples) {
                    muxer.writeSampleData(sample.video ? videoTrack : audioTrack, sample.data, sample.info);
                }
                pendingSamples.clear();
            }
        }
    }

    private void writeSample(boolean video, @NonNull ByteBuffer data, @NonNull MediaCodec.BufferInfo info) {
        synchronized (muxerLock) {
            data.position(info.offset);
            data.limit(info.offset + info.size);
            if (muxerStarted) {
                muxer.writeSampleData(video ? videoTrack : audioTrack, data, info);
            } else {
                pendingSamples.add(new PendingSample(video, data, info));
            }
        }
    }

    /**
     * Returns false when the muxer could not finish the file.
     */
    private boolean release() {
        boolean finishedFile = true;
        videoEncoder.stop();
        videoEncoder.release();
        if (audioEncoder != null) {
            audioEncoder.stop();
            audioEncoder.release();
        }
        inputSurface.release();
        synchronized (muxerLock) {
            try {
                if (muxerStarted) {
                    muxer.stop();
                } else {
                    finishedFile = false;
                }
            } catch (IllegalStateException e) {
                Log.w(TAG, "Cannot stop muxer", e);
                finishedFile = false;
            }
            muxer.release();
        }
        return finishedFile;
    }

    /**
     * An encoded sample copied out of the encoder until the muxer starts.
     */
    private static final class PendingSample {
        final boolean video;
        final ByteBuffer data;
        final MediaCodec.BufferInfo info;

        PendingSample(boolean video, @NonNull ByteBuffer source, @NonNull MediaCodec.BufferInfo sourceInfo) {
            this.video = video;
            data = ByteBuffer.allocate(sourceInfo.size);
            data.put(source);
            data.flip();
            info = new MediaCodec.BufferInfo();
            info.set(0, sourceInfo.size, sourceInfo.presentationTimeUs, sourceInfo.flags);
        }
    }
}
