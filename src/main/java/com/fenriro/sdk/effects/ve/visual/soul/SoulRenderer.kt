/*
 * Overlays an enlarged copy of the input on itself: the vertex shader maps each texture coordinate
 * into the sub-rectangle rect, and the fragment shader samples the input both normally and through
 * that rectangle, then blends the two by alpha.x. The shaders and drawSize go to
 * AdaptiveVisualEffectRenderer. This class only supplies the per-frame uniforms from
 * updateAnimation, using animator parameters built once in init.
 */
package com.fenriro.sdk.effects.ve.visual.soul

import android.opengl.GLES20
import android.util.Size

import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer
import com.fenriro.sdk.core.effects.BNBValuesAnimatorParameters
import com.fenriro.sdk.core.gl.BnBGLUtils
import com.fenriro.sdk.effects.ve.visual.NativeInterpolator

import kotlin.math.min

internal class SoulRenderer(drawSize: Size) : AdaptiveVisualEffectRenderer(
    // language=GLES3
    """#version 300 es
    in vec4 position;
    in vec2 texCoord;
    uniform vec4 rect;

    out vec2 texCoordVarying;
    out vec2 modifiedTexCoordVarying;

    void main()
    {
        gl_Position = position;
        modifiedTexCoordVarying = rect.xy + texCoord * rect.zw;
        texCoordVarying = texCoord;
    }
""",
    // language=GLES3
    """#version 300 es
    precision highp float;

    in vec2 texCoordVarying;
    in vec2 modifiedTexCoordVarying;
    uniform sampler2D iChannel0;
    uniform vec4 alpha;

    out vec4 frag_color;

    void main()
    {
        vec4 result = texture(iChannel0, texCoordVarying);
        vec4 modifiedResult = texture(iChannel0, modifiedTexCoordVarying);
        frag_color = mix(result, modifiedResult, alpha.x);
    }
""",
    drawSize
) {
    private val rectUniformLocation: Int = GLES20.glGetUniformLocation(programId, "rect")
    private val alphaUniformLocation: Int = GLES20.glGetUniformLocation(programId, "alpha")

    private val animatorParams: BNBValuesAnimatorParameters

    init {
        BnBGLUtils.checkGlError(" Load Soul ")

        val animationInterval = 1200
        animatorParams = BNBValuesAnimatorParameters(
            animationInterval,
            0,
            0,
            0,
            10000,
            false
        )
    }

    override fun onBeforeDraw(time: Float) {
        // Both values come from the same animatorParams and time, so zoom and fade stay in step;
        // scale is taken from the pair (1, 5) and alpha from (1, 0).
        val scale = NativeInterpolator.animatedFloatQuadEaseInOut(animatorParams, time, 1f, 5f)
        val alpha = NativeInterpolator.animatedFloatQuadEaseInOut(animatorParams, time, 1f, 0f)

        // zoomed sample rect, centered and kept inside the texture
        val rectW = min(1f / scale, 1f)
        val rectH = min(1f / scale, 1f)
        var rectX = 0.5f - rectW * 0.5f
        var rectY = 0.5f - rectH * 0.5f
        val rectRightX = rectX + rectW
        val rectTopY = rectY + rectH
        if (rectX < 0f) {
            rectX = 0f
        }
        if (rectY < 0f) {
            rectY = 0f
        }
        if (rectRightX > 1f) {
            rectX += (1f - rectRightX)
        }
        if (rectTopY > 1f) {
            rectY += (1f - rectTopY)
        }
        GLES20.glUniform4f(rectUniformLocation, rectX, rectY, rectW, rectH)
        // All four components get the same value, though the shader reads only alpha.x; 1 shows
        // only the zoomed copy and 0 only the original.
        GLES20.glUniform4f(alphaUniformLocation, alpha, alpha, alpha, alpha)
    }
}
