/*
 * A visual effect that builds a DSLRKaleidoscopeRenderer for the size hint. Its cache key is this
 * class name, which keeps it apart from KaleidoscopeDrawable.
 */
package com.fenriro.sdk.effects.ve.visual.kaleidoscope;

import android.util.Size;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable;

public final class DSLRKaleidoscopeDrawable extends BaseVisualEffectDrawable {
    
    @NonNull
    @Override
    public EffectRenderer createEffectRenderer(@NonNull Size sizeHint) {
        return new DSLRKaleidoscopeRenderer(sizeHint);
    }
}
