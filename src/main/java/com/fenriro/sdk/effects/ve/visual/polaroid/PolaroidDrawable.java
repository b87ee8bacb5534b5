/*
 * Backs the polaroid visual effect: every createEffectRenderer call builds a new PolaroidRenderer
 * for the requested size, and nothing is cached between calls.
 */
package com.fenriro.sdk.effects.ve.visual.polaroid;

import android.util.Size;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable;

public final class PolaroidDrawable extends BaseVisualEffectDrawable {
    @NonNull
    @Override
    public EffectRenderer createEffectRenderer(@NonNull Size size) {
        return new PolaroidRenderer(size);
    }
}
