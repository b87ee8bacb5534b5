/*
 * A visual effect that builds a FlashRenderer for the size hint. The license check in the base
 * constructor runs first and may throw.
 */
package com.fenriro.sdk.effects.ve.visual.flash;

import android.util.Size;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable;

public final class FlashDrawable extends BaseVisualEffectDrawable {
    
    @NonNull
    @Override
    public EffectRenderer createEffectRenderer(@NonNull Size sizeHint) {
        return new FlashRenderer(sizeHint);
    }
    
}
