/*
 * Backs the DV camera visual effect by keeping the asset manager passed at construction and giving
 * it, with the requested size, to each new DVCamRenderer.
 */
package com.fenriro.sdk.effects.ve.visual.vhs;

import android.content.res.AssetManager;
import android.util.Size;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.effects.ve.visual.BaseVisualEffectDrawable;

public final class DVCamDrawable extends BaseVisualEffectDrawable {

    /**
     * Shared by every renderer this drawable creates, so it must stay usable while renderers can
     * still be requested.
     */
    private final AssetManager mAssetManager;

    public DVCamDrawable(@NonNull AssetManager assetManager) {
        mAssetManager = assetManager;
    }

    @NonNull
    @Override
    public EffectRenderer createEffectRenderer(@NonNull Size size) {
        return new DVCamRenderer(mAssetManager, size);
    }
}
