/*
 * Supplies effect players that apply no effects. One camera player is sized from the optimal
 * camera preview resolution at the default aspect and is shared. Each video request gets a new
 * player of the given size, and canApplyEffects reports false so callers know no effects are
 * applied.
 */
package com.fenriro.sdk.core

import android.util.Size

import com.fenriro.sdk.core.effects.SimpleEffectPlayer

internal class SimpleEffectPlayerManager(
    private val mediaSizeResolver: MediaSizeResolver,
    private val mediaResolutionProvider: MediaResolutionProvider
) : AREffectPlayerProvider {

    /**
     * Built on the first camera request and returned on every later call; NONE mode takes no lock
     * while building it.
     */
    private val noEffectsPlayerInstance: IEffectPlayer by lazy(LazyThreadSafetyMode.NONE, {
        val previewRes = mediaResolutionProvider.provideOptimalCameraPreviewSize()
        val actualPreviewSize = mediaSizeResolver.resolve(previewRes)
            .provideForAspect(AspectRatio.DEFAULT)

        SimpleEffectPlayer(actualPreviewSize)
    })

    override fun provideCameraEffectPlayer(): IEffectPlayer = noEffectsPlayerInstance

    /**
     * Not cached: every call builds a separate player for the requested size.
     */
    override fun provideVideoEffectPlayer(size: Size): SimpleEffectPlayer =
        SimpleEffectPlayer(size)

    override fun canApplyEffects(): Boolean = false
}
