/*
 * Creates a mask drawable from an effect's uri on request, and each provide call builds a new
 * instance rather than reusing one.
 */
package com.fenriro.sdk.veui.ui.editor

import com.fenriro.sdk.core.effects.Effect
import com.fenriro.sdk.core.effects.EffectProvider
import com.fenriro.sdk.effects.ve.visual.mask.MaskDrawable

internal class MaskDrawableProvider(private val effect: Effect) : EffectProvider<MaskDrawable> {
    override fun provide(): MaskDrawable {
        return MaskDrawable(effect.effectUri)
    }
}
