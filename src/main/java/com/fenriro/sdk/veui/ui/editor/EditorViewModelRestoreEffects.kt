/*
 * Rebuilds the editor from a restored session by pushing saved values into the shared
 * EditorViewModel. run first clears the object and timed effects, then sets the color title,
 * attached link and video volume. Next it rebuilds the timed and object effects and hands them to
 * the player and the action helper. It finishes with the music effects. Mask params are also given
 * to their own deserializer before the general conversion.
 */
package com.fenriro.sdk.veui.ui.editor

import android.os.ParcelUuid
import com.fenriro.sdk.core.effects.IEqualizerEffect
import com.fenriro.sdk.core.ui.Event
import com.fenriro.sdk.ve.effects.TypedTimedEffect
import com.fenriro.sdk.veui.domain.LinkOnVideo
import com.fenriro.sdk.veui.domain.SerializableColorParams
import com.fenriro.sdk.veui.domain.SerializableEffectParams
import com.fenriro.sdk.veui.domain.SerializableMusicEffectParams
import com.fenriro.sdk.veui.domain.SerializableObjectEffectParams
import com.fenriro.sdk.veui.domain.SerializableTimedEffectParams
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import java.util.UUID

/**
 * Holds one restored session snapshot; each run call applies the whole snapshot to model again.
 */
internal data class EditorViewModelRestoreEffects(
	private val model: EditorViewModel,
    private val colorParams: SerializableColorParams?,
    private val video: LinkOnVideo?,
    private val volumeLevelOnVideo: Float,
    private val effectsSerializableParams: List<SerializableEffectParams>
) {

    fun run() {

        model.removeAllObjectEffects()
        model.removeAllTimedEffects()

        // Only the title is posted, wrapped in an Event; when colorParams is null,
        // restoredColorEffectData is left as it was.
        colorParams?.let { colorEffectName ->
            model.restoredColorEffectData.value = Event(colorEffectName.title)
        }

        // video may be null and is passed through as is; the second argument is always false here.
        model.setAttachLink(video, false)
        model.setVideoVolume(volumeLevelOnVideo)
        // Timed params with type 4 go to maskEffectsDeserialization. They are not removed from
        // effectsSerializableParams, so the map below still converts them through
        // convertToTypedEffect.
        val maskTimedEffectsParams =
            effectsSerializableParams.filterIsInstance<SerializableTimedEffectParams>()
                .filter { params -> params.type == 4 }
        model.maskEffectsDeserialization.setEffects(maskTimedEffectsParams)
        // Each param becomes a typed effect or null. A null comes from an unreadable text bitmap,
        // from a null result of a put or convert call, or from any other param kind, which falls
        // to else. filterNotNull drops all of these.
        val typedEffects: List<TypedTimedEffect<*>> = effectsSerializableParams.map { effectParams ->
            return@map when (effectParams) {
                is SerializableObjectEffectParams.Text -> {
                    // A text whose bitmap file can not be read is dropped.
                    val textBitmap =
                        model.sessionHelper.getTextBitmap(effectParams.bitmapUri) ?: return@map null
                    // The effect returned by putTextEffect becomes this entry's typed effect,
                    // built from the decoded bitmap and the saved timing values.
                    model.putTextEffect(
                        effectParams.uuid,
                        textBitmap,
                        effectParams.appearanceParams,
                        effectParams.coordinatesParams,
                        effectParams.startOnTimelineMs,
                        effectParams.effectDurationMs,
                        effectParams.timelineIndex
                    )
                }

                is SerializableObjectEffectParams.Sticker -> {
                    // Stickers are rebuilt from their saved uri and title, with no bitmap lookup,
                    // so none of them is dropped at this step.
                    model.putStickerEffect(
                        effectParams.uuid,
                        effectParams.uri,
                        effectParams.coordinatesParams,
                        effectParams.title,
                        effectParams.startOnTimelineMs,
                        effectParams.effectDurationMs,
                        effectParams.timelineIndex
                    )
                }

                is SerializableTimedEffectParams -> {
                    model.convertToTypedEffect(effectParams)
                }

                else -> null
            }
        }
            .filterNotNull()
        // Example: if the drawable types are 3, 1 and 5, only the first two are put. When
        // actionEffectsHelper is null, nothing is registered, but every effect still reaches the
        // player below.
        typedEffects
            // Only these drawable types are registered with the action effects helper
            .filter {
                it.drawable.type == 3 ||
                        it.drawable.type == 1
            }
            .forEach {
                model.actionEffectsHelper?.apply {
                    put(it.drawable, it.drawable.type)
                }
            }
        // The full filtered list goes to the player, including types that the action helper
        // skipped.
        model.playerManager.putTypedEffects(typedEffects)
        // Each music param becomes a new EditorMusicEffect with a fresh random uuid, so the
        // restored uuids differ from any saved ones.
        val musicEffects = effectsSerializableParams
            .filterIsInstance<SerializableMusicEffectParams>()
            .map { deserializableParams ->
                val effect = model.editorEffects.equalizer
                    .find {
                        // The equalizer is matched by equal filterGraph; find returns the first
                        // match, and when none matches, effect is null.
                        val equalizerEffect = (it.provide() as IEqualizerEffect)
                        equalizerEffect.filterGraph == deserializableParams.equalizerEffectFilter
                    }?.provide() as? IEqualizerEffect

                // The positional argument after sourceDurationMs is always null for restored
                // music.
                EditorMusicEffect(
                    uuid = ParcelUuid(UUID.randomUUID()),
                    sourceUri = deserializableParams.sourceUri,
                    effectDurationMs = deserializableParams.effectDurationMs,
                    startOnSourceMs = deserializableParams.startOnSourceMs,
                    startOnTimelineMs = deserializableParams.startOnTimelineMs,
                    volume = deserializableParams.volume,
                    timelineIndex = deserializableParams.timelineIndex,
                    playUri = deserializableParams.playUri,
                    normalSpeedEffectDurationMs =
                        deserializableParams.normalSpeedEffectDurationMs,
                    equalizerEffect = effect,
                    sourceTitle = deserializableParams.sourceTitle,
                    sourceDurationMs = deserializableParams.sourceDurationMs,
                    null,
                    type = deserializableParams.type
                )
            }
        model.setMusicEffects(musicEffects)
    }
}
