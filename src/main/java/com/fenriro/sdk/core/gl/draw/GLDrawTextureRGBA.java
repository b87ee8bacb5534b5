/*
 * Draws a full-screen quad whose colour comes from one texture and whose alpha comes from the red
 * channel of a second texture. The constructor uploads one position buffer and two
 * texture-coordinate buffers and builds the program, so it needs a current GL context. The draw
 * overloads all funnel into the array-based draw, and drawRect repeats that sequence with
 * caller-supplied positions. The buffers and the program stay alive until release.
 */
package com.fenriro.sdk.core.gl.draw;

import android.opengl.Matrix;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.gl.BnBGLUtils;
import com.fenriro.sdk.core.gl.GLReleasable;

import java.nio.FloatBuffer;

import static android.opengl.GLES20.*;

/**
 * This class draws an RGBA texture where the alpha channel is taken from a second texture.
 * The second texture is sampled with vec2 v_shapeMaskTexCoord - the untransformed texture coordinates.
 */
public class GLDrawTextureRGBA implements GLReleasable, ITextureDrawer, ITextureDrawerFormat {
    private static final float DEPTH = 0.f;

    /**
     * Corners are ordered bottom-left, bottom-right, top-left, top-right, so GL_TRIANGLE_STRIP
     * makes two triangles covering the viewport at z = 0.
     */
    private static final float[] RECTANGLE_VERTEX = {
            -1.0f, -1.0f, DEPTH,
            1.0f, -1.0f, DEPTH,
            -1.0f, 1.0f, DEPTH,
            1.0f, 1.0f, DEPTH,
    };

    /**
     * Default mapping flips the image vertically: vertex (-1,-1) gets texture coordinate (0,1),
     * and vertex (-1,1) gets (0,0).
     */
    private static final float[] RECTANGLE_TEXTURE = {
            0.0f, 1.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f
    };

    /**
     * Used when swapTexCoords is true: vertex (-1,-1) gets (0,0), so there is no vertical flip.
     */
    private static final float[] RECTANGLE_TEXTURE_SWAP = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f
    };

    /**
     * textureMatrix moves only the base-image coordinates, while v_shapeMaskTexCoord keeps the raw
     * coordinates, so the mask ignores textureMatrix.
     */
    private static final String SHADER_VEC =
            "   uniform mat4 uTextureMatrix;                     \n" +
            "  uniform mat4 uVertexMatrix;                      \n" +
            "  attribute vec4 a_position;                       \n" +
            "  attribute vec2 a_texCoord;                       \n" +
            "  varying vec2 v_texCoord;                         \n" +
            "  varying vec2 v_shapeMaskTexCoord;                \n" +
            "  void main()                                      \n" +
            "  {                                                \n" +
            "     gl_Position = uVertexMatrix * a_position;     \n" +
            "     vec4 texCoord = vec4(a_texCoord, 0.0, 1.0);   \n" +
            "     v_texCoord = (uTextureMatrix * texCoord).xy;  \n" +
            "     v_shapeMaskTexCoord = texCoord.xy;            \n" +
            "  }                                                \n";

    @NonNull
    protected String getFragmentShader() {
        return "   precision mediump float;                              \n" +
                "  varying vec2 v_texCoord;                              \n" +
                "  varying vec2 v_shapeMaskTexCoord;                     \n" +
                "  uniform sampler2D s_baseMap;                          \n" +
                "  uniform sampler2D s_alpha;                            \n" +
                "  void main()                                           \n" +
                "  {                                                     \n" +
                "     float alpha = texture2D(s_alpha, v_shapeMaskTexCoord).r;            \n" +
                "     gl_FragColor = vec4(texture2D(s_baseMap, v_texCoord).rgb, alpha);   \n" +
                "  }                                                                      \n";
    }

    private final int[] mVBO;
    private final int mProgramHandle;
    private final int mAttributePosition;
    private final int mAttributeTextureCoord;
    private final int[] mUniformSamplers;
    private final int mUniformVertexMatrix;
    private final int mUniformTextureMatrix;
    private final boolean mExternalTexture;
    private final int mVertexCount;
    /**
     * Identity matrix, set once, that the matrix-less overloads pass for both matrices, so the
     * quad fills the viewport with untransformed coordinates.
     */
    private final float[] mIdentityMatrix;

    public GLDrawTextureRGBA(boolean externalTexture) {
        // Three floats per vertex, so 12 / 3 = 4 vertices per draw call.
        mVertexCount = RECTANGLE_VERTEX.length / 3;

        mIdentityMatrix = new float[16];
        Matrix.setIdentityM(mIdentityMatrix, 0);

        // Slot 0 holds the positions, slot 1 the default texture coordinates and slot 2 the
        // swapped ones.
        mVBO = new int[3];
        glGenBuffers(mVBO.length, mVBO, 0);

        BnBGLUtils.loadBufferData(mVBO[0], RECTANGLE_VERTEX);
        BnBGLUtils.loadBufferData(mVBO[1], RECTANGLE_TEXTURE);
        BnBGLUtils.loadBufferData(mVBO[2], RECTANGLE_TEXTURE_SWAP);

        // Only the base-map sampler becomes samplerExternalOES, and the s_alpha mask stays a plain
        // sampler2D.
        String fragmentShader = externalTexture
                ? "#extension GL_OES_EGL_image_external : require\n" +
                getFragmentShader().replace("sampler2D s_baseMap", "samplerExternalOES s_baseMap")
                : getFragmentShader();

        mExternalTexture = externalTexture;
        mProgramHandle = BnBGLUtils.loadProgram(SHADER_VEC, fragmentShader);
        BnBGLUtils.checkGlError("Load Program");
        mAttributePosition = glGetAttribLocation(mProgramHandle, "a_position");
        mAttributeTextureCoord = glGetAttribLocation(mProgramHandle, "a_texCoord");
        mUniformVertexMatrix = glGetUniformLocation(mProgramHandle, "uVertexMatrix");
        mUniformTextureMatrix = glGetUniformLocation(mProgramHandle, "uTextureMatrix");
        mUniformSamplers = new int[2];
        mUniformSamplers[0] = glGetUniformLocation(mProgramHandle, "s_baseMap");
        mUniformSamplers[1] = glGetUniformLocation(mProgramHandle, "s_alpha");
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
     * Packs the colour texture and the mask texture into the two-element array that the main draw
     * reads.
     */
    public void draw(boolean swapTexCoords, int textureId, int alphaTextureId, @NonNull float[] vertexMatrix, @NonNull float[] textureMatrix) {
        draw(swapTexCoords, new int[]{textureId, alphaTextureId}, vertexMatrix, textureMatrix);
    }

    /**
     * Without a mask texture the mask slot gets 0, the id GLTextureUniDraw also uses for "no alpha
     * texture".
     */
    public void draw(boolean swapTexCoords, int textureId, @NonNull float[] vertexMatrix, @NonNull float[] textureMatrix) {
        draw(swapTexCoords, new int[]{textureId, 0}, vertexMatrix, textureMatrix);
    }

    @Override
    public void draw(boolean swapTexCoords, @NonNull int[] textureIds, @NonNull float[] vertexMatrix, @NonNull float[] textureMatrix) {
        // The program has to be in use before glUniformMatrix4fv, because uniforms are set on the
        // current program.
        glUseProgram(mProgramHandle);
        glBindBuffer(GL_ARRAY_BUFFER, mVBO[0]);
        // A stride of 12 bytes is three 4-byte floats per position, and offset 0 starts reading at
        // the beginning of the bound buffer.
        glVertexAttribPointer(mAttributePosition, 3, GL_FLOAT, false, 12, 0);
        glEnableVertexAttribArray(mAttributePosition);
        glBindBuffer(GL_ARRAY_BUFFER, swapTexCoords ? mVBO[2] : mVBO[1]);
        glVertexAttribPointer(mAttributeTextureCoord, 2, GL_FLOAT, false, 8, 0);
        glEnableVertexAttribArray(mAttributeTextureCoord);
        glUniformMatrix4fv(mUniformVertexMatrix, 1, false, vertexMatrix, 0);
        glUniformMatrix4fv(mUniformTextureMatrix, 1, false, textureMatrix, 0);
        // Unit 0 samples textureIds[0] as the colour and unit 1 samples textureIds[1] as the mask,
        // so the array needs two entries. Only the colour texture honours the external flag.
        BnBGLUtils.setupSampler(0, mUniformSamplers[0], textureIds[0], mExternalTexture);
        BnBGLUtils.setupSampler(1, mUniformSamplers[1], textureIds[1], false);
        glDrawArrays(GL_TRIANGLE_STRIP, 0, mVertexCount);
        // Attributes, the buffer binding and the program are reset so that later GL code does not
        // inherit this state.
        glDisableVertexAttribArray(mAttributePosition);
        glDisableVertexAttribArray(mAttributeTextureCoord);
        glBindBuffer(GL_ARRAY_BUFFER, 0);
        glUseProgram(0);
    }

    /**
     * Positions come from coordinates, read as xyz triplets from its start after rewind. Four
     * vertices are still drawn, so the buffer needs at least 12 floats.
     */
    public void drawRect(@NonNull FloatBuffer coordinates, int textureId, int alphaTextureId, boolean swapTexCoords, @NonNull float[] vertexMatrix, @NonNull float[] textureMatrix) {
        glUseProgram(mProgramHandle);
        glVertexAttribPointer(mAttributePosition, 3, GL_FLOAT, false, 12, coordinates.rewind());
        glEnableVertexAttribArray(mAttributePosition);
        glBindBuffer(GL_ARRAY_BUFFER, swapTexCoords ? mVBO[2] : mVBO[1]);
        glVertexAttribPointer(mAttributeTextureCoord, 2, GL_FLOAT, false, 8, 0);
        glEnableVertexAttribArray(mAttributeTextureCoord);
        glUniformMatrix4fv(mUniformVertexMatrix, 1, false, vertexMatrix, 0);
        glUniformMatrix4fv(mUniformTextureMatrix, 1, false, textureMatrix, 0);
        BnBGLUtils.setupSampler(0, mUniformSamplers[0], textureId, mExternalTexture);
        BnBGLUtils.setupSampler(1, mUniformSamplers[1], alphaTextureId, false);
        glDrawArrays(GL_TRIANGLE_STRIP, 0, mVertexCount);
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
