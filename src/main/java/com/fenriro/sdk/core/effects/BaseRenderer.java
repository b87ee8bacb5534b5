/*
 * Draws a full-screen textured quad with a shader program built from the sources the caller passes
 * in. The constructor compiles the program, uploads the quad's positions and UVs into two buffers
 * and caches the input locations. Each render call binds those inputs, calls the onBeforeDraw
 * hook, draws the strip and unbinds everything. release frees the program and buffers, and every
 * method issues GL calls, so a current GL context is needed throughout.
 */
package com.fenriro.sdk.core.effects;

import static android.opengl.GLES20.GL_ARRAY_BUFFER;
import static android.opengl.GLES20.GL_TRIANGLE_STRIP;
import static android.opengl.GLES20.glBindBuffer;
import static android.opengl.GLES20.glDeleteBuffers;
import static android.opengl.GLES20.glDeleteProgram;
import static android.opengl.GLES20.glDisableVertexAttribArray;
import static android.opengl.GLES20.glDrawArrays;
import static android.opengl.GLES20.glEnableVertexAttribArray;
import static android.opengl.GLES20.glGetAttribLocation;
import static android.opengl.GLES20.glGetUniformLocation;
import static android.opengl.GLES20.glUniform1f;
import static android.opengl.GLES20.glUniform2f;
import static android.opengl.GLES20.glUseProgram;
import static android.opengl.GLES20.glVertexAttribPointer;

import android.opengl.GLES20;
import android.util.Size;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenriro.sdk.core.gl.BnBGLUtils;

import java.nio.FloatBuffer;

public abstract class BaseRenderer implements EffectRenderer {

    /**
     * Four clip-space corners in triangle-strip order (bottom-left, bottom-right, top-left,
     * top-right), three floats each, so the strip covers the whole viewport.
     */
    public static final float[] RECTANGLE_VERTEX = new float[]{
            -1.0f, -1.0f, 0.0f,
            +1.0f, -1.0f, 0.0f,
            -1.0f, +1.0f, 0.0f,
            +1.0f, +1.0f, 0.0f};

    //@formatter:off
    public static final float[] RECTANGLE_TEXTURE_UV = new float[]{
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f};
    //@formatter:on

    protected final int programId;
    /**
     * Index 0 holds positions and index 1 holds UVs, as render binds them.
     */
    protected final int[] vertexBuffers;
    @NonNull
    private final Size mResolution;
    private final int mUniformTime;
    private final int mUniformResolution;
    private final int mAttributePosition;
    private final int mAttributeTextureUV;
    private final int mUniformSampler;
    private final int mVertexCount;


    public BaseRenderer(@NonNull String vertexShader, @NonNull String fragmentShader, @NonNull Size resolution) {
        mResolution = resolution;
        programId = BnBGLUtils.loadProgram(vertexShader, fragmentShader);

        mVertexCount = RECTANGLE_VERTEX.length / 3;
        vertexBuffers = BnBGLUtils.setupVertexTextureBuffers(RECTANGLE_VERTEX, RECTANGLE_TEXTURE_UV);

        // A name the shader lacks yields -1; render skips such attributes, and GL ignores uniform
        // writes to location -1.
        mAttributePosition = glGetAttribLocation(programId, "position");
        mAttributeTextureUV = glGetAttribLocation(programId, "texCoord");
        mUniformSampler = glGetUniformLocation(programId, "iChannel0");
        mUniformTime = glGetUniformLocation(programId, "iTime");
        mUniformResolution = glGetUniformLocation(programId, "iResolution");

        BnBGLUtils.checkGlError(" Load " + this);
    }

    /**
     * Runs after the built-in uniforms and the texture are set and while the program is still
     * bound, so subclasses can set their own uniforms here.
     */
    protected void onBeforeDraw(float renderTimeNs) {

    }

    /**
     * Subclasses that own more GL objects free them here and must still call this to delete the
     * program and both buffers.
     */
    @CallSuper
    @Override
    public void release() {
        glDeleteProgram(programId);
        glDeleteBuffers(vertexBuffers.length, vertexBuffers, 0);
    }

    @Override
    public final void render(int textureId,
                             int textureType,
                             @Nullable FloatBuffer renderParams,
                             float startTimeNs,
                             float renderTimeNs) {

        glUseProgram(programId);

        if (mAttributePosition >= 0) {
            glBindBuffer(GL_ARRAY_BUFFER, vertexBuffers[0]);
            // Stride is 4 * 3 = 12 bytes, three tightly packed floats per vertex.
            glVertexAttribPointer(mAttributePosition, 3, GLES20.GL_FLOAT, false, 4 * 3, 0);
            glEnableVertexAttribArray(mAttributePosition);
        }
        if (mAttributeTextureUV >= 0) {
            glBindBuffer(GL_ARRAY_BUFFER, vertexBuffers[1]);
            glVertexAttribPointer(mAttributeTextureUV, 2, GLES20.GL_FLOAT, false, 4 * 2, 0);
            glEnableVertexAttribArray(mAttributeTextureUV);
        }

        // iTime receives the start time, and iResolution the size given to the constructor.
        glUniform1f(mUniformTime, startTimeNs);
        glUniform2f(mUniformResolution, mResolution.getWidth(), mResolution.getHeight());
        // Binds the input texture on unit 0 and points iChannel0 at it.
        BnBGLUtils.setupSampler(0, mUniformSampler, textureId, false);

        onBeforeDraw(startTimeNs);

        glDrawArrays(GL_TRIANGLE_STRIP, 0, mVertexCount);

        // Disabling the arrays and unbinding the buffer and program leaves none of this renderer's
        // state bound for later GL calls.
        if (mAttributePosition >= 0) {
            glDisableVertexAttribArray(mAttributePosition);
        }
        if (mAttributeTextureUV >= 0) {
            glDisableVertexAttribArray(mAttributeTextureUV);
        }
        glBindBuffer(GL_ARRAY_BUFFER, 0);
        glUseProgram(0);
    }
}
