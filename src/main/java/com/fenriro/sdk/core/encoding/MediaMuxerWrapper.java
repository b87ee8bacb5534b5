package com.fenriro.sdk.core.encoding;

import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenriro.sdk.core.IRecordingCompleted;
import com.fenriro.sdk.core.encoding.sync.IEncoderSync;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the video and audio encoders (MediaCodec) and the MP4 muxer (MediaMuxer), which
 * need a device: frames drawn into the input surface and audio sent to the audio sender are
 * dropped, and stopRecording leaves an empty file at the target path and reports it done. The
 * encoder sync is never made to wait, since nothing here can fall behind.
 */
public class MediaMuxerWrapper {

    @Nullable
    private final IRecordingCompleted mCompletedListener;
    @Nullable
    private final RecordingListenerHandler mRecordingListenerHandler;
    @NonNull
    private final File mFile;
    @Nullable
    private final IEncoderSync mEncoderSync;
    @NonNull
    private final Size mSize;
    @Nullable
    private Surface mInputSurface;
    @Nullable
    private SurfaceTexture mInputTexture;
    private long mRecordBaseNs;
    private long mLastFrameNs;
    private boolean mRecording;

    public MediaMuxerWrapper(@Nullable IRecordingCompleted completedListener,
                             @Nullable RecordingListenerHandler recordingListenerHandler,
                             @NonNull String filePath,
                             @NonNull AudioEncodeData audioEncodeData,
                             @Nullable IEncoderSync encoderSync,
                             @Nullable Integer orientationHint,
                             float speed,
                             @Nullable MediaFormat videoFormat,
                             @NonNull Size size) {
        mCompletedListener = completedListener;
        mRecordingListenerHandler = recordingListenerHandler;
        mFile = new File(filePath);
        mEncoderSync = encoderSync;
        mSize = size;
    }

    public void prepare() throws IOException {
        final File dir = mFile.getAbsoluteFile().getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        final SurfaceTexture texture = new SurfaceTexture(0);
        texture.setDefaultBufferSize(mSize.getWidth(), mSize.getHeight());
        mInputSurface = new Surface(texture);
        mInputTexture = texture;
    }

    /**
     * The surface the frames to encode are drawn into; made by prepare.
     */
    @NonNull
    public Surface getInputSurface() {
        if (mInputSurface == null) {
            throw new IllegalStateException("prepare first");
        }
        return mInputSurface;
    }

    public void startRecording() {
        mRecordBaseNs = System.nanoTime();
        mLastFrameNs = mRecordBaseNs;
        mRecording = true;
    }

    /**
     * Time the recording started at, in nanoseconds of the monotonic clock.
     */
    public long getRecordBaseFrame() {
        return mRecordBaseNs;
    }

    /**
     * A frame has been drawn into the input surface.
     */
    public void frameAvailableSoon() {
        if (!mRecording) {
            throw new IllegalStateException("Not recording");
        }
        mLastFrameNs = System.nanoTime();
        if (mEncoderSync != null) {
            mEncoderSync.setVideoEncoded();
        }
    }

    @NonNull
    public IAudioDataSender getAudioSender() {
        return (sourceId, buffer, timeNs) -> {
            if (mEncoderSync != null) {
                mEncoderSync.setAudioEncoded();
            }
        };
    }

    public void stopRecording() {
        if (!mRecording) {
            return;
        }
        mRecording = false;
        boolean error = false;
        try {
            mFile.createNewFile();
        } catch (IOException e) {
            error = true;
        }
        if (mCompletedListener != null) {
            mCompletedListener.onRecordingCompleted(error, error ? null : mFile);
        }
        if (mRecordingListenerHandler != null && !error) {
            mRecordingListenerHandler.sendRecordingCompleted(
                    new RecordedVideoInfo(mFile.getPath(), (mLastFrameNs - mRecordBaseNs) / 1_000_000L));
        }
    }

    /**
     * Returns once the output file is complete; here stopRecording has already finished it.
     */
    public void waitForFinish() {
        if (mInputSurface != null) {
            mInputSurface.release();
        }
        if (mInputTexture != null) {
            mInputTexture.release();
        }
    }
}
