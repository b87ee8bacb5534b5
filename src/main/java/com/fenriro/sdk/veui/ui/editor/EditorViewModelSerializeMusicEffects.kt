/*
 * Writes only the given music effects to the session params file, prepared by the same helper that
 * the full serialization uses. Nothing else in the session file is touched by this call.
 */
package com.fenriro.sdk.veui.ui.editor

import com.fenriro.sdk.veui.data.SessionJsonSerializer
import com.fenriro.sdk.veui.data.SessionJsonSerializerHelper
import com.fenriro.sdk.ve.player.MusicEffect

@JvmInline
internal value class EditorViewModelSerializeMusicEffects(
	private val model: EditorViewModel
)
{
	fun run(musicEffects: Iterable<MusicEffect>) {
		val file = model.sessionHelper.getSessionParamsFile()
		musicEffects.let { effects ->
			SessionJsonSerializerHelper.prepareMusicEffectsForSerialization(effects)
				.apply {
					SessionJsonSerializer.serializeMusicEffects(file, this)
				}
		}
	}
}
