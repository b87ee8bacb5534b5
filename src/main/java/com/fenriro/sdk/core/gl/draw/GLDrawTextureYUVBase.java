package com.fenriro.sdk.core.gl.draw;

import android.opengl.GLES20;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.gl.GLReleasable;

import static com.fenriro.sdk.core.gl.BnBGLUtils.checkGlError;
import static com.fenriro.sdk.core.gl.BnBGLUtils.loadBufferData;
import static com.fenriro.sdk.core.gl.BnBGLUtils.loadProgram;

/**
 * Draws YUV textures as RGB on a full-screen quad. Subclasses give the start of the fragment
 * shader, which reads y and sets u and v (centred at 0); this class ends it with the BT.601
 * conversion.
 */
public abstract class GLDrawTextureYUVBase implements GLReleasable {

    private static final float DEPTH = 0.0f;

    private static final float[] RECTANGLE_VERTEX = {
            -1.0f, -1.0f, DEPTH,
            1.0f, -1.0f, DEPTH,
            -1.0f, 1.0f, DEPTH,
            1.0f, 1.0f, DEPTH
    };

    private static final float[] RECTANGLE_TEXTURE = {
            0.0f, 1.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f
    };

    private static final float[] RECTANGLE_TEXTURE_SWAP = {
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f
    };

    private static final String SHADER_VEC =
            "   uniform mat4 uTextureMatrix;                     \n" +
                    "  uniform mat4 uVertexMatrix;                      \n" +
                    "  attribute vec4 a_position;                       \n" +
                    "  attribute vec2 a_texCoord;                       \n" +
                    "  varying vec2 v_texCoord;                         \n" +
                    "  void main()                                      \n" +
                    "  {                                                \n" +
                    "     gl_Position = uVertexMatrix * a_position;     \n" +
                    "     vec4 texCoord = vec4(a_texCoord, 0.0, 1.0);   \n" +
                    "     v_texCoord = (uTextureMatrix * texCoord).xy;  \n" +
                    "  }                                                \n";

    private static final String SHADER_FRAG_END =
            "     float r = y + 1.402 * v;                               \n" +
                    "     float g = y - 0.344 * u - 0.714 * v;                  \n" +
                    "     float b = y + 1.772 * u;                              \n" +
                    "     gl_FragColor = vec4(r, g, b, 1.0);                    \n" +
                    "  }                                                        \n";

    private final int[] mVBO = new int[3];
    private final int mVertexCount = RECTANGLE_VERTEX.length / 3;

    protected final int mProgramHandle;

    private final int mAttributePosition;
    private final int mAttributeTextureCoord;
    private final int mUniformVertexMatrix;
    private final int mUniformTextureMatrix;

    protected GLDrawTextureYUVBase(boolean shouldSwapUV) {
        GLES20.glGenBuffers(mVBO.length, mVBO, 0);
        loadBufferData(mVBO[0], RECTANGLE_VERTEX);
        loadBufferData(mVBO[1], RECTANGLE_TEXTURE);
        loadBufferData(mVBO[2], RECTANGLE_TEXTURE_SWAP);

        mProgramHandle = loadProgram(SHADER_VEC, getFragmentSource(shouldSwapUV) + SHADER_FRAG_END);
        checkGlError("Load Program");

        mAttributePosition = GLES20.glGetAttribLocation(mProgramHandle, "a_position");
        mAttributeTextureCoord = GLES20.glGetAttribLocation(mProgramHandle, "a_texCoord");
        mUniformVertexMatrix = GLES20.glGetUniformLocation(mProgramHandle, "uVertexMatrix");
        mUniformTextureMatrix = GLES20.glGetUniformLocation(mProgramHandle, "uTextureMatrix");
    }

    /**
     * Called from the constructor, before the subclass's fields are set: use only the argument.
     */
    @NonNull
    protected abstract String getFragmentSource(boolean shouldSwapUV);

    /**
     * Binds the program, the quad (texture coordinates flipped when swap is set) and the matrices.
     */
    protected void setupTransform(boolean swap, float[] mvpMatrix, float[] texMatrix) {
        GLES20.glUseProgram(mProgramHandle);

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVBO[0]);
        GLES20.glVertexAttribPointer(mAttributePosition, 3, GLES20.GL_FLOAT, false, 0, 0);
        GLES20.glEnableVertexAttribArray(mAttributePosition);

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVBO[swap ? 2 : 1]);
        GLES20.glVertexAttribPointer(mAttributeTextureCoord, 2, GLES20.GL_FLOAT, false, 0, 0);
        GLES20.glEnableVertexAttribArray(mAttributeTextureCoord);

        GLES20.glUniformMatrix4fv(mUniformVertexMatrix, 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(mUniformTextureMatrix, 1, false, texMatrix, 0);
    }

    protected void drawQuad() {
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, mVertexCount);
        GLES20.glDisableVertexAttribArray(mAttributePosition);
        GLES20.glDisableVertexAttribArray(mAttributeTextureCoord);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GLES20.glUseProgram(0);
    }

    @Override
    public void release() {
        GLES20.glDeleteBuffers(mVBO.length, mVBO, 0);
        GLES20.glDeleteProgram(mProgramHandle);
    }
}
