/*
 * Backs the stars visual effect: every createEffectRenderer call constructs a new StarsRenderer
 * for the requested size instead of reusing one.
 */
package com.fenriro.sdk.effects.ve.visual.stars;

import android.util.Size;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable;

public final class StarsDrawable extends BaseVisualEffectDrawable {
    @NonNull
    @Override
    public EffectRenderer createEffectRenderer(@NonNull Size size) {
        return new StarsRenderer(size);
    }
}
