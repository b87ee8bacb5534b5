/*
 * Backs the TV foam visual effect: every createEffectRenderer call constructs a new TVFoamRenderer
 * for the requested size instead of reusing one.
 */
package com.fenriro.sdk.effects.ve.visual.tvfoam;

import android.util.Size;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable;

public final class TVFoamDrawable extends BaseVisualEffectDrawable {
    @NonNull
    @Override
    public EffectRenderer createEffectRenderer(@NonNull Size size) {
        return new TVFoamRenderer(size);
    }
}
