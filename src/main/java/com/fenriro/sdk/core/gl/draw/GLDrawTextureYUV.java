/*
 * Chooses, on each call, between a planar and a semi-planar YUV drawer by imageFormat and forwards
 * the same texture ids and matrices.
 */
package com.fenriro.sdk.core.gl.draw;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.gl.GLReleasable;

public class GLDrawTextureYUV implements GLReleasable, ITextureDrawerFormat {

    private final GLDrawTextureYUVPlanar mDrawerPlanar;
    private final GLDrawTextureYUVSemiPlanar mDrawerSemiPlanar;

    public GLDrawTextureYUV() {
        this(false);
    }

    /**
     * Both drawers are built up front with the same external-texture flag, so each draw only picks
     * one of them.
     */
    public GLDrawTextureYUV(boolean externalTexture) {
        mDrawerPlanar = new GLDrawTextureYUVPlanar(externalTexture);
        mDrawerSemiPlanar = new GLDrawTextureYUVSemiPlanar(externalTexture);
    }

    @Override
    public void draw(int imageFormat, boolean swapTexCoords,
                     @NonNull int[] textureIds,
                     @NonNull float[] vertexMatrix,
                     @NonNull float[] textureMatrix) {
        switch (imageFormat) {
            case 19: // planar layout, every other format is drawn as semi-planar
                mDrawerPlanar.draw(swapTexCoords, textureIds, vertexMatrix, textureMatrix);
                break;
            default:
                mDrawerSemiPlanar.draw(swapTexCoords, textureIds, vertexMatrix, textureMatrix);
        }
    }

    @Override
    public void release() {
        mDrawerPlanar.release();
        mDrawerSemiPlanar.release();
    }
}
