/*
 * Plays a bone-animated mesh transition over the input image. The constructor loads vertex, index
 * and animation data from assets into GL buffers, a VAO and a half-float animation texture, and
 * creates an offscreen framebuffer the size of the draw area. Each render call picks an animation
 * row from the local time, draws the mesh textured with the input into that framebuffer with depth
 * testing, then copies the color into the output framebuffer. Construction, render and release all
 * issue GL calls, so they need a current GL context.
 */
package com.fenriro.sdk.effects.ve.visual.transition

import android.content.res.AssetManager
import android.opengl.GLES30
import android.util.Size
import com.fenriro.sdk.core.effects.EffectRenderer
import com.fenriro.sdk.core.ext.assetsFileToByteBuffer
import com.fenriro.sdk.core.gl.BnBGLUtils
import com.fenriro.sdk.core.gl.RenderBuffer
import java.nio.FloatBuffer

/**
 * Renderer of a bone-animated mesh transition
 * @param assets application assets
 * @param drawSize contains view texture size
 */
class Transition1Renderer(assets: AssetManager, drawSize: Size) : EffectRenderer {

    private val renderWidth = drawSize.width
    private val renderHeight = drawSize.height
    /**
     * Single-element arrays because the glGen* calls write the new object names into an array; the
     * names replace the -1 values during init.
     */
    private val vertexBuffers = intArrayOf(-1)
    private val indexBuffers = intArrayOf(-1)
    private val vao = intArrayOf(-1)
    private val animTex = intArrayOf(-1)
    /**
     * Compiled from the companion shader sources as the object is constructed, so the uniform and
     * attribute lookups below can use it.
     */
    private val program: Int = BnBGLUtils.loadProgram(vsh, fsh)
    private val fbo : RenderBuffer
    private val srcTexLoc = GLES30.glGetUniformLocation(program, "source_image")
    private val animTexLoc = GLES30.glGetUniformLocation(program, "u_anim")
    private val frameULoc = GLES30.glGetUniformLocation(program, "u_frame")
    private val attribPosBoneLoc = GLES30.glGetAttribLocation(program, "attrib_pos_bone")
    private var attribTexCoordLoc = GLES30.glGetAttribLocation(program, "attrib_tex_coord")

    init {
        val animBuffer = assets.assetsFileToByteBuffer("bnb-resources/visual/transitionAnim.bin")
        val indexBuffer = assets.assetsFileToByteBuffer("bnb-resources/visual/transitionIndices.bin")
        val vertexBuffer = assets.assetsFileToByteBuffer("bnb-resources/visual/transitionVertices.bin")

        // Create VertexBuffer
        GLES30.glGenBuffers(1, vertexBuffers, 0)
        // The vertex file is uploaded whole, sized by the buffer's capacity, so its length must be
        // a multiple of the 24-byte vertex described below.
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, vertexBuffers[0])
        GLES30.glBufferData(
            GLES30.GL_ARRAY_BUFFER,
            vertexBuffer.capacity(),
            vertexBuffer,
            GLES30.GL_STATIC_DRAW
        )
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, 0)

        // Create the IndexBuffer
        GLES30.glGenBuffers(1, indexBuffers, 0)
        GLES30.glBindBuffer(GLES30.GL_ELEMENT_ARRAY_BUFFER, indexBuffers[0])
        GLES30.glBufferData(
            GLES30.GL_ELEMENT_ARRAY_BUFFER,
            indexBuffer.capacity(),
            indexBuffer,
            GLES30.GL_STATIC_DRAW
        )

        // Create the VAO
        GLES30.glGenVertexArrays(1, vao, 0)

        //Setup the vertex attributes
        GLES30.glBindVertexArray(vao[0])

        //Enable the attribute from its position in the program
        GLES30.glEnableVertexAttribArray(attribPosBoneLoc)
        // Each vertex has six floats in 24 bytes: xyz plus a bone index in w at offset 0, then uv
        // at offset 16.
        GLES30.glEnableVertexAttribArray(attribTexCoordLoc)

        // Bind the VBO.
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, vertexBuffers[0])

        //Instruct the vertex position and size in the bufferVBO
        GLES30.glVertexAttribPointer(
            attribPosBoneLoc,
            4,
            GLES30.GL_FLOAT,
            false,
            6 * 4,
            0
        )
        GLES30.glVertexAttribPointer(
            attribTexCoordLoc,
            2,
            GLES30.GL_FLOAT,
            false,
            6 * 4,
            4 * 4
        )

        // Bind the IBO.
        GLES30.glBindBuffer(GLES30.GL_ELEMENT_ARRAY_BUFFER, indexBuffers[0])

        // Unbind the buffers so that we don't accidentally change them.
        GLES30.glBindVertexArray(0)
        // The VAO is unbound first so that clearing the element-array binding afterwards does not
        // detach the index buffer from the VAO.
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, 0)
        GLES30.glBindBuffer(GLES30.GL_ELEMENT_ARRAY_BUFFER, 0)

        GLES30.glGenTextures(1, animTex, 0)
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, animTex[0])
        // Width is 3 texels per bone, because get_bone reads three consecutive texels for bone b
        // at x = 3b, 3b+1 and 3b+2. A width of 162 therefore holds bones 0 to 53. Each row is one
        // animation frame.
        GLES30.glTexStorage2D(
            GLES30.GL_TEXTURE_2D,
            1,
            GLES30.GL_RGBA16F,
            3 * 54,
            80 //effect duration ~2.7s * 30 fps
        )
        GLES30.glTexParameteri(
            GLES30.GL_TEXTURE_2D,
            GLES30.GL_TEXTURE_MAG_FILTER,
            GLES30.GL_NEAREST
        )
        GLES30.glTexParameteri(
            GLES30.GL_TEXTURE_2D,
            GLES30.GL_TEXTURE_MIN_FILTER,
            GLES30.GL_NEAREST
        )
        GLES30.glTexParameteri(
            GLES30.GL_TEXTURE_2D,
            GLES30.GL_TEXTURE_WRAP_S,
            GLES30.GL_CLAMP_TO_EDGE
        )
        GLES30.glTexParameteri(
            GLES30.GL_TEXTURE_2D,
            GLES30.GL_TEXTURE_WRAP_T,
            GLES30.GL_CLAMP_TO_EDGE
        )
        // A single level with base and max level 0 keeps the texture complete without mipmaps. The
        // shader reads it with texelFetch at exact texel positions.
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_BASE_LEVEL, 0)
        GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MAX_LEVEL, 0)

        // Expects 162 × 80 texels × 4 half floats, which is 51,840 values or 103,680 bytes, in
        // animBuffer.
        GLES30.glTexSubImage2D(
            GLES30.GL_TEXTURE_2D,
            0,
            0,
            0,
            54 * 3,
            80,
            GLES30.GL_RGBA,
            GLES30.GL_HALF_FLOAT,
            animBuffer
        )
        fbo = RenderBuffer.prepareFrameBuffer(renderWidth, renderHeight, true)
    }

    override fun release() {
        fbo.release()
        BnBGLUtils.deletePrograms(program)
        BnBGLUtils.deleteTextures(animTex[0])
        BnBGLUtils.deleteBuffers(vertexBuffers[0], indexBuffers[0])
        BnBGLUtils.deleteVertexArrays(vao[0])
    }

    override fun render(
        input: Int,
        output: Int,
        params: FloatBuffer?,
        timeLocalSec: Float,
        timeGlobalSec: Float
    ) {
        // Culling is off so the mesh draws both faces. Depth testing is on so nearer parts hide
        // farther ones. This GL state is left set after the call.
        GLES30.glDisable(GLES30.GL_CULL_FACE)
        GLES30.glEnable(GLES30.GL_DEPTH_TEST)
        GLES30.glDepthMask(true)
        GLES30.glDisable(GLES30.GL_BLEND)

        GLES30.glBindFramebuffer(GLES30.GL_DRAW_FRAMEBUFFER, fbo.getFrameBufferId())
        GLES30.glViewport(0, 0, renderWidth, renderHeight)
        // The two bits are distinct, so xor equals or here, and both color and depth are cleared.
        GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT xor GLES30.GL_DEPTH_BUFFER_BIT)

        GLES30.glUseProgram(program)

        // Frame counting runs at 30 per second and wraps at 79. For example, t = 1.0 s gives row
        // 30, and t = 2.7 s gives round(81) % 79 = 2.
        val animFrame = Math.round((30 * timeLocalSec)) % 79
        GLES30.glUniform1i(frameULoc, animFrame)

        //Bind textures
        BnBGLUtils.setupSampler(0, animTexLoc, animTex[0], false)
        // The animation texture goes on unit 0, and the input texture id goes on unit 1.
        BnBGLUtils.setupSampler(1, srcTexLoc, input, false)

        //Render the object
        GLES30.glBindVertexArray(vao[0])
        // Draws 936 × 3 / 2 = 1404 unsigned-short indices, which is 468 triangles, from the IBO
        // recorded in the VAO.
        GLES30.glDrawElements(
            GLES30.GL_TRIANGLES,
            936 * 3 / 2,
            GLES30.GL_UNSIGNED_SHORT,
            0
        )
        GLES30.glBindVertexArray(0)

        // Only the color buffer is blitted, 1:1 over the full render size, from the offscreen
        // framebuffer into the output framebuffer id.
        GLES30.glBindFramebuffer(GLES30.GL_READ_FRAMEBUFFER, fbo.getFrameBufferId())
        GLES30.glBindFramebuffer(GLES30.GL_DRAW_FRAMEBUFFER, output)
        GLES30.glBlitFramebuffer(
            0,
            0,
            renderWidth,
            renderHeight,
            0,
            0,
            renderWidth,
            renderHeight,
            GLES30.GL_COLOR_BUFFER_BIT,
            GLES30.GL_NEAREST
        )

        // Both bindings are reset to the default framebuffer so later renderers start from a known
        // state.
        GLES30.glBindFramebuffer(GLES30.GL_READ_FRAMEBUFFER, 0)
        GLES30.glBindFramebuffer(GLES30.GL_DRAW_FRAMEBUFFER, 0)
    }

    companion object {

        /**
         * The vertex shader skins each vertex with the 3×4 bone matrix for its bone and the
         * current frame, and pushes it 200 units along −z. It then projects it with a perspective
         * matrix using near 100, far 300, a 9:16 aspect and a vertical half-angle of 43.623/2
         * degrees. The v coordinate is flipped when it is passed on.
         */
        private const val vsh: String = """#version 300 es

    precision mediump sampler2D;
    precision highp float;

    layout(location = 0) in vec4 attrib_pos_bone;
    layout(location = 1) in vec2 attrib_tex_coord;

    uniform sampler2D u_anim;
    uniform int u_frame;

    out vec2 var_uv;

    mat3x4 get_bone(int bone_idx, int y)
    {
        int b = bone_idx * 3;
        mat3x4 m = mat3x4(
            texelFetch(u_anim, ivec2(b, y), 0),
            texelFetch(u_anim, ivec2(b + 1, y), 0),
            texelFetch(u_anim, ivec2(b + 2, y), 0));
        return m;
    }

    void main()
    {
        mat3x4 m = get_bone(int(attrib_pos_bone.w), u_frame);
        vec3 vpos = attrib_pos_bone.xyz;

        vpos = vec4(vpos, 1.0) * m;
        vpos.z -= 200.0;

        const float aspect = 9.0 / 16.0;
        const float N = 100.0;
        const float F = 300.0;
        const float FOV = radians(43.623 * 0.5);
        const float A = -(F + N) / (F - N);
        const float B = -2.0 * F * N / (F - N);

        float xymax = N * tan(FOV);
        float ymin = -xymax;
        float xmin = -xymax;

        float width = xymax - xmin;
        float height = xymax - ymin;

        float depth = F - N;

        float w = 2.0 * N / width;
        w = w / aspect;
        float h = 2.0 * N / height;

        mat4 mm = mat4(0.0);
        mm[0][0] = w;

        mm[1][1] = h;

        mm[2][2] = A;
        mm[2][3] = -1.0;

        mm[3][2] = B;

        vec4 pos = vec4(vpos.xyz, 1.0);
        pos = mm * pos;
        gl_Position = pos;

        var_uv = vec2(attrib_tex_coord.x, 1.0 - attrib_tex_coord.y);
    }
"""

        /**
         * The fragment shader outputs the input image color at the interpolated uv, with no
         * lighting or blending.
         */
        private const val fsh: String = """#version 300 es
    precision lowp float;
    precision lowp sampler2D;

    in vec2 var_uv;

    out vec4 frag_color;

    uniform sampler2D source_image;

    void main()
    {
        frag_color = texture(source_image, var_uv);
    }
"""
    }
}
