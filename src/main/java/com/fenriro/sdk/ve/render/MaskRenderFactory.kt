/*
 * Builds mask renderers, each with its own video effect player sized to the requested width and
 * height and drawing onto the given texture. Mask rendering counts as supported only when the
 * provider can apply effects.
 */
package com.fenriro.sdk.ve.render

import android.util.Size
import com.fenriro.sdk.core.AREffectPlayerProvider
import com.fenriro.sdk.core.params.ConsistencyMode

/**
 * Creates [MaskOnVideoRenderer] instances backed by a video effect player from [AREffectPlayerProvider].
 */
class MaskRenderFactory(private val effectPlayerProvider: AREffectPlayerProvider) : IMaskRendererFactory {
    override fun createMaskRenderer(
        w: Int,
        h: Int,
        textureID: Int,
        consistencyMode: ConsistencyMode
    ): IMaskRenderer {
        return MaskOnVideoRenderer(
            effectPlayerProvider.provideVideoEffectPlayer(Size(w, h)),
            w,
            h,
            textureID,
            consistencyMode,
        )
    }

    override fun supportsMaskRendering(): Boolean {
        return effectPlayerProvider.canApplyEffects()
    }
}
