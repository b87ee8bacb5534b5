/*
 * Builds a LUT drawable for an AR effect from the effect's URI, sized to the editor model's
 * preferred video size.
 */
package com.fenriro.sdk.veui.ui.editor

import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import com.fenriro.sdk.ve.effects.lut.LUTDrawable

internal class EffectDrawableLoader(
    private val effect: ArEffect,
    private val model: EditorViewModel
) {
    suspend operator fun invoke(): LUTDrawable =
        LUTDrawable.create(effect.uri, model.preferredVideoSize)
}
