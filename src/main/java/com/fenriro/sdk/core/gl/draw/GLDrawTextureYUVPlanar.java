package com.fenriro.sdk.core.gl.draw;

import android.opengl.GLES20;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.gl.BnBGLUtils;

/**
 * Draws planar YUV (three textures: Y, U, V) as RGB.
 */
public class GLDrawTextureYUVPlanar extends GLDrawTextureYUVBase implements ITextureDrawer {

    private static final String SHADER_FRAG_START_3_TEXTURES =
            "   precision mediump float;                                                        \n" +
                    "  varying vec2 v_texCoord;                                                        \n" +
                    "  uniform sampler2D s_baseMapY;                                                   \n" +
                    "  uniform sampler2D s_baseMapU;                                                   \n" +
                    "  uniform sampler2D s_baseMapV;                                                   \n" +
                    "  void main()                                                                     \n" +
                    "  {                                                                               \n" +
                    "     float y = texture2D(s_baseMapY, v_texCoord).r;                               \n";

    private final int mUniformSamplerY = GLES20.glGetUniformLocation(mProgramHandle, "s_baseMapY");
    private final int mUniformSamplerU = GLES20.glGetUniformLocation(mProgramHandle, "s_baseMapU");
    private final int mUniformSamplerV = GLES20.glGetUniformLocation(mProgramHandle, "s_baseMapV");

    public GLDrawTextureYUVPlanar(boolean shouldSwapUV) {
        super(shouldSwapUV);
    }

    @NonNull
    @Override
    protected String getFragmentSource(boolean shouldSwapUV) {
        return SHADER_FRAG_START_3_TEXTURES +
                (shouldSwapUV ?
                        " float u = texture2D(s_baseMapV, v_texCoord).r - 0.5;\n" +
                                " float v = texture2D(s_baseMapU, v_texCoord).r - 0.5;\n"
                        :
                        " float u = texture2D(s_baseMapU, v_texCoord).r - 0.5;\n" +
                                " float v = texture2D(s_baseMapV, v_texCoord).r - 0.5;\n"
                );
    }

    @Override
    public void draw(boolean shouldSwapUV, @NonNull int[] textures, float[] mvpMatrix, float[] texMatrix) {
        setupTransform(shouldSwapUV, mvpMatrix, texMatrix);
        BnBGLUtils.setupSampler(0, mUniformSamplerY, textures[0], false);
        BnBGLUtils.setupSampler(1, mUniformSamplerU, textures[1], false);
        BnBGLUtils.setupSampler(2, mUniformSamplerV, textures[2], false);
        drawQuad();
    }
}
