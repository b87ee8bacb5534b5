/*
 * Base for licensed visual effects. The constructor asks the license manager about the effect id
 * mapped from the concrete subclass and throws IllegalArgumentException when it is refused, so
 * creating any subclass can fail. Each instance gets its own random UUID. The cache key comes from
 * the class name, so all instances of one subclass share the same key.
 */
package com.fenriro.sdk.effects.ve.visual;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.effects.IVisualEffectDrawable;
import com.fenriro.sdk.core.effects.RenderParamsProvider;
import com.fenriro.sdk.effects.ve.VideoEditorEffectsHelper;
import com.fenriro.sdk.token.storage.license.EditorLicenseManager;

import java.util.UUID;

public abstract class BaseVisualEffectDrawable implements IVisualEffectDrawable {
    private final UUID mUuid = UUID.randomUUID();
    
    public BaseVisualEffectDrawable() {
        if (!EditorLicenseManager.checkPostProcessingEffect(VideoEditorEffectsHelper.getIdByEffectClass(getClass()))) {
            throw new IllegalArgumentException("Not available");
        }
    }
    
    @Override
    public int getType() {
        return 1;
    }
    
    @NonNull
    @Override
    public String getCacheKey() {
        return getClass().getName();
    }
    
    @Override
    public UUID getUuid() {
        return mUuid;
    }
    
    @NonNull
    @Override
    public RenderParamsProvider getRenderParamsProvider() {
        // The provider always returns null, so these effects supply no per-frame render
        // parameters.
        return () -> null;
    }
}
