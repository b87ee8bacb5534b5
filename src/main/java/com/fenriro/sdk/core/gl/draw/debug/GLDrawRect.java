/*
 * Draws a solid-colored quad with OpenGL ES 2.0. The shader program is built when the object is
 * created. The draw overload that takes a Rect writes the rectangle's four corners into a reusable
 * direct buffer and passes them to the overload that takes a FloatBuffer. That overload binds the
 * vertices, the caller's 4x4 matrix and the color, renders a triangle strip, and then unbinds its
 * state. Construction, both draws and release all need a current GL context.
 */
package com.fenriro.sdk.core.gl.draw.debug;

import android.graphics.Color;
import android.graphics.Rect;
import android.opengl.GLES20;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.gl.BnBGLUtils;
import com.fenriro.sdk.core.gl.GLReleasable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class GLDrawRect implements GLReleasable {
    private static final String SHADER_VEC =
            "   attribute vec2 a_position;                                     \n" +
                    "  uniform mat4 uVertexMatrix;                                    \n" +
                    "  void main()                                                    \n" +
                    "  {                                                              \n" +
                    "     gl_Position =  uVertexMatrix * vec4(a_position, 0.0, 1.0);  \n" +
                    "  }                                                              \n";

    private static final String SHADER_FRAG =
            "   precision mediump float;                             \n" +
                    "  uniform vec4 uColor;                                 \n" +
                    "  void main()                                          \n" +
                    "  {                                                    \n" +
                    "     gl_FragColor = uColor;                            \n" +
                    "  }                                                    \n";

    /**
     * A field initializer runs before the constructor body, so the program already exists when the
     * constructor checks for GL errors.
     */
    private final int mProgramHandle = BnBGLUtils.loadProgram(SHADER_VEC, SHADER_FRAG);
    private final int mAttributePosition;
    private final int mUniformColor;
    private final int mUniformVertexMatrix;

    private final FloatBuffer mVertexBuffer;

    public GLDrawRect() {
        BnBGLUtils.checkGlError("Load Program");

        mAttributePosition      = GLES20.glGetAttribLocation(mProgramHandle, "a_position");
        mUniformColor           = GLES20.glGetUniformLocation(mProgramHandle, "uColor");
        mUniformVertexMatrix    = GLES20.glGetUniformLocation(mProgramHandle, "uVertexMatrix");

        // Holds four vertices of three floats, at 4 bytes each, which is 48 bytes. Native order is
        // needed because GL reads this direct buffer as raw memory.
        mVertexBuffer = ByteBuffer.allocateDirect(4 * 3 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    }

    /**
     * Rect's integer coordinates are used unchanged, so vertexMatrix must map those units into
     * clip space. The corner order left-bottom, right-bottom, left-top, right-top lets a
     * four-vertex triangle strip cover the whole rectangle. The buffer is shared across calls and
     * is overwritten on each draw.
     */
    public void draw(@NonNull Rect rect, @NonNull float[] vertexMatrix, int color) {
        ((Buffer) mVertexBuffer).rewind();
        // #1 => (left, bottom)
        mVertexBuffer.put(rect.left);
        mVertexBuffer.put(rect.bottom);
        mVertexBuffer.put(0.0f);
        // #2 => (right, bottom)
        mVertexBuffer.put(rect.right);
        mVertexBuffer.put(rect.bottom);
        mVertexBuffer.put(0.0f);
        // #3 => (left, top)
        mVertexBuffer.put(rect.left);
        mVertexBuffer.put(rect.top);
        mVertexBuffer.put(0.0f);
        // #4 => (right, top)
        mVertexBuffer.put(rect.right);
        mVertexBuffer.put(rect.top);
        mVertexBuffer.put(0.0f);
        ((Buffer) mVertexBuffer).rewind();
        draw(mVertexBuffer, vertexMatrix, color);
    }

    public void draw(@NonNull FloatBuffer position, @NonNull float[] vertexMatrix, int color) {
        GLES20.glUseProgram(mProgramHandle);

        // position must hold at least four tightly packed vertices of three floats each, since the
        // stride is 12 bytes. The shader's attribute is a vec2, so only x and y are used and z is
        // dropped.
        GLES20.glVertexAttribPointer(mAttributePosition, 3, GLES20.GL_FLOAT, false, 12, position);
        GLES20.glEnableVertexAttribArray(mAttributePosition);

        // The color's alpha channel is ignored, and the quad is always opaque. For example,
        // 0x80FF0000 becomes (1, 0, 0, 1).
        final float red     = Color.red(color) / 255f;
        final float green   = Color.green(color) / 255f;
        final float blue    = Color.blue(color) / 255f;
        GLES20.glUniform4f(mUniformColor, red, green, blue, 1.0f);

        GLES20.glUniformMatrix4fv(mUniformVertexMatrix, 1, false, vertexMatrix, 0);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        // Disabling the attribute and clearing the array buffer and program bindings leaves later
        // GL code in a neutral state.
        GLES20.glDisableVertexAttribArray(mAttributePosition);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GLES20.glUseProgram(0);
    }

    @Override
    public void release() {
        GLES20.glDeleteProgram(mProgramHandle);
    }
}
