package com.fenriro.sdk.veui.ui.editor

import com.fenriro.sdk.veui.data.SessionJsonSerializer
import com.fenriro.sdk.veui.data.SessionJsonSerializerHelper
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect

@JvmInline
internal value class EditorViewModelSerializeMusicEffects(
	private val model: EditorViewModel
)
{
	/**
	 * Serializes only the given music effects to the session params file. Other effect kinds are
	 * not passed here.
	 */
	fun run(musicEffects: Iterable<EditorMusicEffect>) {
		val file = model.sessionHelper.sessionParamsFile
		musicEffects.let { effects ->
			SessionJsonSerializerHelper.prepareMusicEffectsForSerialization(effects)
				.apply {
					SessionJsonSerializer.serializeMusicEffects(file, this)
				}
		}
	}
}
