/*
 * Draws one texture onto a four-vertex quad with a small GLES 2.0 program. The constructor uploads
 * the quad positions and two texture-coordinate sets into three buffer objects. It then compiles
 * the program, rewritten for external OES textures when asked, and looks up its attribute and
 * uniform locations. Each draw call binds the program and buffers, sets both matrices, binds the
 * first texture on unit 0, draws a triangle strip, then unbinds everything. release deletes the
 * program and buffers, after which draw calls would use deleted handles.
 */
package com.fenriro.sdk.core.gl.draw;

import android.opengl.Matrix;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.gl.GLReleasable;

import java.nio.FloatBuffer;

import static android.opengl.GLES20.GL_ARRAY_BUFFER;
import static android.opengl.GLES20.GL_FLOAT;
import static android.opengl.GLES20.GL_TRIANGLE_STRIP;
import static android.opengl.GLES20.glBindBuffer;
import static android.opengl.GLES20.glDeleteBuffers;
import static android.opengl.GLES20.glDeleteProgram;
import static android.opengl.GLES20.glDisableVertexAttribArray;
import static android.opengl.GLES20.glDrawArrays;
import static android.opengl.GLES20.glEnableVertexAttribArray;
import static android.opengl.GLES20.glGenBuffers;
import static android.opengl.GLES20.glGetAttribLocation;
import static android.opengl.GLES20.glGetUniformLocation;
import static android.opengl.GLES20.glUniformMatrix4fv;
import static android.opengl.GLES20.glUseProgram;
import static android.opengl.GLES20.glVertexAttribPointer;
import static com.fenriro.sdk.core.gl.BnBGLUtils.checkGlError;
import static com.fenriro.sdk.core.gl.BnBGLUtils.loadBufferData;
import static com.fenriro.sdk.core.gl.BnBGLUtils.loadProgram;
import static com.fenriro.sdk.core.gl.BnBGLUtils.setupSampler;

/**
 * Класс для отрисовки одной текстуры в GL пайплайне. 
 */
public class GLDrawTextureRGB implements GLReleasable, ITextureDrawer, ITextureDrawerFormat {

    /**
     * All four corners share this z, so the quad lies in one plane before uVertexMatrix is
     * applied.
     */
    private static final float DEPTH = 0.0f;

    // Массив вершин фрейма для отрисовки
    private static final float[] RECTANGLE_VERTEX = {
            -1.0f, -1.0f, DEPTH,
            1.0f, -1.0f, DEPTH,
            -1.0f, 1.0f, DEPTH,
            1.0f, 1.0f, DEPTH
    };

    // Массив текстурных координат для отрисовки фрейма
    private static final float[] RECTANGLE_TEXTURE = {
            0.0f, 1.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f
    };

    /**
     * Same corner order as RECTANGLE_TEXTURE with v flipped: vertex (-1,-1) gets (0,0) instead of
     * (0,1), so swap=true samples the image upside down relative to the default set.
     */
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

    private static final String SHADER_FRAG =
            "   precision mediump float;                             \n" +
                    "  varying vec2 v_texCoord;                             \n" +
                    "  uniform sampler2D s_baseMap;                         \n" +
                    "  void main()                                          \n" +
                    "  {                                                    \n" +
                    "     gl_FragColor = texture2D(s_baseMap, v_texCoord);  \n" +
                    "  }                                                    \n";

    /**
     * Three buffer object names, indexed as noted in the constructor, shared by every draw
     * overload.
     */
    private final int[] mVBO;

    /**
     * The short draw overloads pass this as both matrices, so positions and texture coordinates
     * reach the shader unchanged.
     */
    private final float[] mIdentityMatrix;

    // OpenGL ES `Program`
    private final int mProgramHandle;

    // OpenGL ES attributes 
    private final int mAttributePosition;
    private final int mAttributeTextureCoord;

    private final int mUniformVertexMatrix;
    private final int mUniformTextureMatrix;

    private final int mUniformSampler;

    /**
     * 12 floats / 3 components = 4 vertices, which form the two triangles of the strip.
     */
    private final int mVertexCount;

    /**
     * Kept so each draw gives setupSampler the same choice the fragment shader was compiled with.
     */
    private final boolean mExternalTexture;

    public GLDrawTextureRGB(boolean isExternalTexture) {
        mVertexCount = RECTANGLE_VERTEX.length / 3;

        mIdentityMatrix = new float[16];
        Matrix.setIdentityM(mIdentityMatrix, 0);

        // 0 - vertex, 1 - texture, 2 - texture swap
        mVBO = new int[3];
        // Buffers are generated and filled here, so construction needs a current GL context on the
        // calling thread.
        glGenBuffers(mVBO.length, mVBO, 0);
        loadBufferData(mVBO[0], RECTANGLE_VERTEX);
        loadBufferData(mVBO[1], RECTANGLE_TEXTURE);
        loadBufferData(mVBO[2], RECTANGLE_TEXTURE_SWAP);


        // Going through the overridable getter lets a subclass's shader receive the same
        // external-texture rewrite.
        String fragmentShader = getFragmentShader();
        if (isExternalTexture) {
            // The extension directive is prepended because it must precede the shader code;
            // replace changes every occurrence of sampler2D, including any in a subclass shader.
            fragmentShader = "#extension GL_OES_EGL_image_external : require\n"
                    + fragmentShader.replace("sampler2D", "samplerExternalOES");
        }

        mExternalTexture = isExternalTexture;


        mProgramHandle = loadProgram(SHADER_VEC, fragmentShader);

        checkGlError("Load Program");

        // Locations are looked up by name, so a subclass fragment shader must keep the s_baseMap
        // uniform for mUniformSampler to resolve.
        mAttributePosition = glGetAttribLocation(mProgramHandle, "a_position");
        mAttributeTextureCoord = glGetAttribLocation(mProgramHandle, "a_texCoord");

        mUniformVertexMatrix = glGetUniformLocation(mProgramHandle, "uVertexMatrix");
        mUniformTextureMatrix = glGetUniformLocation(mProgramHandle, "uTextureMatrix");

        mUniformSampler = glGetUniformLocation(mProgramHandle, "s_baseMap");
    }

    @NonNull
    protected String getFragmentShader() {
        return SHADER_FRAG;
    }

    /**
     * Uses identity matrices and the unswapped texture coordinates.
     */
    public void draw(int textureObjId) {
        draw(false, textureObjId, mIdentityMatrix, mIdentityMatrix);
    }

    /**
     * vboId is not used; this class always draws from its own buffers.
     */
    @Override
    public void draw(int vboId, boolean swap, @NonNull int[] textureObjIds, @NonNull float[] vertexMatrix, @NonNull float[] textureMatrix) {
        draw(swap, textureObjIds, vertexMatrix, textureMatrix);
    }

    public void draw(int textureObjId, @NonNull float[] vertexMatrix, @NonNull float[] textureMatrix) {
        draw(false, textureObjId, vertexMatrix, textureMatrix);
    }

    public void draw(boolean swap, int textureObjId) {
        draw(swap, textureObjId, mIdentityMatrix, mIdentityMatrix);
    }

    public void draw(boolean swap, int textureObjId, @NonNull float[] vertexMatrix, @NonNull float[] textureMatrix) {
        draw(swap, new int[] { textureObjId }, vertexMatrix, textureMatrix);
    }

    @Override
    public void draw(boolean swap, @NonNull int[] textureObjIds, @NonNull float[] vertexMatrix, @NonNull float[] textureMatrix) {
        glUseProgram(mProgramHandle);

        glBindBuffer(GL_ARRAY_BUFFER, mVBO[0]);
        // Stride 12 = 3 floats × 4 bytes; the last argument is an offset into the bound VBO, not a
        // client array.
        glVertexAttribPointer(mAttributePosition, 3, GL_FLOAT, false, 12, 0);
        glEnableVertexAttribArray(mAttributePosition);

        // swap chooses between buffer 2 (flipped v) and buffer 1 (default).
        glBindBuffer(GL_ARRAY_BUFFER , swap ? mVBO[2] : mVBO[1]);
        glVertexAttribPointer(mAttributeTextureCoord, 2, GL_FLOAT, false, 8, 0);
        glEnableVertexAttribArray(mAttributeTextureCoord);

        glUniformMatrix4fv(mUniformVertexMatrix, 1, false, vertexMatrix, 0);

        glUniformMatrix4fv(mUniformTextureMatrix, 1, false, textureMatrix, 0);

        // Only textureObjIds[0] is bound, on texture unit 0; an empty array throws
        // ArrayIndexOutOfBoundsException.
        setupSampler(0, mUniformSampler, textureObjIds[0], mExternalTexture);

        glDrawArrays(GL_TRIANGLE_STRIP, 0, mVertexCount);

        // Disabling the attributes and unbinding the buffer and program leaves no array state from
        // this draw for the next GL user.
        glDisableVertexAttribArray(mAttributePosition);
        glDisableVertexAttribArray(mAttributeTextureCoord);

        glBindBuffer(GL_ARRAY_BUFFER, 0);
        glUseProgram(0);
    }

    /**
     * Draws like draw but takes positions from the caller's buffer instead of buffer 0; it still
     * reads mVertexCount = 4 vertices, so the buffer needs at least 12 floats.
     */
    public void drawRect(@NonNull FloatBuffer vertexBuffer,
                         int textureObjId,
                         boolean swap,
                         @NonNull float[] vertexMatrix,
                         @NonNull float[] textureMatrix) {

        glUseProgram(mProgramHandle);

        // With GL_ARRAY_BUFFER at 0, as every draw here leaves it, the pointer reads client
        // memory; rewind makes reading start at element 0.
        glVertexAttribPointer(mAttributePosition, 3, GL_FLOAT, false, 12, vertexBuffer.rewind());
        glEnableVertexAttribArray(mAttributePosition);

        glBindBuffer(GL_ARRAY_BUFFER , swap ? mVBO[2] :mVBO[1]);
        glVertexAttribPointer(mAttributeTextureCoord, 2, GL_FLOAT, false, 8, 0);
        glEnableVertexAttribArray(mAttributeTextureCoord);

        glUniformMatrix4fv(mUniformVertexMatrix, 1, false, vertexMatrix, 0);

        glUniformMatrix4fv(mUniformTextureMatrix, 1, false, textureMatrix, 0);

        setupSampler(0, mUniformSampler, textureObjId, mExternalTexture);

        glDrawArrays(GL_TRIANGLE_STRIP, 0, mVertexCount);

        glDisableVertexAttribArray(mAttributePosition);
        glDisableVertexAttribArray(mAttributeTextureCoord);

        glBindBuffer(GL_ARRAY_BUFFER, 0);
        glUseProgram(0);
    }

    @Override
    public void release() {
        // Must run on a thread with the same GL context that created these objects.
        glDeleteProgram(mProgramHandle);
        glDeleteBuffers(mVBO.length, mVBO, 0);
    }
}
