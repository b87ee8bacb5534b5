/*
 * A visual effect that builds a HeatMapRenderer for the size hint. The license-checking
 * constructor and the shared identity methods come from BaseVisualEffectDrawable.
 */
package com.fenriro.sdk.effects.ve.visual.heatmap;

import android.util.Size;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable;

public final class HeatMapDrawable extends BaseVisualEffectDrawable {
    
    @NonNull
    @Override
    public EffectRenderer createEffectRenderer(@NonNull Size sizeHint) {
        return new HeatMapRenderer(sizeHint);
    }
}
