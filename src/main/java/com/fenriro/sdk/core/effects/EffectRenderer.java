/*
 * Contract for drawing an effect from a texture, optional float parameters and timing, with
 * release inherited from GLReleasable.
 */
package com.fenriro.sdk.core.effects;

import androidx.annotation.Nullable;

import com.fenriro.sdk.core.gl.GLReleasable;

import java.nio.FloatBuffer;

public interface EffectRenderer extends GLReleasable {

    void render(int textureId,
                int textureType,
                @Nullable FloatBuffer renderParams,
                float startTimeNs,
                float renderTimeNs);
}
