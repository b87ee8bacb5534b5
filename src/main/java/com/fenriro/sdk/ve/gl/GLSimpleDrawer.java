/*
 * Draws a decoded video frame's textures by choosing between an RGB and a YUV texture drawer
 * according to the frame's color format, passing along the frame's vertex and texture matrices.
 * Both drawers are built once when the object is created and are released together.
 */
package com.fenriro.sdk.ve.gl;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.gl.GLReleasable;
import com.fenriro.sdk.core.gl.draw.GLDrawTextureRGB;
import com.fenriro.sdk.core.gl.draw.GLDrawTextureRGBDebug;
import com.fenriro.sdk.core.gl.draw.GLDrawTextureYUV;
import com.fenriro.sdk.core.gl.draw.ITextureDrawerFormat;
import com.fenriro.sdk.ve.media.DecodeParams;

/**
 * Drawer to render decoded video on GL-surface
 *
 */
public class GLSimpleDrawer implements GLReleasable {
    private final ITextureDrawerFormat mYUVDrawer = new GLDrawTextureYUV(false);
    private final ITextureDrawerFormat mRGBDrawer;

    public GLSimpleDrawer() {
        this(false);
    }

    public GLSimpleDrawer(boolean debug) {
        // The debug flag only selects which RGB drawer class is used; the YUV drawer is the same
        // either way.
        mRGBDrawer = debug ? new GLDrawTextureRGBDebug(false) : new GLDrawTextureRGB(false);
    }

    public void draw(@NonNull DecodeParams decodeParams, @NonNull int[] textureIds) {
        // color format 1 is drawn as RGB, everything else as YUV
        if (decodeParams.getColorFormat() == 1) {
            mRGBDrawer.draw(decodeParams.getColorFormat(), false, textureIds, decodeParams.getVertexMatrix(), decodeParams.getTextureMatrix());
        } else {
            mYUVDrawer.draw(decodeParams.getColorFormat(), true, textureIds, decodeParams.getVertexMatrix(), decodeParams.getTextureMatrix());
        }
    }

    @Override
    public void release() {
        mYUVDrawer.release();
        mRGBDrawer.release();
    }
}
