/*
 * Declares the editor's store of video effects, music effects and video volume, plus default
 * helpers that query it by drawable type code. The default extractors read the current effects
 * property on each call, so they reflect whatever was last assigned.
 */
package com.fenriro.sdk.veui.domain

import com.fenriro.sdk.ve.effects.Effects
import com.fenriro.sdk.ve.effects.TypedTimedEffect
import com.fenriro.sdk.ve.player.MusicEffect

import java.util.Stack
import java.util.UUID

interface EffectsRepository {

    var effects: Effects
    var musicEffects: List<MusicEffect>

    var videoVolume: Float

    fun containsColorEffect(): Boolean

    fun containsObjectEffect(): Boolean

    fun containsStickerEffect(): Boolean

    fun containsTextEffect(): Boolean

    fun containsTimeEffect(): Boolean

    fun containsVisualEffect(): Boolean

    fun containsMaskEffect(): Boolean

    /**
     * Sticker and text checks are left out of this combination.
     */
    fun containsEditorEffects() =
        containsColorEffect() || containsTimeEffect() || containsVisualEffect() || containsObjectEffect() || containsMaskEffect()

    fun reset()

    // Drawable type codes: 1 - visual, 2 - object, 3 - time, 4 - mask
    fun visualEffects() =
        extractEffectsByType(effects.visualStack, 1)

    fun objectEffects() =
        extractEffectsByType(effects.visualStack, 2)

    fun timeEffects() =
        extractEffectsByType(effects.speedStack, 3)

    fun maskEffects() =
        extractEffectsByType(effects.visualStack, 4)

    /**
     * Builds a new Stack holding only the entries whose drawable type equals the code, in source
     * order; the source is left unchanged, and an empty result means nothing matched.
     */
    private fun extractEffectsByType(
        source: Stack<out TypedTimedEffect<*>>,
        type: Int
    ) = Stack<TypedTimedEffect<*>>().apply {
        source.forEach {
            if (it.drawable.type == type) {
                push(it)
            }
        }
    }

    fun findEffect(uuid: UUID, type: Int): TypedTimedEffect<*>?

    fun videoVolumeHasChanged(): Boolean
}
