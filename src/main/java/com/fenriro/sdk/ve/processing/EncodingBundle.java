/*
 * Owns the encoder side of an export: a muxer wrapper, an EGL window surface over the encoder's
 * input surface, and the sync object shared with export works. The constructor prepares the muxer,
 * wraps its surface, starts recording and leaves that surface current. Callers then render and
 * call presentFrame for each frame, and call finish to stop and wait. Errors from the completion
 * callback or from frameAvailableSoon go to a single registered listener, and finish clears that
 * listener first.
 */
package com.fenriro.sdk.ve.processing;

import android.media.MediaFormat;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenriro.sdk.core.IRecordingCompleted;
import com.fenriro.sdk.core.encoding.AudioEncodeData;
import com.fenriro.sdk.core.encoding.IAudioDataSender;
import com.fenriro.sdk.core.encoding.MediaMuxerWrapper;
import com.fenriro.sdk.core.encoding.sync.EncoderVideoAudioSync;
import com.fenriro.sdk.core.encoding.sync.EncoderVideoSync;
import com.fenriro.sdk.core.encoding.sync.IEncoderSync;
import com.fenriro.sdk.core.gl.EglCore;
import com.fenriro.sdk.core.gl.WindowSurface;

import java.io.File;
import java.io.IOException;

class EncodingBundle {
    private final MediaMuxerWrapper mMedia;
    private final IEncoderSync mEncoderSync;

    @NonNull
    private final AudioEncodeData mAudioEncodeData;

    private final WindowSurface mInputSurface;

    @NonNull
    private IRecordingCompleted mRecordingCompletedListener;

    @Nullable
    private EncodingErrorListener mErrorListener;

    EncodingBundle(@NonNull String targetFilePath, @NonNull AudioEncodeData audioEncodeData,
                   @NonNull EglCore eglCore, @Nullable MediaFormat mediaFormat,
                   @NonNull ExportManager.Params params) throws IOException {
        // Only buffer-based audio is accepted; a mic source makes the constructor throw.
        if (audioEncodeData.getMicAudioSource() != null) {
            throw new RuntimeException("RECORD_MIC_AUDIO not possible here");
        }

        // Uses a combined video-and-audio sync when there is audio data, and a video-only sync
        // otherwise.
        mEncoderSync = !audioEncodeData.isEmpty() ? new EncoderVideoAudioSync() : new EncoderVideoSync();

        mAudioEncodeData = audioEncodeData;
        // Routes the muxer's completion callback to onRecordingCompleted.
        mRecordingCompletedListener = (bool, file) -> onRecordingCompleted(bool, file);

        try {
            mMedia = new MediaMuxerWrapper(mRecordingCompletedListener,
                    null,
                    targetFilePath,
                    audioEncodeData,
                    mEncoderSync,
                    0,
                    1.0f,
                    mediaFormat,
                    params.getSize());
            // If creating or preparing the muxer fails, the passed EGL core is released before
            // IOException is thrown.
            mMedia.prepare();
        } catch (final IOException ignored) {
            ignored.printStackTrace();
            eglCore.release();
            throw new IOException();
        }

        //surface we will use for rendering EffectsDrawer
        Surface videoSurface = mMedia.getInputSurface();
        // EGL window surface over the encoder's input surface; frames drawn into it become encoder
        // input.
        mInputSurface = new WindowSurface(eglCore, videoSurface, true);

        //start recording
        mMedia.startRecording();
        //here we will start rendering
        mInputSurface.makeCurrent();
    }

    /**
     * A true flag is reported as an encoding error, but only while a listener is set.
     */
    private void onRecordingCompleted(boolean bool, File file) {
        if (bool && mErrorListener != null) {
            mErrorListener.onEncodingErrorOccurred();
        }
    }

    void presentFrame(long currentTimeNanos) {
        //send current time to encoder
        mInputSurface.setPresentationTime(currentTimeNanos);
        //Real video encoding of frame
        mInputSurface.swapBuffers();

        // Tells the muxer a frame is on its way. If that throws IllegalStateException, video is
        // marked encoded so sync waiters are not blocked, and the listener is then notified.
        try {
            mMedia.frameAvailableSoon();
        } catch (IllegalStateException error) {
            mEncoderSync.setVideoEncoded();
            if (mErrorListener != null) {
                mErrorListener.onEncodingErrorOccurred();
            }
        }
    }

    AudioEncodeData getAudioEncodeData() {
        return mAudioEncodeData;
    }

    @Nullable
    IAudioDataSender getAudioSender() {
        return mMedia.getAudioSender();
    }

    @NonNull
    IEncoderSync getEncoderSync() {
        return mEncoderSync;
    }

    /**
     * Clears the listener first, so callbacks raised while stopping are not reported as errors. It
     * then stops recording and blocks until the muxer finishes.
     */
    public void finish() {
        mErrorListener = null;
        mMedia.stopRecording();
        mMedia.waitForFinish();
    }

    void makeSurfaceCurrent() {
        mInputSurface.makeCurrent();
    }

    void setErrorListener(EncodingErrorListener errorListener) {
        this.mErrorListener = errorListener;
    }
}
