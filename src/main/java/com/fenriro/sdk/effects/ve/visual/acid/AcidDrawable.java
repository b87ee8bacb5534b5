/*
 * A visual effect whose only job of its own is to build an AcidRenderer for the size hint. The
 * license check, type, cache key and UUID come from BaseVisualEffectDrawable.
 */
package com.fenriro.sdk.effects.ve.visual.acid;

import android.util.Size;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable;

public final class AcidDrawable extends BaseVisualEffectDrawable {
    
    @NonNull
    @Override
    public EffectRenderer createEffectRenderer(@NonNull Size sizeHint) {
        return new AcidRenderer(sizeHint);
    }
}
