/*
 * A visual effect that builds a Glitch2Renderer for the size hint. The license check, type, cache
 * key and UUID are inherited from the base class.
 */
package com.fenriro.sdk.effects.ve.visual.glitch;

import android.util.Size;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable;

public final class Glitch2Drawable extends BaseVisualEffectDrawable {
    
    @NonNull
    @Override
    public EffectRenderer createEffectRenderer(@NonNull Size sizeHint) {
        return new Glitch2Renderer(sizeHint);
    }
}
