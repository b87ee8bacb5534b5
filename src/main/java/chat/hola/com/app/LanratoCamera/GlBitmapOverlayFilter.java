package chat.hola.com.app.LanratoCamera;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import chat.hola.com.app.LanratoCamera.gpuv.egl.filter.GlOverlayFilter;

/** Lays a bitmap (the segment's colour, at the frame size) over each frame. */
public class GlBitmapOverlayFilter extends GlOverlayFilter {
    private final Bitmap bitmap;

    public GlBitmapOverlayFilter(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    protected void drawCanvas(Canvas canvas) {
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }
}
