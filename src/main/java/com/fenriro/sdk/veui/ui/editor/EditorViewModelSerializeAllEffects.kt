/*
 * Writes the current editor session into the one session params file that sessionHelper returns.
 * Five parts go to the same file in a fixed order: the attached link, the last LUT effect name,
 * then the object, music and timed effects. Each part first goes through a
 * SessionJsonSerializerHelper prepare call, except the link and the color name.
 */
package com.fenriro.sdk.veui.ui.editor

import com.fenriro.sdk.veui.data.SessionJsonSerializer
import com.fenriro.sdk.veui.data.SessionJsonSerializerHelper
import com.fenriro.sdk.veui.domain.SerializableColorParams

internal data class EditorViewModelSerializeAllEffects(
	private val model: EditorViewModel
) {

    fun run() {
        val file = model.sessionHelper.getSessionParamsFile()
        model.selectedAttachedLinkOnVideo.apply {
            SessionJsonSerializer.serialize(file, this)
        }
        // Only the name of the last LUT effect is kept for the color.
        SerializableColorParams(model.arEffectHandler.lastLutEffect.name)
            .apply {
                SessionJsonSerializer.serialize(file, this)
            }

        // A null objectsEffectsData is swapped for an empty set, so the object section is still
        // written.
        SessionJsonSerializerHelper
            .prepareObjectEffectsForSerialization(
                model.objectsEffectsData.value ?: emptySet(),
                model.sessionHelper
            )
            .apply {
                SessionJsonSerializer.serializeObjectEffects(file, this)
            }
        SessionJsonSerializerHelper
            .prepareMusicEffectsForSerialization(model.effectsRepository.musicEffects)
            .apply {
                SessionJsonSerializer.serializeMusicEffects(file, this)
            }

        SessionJsonSerializerHelper
            .prepareTimedEffectsForSerialization(model.effectsRepository.effects)
            .apply {
                SessionJsonSerializer.serializeTimedEffects(file, this)
            }
    }
}
