/*
 * Backs the second zoom effect: every createEffectRenderer call constructs a new Zoom2Renderer for
 * the requested size instead of reusing one.
 */
package com.fenriro.sdk.effects.ve.visual.zoom;

import android.util.Size;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable;

public final class Zoom2Drawable extends BaseVisualEffectDrawable {
    @NonNull
    @Override
    public EffectRenderer createEffectRenderer(@NonNull Size size) {
        return new Zoom2Renderer(size);
    }
}
