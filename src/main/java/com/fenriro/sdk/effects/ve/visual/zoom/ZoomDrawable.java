/*
 * Backs the zoom effect: every createEffectRenderer call constructs a new ZoomRenderer for the
 * requested size instead of reusing one.
 */
package com.fenriro.sdk.effects.ve.visual.zoom;

import android.util.Size;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable;

public final class ZoomDrawable extends BaseVisualEffectDrawable {
    @NonNull
    @Override
    public EffectRenderer createEffectRenderer(@NonNull Size size) {
        return new ZoomRenderer(size);
    }
}
