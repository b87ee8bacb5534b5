/*
 * Backs the VHS visual effect: every createEffectRenderer call builds a new VHSRenderer for the
 * requested size, with no assets involved.
 */
package com.fenriro.sdk.effects.ve.visual.vhs;

import android.util.Size;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable;

public final class VHSDrawable extends BaseVisualEffectDrawable {
    @NonNull
    @Override
    public EffectRenderer createEffectRenderer(@NonNull Size size) {
        return new VHSRenderer(size);
    }
}
