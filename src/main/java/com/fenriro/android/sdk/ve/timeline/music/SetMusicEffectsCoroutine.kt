/*
 * Fills in waveform data for music effects that lack it, updating the view model once per effect
 * on the main dispatcher.
 */
package com.fenriro.android.sdk.ve.timeline.music

import com.fenriro.sdk.core.CoroutineDispatcherProvider
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import kotlinx.coroutines.withContext

internal class SetMusicEffectsCoroutine(
    private val model: MusicEditorViewModel,
    private val effects: List<EditorMusicEffect>
) {
    suspend fun run() {
        // Effects that already carry wave data are skipped.
        val effectsToInit = effects.filter { it.waveData == null }
        for (effect in effectsToInit) {
            val effectWithWaveData = model.getMusicEffectWithWaveData(effect)
            withContext(CoroutineDispatcherProvider.main) {
                model.updateEffect(effectWithWaveData)
            }
        }
    }
}
