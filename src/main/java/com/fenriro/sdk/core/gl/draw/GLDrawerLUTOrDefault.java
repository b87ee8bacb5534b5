/*
 * Draws a texture onto a full-screen quad. When a table is loaded, its colors pass through a 3D
 * lookup table; otherwise the work goes to a plain RGB drawer. The constructor uploads the quad
 * geometry and two texture-coordinate sets and compiles the lookup program. loadFromPath replaces
 * the table from an image file and frees the old one, and draw uses whichever table is current.
 * Every method issues GL calls, so the GL context must be current on the calling thread.
 */
package com.fenriro.sdk.core.gl.draw;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLES30;

import androidx.annotation.Nullable;

import com.fenriro.sdk.core.gl.BnBGLUtils;
import com.fenriro.sdk.core.lut.LutUtils;

public class GLDrawerLUTOrDefault {

    private final static float DEPTH = 0.0f;

    /**
     * Four corners in triangle-strip order: bottom-left, bottom-right, top-left, top-right, all at
     * z = 0.
     */
    private final static float[] RECTANGLE_VERTEX = {
            -1.0f, -1.0f, DEPTH, 1.0f, -1.0f, DEPTH, -1.0f, 1.0f, DEPTH, 1.0f, 1.0f, DEPTH
    };

    /**
     * Maps the bottom of the quad to v = 1 and the top to v = 0, inverting the image vertically;
     * draw uses it when flipY is false.
     */
    private final static float[] RECTANGLE_TEXTURE_UV = {
            0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f
    };

    /**
     * Maps each corner to the matching texture corner, bottom-left to (0, 0); draw uses it when
     * flipY is true.
     */
    private final static float[] RECTANGLE_TEXTURE_SWAP = {
            0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f
    };

    private final GLDrawTextureRGB mDefaultDrawer = new GLDrawTextureRGB(false);

    /**
     * Buffer 0 holds positions, 1 the default coordinates and 2 the alternate coordinates.
     */
    private final int[] mVBO = new int[3];
    private final int mVertexCount;
    private final int mProgramHandle;

    private final int mUniformTexture;
    private final int mAttributeTextureUV;
    private final int mUniformSampler;
    private final int mUniformParams;
    private final int mAttributePosition;

    /**
     * Null means no table is loaded, and draw falls back to mDefaultDrawer.
     */
    private LUTBundle mLutBundle;

    /**
     * Pairs a 3D lookup texture with the scale and offset sent to the shader's lut_sa uniform.
     */
    private static class LUTBundle {
        private final int lutTextureID;
        private final float param1;
        private final float param2;

        public LUTBundle(int lutTextureID, float param1, float param2) {
            this.lutTextureID = lutTextureID;
            this.param1 = param1;
            this.param2 = param2;
        }
    }

    public GLDrawerLUTOrDefault() {
        GLES20.glGenBuffers(mVBO.length, mVBO, 0);

        BnBGLUtils.loadBufferData(mVBO[0], RECTANGLE_VERTEX);
        BnBGLUtils.loadBufferData(mVBO[1], RECTANGLE_TEXTURE_UV);
        BnBGLUtils.loadBufferData(mVBO[2], RECTANGLE_TEXTURE_SWAP);
        // Three floats per vertex, so 12 floats give the 4 vertices of the strip.
        mVertexCount = RECTANGLE_VERTEX.length / 3;

        mProgramHandle = BnBGLUtils.loadProgram(
                "#version 300 es                             \n" +
                        "in vec3 position;                   \n" +
                        "in vec2 texCoord;                   \n" +
                        "out vec2 texCoordVarying;           \n" +
                        "void main()                         \n" +
                        "{                                   \n" +
                        "gl_Position = vec4(position, 1.0);  \n" +
                        "texCoordVarying = texCoord;         \n" +
                        "}                                   \n",
                "#version 300 es                                           \n" +
                        "precision mediump float;                          \n" +
                        "precision lowp sampler3D;                         \n" +
                        "uniform sampler3D tex_lut;                        \n" +
                        "uniform vec2 lut_sa;                              \n" +
                        "in vec2 texCoordVarying;                          \n" +
                        "uniform sampler2D iChannel0;                      \n" +
                        "layout(location = 0) out vec4 F;                  \n" +
                        "void main() {                                     \n" +
                        "vec3 c = texture(iChannel0, texCoordVarying).rgb; \n" +
                        "c = c * lut_sa.x + lut_sa.y;                      \n" +
                        "F = texture(tex_lut, c);                          \n" +
                        "}                                                 \n"
        );
        BnBGLUtils.checkGlError("Load LUT Program");

        mUniformTexture = GLES20.glGetUniformLocation(mProgramHandle, "tex_lut");
        mUniformParams = GLES20.glGetUniformLocation(mProgramHandle, "lut_sa");
        mAttributePosition = GLES20.glGetAttribLocation(mProgramHandle, "position");
        mAttributeTextureUV = GLES20.glGetAttribLocation(mProgramHandle, "texCoord");
        mUniformSampler = GLES20.glGetUniformLocation(mProgramHandle, "iChannel0");

        BnBGLUtils.checkGlError(" Load GLDrawTextureLUT ");
    }

    public void draw(boolean flipY, int textureId) {
        // Reading the field once keeps one bundle for the whole draw even if loadFromPath replaces
        // it meanwhile.
        final LUTBundle lutBundle = mLutBundle;
        if (lutBundle == null) {
            mDefaultDrawer.draw(flipY, textureId);
        } else {
            GLES20.glUseProgram(mProgramHandle);

            //position
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVBO[0]);
            // A stride of 12 bytes is three 4-byte floats; the coordinate stride of 8 below is
            // two.
            GLES20.glVertexAttribPointer(mAttributePosition, 3, GLES20.GL_FLOAT, false, 12, 0);
            GLES20.glEnableVertexAttribArray(mAttributePosition);
            //UV
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, flipY ? mVBO[2] : mVBO[1]);
            GLES20.glVertexAttribPointer(mAttributeTextureUV, 2, GLES20.GL_FLOAT, false, 8, 0);
            GLES20.glEnableVertexAttribArray(mAttributeTextureUV);

            // Params
            GLES20.glUniform2f(mUniformParams, lutBundle.param1, lutBundle.param2);
            //iChannel0
            BnBGLUtils.setupSampler(0, mUniformSampler, textureId, false);
            //sampler3D
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            // Unit 0 already holds the input image, so the lookup table goes on unit 1 and the 3D
            // sampler is pointed there.
            GLES20.glBindTexture(GLES30.GL_TEXTURE_3D, lutBundle.lutTextureID);
            GLES20.glUniform1i(mUniformTexture, 1);

            //Render
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, mVertexCount);
            //Cleanup
            GLES20.glDisableVertexAttribArray(mAttributePosition);
            GLES20.glDisableVertexAttribArray(mAttributeTextureUV);
            // Unbinding the buffer and program keeps this drawer's state from leaking into the
            // next GL user.
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
            GLES20.glUseProgram(0);
        }
    }

    public void loadFromPath(@Nullable String pathToLutTexture) {
        final LUTBundle previous = mLutBundle;
        // The new bundle is built before the old texture is freed. A null path, or a file
        // BitmapFactory cannot decode, leaves no table loaded, and the previous texture is still
        // deleted.
        mLutBundle = getLutBundle(pathToLutTexture);
        if (previous != null) {
            GLES20.glDeleteTextures(1, new int[]{previous.lutTextureID}, 0);
        }
    }

    @Nullable
    private static LUTBundle getLutBundle(@Nullable String pathToLutTexture) {
        if (pathToLutTexture != null) {
            final Bitmap bmp = BitmapFactory.decodeFile(pathToLutTexture);
            if (bmp != null) {
                // lutSize is the edge length N of the cube, from which both shader parameters are
                // derived.
                final int lutSize = LutUtils.getLutSide(bmp.getWidth(), bmp.getHeight());
                final int texturePointer = LutUtils.loadLUTTexture(
                        LutUtils.packBitmapTo3ChBuffer(bmp), bmp.getWidth(), bmp.getHeight());

                // Maps each channel from 0..1 onto texel centers: for N = 16, param1 = 0.9375 and
                // param2 = 0.03125, so 0 becomes 0.03125 (center of the first texel) and 1 becomes
                // 0.96875 (center of the last). The lookup therefore lands on table entries rather
                // than texel edges.
                final float param1 = (float) (lutSize - 1) / (float) lutSize;
                final float param2 = 0.5f / (float) lutSize;

                return new LUTBundle(texturePointer, param1, param2);
            }
        }
        return null;
    }
}
