/*
 * Converts editor session state into plain parameter objects for serialization: music effects,
 * text and sticker object effects, and timed visual and speed effects. The object keeps no state,
 * and each function maps a source collection to a new list. Converting object effects also writes
 * each text bitmap through the EditorSessionHelper, so it has a file side effect and depends on
 * that save succeeding.
 */
package com.fenriro.sdk.veui.data

import com.fenriro.sdk.core.effects.IVisualEffectDrawable
import com.fenriro.sdk.core.effects.IVisualMaskEffectDrawable
import com.fenriro.sdk.ve.data.EditorSessionHelper
import com.fenriro.sdk.ve.effects.Effects
import com.fenriro.sdk.ve.player.MusicEffect
import com.fenriro.sdk.veui.domain.SerializableMusicEffectParams
import com.fenriro.sdk.veui.domain.SerializableObjectEffectParams
import com.fenriro.sdk.veui.domain.SerializableTimedEffectParams
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.domain.effects.ObjectEffect

internal object SessionJsonSerializerHelper {

    fun prepareMusicEffectsForSerialization(
        sourceEffects: Iterable<MusicEffect>
    ): List<SerializableMusicEffectParams> {
        // Only EditorMusicEffect instances are kept, and other MusicEffect subtypes are dropped.
        // The equalizer filter graph is null when the effect has no equalizer.
        return sourceEffects
            .filterIsInstance<EditorMusicEffect>()
            .map { effect ->
                SerializableMusicEffectParams(
                    effect.uuid,
                    effect.sourceUri,
                    effect.playUri,
                    effect.equalizerEffect?.filterGraph,
                    effect.effectDurationMs,
                    effect.startOnSourceMs,
                    effect.startOnTimelineMs,
                    effect.volume,
                    effect.timelineIndex,
                    effect.sourceTitle,
                    effect.sourceDurationMs,
                    effect.type,
                    effect.normalSpeedEffectDurationMs
                )
            }
    }

    /**
     * Creates serializable representation of object effects and prepare them for serialization
     */
    fun prepareObjectEffectsForSerialization(
        sourceEffects: Iterable<ObjectEffect>,
        sessionHelper: EditorSessionHelper
    ): List<SerializableObjectEffectParams> {
        // mapNotNull drops any object effect that is neither Text nor Sticker, and any text effect
        // whose bitmap could not be saved.
        return sourceEffects.mapNotNull { effect ->
            when (effect) {
                // a Uri to the text bitmap is stored to the serializable object
                is ObjectEffect.TextEffect -> {
                    // The bitmap is saved under the effect's uuid, and the returned Uri, possibly
                    // null, is what gets serialized instead of the pixels.
                    val uri = sessionHelper.saveTextBitmap(
                        effect.uuid,
                        effect.bitmap,
                        false
                    )

                    // A null Uri makes the whole text effect disappear from the output list rather
                    // than be written without an image.
                    uri?.let { savedUri ->
                        SerializableObjectEffectParams.Text(
                            effect.uuid,
                            effect.coordinatesParams,
                            effect.startOnTimelineMs,
                            effect.effectDurationMs,
                            effect.timelineIndex,
                            savedUri,
                            effect.appearanceParams
                        )
                    }
                }
                is ObjectEffect.StickerEffect -> {
                    SerializableObjectEffectParams.Sticker(
                        effect.uuid,
                        effect.coordinatesParams,
                        effect.startOnTimelineMs,
                        effect.effectDurationMs,
                        effect.timelineIndex,
                        effect.uri,
                        effect.title
                    )
                }
                else -> null
            }
        }
    }

    /**
     * Creates serializable representation of effects timer and prepare them for serialization
     */
    fun prepareTimedEffectsForSerialization(effects: Effects): List<SerializableTimedEffectParams> {
        // ignore visual effects whose drawable type is 2 or 0
        val updatedVisualStack =
            effects.visualStack.toList().filterNot { (it.drawable as IVisualEffectDrawable).let { drawable -> drawable.type == 2 || drawable.type == 0 } }

        // The output lists the filtered visual effects first and then the speed effects, each in
        // its stack order.
        return (updatedVisualStack + effects.speedStack).map { effect ->
            val drawable = effect.drawable
            // The name comes from the drawable's runtime class, so renaming that class changes the
            // value written for existing sessions.
            val effectName = drawable::class.java.simpleName
            val startOnTimelineMs = effect.startTotal.toLong()
            // The duration is the span between the total start and end positions; for example,
            // startTotal 1000 and endTotal 3500 give 2500.
            val effectDurationMs = (effect.endTotal - effect.startTotal).toLong()
            val type = drawable.type
            // Only mask drawables carry an effect Uri, and every other drawable gets an empty
            // string.
            val mainThumbUri =
                if (drawable is IVisualMaskEffectDrawable) drawable.effectUri.toString() else ""

            SerializableTimedEffectParams(
                effectName,
                startOnTimelineMs,
                effectDurationMs,
                type,
                mainThumbUri
            )
        }
    }
}
