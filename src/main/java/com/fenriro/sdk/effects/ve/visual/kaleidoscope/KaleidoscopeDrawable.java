/*
 * A visual effect that builds a KaleidoscopeRenderer for the size hint. Its cache key is this
 * class name, which keeps it apart from DSLRKaleidoscopeDrawable.
 */
package com.fenriro.sdk.effects.ve.visual.kaleidoscope;

import android.util.Size;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable;

public final class KaleidoscopeDrawable extends BaseVisualEffectDrawable {
    
    @NonNull
    @Override
    public EffectRenderer createEffectRenderer(@NonNull Size sizeHint) {
        return new KaleidoscopeRenderer(sizeHint);
    }
}
