/*
 * A visual effect that builds its renderer for a resolution and supplies a parameter source and a
 * cache key.
 */
package com.fenriro.sdk.core.effects;

import android.util.Size;

import androidx.annotation.NonNull;

public interface IVisualEffectDrawable extends IEffectDrawable {

    @NonNull
    EffectRenderer createEffectRenderer(@NonNull Size resolution);

    @NonNull
    RenderParamsProvider getRenderParamsProvider();

    @NonNull
    String getCacheKey();
}
