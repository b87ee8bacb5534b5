/*
 * Converts a frame held in an external OES texture into planar YUV bytes on the GPU, written into
 * a caller-supplied ByteBuffer as Y, then U, then V. The constructor builds the shader program,
 * vertex buffers and two offscreen framebuffers, so both it and convert need a current GL context.
 * Each convert call draws a full-screen quad once per plane with a shader that packs four
 * horizontally adjacent samples into one RGBA pixel, then reads the results back with
 * glReadPixels. Before returning it unbinds what it bound and restores the caller's clear color.
 */
package com.fenriro.sdk.ve.render;

import android.opengl.GLES20;
import android.util.Size;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.gl.BnBGLUtils;
import com.fenriro.sdk.core.gl.RenderBuffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Converts an external texture to YUV using the GPU.
 */
public class YUVConverter {
    /**
     * Channels r, g, b and a sample the source at tc minus 1.5, minus 0.5, plus 0.5 and plus 1.5
     * xUnit, each giving coeffs.rgb dotted with the sample color plus coeffs.a, so one RGBA pixel
     * carries four output bytes.
     */
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;  \n"
                    + " uniform vec2 xUnit;    \n"
                    + " varying vec2 tc;       \n"
                    + " uniform vec4 coeffs;   \n"
                    + " uniform samplerExternalOES s_baseMap;  \n"
                    + " void main() {\n"
                    + "  gl_FragColor.r = coeffs.a + dot(coeffs.rgb,\n"
                    + "      texture2D(s_baseMap, tc - 1.5 * xUnit).rgb);\n"
                    + "  gl_FragColor.g = coeffs.a + dot(coeffs.rgb,\n"
                    + "      texture2D(s_baseMap, tc - 0.5 * xUnit).rgb);\n"
                    + "  gl_FragColor.b = coeffs.a + dot(coeffs.rgb,\n"
                    + "      texture2D(s_baseMap, tc + 0.5 * xUnit).rgb);\n"
                    + "  gl_FragColor.a = coeffs.a + dot(coeffs.rgb,\n"
                    + "      texture2D(s_baseMap, tc + 1.5 * xUnit).rgb);\n"
                    + "}\n";

    /**
     * uVertexMatrix places the quad and uTexMatrix selects the sampled region of the source.
     */
    private static final String SHADER_VEC =
            "   uniform mat4 uVertexMatrix;                     \n"
                    + "  uniform mat4 uTexMatrix;                        \n"
                    + "  attribute vec4 a_position;                      \n"
                    + "  attribute vec2 a_texCoord;                      \n"
                    + "  varying vec2 tc;                                \n"
                    + "  void main()                                     \n"
                    + "  {                                               \n"
                    + "     gl_Position = uVertexMatrix * a_position;    \n"
                    + "     vec4 texCoord = vec4(a_texCoord, 0.0, 1.0);  \n"
                    + "     tc = (uTexMatrix * texCoord).xy;             \n"
                    + "  }                                               \n";

    /**
     * Vertex order bottom-left, bottom-right, top-left, top-right is what GL_TRIANGLE_STRIP needs
     * to form two triangles.
     */
    private static final float[] RECTANGLE_VERTEX = new float[]{
            -1.0f, -1.0f, 0, // Bottom left.
            1.0f, -1.0f, 0, // Bottom right.
            -1.0f, 1.0f, 0, // Top left.
            1.0f, 1.0f, 0, // Top right.
    };

    /**
     * v is 1 at the bottom and 0 at the top, so rows are flipped vertically before uTexMatrix is
     * applied.
     */
    private static final float[] RECTANGLE_TEXTURE_UV = new float[]{
            0.0f, 1.0f, // Bottom left.
            1.0f, 1.0f, // Bottom right.
            0.0f, 0.0f, // Top left.
            1.0f, 0.0f, // Top right.
    };

    /**
     * rgb are the weights for R, G and B and a is the offset; 0.0627451 is 16/255, so black yields
     * a luma byte of 16.
     */
    private static final float[] yCoeffs = new float[]{
            0.256788f, 0.504129f, 0.0979059f, 0.0627451f};

    /**
     * Chroma offset 0.501961 is 128/255; the weights sum to about zero, so grey input yields 128.
     */
    private static final float[] uCoeffs = new float[]{
            -0.148223f, -0.290993f, 0.439216f, 0.501961f};

    private static final float[] vCoeffs = new float[]{
            0.439216f, -0.367788f, -0.0714274f, 0.501961f};

    /**
     * Y target is width/4 wide because each RGBA pixel holds four luma bytes: 1280x720 gives
     * 320x720, read back as 921600 bytes.
     */
    private final Size mFrameSizeY;
    /**
     * Lower half of this target holds U and upper half V, each at half resolution both ways:
     * 1280x720 gives 160x720, 460800 bytes, two 640x360 planes. A width not divisible by 8
     * truncates here.
     */
    private final Size mFrameSizeUV;
    private final Size mFrameSize;

    private final RenderBuffer mFrameBufferY;
    private final RenderBuffer mFrameBufferUV;
    private final int[] mVBO;
    private final int mProgramHandle;

    private final int mAttributePosition;
    private final int mAttributeTextureCoord;
    private final int mUniformVertexMatrix;
    private final int mUniformTextureMatrix;
    private final int mUniformSampler;
    private final int xUnitLoc;
    private final int coeffsLoc;

    private final int mVertexCount;

    private final float[] mClearColor;

    public YUVConverter(int width, int height) {
        mFrameSizeY = new Size(width / 4, height);
        mFrameSizeUV = new Size(width / 8, height);
        mFrameSize = new Size(width, height);
        mFrameBufferY = RenderBuffer.prepareFrameBuffer(width / 4, height);
        mFrameBufferUV = RenderBuffer.prepareFrameBuffer(width / 8, height);
        mVBO = BnBGLUtils.setupVertexTextureBuffers(RECTANGLE_VERTEX, RECTANGLE_TEXTURE_UV);
        mProgramHandle = BnBGLUtils.loadProgram(SHADER_VEC, FRAGMENT_SHADER);
        mAttributePosition = GLES20.glGetAttribLocation(mProgramHandle, "a_position");
        mAttributeTextureCoord = GLES20.glGetAttribLocation(mProgramHandle, "a_texCoord");
        mUniformVertexMatrix = GLES20.glGetUniformLocation(mProgramHandle, "uVertexMatrix");
        mUniformTextureMatrix = GLES20.glGetUniformLocation(mProgramHandle, "uTexMatrix");
        mUniformSampler = GLES20.glGetUniformLocation(mProgramHandle, "s_baseMap");
        xUnitLoc = GLES20.glGetUniformLocation(mProgramHandle, "xUnit");
        coeffsLoc = GLES20.glGetUniformLocation(mProgramHandle, "coeffs");
        mVertexCount = RECTANGLE_VERTEX.length / 3;
        mClearColor = new float[4];
        BnBGLUtils.checkGlError("YUVConverter.create");
    }

    /**
     * frameBuffer must hold at least width*height*3/2 bytes; its position is 0 on return.
     */
    void convert(int textureId, @NonNull ByteBuffer frameBuffer, @NonNull float[] vertexMatrix, @NonNull float[] textureMatrix) {
        // Saved because both passes overwrite the clear color.
        GLES20.glGetFloatv(GLES20.GL_COLOR_CLEAR_VALUE, mClearColor, 0);

        GLES20.glUseProgram(mProgramHandle);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVBO[0]);
        // Stride 12 is three 4-byte floats; texture coordinates below use 8 for two floats.
        GLES20.glVertexAttribPointer(
                mAttributePosition,
                3,
                GLES20.GL_FLOAT,
                false,
                12,
                0
        );
        GLES20.glEnableVertexAttribArray(mAttributePosition);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVBO[1]);
        GLES20.glVertexAttribPointer(
                mAttributeTextureCoord,
                2,
                GLES20.GL_FLOAT,
                false,
                8,
                0
        );
        GLES20.glEnableVertexAttribArray(mAttributeTextureCoord);

        GLES20.glUniformMatrix4fv(
                mUniformVertexMatrix,
                1,
                false,
                vertexMatrix,
                0
        );
        GLES20.glUniformMatrix4fv(
                mUniformTextureMatrix,
                1,
                false,
                textureMatrix,
                0
        );

        BnBGLUtils.setupSampler(0, mUniformSampler, textureId, true);

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBufferY.getFrameBufferId());
        // Clearing to the luma offset makes any area the quad misses read as black.
        GLES20.glClearColor(0.0627451f, 0.0627451f, 0.0627451f, 0.0627451f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glUniform4fv(coeffsLoc, 1, yCoeffs, 0);
        // xUnit is one source pixel along the texture matrix's x axis, its first column over the
        // frame width: identity and width 1280 give (1/1280, 0), so the four taps hit adjacent
        // pixels.
        GLES20.glUniform2f(xUnitLoc, textureMatrix[0] / mFrameSize.getWidth(), textureMatrix[1] / mFrameSize.getWidth());
        GLES20.glViewport(0, 0, mFrameSizeY.getWidth(), mFrameSizeY.getHeight());
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, mVertexCount);

        ((Buffer) frameBuffer).rewind();
        // Rewinding first puts the Y plane at offset 0; width/4 x height RGBA pixels is exactly
        // width*height bytes.
        GLES20.glReadPixels(
                0,
                0,
                mFrameSizeY.getWidth(),
                mFrameSizeY.getHeight(),
                GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE,
                frameBuffer
        );

        // U goes to the lower half of the chroma framebuffer, V to the upper half.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBufferUV.getFrameBufferId());
        // Clearing to 128/255 leaves uncovered chroma neutral.
        GLES20.glClearColor(0.501961f, 0.501961f, 0.501961f, 0.501961f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glUniform4fv(coeffsLoc, 1, uCoeffs, 0);
        // Step doubles because chroma is subsampled 2x horizontally (2/1280 for width 1280); the
        // half-height viewport below halves it vertically.
        GLES20.glUniform2f(xUnitLoc, 2.0f * textureMatrix[0] / mFrameSize.getWidth(), 2.0f * textureMatrix[1] / mFrameSize.getWidth());
        GLES20.glViewport(0, 0, mFrameBufferUV.getWidth(), mFrameBufferUV.getHeight() / 2);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, mVertexCount);

        GLES20.glUniform4fv(coeffsLoc, 1, vCoeffs, 0);
        GLES20.glUniform2f(xUnitLoc, 2.0f * textureMatrix[0] / mFrameSize.getWidth(), 2.0f * textureMatrix[1] / mFrameSize.getWidth());
        // V is drawn into the upper half, starting at row height/2.
        GLES20.glViewport(0, mFrameBufferUV.getHeight() / 2, mFrameBufferUV.getWidth(), mFrameBufferUV.getHeight() / 2);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, mVertexCount);

        ((Buffer) frameBuffer).position(mFrameSize.getWidth() * mFrameSize.getHeight());
        final ByteBuffer u = frameBuffer.slice();

        ((Buffer) frameBuffer).rewind();
        // Reads width*height/2 bytes bottom row first: the U rows, then the V rows.
        GLES20.glReadPixels(
                0,
                0,
                mFrameSizeUV.getWidth(),
                mFrameSizeUV.getHeight(),
                GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE,
                u
        );

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glDisableVertexAttribArray(mAttributeTextureCoord);
        GLES20.glDisableVertexAttribArray(mAttributePosition);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GLES20.glClearColor(
                mClearColor[0],
                mClearColor[1],
                mClearColor[2],
                mClearColor[3]
        );
        GLES20.glUseProgram(0);
        BnBGLUtils.checkGlError("YUVConverter.convert");
    }
}
