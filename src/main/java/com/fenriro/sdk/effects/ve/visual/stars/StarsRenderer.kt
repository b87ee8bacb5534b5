/*
 * Adds a star-shaped glare to bright pinpoints of the input in three GPU stages. A threshold pass
 * writes a white mask of pixels much brighter than their neighbours into firstFBO at a quarter of
 * the draw size. A filter pass then runs numPasses times, ping-ponging between firstFBO and
 * secondFBO and smearing each colour channel along its own arm of a cross tilted by 30 degrees. An
 * apply pass adds a tinted sum of the filtered channels onto the source in outputFrameBuffer.
 * Programs, locations, the quad buffer and both framebuffers are created at construction and freed
 * only by release.
 */
package com.fenriro.sdk.effects.ve.visual.stars

import android.opengl.GLES30
import android.util.Size

import com.fenriro.sdk.core.effects.BaseRenderer
import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.core.gl.BnBGLUtils
import com.fenriro.sdk.core.gl.RenderBuffer

import java.nio.FloatBuffer

internal class StarsRenderer(drawSize: Size): EffectRenderer{

    private val rW = drawSize.width
    private val rH = drawSize.height
    // compute post-processing pass into downscaled FBO
    private val downscale = 4
    /**
     * Each pass indexes the four-entry kernel_scales[u_pass] in the filter vertex shader, so this
     * must stay at most 4; even passes read firstFBO and write secondFBO, and odd passes do the
     * reverse.
     */
    private val numPasses = 4

    /**
     * A pixel becomes white, with all four channels at 1, when its weighted RGB brightness exceeds
     * both horizontal neighbours 0.03 UV away, or both vertical ones, by more than 0.5; every
     * other pixel is transparent black. Because every channel holds the same mask, the filter pass
     * can spread each channel in a different direction.
     */
    private val progThreshold = BnBGLUtils.loadProgram(
        // language=GLES3
        """#version 300 es

    in vec3 position;
    out vec2 var_uv;
    void main()
    {
        
        gl_Position = vec4(position, 1.0);
        var_uv = gl_Position.xy * 0.5 + 0.5;
    }
""",
        // language=GLES3
        """#version 300 es
    precision lowp float;
    layout(location = 0) out vec4 F;
    
    uniform sampler2D source_texture;
    uniform float u_threshold;
    
    in vec2 var_uv;

    void main()
    {
        vec2 offset = vec2(0.03, 0.0);
        vec3 intensity = vec3(0.299, 0.587, 0.114);
        
        vec3 c = texture(source_texture, var_uv).rgb;
        vec3 c1 = texture(source_texture, var_uv + offset).rgb;
        vec3 c2 = texture(source_texture, var_uv - offset).rgb;
        vec3 c3 = texture(source_texture, var_uv + offset.yx).rgb;
        vec3 c4 = texture(source_texture, var_uv - offset.yx).rgb;
        
        float i = dot(c, intensity);
        float i1 = dot(c1, intensity);
        float i2 = dot(c2, intensity);
        float i3 = dot(c3, intensity);
        float i4 = dot(c4, intensity);

        float d1 = i - i1;
        float d2 = i - i2;
        float d3 = i - i3;
        float d4 = i - i4;

        const float thr = 0.5;
        vec4 color = vec4(0.0);
        if ((d1 > thr && d2 > thr) || (d3 > thr && d4 > thr)) {
            color = vec4(1.0);
        }

        F = color;
    }
 """,
    )
    private val progThresholdPosition = GLES30.glGetAttribLocation(progThreshold, "position")
    private val progThresholdSampler = GLES30.glGetUniformLocation(progThreshold, "source_texture")
    private val progThresholdTreshold = GLES30.glGetUniformLocation(progThreshold, "u_threshold")

    // directional streak blur, run in ping-pong passes with a growing kernel scale
    private val progFilter = BnBGLUtils.loadProgram(
        // language=GLES3
        """#version 300 es
    precision highp int;
    uniform int u_pass;

    out vec4 var_uv_off;

    void main()
    {
        const vec2 verts[3] = vec2[](vec2(-1.0, -1.0), vec2(3.0, -1.0), vec2(-1.0, 3.0));
        vec2 v = verts[gl_VertexID];
        gl_Position = vec4(v, 0.0, 1.0);
        vec2 uv = v * 0.5 + 0.5;


        const float kernel_scales[] = float[](1.0, 1.3, 1.3 * 1.3, 1.3 * 1.3 * 1.3);
        float angle = radians(30.0);
        mat2 rot = mat2(cos(angle), sin(angle), -sin(angle), cos(angle));
        var_uv_off = vec4(uv, vec2(cos(angle), sin(angle)) * kernel_scales[u_pass]);
        
        //var_uv_off = vec4(uv, uv);
    }
""",
        // language=GLES3
        """#version 300 es
    precision highp int;
    precision highp float;

    layout(location = 0) out vec4 F;
    in vec4 var_uv_off;

    uniform sampler2D threshold_texture;
    uniform int u_pass;

    void main()
    {
        vec2 uv = var_uv_off.xy;
        vec2 d = var_uv_off.zw;

        const float s0 = 2.0 * 0.20236;
        const float s1 = 0.124009 + 0.179044;
        const float s2 = 0.028532 + 0.067234;

        float o1 = 1.0 + 0.179044 / s1;
        float o2 = 3.0 + 0.067234 / s2;

        vec4 c = s0 * texture(threshold_texture, uv);

        vec2 px_size = 1.0 / vec2(textureSize(threshold_texture, 0));

        vec2 uv_off = d * o1;
        c += s1 * vec4(
                texture(threshold_texture, uv + px_size * uv_off).x,
                texture(threshold_texture, uv + px_size * vec2(-uv_off.y, uv_off.x)).y,
                texture(threshold_texture, uv - px_size * uv_off).z,
                texture(threshold_texture, uv + px_size * vec2(uv_off.y, -uv_off.x)).w);

        uv_off = d * o2;
        c += s2 * vec4(
               texture(threshold_texture, uv + px_size * uv_off).x,
               texture(threshold_texture, uv + px_size * vec2(-uv_off.y, uv_off.x)).y,
               texture(threshold_texture, uv - px_size * uv_off).z,
               texture(threshold_texture, uv + px_size * vec2(uv_off.y, -uv_off.x)).w);

        F = vec4(vec3(c * 1.3), 1.0);
        //F = vec4(texture(threshold_texture, uv).rgb, 1.0);
    }
 """
    )
    /**
     * The filter shader builds one oversized triangle from gl_VertexID, so it needs no vertex
     * attribute. Its step d is (cos 30°, sin 30°) times 1, 1.3, 1.69 or 2.197 for passes 0 to 3,
     * in texels of the bound FBO. Red samples along +d, green along d turned 90°, blue along −d
     * and alpha along d turned −90°. Each channel takes taps at about 1.59 and 3.70 steps,
     * weighted about 0.303 and 0.096, added to a centre weight of about 0.405, and the sum is
     * scaled by 1.3.
     */
    private val passULoc = GLES30.glGetUniformLocation(progFilter, "u_pass")
    private val thresholdTexLocFromFilterProg =
        GLES30.glGetUniformLocation(progFilter, "threshold_texture")

    // combine the source image with the blurred streaks into the output framebuffer
    private val progApply = BnBGLUtils.loadProgram(
        // language=GLES30
        """#version 300 es

    in vec3 position;
    out vec2 var_uv;
    void main()
    {
        
        gl_Position = vec4(position, 1.0);
        var_uv = gl_Position.xy * 0.5 + 0.5;
    }
""",

        // language=GLES30
        """#version 300 es
    precision lowp float;

    in vec2 var_uv;
    layout(location = 0) out vec4 F;

    uniform sampler2D source_texture;
    uniform sampler2D filter_texture;

    uniform vec3 u_color;

    void main()
    {
        vec3 bg = texture(source_texture, var_uv).xyz;
        float streak = dot(texture(filter_texture, var_uv).rgb, vec3(1.0));
        F = vec4(bg + u_color * streak, 1.0);
    }
""",
    )
    private val progApplyPosition = GLES30.glGetAttribLocation(progApply, "position")
    private val srcTexLocFromApplyProg =
        GLES30.glGetUniformLocation(progApply, "source_texture")
    private val filterTexLocFromApplyProg =
        GLES30.glGetUniformLocation(progApply, "filter_texture")
    private val colorULoc = GLES30.glGetUniformLocation(progApply, "u_color")

    /**
     * Both targets are rW/downscale by rH/downscale with integer division, so 1080×1920 gives
     * 270×480. They are reused every frame by the threshold and filter passes.
     */
    private val firstFBO: RenderBuffer =
        RenderBuffer.prepareFrameBuffer(rW / downscale, rH / downscale)
    private val secondFBO: RenderBuffer =
        RenderBuffer.prepareFrameBuffer(rW / downscale, rH / downscale)

    // full-screen quad
    private val vbo = BnBGLUtils.setupFloatBuffer(BaseRenderer.RECTANGLE_VERTEX)

    override fun render(
        inputTextureId: Int,
        outputFrameBuffer: Int,
        params: FloatBuffer?,
        timeLocalSec: Float,
        timeGlobalSec: Float
    ) {
        // The filter loop sets no viewport of its own, so the downscaled size applied here also
        // governs every ping-pong pass.
        BnBGLUtils.frameViewportClear(
            firstFBO.frameBufferId, rW / downscale, rH /
                    downscale
        )
        GLES30.glUseProgram(progThreshold)

        BnBGLUtils.setupVertexAttrib(vbo, progThresholdPosition)

        BnBGLUtils.setupSampler(
            0,
            progThresholdSampler,
            inputTextureId,
            false
        )
        GLES30.glUniform1f(progThresholdTreshold, 0.99f)
        // The shader derives UVs from the clip-space position as position·0.5+0.5 rather than from
        // a texture-coordinate attribute.
        GLES30.glDrawArrays(GLES30.GL_TRIANGLE_STRIP, 0, 4)
        BnBGLUtils.disableVertexAttrib(progThresholdPosition)

        GLES30.glUseProgram(progFilter)
        // Unit 1 stays active through the loop, so each glBindTexture below changes which FBO
        // texture threshold_texture reads.
        GLES30.glActiveTexture(GLES30.GL_TEXTURE1)
        GLES30.glUniform1i(thresholdTexLocFromFilterProg, 1)
        // ping-pong between destinations; the resulting rendered image is in secondary, if numpasses % 2 == 1

        for (i in 0 until numPasses) {
            // source->dest, src->dest, ...
            val dst: RenderBuffer
            if (i % 2 == 0) {
                GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, firstFBO.textureId)
                dst = secondFBO
            } else {
                GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, secondFBO.textureId)
                dst = firstFBO
            }
            GLES30.glBindFramebuffer(GLES30.GL_DRAW_FRAMEBUFFER, dst.frameBufferId)
            GLES30.glUniform1i(passULoc, i)
            GLES30.glDrawArrays(GLES30.GL_TRIANGLES, 0, 3)
        }
        // The viewport must be reset from the downscaled size to the full size before the
        // composite is drawn into the output.
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, outputFrameBuffer);
        GLES30.glViewport(0, 0, rW, rH);
        GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT);
        GLES30.glUseProgram(progApply);
        BnBGLUtils.setupVertexAttrib(vbo, progApplyPosition);
        // The apply shader sums the filter texture's RGB into one streak value and adds u_color
        // times it to the source colour. A streak of 1 therefore adds (1.5, 1.0, 0.5), giving red
        // the largest boost.
        GLES30.glUniform3f(colorULoc, 1.5f, 1.0f, 0.5f);
        BnBGLUtils.setupSampler(0, srcTexLocFromApplyProg, inputTextureId, false);
        // Unit 0 holds the untouched input and unit 1 holds the streaks from the last filter pass,
        // matching the two samplers of progApply.
        val filterResult = if (numPasses % 2 == 1) secondFBO else firstFBO
        BnBGLUtils.setupSampler(1, filterTexLocFromApplyProg, filterResult.textureId, false);
        GLES30.glDrawArrays(GLES30.GL_TRIANGLE_STRIP, 0, 4);
        BnBGLUtils.disableVertexAttrib(progApplyPosition);


    }

    /**
     * Deletes every GL object created in the constructor, so render must not be called afterwards.
     */
    override fun release() {
        BnBGLUtils.deletePrograms(progThreshold, progFilter, progApply)
        BnBGLUtils.deleteBuffers(vbo)

        firstFBO.release()
        secondFBO.release()
    }


}
