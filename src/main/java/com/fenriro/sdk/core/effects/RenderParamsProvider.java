/*
 * Supplies an optional float buffer of render parameters.
 */
package com.fenriro.sdk.core.effects;

import androidx.annotation.Nullable;

import java.nio.FloatBuffer;

public interface RenderParamsProvider {

    @Nullable
    FloatBuffer getRenderParams();
}
