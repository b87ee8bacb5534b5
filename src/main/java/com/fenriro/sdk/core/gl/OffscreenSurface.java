package com.fenriro.sdk.core.gl;

/**
 * Off-screen EGL surface (pbuffer).  It's good practice to explicitly release() the surface,
 * preferably from a "finally" block.
 */
public class OffscreenSurface extends EglSurfaceBase {
    public OffscreenSurface(EglCore eglCore, int width, int height) {
        super(eglCore);
        // A pbuffer stores its size, so the getters never query EGL for it.
        createPbufferSurface(width, height);
    }

    /**
     * Releases any resources associated with the EGL surface.
     */
    @Override
    public void release() {
        releaseSurface();
    }
}
