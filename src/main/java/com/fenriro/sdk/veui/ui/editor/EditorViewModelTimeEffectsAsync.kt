/*
 * Turns each configured time effect into an Effect entry with a localized title, a resource-URI
 * preview and its color. Every entry gets typeId 2002, and the source keeps the provider.
 */
package com.fenriro.sdk.veui.ui.editor

import com.fenriro.sdk.core.effects.Effect
import com.fenriro.sdk.core.ext.buildResourceUri

@JvmInline
internal value class EditorViewModelTimeEffectsAsync(
	private val model: EditorViewModel
)
{
	fun run(): List<Effect> {
		return model
			.editorEffects
			.time
			.map {
				Effect(
					title = model.resources.getString(it.nameRes),
					typeId = 2002,
					previewUri = model.context.buildResourceUri(it.iconRes),
					provider = it,
					colorRes = it.colorRes,
				)
			}
	}
}
