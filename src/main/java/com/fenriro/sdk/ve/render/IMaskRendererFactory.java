package com.fenriro.sdk.ve.render;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.params.ConsistencyMode;

public interface IMaskRendererFactory {

    /**
     * if true, than we can use {@link #createMaskRenderer(int, int, int, ConsistencyMode)} to create IMaskRenderer
     */
    boolean supportsMaskRendering();

    /**
     * getEffectsDrawerForBuffers passes 0 as externalTextureId. Width and height size the
     * renderer's frame buffers.
     */
    @NonNull
    IMaskRenderer createMaskRenderer(int width, int height, int externalTextureId, @NonNull ConsistencyMode consistencyMode);

}
