/*
 * A visual effect that builds a Glitch3Renderer. Unlike its siblings, it passes the size hint's
 * width and height as separate arguments rather than the Size object.
 */
package com.fenriro.sdk.effects.ve.visual.glitch;

import android.util.Size;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable;

public final class Glitch3Drawable extends BaseVisualEffectDrawable {
    
    @NonNull
    @Override
    public EffectRenderer createEffectRenderer(@NonNull Size sizeHint) {
        return new Glitch3Renderer(sizeHint.getWidth(), sizeHint.getHeight());
    }
}
