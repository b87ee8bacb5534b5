/*
 * Backs the pixel-dynamic visual effect: whenever the base drawable asks for a renderer, it
 * receives a new PixelDynamicRenderer built for the given size.
 */
package com.fenriro.sdk.effects.ve.visual.pixel;

import android.util.Size;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable;

public final class PixelDynamicDrawable extends BaseVisualEffectDrawable {
    @NonNull
    @Override
    public EffectRenderer createEffectRenderer(@NonNull Size size) {
        return new PixelDynamicRenderer(size);
    }


}
