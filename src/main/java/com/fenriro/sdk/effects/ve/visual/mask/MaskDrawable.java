/*
 * A mask effect described by a Uri rather than by a renderer of its own. It skips the license
 * check of BaseVisualEffectDrawable. Each instance gets its own UUID, but all instances share one
 * constant cache key. Calling createEffectRenderer always throws, so callers must render masks by
 * an external path using getEffectUri.
 */
package com.fenriro.sdk.effects.ve.visual.mask;

import android.net.Uri;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.core.effects.IVisualMaskEffectDrawable;
import com.fenriro.sdk.core.effects.RenderParamsProvider;

import java.util.UUID;

public class MaskDrawable implements IVisualMaskEffectDrawable {
    
    private final Uri effectUri;
    private final UUID uuid = UUID.randomUUID();
    
    public MaskDrawable(Uri effUri) {
        // No null check is made, so getEffectUri may return null.
        effectUri = effUri;
    }
    
    @Override
    public @NonNull
    String getCacheKey() {
        return "MASK_SHADER_KEY";
    }
    
    @Override
    public int getType() {
        return 4;
    }
    
    @NonNull
    @Override
    public EffectRenderer createEffectRenderer(@NonNull Size sizeHint) {
        // Always thrown, so any code path that asks a mask for its renderer fails.
        throw new RuntimeException(" For Mask Drawable use External render !!!");
    }
    
    @NonNull
    @Override
    public RenderParamsProvider getRenderParamsProvider() {
        return () -> null;
    }
    
    @Nullable
    @Override
    public Uri getEffectUri() {
        return effectUri;
    }
    
    @Override
    public UUID getUuid() {
        return uuid;
    }
    
}
