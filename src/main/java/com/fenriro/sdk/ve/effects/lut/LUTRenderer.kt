/*
 * Applies a 3D colour lookup with GLES 3. The vertex shader passes positions and coordinates
 * straight through, and the fragment shader rescales each frame colour by lut_sa before sampling
 * the 3D LUT texture. The constructor uploads the texture and computes the scale and offset once.
 * onBeforeDraw binds the texture before each draw, and release deletes it. Construction and all
 * calls need a current GL context.
 */
package com.fenriro.sdk.ve.effects.lut

import android.opengl.GLES20
import android.opengl.GLES30
import android.util.Size

import androidx.annotation.CallSuper

import com.fenriro.sdk.core.effects.BaseRenderer
import com.fenriro.sdk.core.gl.BnBGLUtils
import com.fenriro.sdk.core.lut.LutUtils

import java.nio.Buffer
import java.nio.ByteBuffer

class LUTRenderer(
    buffer: ByteBuffer,
    width: Int,
    height: Int,
    lutSide: Int,
    resolution: Size
) : BaseRenderer(
    "#version 300 es" +
    "                             \n" +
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
    "}                                                 \n",
    resolution
) {

    private val mUniformTexture: Int
    private val mUniformParams: Int
    private val mLutTextureID: Int
    private val mParam1: Float
    private val mParam2: Float

    /**
     * The rewind makes the upload read from the start, even if an earlier renderer from the same
     * drawable already consumed the buffer.
     */
    init {

        (buffer as Buffer).rewind()
        mUniformTexture = GLES20.glGetUniformLocation(programId, "tex_lut")
        mUniformParams = GLES20.glGetUniformLocation(programId, "lut_sa")

        mLutTextureID = LutUtils.loadLUTTexture(buffer, width, height)
        // The scale (N-1)/N and the offset 0.5/N map colour 0..1 onto the centres of the first and
        // last texels. For N=16 they are 0.9375 and 0.03125, so c=0 maps to 0.03125 (texel 0
        // centre) and c=1 maps to 0.96875 (texel 15 centre).
        val f = lutSide * 1.0f
        mParam1 = (f - 1.0f) / f
        mParam2 = 0.5f / f
        BnBGLUtils.checkGlError(" Load LUT ")
    }

    override fun onBeforeDraw(lastDuration: Float) {
        GLES20.glUniform2f(mUniformParams, mParam1, mParam2)
        // The LUT goes on texture unit 1, which leaves unit 0, the default for the unset iChannel0
        // sampler, to the frame.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1)
        GLES20.glBindTexture(GLES30.GL_TEXTURE_3D, mLutTextureID)
        GLES20.glUniform1i(mUniformTexture, 1)
    }

    @CallSuper
    override fun release() {
        super.release()
        // The LUT texture was created here rather than by the base class, so it is deleted here
        // after the base release.
        val textures = IntArray(1)
        textures[0] = mLutTextureID
        GLES20.glDeleteTextures(1, textures, 0)
    }
}
