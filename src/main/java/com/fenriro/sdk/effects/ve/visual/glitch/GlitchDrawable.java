/*
 * A visual effect that builds a GlitchRenderer for the size hint. The license check, type, cache
 * key and UUID are inherited from BaseVisualEffectDrawable.
 */
package com.fenriro.sdk.effects.ve.visual.glitch;

import android.util.Size;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable;

public final class GlitchDrawable extends BaseVisualEffectDrawable {
    
    @NonNull
    @Override
    public EffectRenderer createEffectRenderer(@NonNull Size sizeHint) {
        return new GlitchRenderer(sizeHint);
    }
}
