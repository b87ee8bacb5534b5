package com.fenriro.sdk.core.gl.draw;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.gl.GLReleasable;

/**
 * Interface for specialized texture shader dispatcher.
 */
public interface ITextureDrawerFormat extends GLReleasable {
    /**
     * Draw method for specific shader dispatch.
     *
     * @param format Texture format.
     * @param shouldSwapUV Should swap UV sampler.
     * @param textures     An array of texture id for each sampler.
     * @param positionMatrix    An transform matrix4x4.
     * @param textureMatrix    An texture matrix4x4.
     */
    void draw(int format, boolean shouldSwapUV, @NonNull int[] textures, @NonNull float[] positionMatrix, @NonNull float[] textureMatrix);
}
