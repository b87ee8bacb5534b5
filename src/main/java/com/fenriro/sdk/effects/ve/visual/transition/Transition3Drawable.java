/*
 * Backs the third transition effect: every createEffectRenderer call builds a new
 * Transition3Renderer for the requested size, with no assets involved.
 */
package com.fenriro.sdk.effects.ve.visual.transition;

import android.util.Size;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable;

public final class Transition3Drawable extends BaseVisualEffectDrawable {
    @NonNull
    @Override
    public EffectRenderer createEffectRenderer(@NonNull Size size) {
        return new Transition3Renderer(size);
    }
}
