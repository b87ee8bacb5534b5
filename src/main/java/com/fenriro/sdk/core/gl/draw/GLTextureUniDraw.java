/*
 * Routes each draw to one of four drawers, based on whether the source is an external texture and
 * whether a separate alpha texture is given. glInit creates the drawers and must run before draw
 * or drawRect; the constructor makes no GL calls. release frees whichever drawers exist.
 */
package com.fenriro.sdk.core.gl.draw;

import android.opengl.Matrix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenriro.sdk.core.gl.GLReleasable;

import java.nio.FloatBuffer;

public class GLTextureUniDraw implements GLReleasable {

    /**
     * Stands in for a missing texture matrix and is always passed as the last matrix argument in
     * draw.
     */
    private final float[] mIdentity = new float[16];

    private GLDrawTextureRGB mDrawTexture;
    private GLDrawTextureRGB mDrawTextureExt;
    private GLDrawTextureRGBA mDrawTextureAlpha;
    private GLDrawTextureRGBA mDrawTextureAlphaExt;

    public GLTextureUniDraw() {
        Matrix.setIdentityM(mIdentity, 0);
    }

    public void draw(boolean isExtTexture, boolean flipY, int textureID, int alphaTextureID, @Nullable float[] texMatrix) {
        // A null texMatrix means no texture transform is applied.
        final float[] tMatrix = (texMatrix == null) ? mIdentity : texMatrix;
        if (isExtTexture) {
            // An alpha id of 0 or less means there is no alpha texture; GL never generates 0 as a
            // texture name.
            if (alphaTextureID > 0) {
                // ExtAlpha
                mDrawTextureAlphaExt.draw(flipY, textureID, alphaTextureID, tMatrix, mIdentity);
            } else {
                // Ext
                mDrawTextureExt.draw(flipY, textureID, tMatrix, mIdentity);
            }
        } else {
            if (alphaTextureID > 0) {
                // Alpha
                mDrawTextureAlpha.draw(flipY, textureID, alphaTextureID, tMatrix, mIdentity);
            } else {
                // RGB
                mDrawTexture.draw(flipY, textureID, tMatrix, mIdentity);
            }
        }
    }

    /**
     * Uses the same four-way choice as draw, but renders into the given vertex positions and
     * passes the caller's matrices through unchanged.
     */
    public void drawRect(
            @NonNull FloatBuffer destVertices,
            @NonNull float[] mvpMatrix,
            @NonNull float[] stMatrix,
            boolean isExtTexture,
            boolean flipY,
            int textureID,
            int alphaTextureID
    ) {
        if (isExtTexture) {
            if (alphaTextureID > 0) {
                // ExtAlpha
                mDrawTextureAlphaExt.drawRect(destVertices, textureID, alphaTextureID, flipY, mvpMatrix, stMatrix);
            } else {
                // Ext
                mDrawTextureExt.drawRect(destVertices, textureID, flipY, mvpMatrix, stMatrix);
            }
        } else {
            if (alphaTextureID > 0) {
                // Alpha
                mDrawTextureAlpha.drawRect(destVertices, textureID, alphaTextureID, flipY, mvpMatrix, stMatrix);
            } else {
                // RGB
                mDrawTexture.drawRect(destVertices, textureID, flipY, mvpMatrix, stMatrix);
            }
        }
    }

    public void glInit() {
        mDrawTexture = new GLDrawTextureRGB(false);
        // Drawers built with true serve the external-texture branches of draw and drawRect.
        mDrawTextureExt = new GLDrawTextureRGB(true);

        mDrawTextureAlpha = new GLDrawTextureRGBA(false);
        mDrawTextureAlphaExt = new GLDrawTextureRGBA(true);
    }

    @Override
    public void release() {
        // The null checks let release run even if glInit never did.
        if (mDrawTexture != null) {
            mDrawTexture.release();
        }

        if (mDrawTextureExt != null) {
            mDrawTextureExt.release();
        }

        if (mDrawTextureAlpha != null) {
            mDrawTextureAlpha.release();
        }

        if (mDrawTextureAlphaExt != null) {
            mDrawTextureAlphaExt.release();
        }
    }
}
