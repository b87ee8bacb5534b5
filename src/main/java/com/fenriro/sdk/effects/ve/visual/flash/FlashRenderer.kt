/*
 * Adds a flash to each frame. onBeforeDraw eases a brightness from the timestamp, picks a light
 * point seeded by that timestamp and uploads both, and the fragment shader adds the brightness to
 * the sampled texture within the point's falloff.
 */
package com.fenriro.sdk.effects.ve.visual.flash

import android.opengl.GLES20
import android.util.Size

import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer
import com.fenriro.sdk.core.effects.BNBValuesAnimatorParameters
import com.fenriro.sdk.core.gl.BnBGLUtils
import com.fenriro.sdk.effects.ve.visual.NativeInterpolator

import java.util.Random

class FlashRenderer(drawSize: Size) :
    AdaptiveVisualEffectRenderer(
        VERTEX_SHADER,
        FRAGMENT_SHADER,
        drawSize) {
    private val rand = Random()
    private val uniformColor = GLES20.glGetUniformLocation(programId, "color")
    private val uniformPoint = GLES20.glGetUniformLocation(programId, "pointOfLight")

    init {
        BnBGLUtils.checkGlError(" Load Flash ")
    }

    private val animatorParams = BNBValuesAnimatorParameters(150, 0, 0, 500, 10000, false)

    override fun onBeforeDraw(timestamp: Float) {
        // The brightness is eased from the timestamp within the bounds 0 and 0.7 given here, and
        // it is added to all four output channels, alpha included.
        val r = NativeInterpolator.animatedFloatExpoEaseInOut(
            animatorParams,
            timestamp,
            0f,
            0.7f
        )
        // Seeding from the timestamp keeps the light point the same for the same frame
        rand.setSeed((timestamp * 1000000).toLong())
        val x = rand.nextFloat() * 2
        val z = rand.nextFloat() * 255
        GLES20.glUniform4f(uniformColor, r, r, r, r)
        GLES20.glUniform4f(uniformPoint, x, 0f, z, 0f)
    }

    companion object {
        private const val VERTEX_SHADER = """#version 300 es
   in vec4 position;
   in vec2 texCoord;
   out vec2 texCoordVarying;
   void main()
   {
      gl_Position = position;
      texCoordVarying = texCoord;
   }
"""

        /**
         * factor2 is 1 wherever 10*z minus the squared distance to the point is at least 1. With y
         * fixed at 0, x below 2 and uv in [0,1], the squared distance stays under 5, so any z of
         * 0.6 or more lights the whole frame; only smaller z leaves a bounded spot.
         */
        private const val FRAGMENT_SHADER = """#version 300 es
    precision highp float;
    uniform sampler2D iChannel0;
    uniform highp vec4 color;
    uniform highp vec4 pointOfLight;
    in highp vec2 texCoordVarying;
    out vec4 frag_color;

    void main()
    {
        highp vec2 lightDir = pointOfLight.xy - texCoordVarying;
        highp float factor2 = clamp((10.0 * pointOfLight.z - dot(lightDir, lightDir)), 0.0, 1.0);
        frag_color = texture(iChannel0, texCoordVarying) + factor2 * color;
    }
"""
    }
}
