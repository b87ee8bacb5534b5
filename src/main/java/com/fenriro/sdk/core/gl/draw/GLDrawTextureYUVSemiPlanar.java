/*
 * Renders a semi-planar YUV frame, with luma in one texture and the two chroma channels
 * interleaved in a second. getFragmentSource builds the shader, picking the chroma order from the
 * swap flag. draw binds both planes and draws the quad.
 */
package com.fenriro.sdk.core.gl.draw;

import android.opengl.GLES20;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.gl.BnBGLUtils;

public class GLDrawTextureYUVSemiPlanar extends GLDrawTextureYUVBase implements ITextureDrawer {

    private static final String SHADER_FRAG_START_2_TEXTURES =
            "   precision mediump float;                                                        \n" +
                    "  varying vec2 v_texCoord;                                                        \n" +
                    "  uniform sampler2D s_baseMapY;                                                   \n" +
                    "  uniform sampler2D s_baseMapUV;                                                  \n" +
                    "  void main()                                                                     \n" +
                    "  {                                                                               \n" +
                    "     float y = texture2D(s_baseMapY, v_texCoord).r;                               \n" +
                    "     vec4  uv = texture2D(s_baseMapUV, v_texCoord);                               \n";

    /**
     * Java runs field initializers after the superclass constructor returns, so mProgramHandle
     * already holds the linked program when these locations are looked up.
     */
    private final int mUniformSamplerY = GLES20.glGetUniformLocation(mProgramHandle, "s_baseMapY");
    private final int mUniformSamplerUV = GLES20.glGetUniformLocation(mProgramHandle, "s_baseMapUV");

    public GLDrawTextureYUVSemiPlanar(boolean shouldSwapUV) {
        super(shouldSwapUV);
    }

    @NonNull
    @Override
    protected String getFragmentSource(boolean shouldSwapUV) {
        // Chroma is centered by subtracting 0.5: with uv.r = 0.6 and uv.g = 0.4, the default order
        // gives u = 0.1 and v = -0.1, while the swapped order gives u = -0.1 and v = 0.1.
        return SHADER_FRAG_START_2_TEXTURES +
                (shouldSwapUV ?
                        " float u = uv.g - 0.5;\n" +
                                " float v = uv.r - 0.5;\n"
                        :
                        " float v = uv.g - 0.5;\n" +
                                " float u = uv.r - 0.5;\n"
                );
    }

    @Override
    public void draw(boolean shouldSwapUV, @NonNull int[] textures, float[] mvpMatrix, float[] texMatrix) {
        setupTransform(shouldSwapUV, mvpMatrix, texMatrix);
        // textures needs at least two ids: index 0 is the luma plane on unit 0 and index 1 the
        // chroma plane on unit 1, so both samplers read at once.
        BnBGLUtils.setupSampler(0, mUniformSamplerY, textures[0], false);
        BnBGLUtils.setupSampler(1, mUniformSamplerUV, textures[1], false);
        drawQuad();
    }
}
