/*
 * Stand-in for the GPU video renderer's overlay filter (no GPU here): a subclass draws its overlay
 * on a canvas of the frame size; the renderer would lay that canvas over each frame.
 */
package chat.hola.com.app.LanratoCamera.gpuv.egl.filter;

import android.graphics.Canvas;

public abstract class GlOverlayFilter extends GlFilter {
    private int width, height;

    public void setFrameSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    protected abstract void drawCanvas(Canvas canvas);
}
