/*
 * Copies each emitted effect list into the view model's effectsData, as wired up for the AR masks
 * source.
 */
package com.fenriro.sdk.veui.ui.editor

import androidx.lifecycle.Observer
import com.fenriro.sdk.core.effects.Effect

internal class EffectsObserver(private val viewModel: EditorViewModel) : Observer<List<Effect>> {
    override fun onChanged(t: List<Effect>) {
        viewModel.effectsData.value = t
    }
}
