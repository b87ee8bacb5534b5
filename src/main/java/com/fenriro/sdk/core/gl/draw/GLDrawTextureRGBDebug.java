/*
 * Draws a textured full-screen quad and paints coloured markers over it that show where the
 * lower-left of the screen, the raw texture origin and the transformed texture origin fall. The
 * constructor builds three buffers and a program under a current GL context. Every draw overload
 * reaches the array-based draw, which binds that state, draws a four-vertex strip and then unbinds
 * it. release frees the buffers and the program.
 */
package com.fenriro.sdk.core.gl.draw;

import android.opengl.Matrix;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.gl.BnBGLUtils;
import com.fenriro.sdk.core.gl.GLReleasable;

import static android.opengl.GLES20.*;

public class GLDrawTextureRGBDebug implements GLReleasable, ITextureDrawer, ITextureDrawerFormat {
    private static final float DEPTH = 0.f;

    /**
     * Clip-space corners in strip order (bottom-left, bottom-right, top-left, top-right), so four
     * vertices cover the viewport.
     */
    private static final float[] RECTANGLE_VERTEX = {
            -1.0f, -1.0f, DEPTH,
            1.0f, -1.0f, DEPTH,
            -1.0f, 1.0f, DEPTH,
            1.0f, 1.0f, DEPTH,
    };

    /**
     * Default mapping with a vertical flip: the bottom-left vertex gets (0,1) and the top-left
     * vertex gets (0,0).
     */
    private static final float[] RECTANGLE_TEXTURE = {
            0.0f, 1.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f
    };

    /**
     * Chosen by swapTexCoords: the bottom-left vertex gets (0,0), with no flip.
     */
    private static final float[] RECTANGLE_TEXTURE_SWAP = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f
    };

    /**
     * Passes the fragment shader three coordinate systems: v_position is clip-space xy after
     * uVertexMatrix, v_texCoordDebug is the raw attribute, and v_texCoord is the coordinate after
     * uTextureMatrix.
     */
    private static final String SHADER_VEC =
            "   uniform mat4 uTextureMatrix;                     \n" +
            "  uniform mat4 uVertexMatrix;                      \n" +
            "  attribute vec4 a_position;                       \n" +
            "  attribute vec2 a_texCoord;                       \n" +
            "  varying vec2 v_texCoord;                         \n" +
            "  varying vec2 v_texCoordDebug;                    \n" +
            "  varying vec2 v_position;                         \n" +
            "  void main()                                      \n" +
            "  {                                                \n" +
            "     gl_Position = uVertexMatrix * a_position;     \n" +
            "     v_position = gl_Position.xy;                  \n" +
            "     vec4 texCoord = vec4(a_texCoord, 0.0, 1.0);   \n" +
            "     v_texCoord = (uTextureMatrix * texCoord).xy;  \n" +
            "     v_texCoordDebug = a_texCoord;                 \n" +
            "  }                                                \n";

    @NonNull
    protected String getDebugFragmentShader() {
        return "   precision mediump float;                             \n" +
                "  varying vec2 v_texCoord;                             \n" +
                "  varying vec2 v_position;                             \n" +
                "  varying vec2 v_texCoordDebug;                        \n" +
                "  uniform sampler2D s_baseMap;                         \n" +
                "  void main()                                          \n" +
                "  {                                                    \n" +
                "     gl_FragColor = texture2D(s_baseMap, v_texCoord); \n" +
                "     if (v_position.x < -0.75 && v_position.y < -0.75)  gl_FragColor = vec4(1.0, 0.0, 0.0, 1.0); \n" +
                "     if (v_texCoordDebug.x < 0.1 && v_texCoordDebug.y < 0.1)  gl_FragColor = vec4(0.0, 1.0, 0.0, 1.0); \n" +
                "     if (v_texCoord.x < 0.1 && v_texCoord.y < 0.1)  gl_FragColor = vec4(0.0, 0.0, 1.0, 1.0); \n" +
                "  }                                                    \n";
    }

    private final int[] mVBO;
    private final int mProgramHandle;
    private final int mAttributePosition;
    private final int mAttributeTextureCoord;
    /**
     * Only one sampler location is needed, because this shader reads a single texture.
     */
    private final int mUniformSampler;
    private final int mUniformVertexMatrix;
    private final int mUniformTextureMatrix;
    private final boolean mExternalTexture;
    private final int mVertexCount;
    /**
     * Identity matrix used by the matrix-less overloads for both uniforms, so the markers show the
     * untransformed layout.
     */
    private final float[] mIdentityMatrix;

    public GLDrawTextureRGBDebug(boolean externalTexture) {
        // 12 floats divided by 3 per vertex gives the 4 vertices used by every draw.
        mVertexCount = RECTANGLE_VERTEX.length / 3;

        mIdentityMatrix = new float[16];
        Matrix.setIdentityM(mIdentityMatrix, 0);

        // Slot 0 holds the positions, and slots 1 and 2 hold the default and swapped texture
        // coordinates.
        mVBO = new int[3];
        glGenBuffers(mVBO.length, mVBO, 0);

        BnBGLUtils.loadBufferData(mVBO[0], RECTANGLE_VERTEX);
        BnBGLUtils.loadBufferData(mVBO[1], RECTANGLE_TEXTURE);
        BnBGLUtils.loadBufferData(mVBO[2], RECTANGLE_TEXTURE_SWAP);

        // Every "sampler2D" is replaced, which here affects only the s_baseMap declaration, and
        // the extension directive is prepended.
        String fragmentShader = externalTexture
                ? "#extension GL_OES_EGL_image_external : require\n" +
                getDebugFragmentShader().replace("sampler2D", "samplerExternalOES")
                : getDebugFragmentShader();


        mExternalTexture = externalTexture;
        mProgramHandle = BnBGLUtils.loadProgram(SHADER_VEC, fragmentShader);
        BnBGLUtils.checkGlError("Load Program");
        mAttributePosition = glGetAttribLocation(mProgramHandle, "a_position");
        mAttributeTextureCoord = glGetAttribLocation(mProgramHandle, "a_texCoord");
        mUniformVertexMatrix = glGetUniformLocation(mProgramHandle, "uVertexMatrix");
        mUniformTextureMatrix = glGetUniformLocation(mProgramHandle, "uTextureMatrix");
        mUniformSampler = glGetUniformLocation(mProgramHandle, "s_baseMap");
    }

    public void draw(int textureId) {
        draw(false, textureId, mIdentityMatrix, mIdentityMatrix);
    }

    @Override
    public void draw(int imageFormat, boolean swapTexCoords, @NonNull int[] textureIds, @NonNull float[] vertexMatrix, @NonNull float[] textureMatrix) {
        draw(swapTexCoords, textureIds, vertexMatrix, textureMatrix);
    }

    public void draw(int textureId, @NonNull float[] vertexMatrix, @NonNull float[] textureMatrix) {
        draw(false, textureId, vertexMatrix, textureMatrix);
    }

    public void draw(boolean swapTexCoords, int textureId) {
        draw(swapTexCoords, textureId, mIdentityMatrix, mIdentityMatrix);
    }

    /**
     * Wraps the single texture in a one-element array, which is enough because the main draw reads
     * only index 0.
     */
    public void draw(boolean swapTexCoords, int textureId, @NonNull float[] vertexMatrix, @NonNull float[] textureMatrix) {
        draw(swapTexCoords, new int[]{textureId}, vertexMatrix, textureMatrix);
    }

    @Override
    public void draw(boolean swapTexCoords, @NonNull int[] textureIds, @NonNull float[] vertexMatrix, @NonNull float[] textureMatrix) {
        // The program is made current before the uniform calls so the matrices land in this
        // program.
        glUseProgram(mProgramHandle);
        glBindBuffer(GL_ARRAY_BUFFER, mVBO[0]);
        // Strides are bytes: 12 for three floats per position and 8 for two floats per texture
        // coordinate.
        glVertexAttribPointer(mAttributePosition, 3, GL_FLOAT, false, 12, 0);
        glEnableVertexAttribArray(mAttributePosition);
        glBindBuffer(GL_ARRAY_BUFFER, swapTexCoords ? mVBO[2] : mVBO[1]);
        glVertexAttribPointer(mAttributeTextureCoord, 2, GL_FLOAT, false, 8, 0);
        glEnableVertexAttribArray(mAttributeTextureCoord);
        glUniformMatrix4fv(mUniformVertexMatrix, 1, false, vertexMatrix, 0);
        glUniformMatrix4fv(mUniformTextureMatrix, 1, false, textureMatrix, 0);
        // Binds textureIds[0] on unit 0 and applies the external flag chosen at construction.
        BnBGLUtils.setupSampler(0, mUniformSampler, textureIds[0], mExternalTexture);
        glDrawArrays(GL_TRIANGLE_STRIP, 0, mVertexCount);
        // Clears the attributes, the buffer binding and the program so that later GL code starts
        // from a neutral state.
        glDisableVertexAttribArray(mAttributePosition);
        glDisableVertexAttribArray(mAttributeTextureCoord);
        glBindBuffer(GL_ARRAY_BUFFER, 0);
        glUseProgram(0);
    }

    @Override
    public void release() {
        glDeleteProgram(mProgramHandle);
        glDeleteBuffers(mVBO.length, mVBO, 0);
    }
}
