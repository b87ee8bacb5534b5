/*
 * Drives one effect player and a render thread that runs the camera, draws effects onto a Surface,
 * processes photos and records video. Public calls store their setting in a field and, only while
 * a render thread exists, forward it as a message to the camera or render sender; without a thread
 * the call is a silent no-op apart from the stored value. When the SurfaceHolder reports creation,
 * a new RenderThread is built from the stored values and the rest are sent to it again. Surface
 * destruction stops recording, shuts the thread down and joins it. Events from the thread come
 * back through InternalCombinedCallback to the client's CameraCallback.
 */
package com.fenriro.android.sdk.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenriro.sdk.core.AREffectPlayerProvider;
import com.fenriro.sdk.core.EffectConfigParser;
import com.fenriro.sdk.core.HardwareClass;
import com.fenriro.sdk.core.IEffectPlayer;
import com.fenriro.sdk.core.IFileNNInitializer;
import com.fenriro.sdk.core.IUtilityManager;
import com.fenriro.sdk.core.OnEffectActivatedListener;
import com.fenriro.sdk.core.domain.FileCacheManager;
import com.fenriro.sdk.core.encoding.RecordedVideoInfo;
import com.fenriro.sdk.core.encoding.RecordingListener;
import com.fenriro.sdk.core.params.FullImageDataParams;
import com.fenriro.sdk.core.params.PixelFormatType;
import com.fenriro.sdk.core.params.ProcessImageParams;
import com.fenriro.sdk.core.params.TextOnMaskInfo;
import com.fenriro.sdk.core.pip.IPictureInPictureProvider;
import com.fenriro.sdk.core.pip.params.PiPParamsComposition;

import java.io.File;
import java.nio.ByteBuffer;

public final class FenriroCameraSdkManager implements CameraSdkManager {
    private static final String TAG = "FenriroCameraSdkManager";

    /**
     * Read only when a RenderThread is built, so it must be set before the surface is created to
     * take effect.
     */
    private Size mPreferredRenderSize;

    // Set default fps mode
    @NonNull
    private CameraFpsMode mCameraFpsMode = CameraFpsMode.getDefault();

    public static final int CAMERA_ZOOM_SMOOTH_FACTOR = 10;
    /**
     * Bounds of the zoom progress range; applyCameraZoom clamps to the same 0..1000 range.
     */
    public static final float MAX_CAMERA_ZOOM = 1000.0F;
    public static final float MIN_CAMERA_ZOOM = 0.0F;
    /**
     * Cleared by createInstance before every new manager is built.
     */
    private static final String CACHE_DIR_NAME = "bg_sources";
    /**
     * One shared instance, so releaseSurface can remove exactly the callback that
     * onCreate(SurfaceView) registered.
     */
    private final SurfaceCallback mSurfaceCallback = new SurfaceCallback();
    /**
     * Checked only in onSurfaceCreated: while false, a new surface starts the render thread but
     * does not open the camera. onStart opens the camera regardless of this flag.
     */
    private boolean mAllowCameraOpen;
    /**
     * Passed to RenderThread twice, as both its camera listener and its recording listener.
     */
    private final InternalCombinedCallback mInternalCombinedCallback = new InternalCombinedCallback();
    /**
     * Cleared by releaseSurface, after which every event from the render thread is dropped.
     */
    @Nullable
    private CameraCallback mCallback;
    @NonNull
    private Facing mFacing = Facing.BACK;
    /**
     * Like mPreferredRenderSize, read only at RenderThread construction.
     */
    private FrameSenderListener mFrameSenderListener;
    /**
     * Stored so each openCamera call, including the reopen after a facing change, restores the
     * flash state.
     */
    private boolean mFlashLightEnabled = false;
    @Nullable
    private Surface mSurface;
    /**
     * Camera zoom progress [0 ... 1000]
     */
    private int mZoomProgress;
    @Nullable
    private SurfaceHolder mSurfaceHolder;
    /**
     * Current processing photo format settings
     */
    private PixelFormatType mProcImgOutFormat;
    /**
     * Paired with mProcImgOutFormat and read only when the high-resolution photo arrives in
     * onHighResPhoto.
     */
    private ProcessImageParams mProcImgParams;
    /**
     * Read only at RenderThread construction.
     */
    private HardwareClass mHardwareClass;

    private final EffectConfigParser effectConfigParser = new EffectConfigParser();

    /**
     * Currently applied PiP video source
     */
    @NonNull
    private Uri mPipVideoUri = Uri.EMPTY;

    /**
     * Currently applied PiP composition
     */
    @NonNull
    private PiPParamsComposition mPiPComposition = PiPParamsComposition.DEFAULT;

    /**
     * Current video length
     */
    private long mRecordedVideoDurationMs = 0;

    /**
     * Non-null only between surface creation and destruction; the sender getters return null while
     * it is null.
     */
    private RenderThread mRenderThread;
    private final Context mContext;
    @NonNull
    private final IUtilityManager mUtilityManager;
    private final IPictureInPictureProvider mPiPProvider;
    @NonNull
    private final IEffectPlayer mCameraEffectPlayer;
    private String mLutPath;
    /**
     * Captured once in the constructor from the provider.
     */
    private final boolean canApplyAReffects;

    /**
     * Initializes the utility manager, takes the effect player from the provider and runs its file
     * NN initializer when one exists. No render thread is started here; that waits for a surface.
     */
    FenriroCameraSdkManager(@NonNull Context context,
                           @NonNull AREffectPlayerProvider areffectProvider,
                           @NonNull IUtilityManager utilityManager,
                           @NonNull IPictureInPictureProvider pipProvider) {
        mContext = context;
        mUtilityManager = utilityManager;
        utilityManager.initialize();

        mPiPProvider = pipProvider;

        mCameraEffectPlayer = areffectProvider.provideCameraEffectPlayer();
        IFileNNInitializer iFileNNInitializer = mCameraEffectPlayer.getFileNNInitializer();
        if (iFileNNInitializer != null) {
            iFileNNInitializer.init(context);
        }
        logEffectPlayerVersionsInDebugMode();

        canApplyAReffects = areffectProvider.canApplyEffects();
    }

    /**
     * Clears the bg_sources cache, so files cached by any earlier manager are gone before this one
     * is used.
     */
    public static FenriroCameraSdkManager createInstance(@NonNull Context context,
                                                        @NonNull AREffectPlayerProvider areffectProvider,
                                                        @NonNull IUtilityManager utilityManager,
                                                        @NonNull IPictureInPictureProvider pipProvider,
                                                        @NonNull FileCacheManager fileCacheManager) {
        // Always clear previously cached files
        fileCacheManager.clearCache(CACHE_DIR_NAME);
        return new FenriroCameraSdkManager(context, areffectProvider, utilityManager, pipProvider);
    }

    /**
     * Copies mRenderThread to a local so the null check and the call use the same reference. A
     * null result makes every caller skip its send.
     */
    @Nullable
    private CameraMsgSender getCameraMsgSender() {
        CameraMsgSender cameraMsgSender = null;

        final RenderThread rt = mRenderThread;
        if (rt != null) {
            cameraMsgSender = rt.getCameraSender();
        }
        return cameraMsgSender;
    }

    /**
     * The render thread's handler is cast to RenderMsgSender; render-side commands go through it,
     * and camera commands go through the separate camera sender.
     */
    @Nullable
    private RenderMsgSender getRenderMsgSender() {
        RenderMsgSender renderMsgSender = null;

        final RenderThread rt = mRenderThread;
        if (rt != null) {
            renderMsgSender = (RenderMsgSender) rt.getHandler();
        }
        return renderMsgSender;
    }

    private void logEffectPlayerVersionsInDebugMode() {
    }

    /**
     * Only width and height are forwarded; the pixel format is ignored, and the change is dropped
     * when no thread exists.
     */
    private void onSurfaceChanged(int format, int width, int height) {
        final RenderMsgSender rms = getRenderMsgSender();
        if (rms != null) {
            rms.sendSurfaceChanged(width, height);
        }
    }

    /**
     * Builds the thread only for a valid surface; otherwise it just logs, and every later send
     * stays a no-op.
     */
    private void onSurfaceCreated() {
        if (mSurface != null && mSurface.isValid()) {
            mRenderThread = new RenderThread(
                    mContext,
                    mSurface,
                    mCameraEffectPlayer,
                    mInternalCombinedCallback,
                    mInternalCombinedCallback,
                    mPreferredRenderSize,
                    mHardwareClass,
                    mFrameSenderListener,
                    mCameraFpsMode,
                    mPiPProvider);
            // Starts the thread and gets its handler. mRenderThread is assigned first, so the
            // openCamera call below can find the camera sender.
            final RenderHandler rms = (RenderHandler) mRenderThread.startAndGetHandler();
            rms.sendSurfaceCreated();

            if (mAllowCameraOpen) {
                openCamera();
            }
            // A null LUT is not sent here, while applyLUT(null) does send null to a running
            // thread.
            if (mLutPath != null) {
                rms.sendApplyLUT(mLutPath);
            }
            // Sent on every creation, even with the Uri.EMPTY and DEFAULT initial values, so the
            // new thread matches the stored state.
            rms.sendPipVideoSource(mPipVideoUri);
            rms.sendPiPComposition(mPiPComposition);
            rms.notifyVideoLengthChanged(mRecordedVideoDurationMs);
        } else {
            Log.w(TAG, "Invalid surface");
        }
    }

    /**
     * Order matters: recording is stopped before the surface goes away and the thread is told to
     * shut down. join then blocks the caller until the thread exits. If interrupted, a
     * RuntimeException is thrown and mRenderThread stays set.
     */
    private void onSurfaceDestroyed() {
        if (mRenderThread == null) {
            return;
        }
        final RenderMsgSender rms = getRenderMsgSender();
        if (rms != null) {
            rms.sendStopRecording();
            rms.sendSurfaceDestroyed();
            rms.sendShutdown();
        }

        try {
            // Wait for the render thread to finish
            mRenderThread.join();
        } catch (InterruptedException e) {
            throw new RuntimeException("join was interrupted", e);
        }
        mRenderThread = null;
    }

    /**
     * Not stored, so the point is lost if no thread is running or the thread is rebuilt.
     */
    @Override
    public void applyAEPoint(float xCoef, float yCoef, int width, int height, boolean shouldLock) {
        CameraMsgSender sender = getCameraMsgSender();
        if (sender != null) {
            sender.sendApplyAEPoint(xCoef, yCoef, width, height, shouldLock);
        }
    }

    /**
     * Clamps into [0, 1000], for example 1500 becomes 1000 and -5 becomes 0. The value is kept so
     * the next openCamera restores it.
     */
    @Override
    public void applyCameraZoom(int zoomProgress) {
        mZoomProgress = Math.max(0, Math.min(zoomProgress, 1000));
        final CameraMsgSender sender = getCameraMsgSender();
        if (sender != null) {
            sender.sendChangeZoom(mZoomProgress);
        }
    }

    /**
     * Goes straight to the effect player, not through the render thread, so it works with no
     * surface.
     */
    @Override
    public void applyEffect(String effectPath, @Nullable OnEffectActivatedListener onEffectActivatedListener) {
        mCameraEffectPlayer.loadEffectAsync(effectPath, onEffectActivatedListener);
    }

    /**
     * Stored so a later surface creation applies it again.
     */
    @Override
    public void applyLUT(@Nullable String lutPath) {
        mLutPath = lutPath;
        final RenderMsgSender sender = getRenderMsgSender();
        if (sender != null) {
            sender.sendApplyLUT(mLutPath);
        }
    }

    /**
     * Returns without loading anything when the effect config has no text-area material. Otherwise
     * it loads the effect with no listener and then sets the text for that material.
     */
    @Override
    public void applyTextOnMask(final Uri effectPath,
                                final String text,
                                final int textMaterialIndex) {
        final String textAreaMaterial = effectConfigParser.getEffectTextArea(effectPath);
        if (TextUtils.isEmpty(textAreaMaterial)) {
            return;
        }

        mCameraEffectPlayer.loadEffectAsync(effectPath.toString(), null);
        final TextOnMaskInfo textOnMaskInfo = new TextOnMaskInfo(textAreaMaterial, text, textMaterialIndex);
        mCameraEffectPlayer.setTextOnMask(textOnMaskInfo);
    }

    @Override
    public boolean canApplyAREffects() {
        return canApplyAReffects;
    }

    /**
     * Releases the effect player and the utility manager; it does not touch the render thread.
     */
    public void destroyInstance() {
        mCameraEffectPlayer.destroy();
        mUtilityManager.release();
    }

    @Override
    public IEffectPlayer getEffectPlayer() {
        return getCameraEffectPlayer();
    }

    IEffectPlayer getCameraEffectPlayer() {
        return mCameraEffectPlayer;
    }

    /**
     * Stored and sent to each new render thread in onSurfaceCreated.
     */
    @Override
    public void notifyVideoLengthChanged(long videoDurationMs) {
        mRecordedVideoDurationMs = videoDurationMs;
        final RenderMsgSender rms = getRenderMsgSender();
        if (rms != null) {
            rms.notifyVideoLengthChanged(mRecordedVideoDurationMs);
        }
    }

    /**
     * Starts frame-data capture into the app's external files directory. Nothing starts when that
     * directory is null, but stopping is always requested.
     */
    public void onBinRecordClicked(boolean startRecord) {
        if (startRecord) {
            final File externalFilesDir = mContext.getExternalFilesDir(null);
            if (externalFilesDir != null) {
                mCameraEffectPlayer.startFramedataCapture(externalFilesDir.getAbsolutePath(), null);
            }
        } else {
            mCameraEffectPlayer.stopFramedataCapture();
        }

    }

    /**
     * Only stores the surface. The render thread is built only when the holder callback's
     * surfaceCreated fires.
     */
    @Override
    public void onCreate(Surface surface) {
        mSurface = surface;
    }

    /**
     * Registers the holder callback first; the holder's surface may not be valid yet, which
     * onSurfaceCreated checks.
     */
    @Override
    public void onCreate(SurfaceView surface) {
        mSurfaceHolder = surface.getHolder();
        mSurfaceHolder.addCallback(mSurfaceCallback);
        onCreate(surface.getHolder().getSurface());
    }

    @Override
    public void onFlashChange(boolean flashLightEnabled) {
        mFlashLightEnabled = flashLightEnabled;
        final CameraMsgSender sender = getCameraMsgSender();
        if (sender != null) {
            sender.sendFlashChange(flashLightEnabled);
        }
    }

    /**
     * Opens the camera whenever a thread exists, ignoring mAllowCameraOpen, and always resumes
     * effect playback.
     */
    @Override
    public void onStart() {
        if (mRenderThread != null) {
            openCamera();
        }
        mCameraEffectPlayer.playbackPlay();
    }

    /**
     * Pauses the camera and effect playback; the render thread keeps running.
     */
    @Override
    public void onStop() {
        final CameraMsgSender sender = getCameraMsgSender();
        if (sender != null) {
            sender.sendPause();
        }
        mCameraEffectPlayer.playbackPause();
    }

    /**
     * Uses the current facing, zoom and flash, so a reopen restores all three.
     */
    @Override
    public void openCamera() {
        final CameraMsgSender sender = getCameraMsgSender();
        if (sender != null) {
            sender.sendOpenCamera(mFacing, mZoomProgress, mFlashLightEnabled);
        }
    }

    /**
     * Starts a two-step flow. Format and params are stored, and the camera is asked for a
     * high-resolution photo. onHighResPhoto then hands the photo and these fields to the render
     * thread, and the result returns through onPhotoProcessed. A second request before the first
     * returns overwrites the stored fields.
     */
    @Override
    public void processCameraPhoto(@NonNull final PixelFormatType procImgOutFormat, @NonNull final ProcessImageParams procImgParams) {
        mProcImgOutFormat = procImgOutFormat;
        mProcImgParams = procImgParams;
        final CameraMsgSender sender = getCameraMsgSender();
        if (sender != null) {
            sender.sendRequestHighResPhoto();
        }
    }

    /**
     * Removes the holder callback first so the holder cannot call into this manager again, then
     * shuts the thread down directly. mSurface is kept.
     */
    @Override
    public void releaseSurface() {
        if (mSurfaceHolder != null) {
            mSurfaceHolder.removeCallback(mSurfaceCallback);
        }
        if (mRenderThread != null) {
            // The holder callback is removed, so shut the render thread down explicitly.
            mSurfaceCallback.surfaceDestroyed(mSurfaceHolder);
        }
        mSurfaceHolder = null;
        mCallback = null;
    }

    @Override
    public void setAllowCameraOpen(boolean allowCameraOpen) {
        mAllowCameraOpen = allowCameraOpen;
    }

    @Override
    public void setCallback(CameraCallback callback) {
        mCallback = callback;
    }

    /**
     * Does nothing for the same facing. Otherwise zoom resets to 0, and a running camera is
     * released and reopened with the new facing and the current flash state.
     */
    @Override
    public void setCameraFacing(@NonNull Facing facing) {
        if (mFacing != facing) {
            mFacing = facing;
            mZoomProgress = 0;
            final CameraMsgSender sender = getCameraMsgSender();
            if (sender != null) {
                sender.sendReleaseCamera();
                sender.sendOpenCamera(mFacing, mZoomProgress, mFlashLightEnabled);
            }
        }
    }

    /**
     * Stored for the next RenderThread constructor and sent to the current thread.
     */
    @Override
    public void setFpsMode(@NonNull final CameraFpsMode fpsMode) {
        this.mCameraFpsMode = fpsMode;
        final CameraMsgSender sender = getCameraMsgSender();
        if (sender != null) {
            sender.sendSetFpsMode(fpsMode);
        }
    }

    /**
     * Read only at RenderThread construction; a change affects only the next surface.
     */
    @Override
    public void setFrameSenderListener(@Nullable FrameSenderListener frameSenderListener) {
        mFrameSenderListener = frameSenderListener;
    }

    @Override
    public void setHardwareClass(@NonNull HardwareClass hardwareClass) {
        mHardwareClass = hardwareClass;
    }

    /**
     * Stored and sent again to each new render thread.
     */
    @Override
    public void setPiPComposition(@NonNull PiPParamsComposition pipComposition) {
        mPiPComposition = pipComposition;
        final RenderMsgSender rms = getRenderMsgSender();
        if (rms != null) {
            rms.sendPiPComposition(mPiPComposition);
        }
    }

    @Override
    public void setPipVideoSource(@NonNull Uri pipVideoSource) {
        mPipVideoUri = pipVideoSource;
        final RenderMsgSender rms = getRenderMsgSender();
        if (rms != null) {
            rms.sendPipVideoSource(mPipVideoUri);
        }
    }

    /**
     * Stored only; see mPreferredRenderSize.
     */
    @Override
    public void setPreferredSize(@NonNull final Size previewResolution) {
        mPreferredRenderSize = previewResolution;
    }

    /**
     * Not stored, so a rebuilt render thread does not get this flag again.
     */
    @Override
    public void setSendFrames(boolean value) {
        final RenderMsgSender sender = getRenderMsgSender();
        if (sender != null) {
            sender.sendShouldSendFrame(value);
        }
    }

    /**
     * Also not stored, and lost when the thread is rebuilt.
     */
    @Override
    public void shouldDrawTextureFrame(boolean shouldDraw) {
        final RenderMsgSender rms = getRenderMsgSender();
        if (rms != null) {
            rms.sendShouldDrawTextureFrame(shouldDraw);
        }
    }

    /**
     * Appends .mp4, so dir "/x" and name "clip" give "/x/clip.mp4". Without a render thread the
     * request is dropped silently.
     */
    @Override
    public void startVideoRecording(File dir, String videoFileName, @NonNull CaptureMicParams micParams, float clipDuration) {
        final File videoCaptureFile = new File(dir, videoFileName + ".mp4");
        final RenderMsgSender rms = getRenderMsgSender();
        if (rms != null) {
            rms.sendStartRecording(videoCaptureFile.getAbsolutePath(), micParams, clipDuration);
        }
    }

    @Override
    public void stopVideoRecording() {
        final RenderMsgSender rms = getRenderMsgSender();
        if (rms != null) {
            rms.sendStopRecording();
        }
    }

    /**
     * Uses the same text-area check that applyTextOnMask uses before it applies text.
     */
    @Override
    public boolean supportsTextOnMask(final Uri effectPath) {
        final String textAreaMaterial = effectConfigParser.getEffectTextArea(effectPath);
        return !TextUtils.isEmpty(textAreaMaterial);
    }

    /**
     * The captured frame comes back as a Bitmap through onPictureTaken.
     */
    @Override
    public void takeScreenshot() {
        final RenderMsgSender rms = getRenderMsgSender();
        if (rms != null) {
            rms.sendCaptureFrame();
        }
    }

    /**
     * Unlike applyEffect, unloading goes through the render thread and is dropped when none
     * exists.
     */
    @Override
    public void unloadEffect() {
        final RenderMsgSender rms = getRenderMsgSender();
        if (rms != null) {
            rms.sendUnloadEffect();
        }
    }

    /**
     * Invoked from {@link RenderThread} for proxying callbacks to {@link #mCallback}.
     */
    private class InternalCombinedCallback implements CameraListener, RecordingListener {
        @Override
        public void onTextureFrame(int textureId, int width, int height, long timestamp, float[] transformMatrix) {
            if (mCallback != null) {
                mCallback.onTextureFrameRendered(textureId, new Size(width, height), timestamp, transformMatrix);
            }
        }

        @Override
        public void onCamFpsUpdate(int camFps) {
            if (mCallback != null) {
                mCallback.onCameraFPSChanged(camFps);
            }
        }

        @Override
        public void onCameraError(@NonNull Throwable e) {
            if (mCallback != null) {
                mCallback.onCameraError(e);
            }
        }

        @Override
        public void onCameraOpenError(String msg) {
            if (mCallback != null) {
                mCallback.onCameraOpenError(msg);
            }
        }

        @Override
        public void onCameraStatus(boolean status) {
            if (mCallback != null) {
                mCallback.onCameraStatus(status);
            }
        }

        @Override
        public void onDebugInfoAvailable(@NonNull String infoString) {
            if (mCallback != null) {
                mCallback.onDebugMessageInfoAvailable(infoString);
            }
        }

        @Override
        public void onDrawFPSChanged(int fps) {
            if (mCallback != null) {
                mCallback.onDrawFPSChanged(fps);
            }
        }

        /**
         * Exposure updates reach the client as onCaptureInfo.
         */
        @Override
        public void onExposureChanged(int iso, int ms) {
            if (mCallback != null) {
                mCallback.onCaptureInfo(iso, ms);
            }
        }

        @Override
        public void onImageAvailable() {

        }

        @Override
        public void onOriginalPhotoReady(@NonNull ByteBuffer data) {

        }

        @Override
        public void onPhotoReady(@NonNull String path) {
            
        }

        @Override
        public void onPictureTaken(Bitmap bmp) {
            if (mCallback != null) {
                mCallback.onPictureTaken(bmp);
            }
        }

        /**
         * Not forwarded to the client. The full image goes back to the render thread with the
         * format and params stored by processCameraPhoto.
         */
        @Override
        public void onHighResPhoto(@NonNull FullImageDataParams fullImageData) {
            final RenderMsgSender rms = getRenderMsgSender();
            if (rms != null) {
                rms.sendProcessPhoto(fullImageData, mProcImgOutFormat, mProcImgParams);
            }
        }

        @Override
        public void onPhotoProcessed(@NonNull ByteBuffer bytes, int width, int height) {
            if (mCallback != null) {
                mCallback.onProcessCameraPhoto(bytes, width, height);
            }
        }

        @Override
        public void onRecordingChanged(boolean started) {
            Log.d(TAG, "Video recording " + (started ? "started" : "finished"));
            if (mCallback != null) {
                mCallback.onVideoRecordingChanged(started);
            }
        }

        @Override
        public void onRecordingCompleted(@NonNull RecordedVideoInfo finishedVideoInfo) {
            File video = new File(finishedVideoInfo.getFileName());
            if (mCallback != null) {
                mCallback.onVideoRecordingFinished(video, finishedVideoInfo.getRecordedLength());
            }
        }

        @Override
        public void onRecordingProgress(int progress) {
            if (mCallback != null) {
                mCallback.onVideoRecordingInProgress(progress);
            }
        }

        /**
         * Recording errors reach the client as camera errors.
         */
        @Override
        public void onRecordingError(Exception e) {
            if (mCallback != null) {
                mCallback.onCameraError(e);
            }
        }

        /**
         * Only logged; the client is not notified.
         */
        @Override
        public void onNoRecording() {
            Log.d(TAG, "No video recording currently in progress");
        }
    }

    /**
     * Maps SurfaceHolder lifecycle events onto the manager's private surface handlers;
     * releaseSurface also calls surfaceDestroyed directly.
     */
    private class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            onSurfaceChanged(format, width, height);
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            onSurfaceCreated();
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            onSurfaceDestroyed();
        }
    }
}
