/*
 * Runs camera control on its own worker thread, with a GL context that shares objects with another
 * EglCore. On start, preRunInit creates that context, makes it current through a small offscreen
 * surface and only then lets the camera set up its GL output. postRunClear tears down in reverse
 * order: camera, then surface, then context. Each handle method forwards to the single Camera2
 * instance created in the constructor, and both pausing and releasing close the camera.
 */
package com.fenriro.android.sdk.camera;

import android.content.Context;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenriro.sdk.core.HardwareClass;
import com.fenriro.sdk.core.IEffectPlayer;
import com.fenriro.sdk.core.gl.BnBGLUtils;
import com.fenriro.sdk.core.gl.EglCore;
import com.fenriro.sdk.core.gl.OffscreenSurface;
import com.fenriro.sdk.core.threads.BaseWorkThread;

class CameraThread extends BaseWorkThread<CameraHandler> implements ICameraThread {

    private EglCore mEglCore;
    private OffscreenSurface mOffScreenSurface;

    private final ICamera2 mCameraAPI;
    /**
     * Only its EGL context is read, in preRunInit on the worker thread, to create the sharing
     * context.
     */
    private final EglCore mShared;

    CameraThread(@NonNull EglCore shared,
                 @NonNull CameraListenerSender callback,
                 @NonNull RenderMsgSender renderMsgSender,
                 @NonNull Context context,
                 @NonNull IEffectPlayer effectPlayer,
                 @NonNull Size requestedPreviewSize,
                 @NonNull HardwareClass hardwareClass,
                 @Nullable FrameSenderListener frameSenderListener,
                 @NonNull CameraFpsMode cameraFpsMode) {
        super("CameraThread");
        mShared = shared;

        // Camera2 is built on the constructing thread, but its GL setup waits for onGlInit in
        // preRunInit.
        mCameraAPI = new com.fenriro.android.sdk.camera.Camera2(
                callback,
                renderMsgSender,
                context,
                effectPlayer,
                requestedPreviewSize,
                hardwareClass,
                frameSenderListener,
                cameraFpsMode
        );
    }

    @Override
    protected void postRunClear() {
        // The camera goes first, then the surface, then the EglCore they were made from, so
        // nothing outlives what it depends on.
        mCameraAPI.release();
        if (mOffScreenSurface != null) {
            mOffScreenSurface.release();
            mOffScreenSurface = null;
        }
        // mEglCore stays null if preRunInit never ran.
        if (mEglCore != null) {
            mEglCore.release();
        }
    }

    @Override
    protected void preRunInit() {
        // The new context shares mShared's context, so textures created on this thread can be used
        // by the sharing context.
        mEglCore = new EglCore(mShared.getEGLContext(), 2);
        // Create an offscreen surface to make the shared context current on this thread.
        mOffScreenSurface = new OffscreenSurface(mEglCore, 128, 128);
        // GL calls below, including onGlInit, need a current context on this thread.
        mOffScreenSurface.makeCurrent();

        mCameraAPI.onGlInit();
        BnBGLUtils.checkGlError("Context Create and Camera Init");
    }

    @NonNull
    @Override
    protected CameraHandler constructHandler() {
        return new CameraHandler(this);
    }

    /**
     * The size is accepted and ignored.
     */
    @Override
    public void handleInitCameraMatrix(int width, int height) {

    }

    @Override
    public void handleChangeZoom(int progress) {
        mCameraAPI.applyZoom(progress);
    }

    @Override
    public void handleOpenCamera(@NonNull Facing cameraFacing, int zoomProgress, boolean isFlashEnable) {
        mCameraAPI.openCameraAndStartPreview(cameraFacing, zoomProgress, isFlashEnable);
    }

    @Override
    public void handleMakeExt(boolean makeExtCameraTexture) {
        mCameraAPI.setMakeExtCameraTexture(makeExtCameraTexture);
    }

    @Override
    public void handleReleaseCamera() {
        mCameraAPI.stopPreviewAndCloseCamera();
    }

    @Override
    public void shutdown(CameraMsgSender.ShutDownCallback callback) {
        // callback.done runs only after super.shutdown returns, on the calling thread.
        super.shutdown();
        callback.done();
    }

    @Override
    public void handleFlashEnable(boolean enable) {
        mCameraAPI.setFlashEnable(enable);
    }

    @Override
    public void handleSetFpsMode(@NonNull CameraFpsMode cameraFpsMode) {
        mCameraAPI.setFpsMode(cameraFpsMode);
    }

    @Override
    public void handleAEPoint(float x, float y, int width, int height, boolean shouldLock) {
        mCameraAPI.setAEPoint(x, y, width, height, shouldLock);
    }

    @Override
    public void handleRequestHighResPhoto() {
        mCameraAPI.requestHighResPhoto();
    }

    @Override
    public void handleRecordingStatus(boolean isRecording) {
        mCameraAPI.setRecordingStatus(isRecording);
    }

    @Override
    public void handleTakeOriginalPhoto() {
        mCameraAPI.takeOriginalPhoto();
    }

    @Override
    public void handlePaused() {
        // Pausing closes the camera just as handleReleaseCamera does; handleOpenCamera must be
        // called again to resume.
        mCameraAPI.stopPreviewAndCloseCamera();
    }
}
