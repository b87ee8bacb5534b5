/*
 * Carries one recording's settings and owns its muxer and encoder input surface, which are used on
 * two threads. startMuxer builds, prepares and starts the muxer, then hands this bundle to the
 * render handler. The render side makes the input surface current, stamps and swaps each frame
 * through presentFrame, and later calls release. notifyFrameAvailable, stopMuxer,
 * makeInputSurfaceCurrent and presentFrame need a muxer, so they must run only after startMuxer
 * has created one. Setup failures are not thrown; they are reported through the recording
 * listener.
 */
package com.fenriro.android.sdk.camera;

import android.net.Uri;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenriro.sdk.core.encoding.AudioEncodeData;
import com.fenriro.sdk.core.encoding.AudioEncodeSourceParams;
import com.fenriro.sdk.core.encoding.IAudioDataSender;
import com.fenriro.sdk.core.encoding.MediaMuxerWrapper;
import com.fenriro.sdk.core.encoding.RecordingListenerHandler;
import com.fenriro.sdk.core.gl.EglCore;
import com.fenriro.sdk.core.gl.WindowSurface;

import java.util.List;

/**
 * One instance serves one recording; the muxer and surface fields start null and are filled as
 * recording proceeds.
 */
public class RecordBundle {

    private final String mFileName;
    private final RenderHandler mRenderHandler;
    private final RecordingListenerHandler mRecordingListenerHandler;
    private final Size mRenderSize;
    private final List<AudioEncodeSourceParams> mAudioRecordParams;
    /**
     * Null until startMuxer constructs it, and still null if the MediaMuxerWrapper constructor
     * throws.
     */
    private MediaMuxerWrapper mMuxerWrapper;
    /**
     * Created lazily from the muxer's input surface by makeInputSurfaceCurrent; release sets it
     * back to null.
     */
    private WindowSurface mInputWindowSurface;
    private final float mSpeed;

    RecordBundle(@NonNull String fileName,
                 float speed,
                 @NonNull RenderHandler renderHandler,
                 @NonNull RecordingListenerHandler recordingListenerHandler,
                 @NonNull Size renderSize,
                 @NonNull List<AudioEncodeSourceParams> audioRecordParams
    ) {
        mFileName = fileName;
        mSpeed = speed;
        mRenderHandler = renderHandler;
        mRecordingListenerHandler = recordingListenerHandler;
        mRenderSize = renderSize;
        mAudioRecordParams = audioRecordParams;
    }

    /**
     * Needs the muxer created by startMuxer; calling it earlier throws a NullPointerException.
     */
    void notifyFrameAvailable() {
        mMuxerWrapper.frameAvailableSoon();
    }

    void startMuxer() {
        try {
            // The audio encoding is built from the composition's audio source params, with
            // Uri.EMPTY as its URI argument.
            AudioEncodeData audioEncodeData = new AudioEncodeData(mAudioRecordParams, Uri.EMPTY);
            mMuxerWrapper = new MediaMuxerWrapper(
                    mRenderHandler,
                    mRecordingListenerHandler,
                    mFileName,
                    audioEncodeData,
                    null,
                    null,
                    mSpeed,
                    null,
                    mRenderSize);
            mMuxerWrapper.prepare();
            mMuxerWrapper.startRecording();
            // Reached only after prepare and startRecording both succeed, so the render thread
            // never receives a bundle whose muxer failed to start.
            mRenderHandler.sendRecordBundle(this);
        } catch (Exception e) {
            // The muxer is null if its constructor threw. If it exists, stopping is attempted and
            // any failure from stopping is swallowed, so the listener receives the original setup
            // error.
            if (mMuxerWrapper != null) {
                try {
                    mMuxerWrapper.stopRecording();
                } catch (Exception ignored) {
                }
            }
            mRecordingListenerHandler.sendPrepareRecordError(e);
        }
    }

    /**
     * Make the muxer input surface the current EGL surface, creating it on first use.
     */
    boolean makeInputSurfaceCurrent(@NonNull EglCore eglCore) {
        if (mInputWindowSurface == null) {
            // Uses the muxer's input surface, so startMuxer must have completed first.
            mInputWindowSurface = new WindowSurface(eglCore, mMuxerWrapper.getInputSurface(), true);
        }
        return mInputWindowSurface.makeCurrentResult();
    }

    void stopMuxer() {
        mMuxerWrapper.stopRecording();
    }

    /**
     * Update frame presentation time
     */
    long presentFrame(long timestampNs) {
        // Frame time is scaled around the muxer's base time. With speed 2, base 1,000,000,000 ns
        // and timestamp 1,500,000,000 ns, the 500,000,000 ns difference becomes 250,000,000 ns.
        // The frame is then stamped at 1,250,000,000 ns. Speeds above 1 compress time and speeds
        // below 1 stretch it.
        long offsetVideo = mMuxerWrapper.getRecordBaseFrame();
        long updatedOffsetVideo = (long) ((timestampNs - offsetVideo) * (1.0 / (double) mSpeed));
        mInputWindowSurface.setPresentationTime(offsetVideo + updatedOffsetVideo);
        mInputWindowSurface.swapBuffers();
        // Returns the scaled offset from the base, not the absolute presentation time.
        return updatedOffsetVideo;
    }

    @Nullable
    public IAudioDataSender getAudioSender() {
        // Returns null until startMuxer has created the muxer.
        return mMuxerWrapper != null ? mMuxerWrapper.getAudioSender() : null;
    }

    public long getTimeBaseNs() {
        // Returns 0 until the muxer exists.
        return mMuxerWrapper != null ? mMuxerWrapper.getRecordBaseFrame() : 0;
    }

    /**
     * Releases the input window surface, if it was created.
     */
    public void release() {
        // Only the window surface is released here; the muxer is stopped separately through
        // stopMuxer.
        if (mInputWindowSurface != null) {
            mInputWindowSurface.release();
            mInputWindowSurface = null;
        }
    }
}
