/*
 * Runs video playback on its own worker thread, which owns an EGL context. preRunInit creates the
 * context and makes a tiny offscreen surface current. It then wraps a new external texture in a
 * SurfaceTexture and Surface, builds the effects drawer, and hands that Surface with any stored
 * ranges to the player wrapper. Each decoded frame fires the SurfaceTexture listener, which posts
 * a draw message; updateFrame then latches the image, fixes the texture matrix, maps the player
 * position to a TimeBundle, applies speed effects and draws into the window surface. SurfaceHolder
 * events also arrive as handler messages, and postRunClear frees every resource before the EGL
 * context.
 */
package com.fenriro.sdk.ve.player;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Build;
import android.os.ParcelUuid;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LifecycleObserver;

import com.fenriro.sdk.core.effects.IEffectDrawable;
import com.fenriro.sdk.core.ext.CoreTimeUtils;
import com.fenriro.sdk.core.gl.BnBGLUtils;
import com.fenriro.sdk.core.gl.EglCore;
import com.fenriro.sdk.core.gl.EglSurfaceBase;
import com.fenriro.sdk.core.gl.GLReleasable;
import com.fenriro.sdk.core.gl.GlViewPortSize;
import com.fenriro.sdk.core.gl.OffscreenSurface;
import com.fenriro.sdk.core.gl.WindowSurface;
import com.fenriro.sdk.core.params.ConsistencyMode;
import com.fenriro.sdk.core.threads.BaseWorkThread;
import com.fenriro.sdk.ve.domain.TimeBundle;
import com.fenriro.sdk.ve.domain.VideoRecordRange;
import com.fenriro.sdk.ve.effects.BaseTimedEffect;
import com.fenriro.sdk.ve.effects.Effects;
import com.fenriro.sdk.ve.effects.SpeedTimedEffect;
import com.fenriro.sdk.ve.effects.TypedTimedEffect;
import com.fenriro.sdk.ve.media.MediaMatrix;
import com.fenriro.sdk.ve.render.GLEffectsDrawer;
import com.fenriro.sdk.ve.render.IMaskRendererFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

public class PlayerThread extends BaseWorkThread<PlayerHandler> implements LifecycleObserver, GLReleasable, RenderPlayer {

    /**
     * Width/height threshold used by updateViewPort: in CENTER mode a video whose aspect is above
     * this value still gets zoom-inside fitting; only aspects at or below it are height-aligned.
     */
    private static final double MAX_CENTER_SCALE_ASPECT = 0.5625;

    private EglCore mEglCore;
    /**
     * Lets the EGL context be made current, so GL setup can run before any window surface exists.
     */
    private OffscreenSurface mOffscreenSurface;
    private WindowSurface mWindowSurface;

    private final GlViewPortSize mScreenViewPort;
    private final Size mVideoSize;
    /**
     * External texture that receives decoded frames; created in preRunInit and deleted in release.
     */
    private int mTextureID;
    private SurfaceTexture mSurfaceTexture;
    private Surface mVideoSurface;
    private EditDecisionList mEditor;

    private GLEffectsDrawer mGLEffectsDrawer;
    /**
     * Filled from Effects.getSpeedStack in setEffects and read only by applySpeed.
     */
    private final List<SpeedTimedEffect> mSpeedEffects = new ArrayList<>();
    /**
     * A value of -1, set by handleUIHandler for playing mode 1, makes applySpeed do nothing.
     */
    private float mPlayerSpeed = 1f;

    private int mSurfaceWidth;
    private int mSurfaceHeight;

    /**
     * Starts as identity and is overwritten on every frame by updateFrame before crop and rotation
     * are applied to it.
     */
    private final float[] mTextureMatrix = new float[16];

    /**
     * Written by seekTo and read and cleared by processPlayerPosition; volatile so the write is
     * visible to whichever thread does the read.
     */
    private volatile boolean changeFromUser = false;

    private final PlayerWrapper mPlayerWrapper;
    private final IMaskRendererFactory mMaskFactory;
    private final boolean mDrawObjects;

    /**
     * Runs on the main thread and only posts messages, so all window-surface work happens on this
     * thread through the handler.
     */
    private final SurfaceHolder.Callback mRecentSurfaceHolderCallback
            = new SurfaceHolder.Callback() {
        @MainThread
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            handler.sendSurfaceChanged(width, height);
        }

        @MainThread
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            handler.sendSurfaceCreated(holder.getSurface());
        }

        @MainThread
        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            handler.sendSurfaceDestroyed();
        }
    };

    @NonNull
    private VideoScaleType mScaleType = VideoScaleType.CENTER;

    @Nullable
    private List<VideoRecordRange> mVideoRanges;

    /**
     * Stores configuration only; GL objects are created later in preRunInit on the worker thread.
     * The wrapper is given processUpdatedPosition as its extra position update callback.
     */
    @MainThread
    public PlayerThread(@NonNull IMaskRendererFactory maskFactory,
                        @NonNull Size videoSize,
                        @NonNull PlayerWrapper playerWrapper,
                        boolean drawObjects,
                        @NonNull PlaybackErrorListener listener) {
        super("PlayerThread");

        mMaskFactory = maskFactory;
        mVideoSize = videoSize;
        mScreenViewPort = new GlViewPortSize(mVideoSize);

        Matrix.setIdentityM(mTextureMatrix, 0);

        mPlayerWrapper = playerWrapper;
        mPlayerWrapper.setErrorListener(listener);
        mPlayerWrapper.setNeedExtraPositionUpdate(this::processUpdatedPosition);
        // The cast avoids integer division; for a 720x1280 video int division would give 0, while
        // this gives 0.5625.
        double aspect = (double) mVideoSize.getWidth() / mVideoSize.getHeight();
        mPlayerWrapper.setDrawAspect(aspect);

        mDrawObjects = drawObjects;
    }

    public void clearSurfaceHolder(@NonNull SurfaceHolder surfaceHolder) {
        surfaceHolder.removeCallback(mRecentSurfaceHolderCallback);
    }

    @Override
    @NonNull
    @WorkerThread
    protected PlayerHandler constructHandler() {
        return new PlayerHandler(this);
    }

    private void onFrameAvailable(SurfaceTexture texture) {
        handler.sendDrawFrame();
    }

    /**
     * Chooses the playback speed from the speed effects covering the given position and pushes it
     * to the wrapper only when it changes by more than 0.1. The loop keeps the last matching
     * effect and falls back to 1 when none matches. For example, at speed 1 an effect of 2
     * switches the wrapper to 2, while an effect of 1.05 leaves it at 1.
     */
    private void applySpeed(@NonNull TimeBundle timeBundle) {
        if (mPlayerSpeed < 0) {
            return;
        }
        float newSpeed = 1f;
        for (int i = 0; i < mSpeedEffects.size(); i++) {
            SpeedTimedEffect speedTimedEffect = mSpeedEffects.get(i);
            if (speedTimedEffect.isIncludesIn(timeBundle)) {
                newSpeed = speedTimedEffect.getSpeedValue();
            }
        }

        if (Math.abs(newSpeed - mPlayerSpeed) > 0.1f) {
            mPlayerSpeed = newSpeed;
            mPlayerWrapper.setSpeed(mPlayerSpeed);
        }
    }

    /**
     * Maps the wrapper's window position to a timeline TimeBundle through the edit decision list
     * and feeds it back to the wrapper. It returns null when there is no editor or no position
     * data. The flag is passed inverted, then reset so only the first mapping after a user seek
     * sees it.
     */
    @Nullable
    private TimeBundle processPlayerPosition() {
        if (mEditor != null) {
            WindowPositionDuration data = mPlayerWrapper.getWindowPositionDuration();
            if (data != null) {
                TimeBundle tBundle = mEditor.onPositionChange(data, !changeFromUser);
                mPlayerWrapper.updatePlayerPosition(tBundle);

                changeFromUser = false;
                return tBundle;
            }
        }
        return null;
    }

    /**
     * Draws the current frame with effects at the mapped time and presents it. The window surface
     * is read once into a local so the null check and swapBuffers use the same reference. Nothing
     * is drawn without a position or a window surface.
     */
    private void processUpdatedPosition() {
        TimeBundle currentTBundle = processPlayerPosition();
        EglSurfaceBase inputSurface = mWindowSurface;
        if (currentTBundle != null && inputSurface != null) {

            applySpeed(currentTBundle);

            // The timeline position is turned from milliseconds into seconds, so 1500 ms becomes
            // 1.5, which the effects drawer takes as its time.
            float currentTime = (float) CoreTimeUtils.milli2sec(mEditor.getDurationControl().getPositionMsFromTimeBundle(currentTBundle));
            mGLEffectsDrawer.drawExternalTexture(currentTime, mTextureID, currentTBundle, mScreenViewPort, mPlayerWrapper.getVertexMatrix(), mTextureMatrix, 0,false);
            inputSurface.swapBuffers();
        }
    }


    /**
     * Called from both preRunInit and startWithVideoRanges, so playback begins on whichever call
     * first has both the output surface and the ranges. Speed is reset to 1 for the new ranges.
     */
    private void startPlayerWithRanges(@Nullable Surface videoOutputSurface, @Nullable List<VideoRecordRange> videoRecordRanges) {
        Log.d(getName(), "Start player with video ranges " + videoRecordRanges);
        if (videoOutputSurface != null && videoRecordRanges != null) {
            if (mEditor != null) {
                mEditor.setVideoRanges(videoRecordRanges);
            }
            mPlayerSpeed = 1;
            mPlayerWrapper.putVideoRanges(videoOutputSurface, videoRecordRanges);
        }
        else {
            Log.w(getName(),"Player cannot be started - either surface null or video list");
        }
    }

    /**
     * In FIT mode, or when the aspect is above the threshold, the video is fitted inside the
     * surface; otherwise it is aligned to the surface height. A 1920x1080 video (aspect 1.78) is
     * fitted even in CENTER mode, while a 1080x1920 video (0.5625) in CENTER mode is
     * height-aligned.
     */
    private void updateViewPort() {

        final double aspect = (double) mVideoSize.getWidth() / mVideoSize.getHeight();

        if (mScaleType == VideoScaleType.FIT || aspect > MAX_CENTER_SCALE_ASPECT) {
            GlViewPortSize.setViewPortZoomInside(
                    mScreenViewPort,
                    mSurfaceWidth,
                    mSurfaceHeight,
                    mVideoSize.getWidth(),
                    mVideoSize.getHeight()
            );
        } else {
            GlViewPortSize.setViewPortHeightAlign(
                    mScreenViewPort,
                    mSurfaceWidth,
                    mSurfaceHeight,
                    mVideoSize.getWidth(),
                    mVideoSize.getHeight()
            );
        }
    }

    void setSeekStrategy(PlayerSeekStrategy seekStrategy) {
        mPlayerWrapper.setSeekStrategy(seekStrategy);
    }

    /**
     * Besides stopping the editor's visual effect, this also unloads the effect held by the
     * drawer.
     */
    void stopEffects() {
        if (mEditor != null) {
            mEditor.stopVisualEffect();
        }
        if(mGLEffectsDrawer != null) {
            mGLEffectsDrawer.unloadEffect();
        }
    }

    void stopTimeEffect() {
        if (mEditor != null) {
            mEditor.stopTimeEffect();
        }
    }

    void stopVisualEffect() {
        if (mEditor != null) {
            mEditor.stopVisualEffect();
        }
    }

    /**
     * The viewport depends on the surface size, so it is recomputed on every size change.
     */
    @WorkerThread
    void setSurfaceSize(int width, int height) {
        mSurfaceWidth = width;
        mSurfaceHeight = height;

        updateViewPort();
    }

    @WorkerThread
    void handleSurfaceCreated(@NonNull Surface surface) {
        Log.d(getName(), "handleSurfaceCreated");

        // A surface left over from an earlier create is released first so its EGL surface is freed
        // before it is replaced.
        if (mWindowSurface != null) {
            mWindowSurface.release();
        }
        mWindowSurface = new WindowSurface(mEglCore, surface, false);
        // Makes the new window the draw target for later frames in place of the offscreen surface.
        mWindowSurface.makeCurrent();
    }

    @WorkerThread
    void handleSurfaceDestroyed() {
        Log.d(getName(), "handleSurfaceDestroyed");
        if (mWindowSurface != null) {
            mWindowSurface.release();
        }
        // With the field null, updateFrame and processUpdatedPosition skip drawing until a new
        // surface is created.
        mWindowSurface = null;
    }

    void handleUIHandler(@Nullable PlayerMessageSender sender, int playingMode) {
        Log.d(getName(), "handleUIHandler");
        if (mEditor != null) {
            mEditor.setPlayerMessageSender(sender);
        }
        // Playing mode 1 sets the internal speed to -1, which turns off speed effects, while the
        // wrapper itself runs at speed 1 in either mode.
        mPlayerSpeed = playingMode == 1 ? -1 : 1;
        mPlayerWrapper.setSpeed(1);
    }

    /**
     * Stores the video ranges and starts the player with them.
     *
     * @param ranges List of video record ranges
     */
    void startWithVideoRanges(@NonNull List<VideoRecordRange> ranges) {
        // If this runs before preRunInit, mVideoSurface is still null and startPlayerWithRanges
        // only logs a warning; the stored ranges are then used when preRunInit calls it.
        Log.d(getName(), "Try to start player with video ranges = " + ranges.toString());
        mVideoRanges = ranges;
        startPlayerWithRanges(mVideoSurface, mVideoRanges);
    }

    /**
     * Sets video volume.
     *
     * @param volume The volume as a float value.
     */
    void setVideoVolume(float volume) {
        mPlayerWrapper.setVideoVolume(volume);
    }

    @Override
    @WorkerThread
    protected void postRunClear() {
        Log.d(getName(), "postRunClear");
        // release runs first, while the EGL context is still current, so the texture deletion and
        // surface releases happen in a live context; only then is the context detached and freed.
        release();
        if (mEglCore != null) {
            mEglCore.makeNothingCurrent();
            mEglCore.release();
            mEglCore = null;
        }
    }

    @Override
    @WorkerThread
    protected void preRunInit() {
        // The editor is created first because the effects drawer below needs its duration control.
        mEditor = new EditDecisionList(this);
        Log.d(getName(), "preRunInit, optimal video size = " + mVideoSize);
        mEglCore = new EglCore(null, 2);
        mOffscreenSurface = new OffscreenSurface(mEglCore, 32, 32);
        // A context must be current before any GLES20 call below.
        mOffscreenSurface.makeCurrent();
        GLES20.glDisable(GLES20.GL_CULL_FACE);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);

        BnBGLUtils.setupBlend();

        BnBGLUtils.checkGlErrorNoException("prepareGl");

        mTextureID = BnBGLUtils.createExternalTextureObject();
        mSurfaceTexture = new SurfaceTexture(mTextureID);
        // Decoded frames are buffered at the video's own size, matching the size given to the
        // effects drawer.
        mSurfaceTexture.setDefaultBufferSize(mVideoSize.getWidth(), mVideoSize.getHeight());
        mVideoSurface = new Surface(mSurfaceTexture);
        // The listener only posts a draw message, so frames are latched and drawn in order on this
        // thread by updateFrame.
        mSurfaceTexture.setOnFrameAvailableListener(this::onFrameAvailable);

        mGLEffectsDrawer = GLEffectsDrawer.getEffectsDrawerForExternalTexture(
                mMaskFactory,
                ConsistencyMode.ASYNCHRONOUS_INCONSISTENT, mEditor.getDurationControl(),
                null, mVideoSize.getWidth(), mVideoSize.getHeight(), mTextureID, mDrawObjects
        );

        // Starts playback at once if ranges were already stored by startWithVideoRanges.
        startPlayerWithRanges(mVideoSurface, mVideoRanges);
    }

    @NotNull
    @Override
    public GlViewPortSize getViewPort() {
        return mScreenViewPort;
    }

    @Nullable
    @Override
    public TimeBundle getCurrentPos() {
        return mPlayerWrapper.getCurrentTimeBundle();
    }

    void clearMusicEffects() {
        mPlayerWrapper.clearMusicEffects();
    }

    @WorkerThread
    void updateFrame() {
        // SurfaceTexture.isReleased exists only on API 26 and later, so older devices assume the
        // texture is still usable when the field is set.
        final boolean isTextureAvailable;
        if (mSurfaceTexture == null) {
            isTextureAvailable = false;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // isReleased() is available since API 26.
            isTextureAvailable = !mSurfaceTexture.isReleased();
        } else {
            isTextureAvailable = true;
        }
        if (mWindowSurface != null && isTextureAvailable) {
            // Latches the newest decoded frame into the external texture; the transform matrix
            // read next belongs to that frame.
            mSurfaceTexture.updateTexImage();

            mSurfaceTexture.getTransformMatrix(mTextureMatrix);
            VideoRecordRange currentRecordRange = mPlayerWrapper.getCurrentVideoRecordRange();
            // Without a current range the plain transform matrix is used, with no crop or
            // rotation.
            if (currentRecordRange != null) {
                // Modify texture matrix according to crop and rotation of the video.
                MediaMatrix.calculateCropTextureMatrix(currentRecordRange.getDrawParams(), mTextureMatrix);
                MediaMatrix.calculateCenterRotateTextureMatrixBasedOnCurrent(mTextureMatrix, currentRecordRange.getRotation().getAngle());
            }
            processUpdatedPosition();
        }
    }


    void requestTotalDuration() {
        // Uses mEditor without a null check, so it must run after preRunInit.
        mEditor.requestTotalDuration();
    }

    void syncPlayerPosition() {
        // Updates the editor and wrapper with the current position without drawing a frame.
        processPlayerPosition();
    }

    static {
        // Loads the native library once, when the class is initialized, before any instance
        // exists.
        System.loadLibrary("native-ve-sdk");
    }

    void setMusicEffectVolume(@NonNull ParcelUuid musicEffectId, float musicVolume) {
        mPlayerWrapper.setMusicEffectVolume(musicEffectId, musicVolume);
    }

    void setAudioMuted(boolean muted) {
        if (muted) {
            mPlayerWrapper.muteAudio();
        } else {
            mPlayerWrapper.unmuteAudio();
        }
    }

    void handlePause() {
        Log.d(getName(), "handlePause");
        mPlayerWrapper.pause();
    }

    void handlePlay(boolean force) {
        Log.d(getName(), "handlePlay repeat = " + force);
        // At the end of the timeline the player is rewound first, so play starts again from the
        // beginning.
        if (mEditor.isCurrentPositionInTheEnd()) {
            mPlayerWrapper.rewind();
        }
        mPlayerWrapper.play(force);
    }

    void putDrawable(int layerNumber, @NonNull IEffectDrawable effectDrawable) {
        if (mEditor != null) {
            mEditor.putDrawable(layerNumber, effectDrawable);
        }
    }

    @Override
    public void pause() {
        handlePause();
    }

    @Override
    public void play(boolean force) {
        handlePlay(force);
    }

    void putEffect(int layerNumber, @NonNull BaseTimedEffect timedEffect) {
        if (mEditor != null) {
            mEditor.putEffect(layerNumber, timedEffect, true);
        }
    }

    void putEffects(@NonNull List<? extends TypedTimedEffect<? extends IEffectDrawable>> timedEffects) {
        if (mEditor != null) {
            mEditor.putEffects(timedEffects);
        }
    }

    /**
     * Releases the player, the texture, the window and video surfaces, the offscreen surface and
     * the drawer's resources; the EGL context itself is released by postRunClear.
     */
    @Override
    public void release() {
        Log.d(getName(), "Release");
        BnBGLUtils.checkGlErrorNoException("releaseGl start");
        mPlayerWrapper.release();

        int[] textures = new int[1];
        textures[0] = mTextureID;
        GLES20.glDeleteTextures(1, textures, 0);

        if (mWindowSurface != null) {
            mWindowSurface.release();
            mWindowSurface = null;
        }
        if (mSurfaceTexture != null) {
            Log.d(getName(), "Release SurfaceTexture");
            // The frame listener is removed before the SurfaceTexture is released so no further
            // draw messages are posted for it.
            mSurfaceTexture.setOnFrameAvailableListener(null);
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
        if (mVideoSurface != null) {
            mVideoSurface.release();
            mVideoSurface = null;
        }

        if (mOffscreenSurface != null) {
            mOffscreenSurface.release();
            mOffscreenSurface = null;
        }

        if (mGLEffectsDrawer != null) {
            mGLEffectsDrawer.release();
        }
    }

    @Override
    public void rewind() {
        mPlayerWrapper.rewind();
    }

    void putMusicEffect(@NonNull MusicEffect musicEffect) {
        mPlayerWrapper.putMusicEffect(musicEffect);
    }

    @Override
    public void setEffects(@NonNull Effects effects) {
        // The speed list is replaced, not merged. mGLEffectsDrawer is used without a check, so
        // this must run after preRunInit.
        mSpeedEffects.clear();
        mSpeedEffects.addAll(effects.getSpeedStack());
        mGLEffectsDrawer.setEffects(effects.getVisualStack());
    }

    public void setSurfaceHolder(@NonNull SurfaceHolder surfaceHolder) {
        Log.d(getName(), "setSurfaceHolder");
        surfaceHolder.addCallback(mRecentSurfaceHolderCallback);
    }

    /**
     * Types 1 and 2 remove a visual effect, 0 removes the LUT, 3 removes a time effect, and 4 also
     * unloads the drawer's effect before removing the visual effect. Any other type throws
     * IllegalArgumentException, unless there is no editor, when the call returns first.
     */
    void removeEffect(int type, UUID uuid, boolean notify) {
        if (mEditor == null) {
            return;
        }
        switch (type) {
            case 1:
            case 2:
                mEditor.removeVisualEffectByUuid(uuid, notify);
                break;
            case 0:
                mEditor.removeLutEffect();
                break;
            case 3:
                mEditor.removeTimeEffectByUuid(uuid, notify);
                break;
            case 4:
                if (mGLEffectsDrawer != null) {
                    mGLEffectsDrawer.unloadEffect();
                }
                mEditor.removeVisualEffectByUuid(uuid, notify);
                break;
            default:
                throw new IllegalArgumentException("Cannot remove effect with type = " + type);
        }
    }

    void removeLutEffect() {
        if (mEditor != null) {
            mEditor.removeLutEffect();
        }
    }

    void removeMusicEffect(@NonNull ParcelUuid uuid) {
        mPlayerWrapper.removeMusicEffect(uuid);
    }

    void clearPlayerMessageSender() {
        if (mEditor != null) {
            mEditor.setPlayerMessageSender(null);
        }
    }

    void setScaleType(@NonNull VideoScaleType scaleType) {
        mScaleType = scaleType;
        // The viewport depends on the scale type, so it is recomputed right away.
        updateViewPort();
    }

    void seekTo(int timeLineMillis, boolean fromUser) {
        // The flag is set before seeking so the position mapping in processUpdatedPosition below
        // treats this seek as coming from the user.
        changeFromUser = fromUser;

        if (mEditor != null) {
            // Converts an absolute timeline time in milliseconds to the window position the
            // wrapper seeks to, then redraws at once so the new position is shown even while
            // paused.
            int[] windowPositionMsec = mEditor.absolutePosition2WindowPosition(timeLineMillis);
            mPlayerWrapper.seekTo(windowPositionMsec);

            processUpdatedPosition();
        }
    }

    void setMusicEffects(@NonNull List<MusicEffect> musicEffects) {
        mPlayerWrapper.setMusicEffects(musicEffects);
    }
}
