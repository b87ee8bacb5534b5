package com.fenriro.sdk.core.gl;

import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.util.Log;

/**
 * Common base class for EGL surfaces.
 */
public abstract class EglSurfaceBase implements GLReleasable {
    EglCore eglCore;

    EglSurfaceBase(EglCore eglCore) {
        this.eglCore = eglCore;
    }

    /**
     * Starts as EGL_NO_SURFACE; both create methods refuse to run otherwise, so one instance backs
     * at most one surface until releaseSurface().
     */
    private EGLSurface mEGLSurface = EGL14.EGL_NO_SURFACE;
    /**
     * -1 means "unknown": only pbuffer creation records a size, so window surfaces ask EGL on
     * every getWidth()/getHeight() call.
     */
    private int mWidth = -1;
    private int mHeight = -1;

    /**
     * Creates an EGL surface associated with a Surface.
     */
    void createWindowSurface(Object surface) {
        if (mEGLSurface != EGL14.EGL_NO_SURFACE) {
            throw new IllegalStateException("surface already created");
        }
        mEGLSurface = eglCore.createWindowSurface(surface);
    }

    /**
     * Creates an EGL surface associated with an offscreen buffer.
     */
    void createPbufferSurface(int width, int height) {
        if (mEGLSurface != EGL14.EGL_NO_SURFACE) {
            throw new IllegalStateException("surface already created");
        }
        mEGLSurface = eglCore.createOffscreenSurface(width, height);
        mWidth = width;
        mHeight = height;
    }

    /**
     * Returns the surface's width, in pixels.
     * <p>
     * If the width is not known, it is queried from EGL.
     */
    public int getWidth() {
        return (mWidth < 0) ? eglCore.querySurface(mEGLSurface, EGL14.EGL_WIDTH) : mWidth;
    }

    /**
     * Returns the surface's height, in pixels.
     */
    public int getHeight() {
        return (mHeight < 0) ? eglCore.querySurface(mEGLSurface, EGL14.EGL_HEIGHT) : mHeight;
    }

    /**
     * Release the EGL surface.
     */
    void releaseSurface() {
        eglCore.releaseSurface(mEGLSurface);
        mEGLSurface = EGL14.EGL_NO_SURFACE;
        // Back to -1 so the getters fall back to querying EGL instead of returning a stale pbuffer
        // size.
        mWidth = mHeight = -1;
    }

    /**
     * Makes our EGL context and surface current.
     */
    public void makeCurrent() {
        eglCore.makeCurrent(mEGLSurface);
    }

    public void makeCurrentReadFrom(EglSurfaceBase readSurface) {
        eglCore.makeCurrent(mEGLSurface, readSurface.mEGLSurface);
    }

    public boolean makeCurrentResult() {
        return eglCore.makeCurrentWithResult(mEGLSurface);
    }

    /**
     * Calls eglSwapBuffers().  Use this to "publish" the current frame.
     * @return false on failure
     */
    public boolean swapBuffers() {
        boolean result = eglCore.swapBuffers(mEGLSurface);
        if (!result) {
            Log.w("EglCore", "WARNING: swapBuffers() failed");
        }
        return result;
    }

    /**
     * Sends the presentation time stamp to EGL.
     */
    public void setPresentationTime(long nsecs) {
        eglCore.setPresentationTime(mEGLSurface, nsecs);
    }
}
