/*
 * Draws a fixed solid-colored square in the lower-left corner of clip space, from (-1,-1) to
 * (-0.5,-0.5), which covers a quarter of the viewport's width and height. The vertices are
 * uploaded once into a GL buffer object at construction. draw then binds that buffer, sets the
 * color and renders a four-vertex triangle strip with no transform. Construction, draw and release
 * need a current GL context, and release frees both the program and the buffer.
 */
package com.fenriro.sdk.core.gl.draw.debug;

import android.graphics.Color;
import android.opengl.GLES20;

import com.fenriro.sdk.core.gl.BnBGLUtils;
import com.fenriro.sdk.core.gl.GLReleasable;

public class GLDrawRectSimple implements GLReleasable {

    private static final String SHADER_VEC =
            "   attribute vec2 a_position;                       \n" +
            "  void main()                                      \n" +
            "  {                                                \n" +
            "     gl_Position =  vec4(a_position, 0.0, 1.0);    \n" +
            "  }                                                \n";

    private static final String SHADER_FRAG =
            "   precision mediump float;                             \n" +
            "  uniform vec4 uColor;                                 \n" +
            "  void main()                                          \n" +
            "  {                                                    \n" +
            "     gl_FragColor = uColor;                            \n" +
            "  }                                                    \n";

    /**
     * The corners run bottom-left, bottom-right, top-left, top-right so that the triangle strip
     * covers the square. Each vertex has three floats, though the shader reads only two.
     */
    private static final float RECTANGLE_VERTEX[] = {
            -1.0f, -1.0f, 0.0f,
            -0.5f, -1.0f, 0.0f,
            -1.0f, -0.5f, 0.0f,
            -0.5f, -0.5f, 0.0f
    };

    private final int mProgramHandle;
    private final int mAttributePosition;
    private final int mUniformColor;

    private final int[] mVBO;
    /**
     * 12 floats divided by 3 per vertex gives 4 vertices.
     */
    private final int mVertexCount = RECTANGLE_VERTEX.length / 3;

    public GLDrawRectSimple() {
        mVBO = new int[1];
        GLES20.glGenBuffers(mVBO.length, mVBO, 0);

        BnBGLUtils.loadBufferData(mVBO[0], RECTANGLE_VERTEX);

        mProgramHandle      = BnBGLUtils.loadProgram(SHADER_VEC, SHADER_FRAG);

        BnBGLUtils.checkGlError("Load Program");

        mAttributePosition      = GLES20.glGetAttribLocation(mProgramHandle, "a_position");
        mUniformColor           = GLES20.glGetUniformLocation(mProgramHandle, "uColor");

    }

    public void draw(int color) {
        GLES20.glUseProgram(mProgramHandle);

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVBO[0]);

        // With the buffer object bound, the final 0 is a byte offset into it rather than a client
        // array. The 12-byte stride matches three floats per vertex.
        GLES20.glVertexAttribPointer(mAttributePosition, 3, GLES20.GL_FLOAT, false, 12, 0);
        GLES20.glEnableVertexAttribArray(mAttributePosition);

        // Alpha is ignored, and the square is always drawn fully opaque.
        final float red     = Color.red(color) / 255f;
        final float green   = Color.green(color) / 255f;
        final float blue    = Color.blue(color) / 255f;
        GLES20.glUniform4f(mUniformColor, red, green, blue, 1.0f);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, mVertexCount);

        GLES20.glDisableVertexAttribArray(mAttributePosition);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GLES20.glUseProgram(0);
    }

    @Override
    public void release() {
        GLES20.glDeleteProgram(mProgramHandle);

        GLES20.glDeleteBuffers(mVBO.length, mVBO, 0);
    }
}
