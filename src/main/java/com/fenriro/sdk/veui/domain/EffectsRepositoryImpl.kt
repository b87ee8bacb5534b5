/*
 * Keeps the editor's effects, music and volume in memory and keeps music effects in step with
 * speed changes. Assigning effects compares the UUIDs of finished speed effects with those from
 * the previous assignment. Only when that set differs does it rebuild the music effects against
 * the new speed stack. reset returns all three to their defaults.
 */
package com.fenriro.sdk.veui.domain

import com.fenriro.sdk.ve.effects.Effects
import com.fenriro.sdk.ve.effects.SpeedTimedEffect
import com.fenriro.sdk.ve.effects.TypedTimedEffect
import com.fenriro.sdk.ve.effects.`object`.GifObjectDrawable
import com.fenriro.sdk.ve.effects.`object`.TextObjectDrawable
import com.fenriro.sdk.ve.player.MusicEffect
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.domain.effects.recalculateEffect
import com.fenriro.sdk.veui.ext.findEffectByUuid

import java.util.UUID

class EffectsRepositoryImpl : EffectsRepository {

    /**
     * The field is stored before recalculating because effects.speedStack must read the new value.
     * For example, adding a speed effect that isNotFinished leaves the finished set unchanged, so
     * music is not recalculated until that effect finishes.
     */
    override var effects: Effects = Effects()
        set(value) {
            val currentSpeedEffectUuidsUpd: Set<UUID> = value.speedStack.filter {
                !it.isNotFinished()
            }.map {
                it.provideUuid()
            }.toSet()

            val areSpeedEffectsTheSame = currentSpeedEffectUuidsUpd == currentSpeedEffectUuids
            currentSpeedEffectUuids = currentSpeedEffectUuidsUpd
            field = value
            if (!areSpeedEffectsTheSame) {
                musicEffects = recalculateMusicEffects(musicEffects, effects.speedStack.toList())
            }
        }

    override var musicEffects: List<MusicEffect> = emptyList()

    /**
     * Starts empty, so the first assignment that holds any finished speed effect triggers a
     * recalculation.
     */
    private var currentSpeedEffectUuids: Set<UUID> = emptySet()

    /**
     * Entries that are not EditorMusicEffect are dropped from the result rather than kept
     * unchanged.
     */
    private fun recalculateMusicEffects(
        musicEffects: List<MusicEffect>,
        speedEffects: List<SpeedTimedEffect>
    ): List<EditorMusicEffect> = musicEffects
        .filterIsInstance<EditorMusicEffect>()
        .map { it.recalculateEffect(speedEffects) }

    override var videoVolume: Float = 1f

    // Drawable type codes: 0 - color, 1 - visual, 2 - object, 3 - time, 4 - mask
    override fun containsColorEffect() = effects.visualStack.toList().any {
        it.drawable.type == 0
    }

    override fun containsMaskEffect() = effects.visualStack.toList().any {
        it.drawable.type == 4
    }

    override fun containsObjectEffect() = effects.visualStack.toList().any {
        it.drawable.type == 2
    }

    override fun containsStickerEffect() = effects.visualStack.toList().any {
        it.drawable is GifObjectDrawable
    }

    override fun containsTextEffect() = effects.visualStack.toList().any {
        it.drawable is TextObjectDrawable
    }

    /**
     * True for any speed-stack entry, whatever its drawable type or finished state.
     */
    override fun containsTimeEffect() = effects.speedStack.toList().isNotEmpty()

    override fun containsVisualEffect() = effects.visualStack.toList().any {
        it.drawable.type == 1
    }

    /**
     * Codes 0, 1 and 4 search the visual stack and code 3 the speed stack; any other code returns
     * null without searching.
     */
    override fun findEffect(uuid: UUID, type: Int): TypedTimedEffect<*>? = when (type) {
        1, 0 ->  effects.visualStack.findEffectByUuid(uuid)
        3 -> effects.speedStack.findEffectByUuid(uuid)
        4 -> effects.visualStack.findEffectByUuid(uuid)
        else -> null
    }

    /**
     * Assigning a fresh Effects runs the setter, which empties the tracked UUIDs and may
     * recalculate music; musicEffects is cleared afterwards, so that result is discarded.
     */
    override fun reset() {
        videoVolume = 1f
        effects = Effects()
        musicEffects = emptyList()
    }

    /**
     * Uses an exact float comparison, so any value other than precisely 1f counts as changed.
     */
    override fun videoVolumeHasChanged(): Boolean = videoVolume != 1f
}
