/*
 * Ties a timed effect's start and end points to the drawable that described it and to the renderer
 * and parameter provider built for it. Timing is copied from the given BaseTimedEffect through the
 * superclass constructor, and getType defers to the drawable. render fetches fresh parameters from
 * the provider on every call before handing them to the renderer.
 */
package com.fenriro.sdk.ve.gl;

import androidx.annotation.NonNull;

import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.core.effects.IVisualEffectDrawable;
import com.fenriro.sdk.core.effects.RenderParamsProvider;
import com.fenriro.sdk.core.gl.GLReleasable;
import com.fenriro.sdk.ve.effects.BaseTimedEffect;

import org.jetbrains.annotations.NotNull;

/**
 * Wrapper for {@link BaseTimedEffect}. Also contains draw {@link EffectRenderer} for current effect.
 */
public class GLTimedEffect extends BaseTimedEffect implements GLReleasable {

    @NonNull
    private final EffectRenderer mRenderer;

    @NonNull
    private final IVisualEffectDrawable mDrawable;

    @NonNull
    private final RenderParamsProvider mRenderParamsProvider;

    public GLTimedEffect(@NonNull IVisualEffectDrawable drawable, @NonNull EffectRenderer renderer, @NonNull BaseTimedEffect timedEffect, @NonNull RenderParamsProvider renderParamsProvider) {
        // Only the six start and end values are copied; the passed effect object itself is not
        // kept.
        super(timedEffect.getStartWindow(), timedEffect.getStartTime(), timedEffect.getStartTotal(), timedEffect.getEndWindow(), timedEffect.getEndTime(), timedEffect.getEndTotal());
        mDrawable = drawable;
        mRenderer = renderer;
        mRenderParamsProvider = renderParamsProvider;
    }

    @NonNull
    public IVisualEffectDrawable getDrawable() {
        return mDrawable;
    }

    public int getType() {
        return mDrawable.getType();
    }

    @Override
    public void release() {
        //do nothing. The renderer is not released here
    }

    public void render(int width, int height, float time, float progress) {
        // Width, height, time and progress are passed through unchanged, with no clamping here.
        mRenderer.render(width, height, mRenderParamsProvider.getRenderParams(), time, progress);
    }

    @NotNull
    @Override
    public String toString() {
        return "GLTimedEffect{ renderer=" + mRenderer +
                ", drawable=" + mDrawable +
                super.toString() +
                '}';
    }
}
