/*
 * Groups the visual, time and equalizer effect providers offered to the editor, and each list is
 * empty by default.
 */
package com.fenriro.sdk.ve.effects

import com.fenriro.sdk.core.effects.IEffectDrawable
import com.fenriro.sdk.core.effects.IEqualizerEffect

data class EditorEffects(
    val visual: List<EditorEffectProvider<IEffectDrawable>> = listOf(),
    val time: List<EditorEffectProvider<IEffectDrawable>> = listOf(),
    val equalizer: List<EditorEffectProvider<IEqualizerEffect>> = listOf()
)
