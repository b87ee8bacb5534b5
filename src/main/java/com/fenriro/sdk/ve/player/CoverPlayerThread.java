/*
 * Previews a playlist of clipped video ranges through ExoPlayer, draws effects on each frame, and
 * captures the shown frame as a Bitmap on request. Frames arrive on the SurfaceTexture;
 * onTextureFrameAvailable latches each one, recomputes the vertex matrix when the playback window
 * changes, and posts a draw that drawFrame performs on the window surface. Seeks arrive through
 * the handler as a total position or a progress fraction, and both become a (window, position)
 * pair in mWindowSeek. That pair supplies the effects time for every draw and the values reported
 * with a captured cover. captureCover renders the same frame into an offscreen framebuffer at
 * render size and passes the pixels to the callback.
 */
package com.fenriro.sdk.ve.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.util.Log;
import android.util.Pair;
import android.util.Size;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.fenriro.sdk.core.ext.CoreTimeUtils;
import com.fenriro.sdk.core.gl.EglSurfaceBase;
import com.fenriro.sdk.core.gl.GlViewPortSize;
import com.fenriro.sdk.core.gl.RenderBuffer;
import com.fenriro.sdk.core.params.ConsistencyMode;
import com.fenriro.sdk.ve.domain.TimeBundle;
import com.fenriro.sdk.ve.domain.VideoRecordRange;
import com.fenriro.sdk.ve.effects.Effects;
import com.fenriro.sdk.ve.ext.DurationHelper;
import com.fenriro.sdk.ve.media.MediaMatrix;
import com.fenriro.sdk.ve.render.GLEffectsDrawer;
import com.fenriro.sdk.ve.render.IMaskRendererFactory;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Player class, which provides the way to get a picture of a frame (cover) from a video,
 * that is currently displayed on the preview
 */
public class CoverPlayerThread extends BasePlayer<CoverPlayerHandler, VideoRecordRange> {

    private static final String TAG = "CoverPlayerThread";

    /**
     * Buffer sizes in milliseconds (60 s and 300 s), passed as the minimum and maximum buffer
     * durations in createLoadControl.
     */
    private static final int MIN_BUFFER_PLAYER_DURATION = 60_000;
    private static final int MAX_BUFFER_PLAYER_DURATION = 300_000;

    /**
     * Kept in a field so getOnFrameAvailableListener always returns the same instance.
     */
    private final SurfaceTexture.OnFrameAvailableListener mSurfaceTextureListener = surfaceTexture -> onTextureFrameAvailable(surfaceTexture);

    private final DurationHelper mDurationHelper;
    private final Effects mEffects;
    private final IMaskRendererFactory mMaskFactory;

    private OnCoverReadyCallback mReadyCallback;
    private GLEffectsDrawer mEffectsDrawer;

    /**
     * Last seek target as (window index, milliseconds within that window), starting at window 0
     * and 0 ms. Draws use it as the effects time instead of the player's live position.
     */
    private Pair<Integer, Long> mWindowSeek = new Pair<>(0, 0L);
    /**
     * -1 matches no window index, so the first frame always triggers onWindowChanged.
     */
    private int mCurrentWindow = -1;
    /**
     * -1 until prepareTotalDuration runs; seekToProgress calls it before each use.
     */
    private long mTotalVideoDuration = -1;

    public CoverPlayerThread(@NonNull IMaskRendererFactory maskRendererFactory,
                             @NonNull Context context,
                             @NonNull SurfaceHolder previewHolder,
                             @NonNull List<VideoRecordRange> playlist,
                             @NonNull Effects effects,
                             @NonNull OnCoverReadyCallback callback,
                             @NonNull Size renderSize,
                             @NonNull PlaybackErrorListener errorListener) {

        // The base class receives a copy of the playlist, while the duration helper below is given
        // the caller's list.
        super(context, previewHolder, new ArrayList<>(playlist), renderSize, errorListener);
        mReadyCallback = callback;
        mMaskFactory = maskRendererFactory;

        mDurationHelper = new DurationHelper();
        mDurationHelper.setVideoRanges(playlist);
        mEffects = effects;
    }

    @Override
    protected void preRunInit() {
        super.preRunInit();
        // Built after super.preRunInit(), and it reads externalTextureId at that point.
        mEffectsDrawer = GLEffectsDrawer.getEffectsDrawerForExternalTexture(
                mMaskFactory,
                ConsistencyMode.SYNCHRONOUS,
                mDurationHelper,
                mEffects.getVisualStack(),
                renderSize.getWidth(),
                renderSize.getHeight(),
                externalTextureId,
                true);
    }

    @Override
    @NonNull
    public SurfaceTexture.OnFrameAvailableListener getOnFrameAvailableListener() {
        return mSurfaceTextureListener;
    }

    @Override
    protected MediaSource[] createMediaSources(DefaultMediaSourceFactory mediaSourceFactory) {
        final int size = playlist.size();
        Log.d(TAG, "Creating media sources to play, num = " + size);
        final MediaSource[] sources = new MediaSource[size];

        for (int i = 0; i < size; ++i) {
            final VideoRecordRange videoRecordRange = playlist.get(i);
            // Each range becomes a clipped item from playFromMs to playToMs, so player window i is
            // exactly range i and window indices line up with playlist indices.
            final MediaItem.Builder mediaItemBuilder = new MediaItem.Builder()
                    .setUri(videoRecordRange.getSourceUri())
                    .setClipStartPositionMs(videoRecordRange.getPlayFromMs())
                    .setClipEndPositionMs(videoRecordRange.getPlayToMs());

            sources[i] = mediaSourceFactory.createMediaSource(mediaItemBuilder.build());
        }
        return sources;
    }

    @Override
    @WorkerThread
    protected void drawFrame() {
        // Preview path: the default framebuffer, no flip, then a swap to show the frame.
        draw2FrameBuffer(viewPort, 0, false, true);
    }

    @Override
    protected void onPlayerCreated(@NonNull SimpleExoPlayer player) {
        // Exact seeking makes the shown frame the requested one rather than a nearby keyframe.
        player.setSeekParameters(SeekParameters.EXACT);
        // Repeat mode off
        player.setRepeatMode(0);
        // Playback does not start by itself; frames are produced by seeks.
        player.setPlayWhenReady(false);
    }

    @Override
    protected LoadControl createLoadControl() {
        // Minimum and maximum buffering from the constants, with 30 s before playback starts and
        // 30 s after a rebuffer.
        return new DefaultLoadControl.Builder()
                .setBufferDurationsMs(
                        MIN_BUFFER_PLAYER_DURATION,
                        MAX_BUFFER_PLAYER_DURATION,
                        30_000,
                        30_000)
                .build();
    }

    /**
     * Shared by preview and capture. Preview passes fbo 0 with a swap; capture passes an offscreen
     * framebuffer with a vertical flip and no swap.
     */
    private void draw2FrameBuffer(@NonNull GlViewPortSize viewPort,
                                  int fbo,
                                  boolean flipVertical,
                                  boolean swapBuffers) {

        final EglSurfaceBase surface = windowSurface;
        // Returns without drawing while there is no window surface.
        if (surface == null) {
            return;
        }

        // Starts from the SurfaceTexture's own transform, then applies the range's crop and
        // rotation to it.
        surfaceTexture.getTransformMatrix(transformMatrix);

        // The crop and rotation follow the player's current window, while the effects time below
        // comes from mWindowSeek.
        final VideoRecordRange videoRecordRange = playlist.get(player.getCurrentWindowIndex());
        if (videoRecordRange != null) {
            MediaMatrix.calculateCropTextureMatrix(videoRecordRange.getDrawParams(), transformMatrix);
            MediaMatrix.calculateCenterRotateTextureMatrixBasedOnCurrent(transformMatrix, videoRecordRange.getRotation().getAngle());
        }

        // The in-window position is narrowed to int for the TimeBundle.
        final int window = mWindowSeek.first;
        final int position = mWindowSeek.second.intValue();
        final TimeBundle timeBundle = new TimeBundle(window, position);

        final long timeOffsetMs = mDurationHelper.getPositionMsFromTimeBundle(timeBundle);
        // The drawer takes seconds, so an offset of 2500 ms becomes 2.5.
        final float timeSeconds = (float) CoreTimeUtils.milli2sec(timeOffsetMs);

        mEffectsDrawer.drawExternalTexture(
                timeSeconds,
                externalTextureId,
                timeBundle,
                viewPort,
                vertexMatrix,
                transformMatrix,
                fbo,
                flipVertical
        );

        if (swapBuffers) {
            surface.swapBuffers();
        }
    }

    /**
     * Walks the timeline adding window durations and returns the first window whose end is at or
     * past seek, with the remainder as the position. With windows of 4000 and 3000 ms, seek 5500
     * gives (1, 1500) and seek 4000 gives (0, 4000); a seek past the total gives (0, seek) with a
     * warning.
     */
    private Pair<Integer, Long> findWindowSeek(long seek) {
        final Timeline timeline = player.getCurrentTimeline();
        if (timeline == null) {
            return new Pair<>(0, 0L);
        }

        long prevTotalPosition = 0;
        final int windowCount = timeline.getWindowCount();
        final Timeline.Window temp = new Timeline.Window();
        for (int i = 0; i < windowCount; i++) {
            final Timeline.Window windowPeriod = timeline.getWindow(i, temp);
            final long d = windowPeriod.getDurationMs();
            final long nextTotalPosition = prevTotalPosition + d;
            if (seek <= nextTotalPosition) {
                return new Pair<>(i, seek - prevTotalPosition);
            }
            prevTotalPosition = nextTotalPosition;
        }
        Log.w(TAG, "Cannot find window seek by = " + seek);
        return new Pair<>(0, seek);
    }

    /**
     * Updates the rotation and recomputes the vertex matrix from the window's draw params,
     * rotation, video size and render aspect; 1080 x 1920 gives an aspect of 0.5625.
     */
    private void onWindowChanged(int window) {
        final VideoRecordRange range = playlist.get(window);
        rotation = range.getRotation();
        final double renderAspect = (double) renderSize.getWidth() / (double) renderSize.getHeight();
        MediaMatrix.calculateAspectVertexMatrix(range.getDrawParams(), rotation.getAngle(), videoSize, renderAspect, this.vertexMatrix);
    }

    private void prepareTotalDuration() {
        mTotalVideoDuration = mDurationHelper.getTotalDuration();
    }

    private void onTextureFrameAvailable(SurfaceTexture surfaceTexture) {
        // Latches the newest frame into the external texture, which must happen before the posted
        // draw samples it.
        surfaceTexture.updateTexImage();

        final int window = player.getCurrentWindowIndex();
        if (window != mCurrentWindow) {
            mCurrentWindow = window;
            onWindowChanged(mCurrentWindow);
        }

        // The draw is posted to the handler rather than done in this callback.
        handler.sendDrawFrame();
    }

    @Override
    public void release() {
        super.release();
        // Clearing the callback means a capture that runs after release delivers nothing.
        mReadyCallback = null;
        if (mEffectsDrawer != null) {
            mEffectsDrawer.release();
        }
    }

    @Override
    public void setRenderSize(@NonNull @NotNull Size renderSize) {
        // An unchanged size keeps the existing drawer.
        if (this.renderSize.equals(renderSize)) {
            return;
        }
        super.setRenderSize(renderSize);
        if (mEffectsDrawer != null) {
            mEffectsDrawer.release();
        }
        mEffectsDrawer = GLEffectsDrawer.getEffectsDrawerForExternalTexture(
                mMaskFactory,
                ConsistencyMode.SYNCHRONOUS,
                mDurationHelper,
                mEffects.getVisualStack(),
                this.renderSize.getWidth(),
                this.renderSize.getHeight(),
                externalTextureId,
                true);

        // The vertex matrix depends on render aspect, so it is recomputed for the current window;
        // before the first frame there is no window yet.
        if (mCurrentWindow >= 0) {
            onWindowChanged(mCurrentWindow);
        }
    }

    @Override
    @NonNull
    protected CoverPlayerHandler constructHandler() {
        return new CoverPlayerHandler(this);

    }

    /**
     * Seek to a specific position (time)
     *
     * @param position Long, amount of time in Millis
     */
    void seekToPosition(long position) {
        if (player == null) {
            return;
        }

        // The helper returns [window, position within window] for a total position in ms. The pair
        // is stored before seeking, so the next draw and capture use it.
        int[] windowSeekArray = mDurationHelper.getWindowPositionFromTotalPosition((int) position);
        int window = windowSeekArray[0];
        long windowPosition = windowSeekArray[1];
        mWindowSeek = new Pair<>(window, windowPosition);

        player.seekTo(mWindowSeek.first, mWindowSeek.second);
    }

    /**
     * Seek to a specific position
     *
     * @param progress Double, relative progress value with range [0.0, 1.0]
     */
    void seekToProgress(double progress) {
        if (player == null) {
            return;
        }
        prepareTotalDuration();
        // Example: with a total of 10_000 ms, progress 0.25 seeks to 2500 ms.
        seekToPosition(Math.round(mTotalVideoDuration * progress));
    }

    /**
     * Render the current frame into an offscreen buffer of render size and
     * deliver it as a bitmap to the ready callback
     */
    void captureCover() {
        final int width = renderSize.getWidth();
        final int height = renderSize.getHeight();

        RenderBuffer renderBuffer = RenderBuffer.prepareFrameBuffer(width, height, false);

        // Drawing flipped into the framebuffer means the bottom-up rows from glReadPixels land in
        // bitmap order, so no matrix flip is needed. No swap happens, which leaves the preview
        // untouched.
        draw2FrameBuffer(new GlViewPortSize(0, 0, width, height), renderBuffer.getFrameBufferId(), true, false);

        // 4 bytes per RGBA pixel, for example 1080 x 1920 x 4 = 8_294_400 bytes.
        int bitmapBufferSize = width * height * 4;
        final ByteBuffer pixelBuffer =
                ByteBuffer.allocateDirect(bitmapBufferSize).order(ByteOrder.LITTLE_ENDIAN);
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixelBuffer);
        ((Buffer) pixelBuffer).rewind();

        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        bitmap.copyPixelsFromBuffer(pixelBuffer);

        // The framebuffer is freed only after its pixels have been copied into the bitmap.
        renderBuffer.release();

        if (mReadyCallback != null) {
            // Reports the last seek target, not the player's live position.
            mReadyCallback.onCoverReady(bitmap, mWindowSeek.first, mWindowSeek.second);
        }
    }

    /**
     * A callback from player to notify that requested cover frame is ready
     */
    public interface OnCoverReadyCallback {
        void onCoverReady(@Nullable Bitmap bitmap,
                          int window,
                          long position);
    }

}
