package com.fenriro.sdk.core.gl;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/**
 * An EGL window surface over a Surface or a SurfaceTexture.
 */
public class WindowSurface extends EglSurfaceBase {
    private Surface mSurface;
    private final boolean mReleaseSurface;

    /**
     * @param releaseSurface whether release() also releases the Surface
     */
    public WindowSurface(EglCore eglCore, Surface surface, boolean releaseSurface) {
        super(eglCore);
        createWindowSurface(surface);
        mSurface = surface;
        mReleaseSurface = releaseSurface;
    }

    public WindowSurface(EglCore eglCore, SurfaceTexture surfaceTexture) {
        super(eglCore);
        createWindowSurface(surfaceTexture);
        mReleaseSurface = false;
    }

    @Override
    public void release() {
        releaseSurface();
        if (mSurface != null) {
            if (mReleaseSurface) {
                mSurface.release();
            }
            mSurface = null;
        }
    }
}
