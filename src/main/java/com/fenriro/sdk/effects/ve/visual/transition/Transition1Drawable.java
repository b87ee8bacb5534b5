/*
 * Backs the first transition effect by storing the asset manager given at construction and handing
 * it, along with the requested size, to each new Transition1Renderer.
 */
package com.fenriro.sdk.effects.ve.visual.transition;

import android.content.res.AssetManager;
import android.util.Size;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable;

public final class Transition1Drawable extends BaseVisualEffectDrawable {
    /**
     * The same instance goes to every renderer this drawable creates, so it must stay usable while
     * renderers can still be requested.
     */
    private final AssetManager mAssetManager;

    public Transition1Drawable(@NonNull AssetManager assetManager) {
        mAssetManager = assetManager;
    }

    @NonNull
    @Override
    public EffectRenderer createEffectRenderer(@NonNull Size size) {
        return new Transition1Renderer(mAssetManager, size);
    }
}
