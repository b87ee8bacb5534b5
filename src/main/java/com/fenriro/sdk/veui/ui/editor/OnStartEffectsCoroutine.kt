/*
 * Runs the editor's start-up effect setup. It prepares AR effect data and, for a fresh session,
 * builds music effects from the track list. When serialization is enabled it waits for music
 * serialization and then for the effect restore. Finally it publishes the initial applied-effects
 * flags.
 */
package com.fenriro.sdk.veui.ui.editor

import com.fenriro.sdk.veui.domain.EditorArgs
import kotlinx.coroutines.Job

private const val TIME_STEP = 0L

internal class OnStartEffectsCoroutine(
    private val model: EditorViewModel,
    private val args: EditorArgs
) {
    suspend operator fun invoke() {
        model.arEffectHandler.prepareData()
        var musicEffectsJob: Job? = null
        if (model.musicEffectsNotGenerated() && !args.sessionWasRestored) {
            // Tracks are laid end to end, with each effect starting where the previous one ended;
            // durations of 3000 and 2000 ms give offsets 0 and 3000.
            var startOffset = TIME_STEP
            args.trackInfoList.map { trackInfo ->
                val effect = model.buildEditorMusicEffect(
                    trackInfo.trackData,
                    trackInfo.startOffsetMs,
                    trackInfo.durationMs,
                    startOffset
                )
                effect.also {
                    startOffset += it.effectDurationMs
                }
            }.run {
                model.serializeMusicEffects(this)
            }.let { job -> musicEffectsJob = job }
        }
        if (!model.effectsSerializationEnabled) {
            model.musicEffectsWereGenerated.set(true)
        } else {
            // The restore is started only after the music serialization job has finished.
            musicEffectsJob?.join()
            model.restoreEffects().join()
        }
        // The observer is attached before the value is set, so it also receives this initial
        // state.
        model.appliedEffectsStateData.observeForever(model.appliedEffectsStateInternalObserver)
        model.appliedEffectsStateData.value = EditorViewModel.AppliedEffectsState(
            model.effectsRepository.containsColorEffect(),
            model.effectsRepository.containsTimeEffect(),
            model.effectsRepository.containsVisualEffect(),
            model.effectsRepository.containsMaskEffect(),
            model.appliedMusicEffects.isNotEmpty()
                    || model.effectsRepository.videoVolumeHasChanged(),
            model.effectsRepository.containsTextEffect(),
            model.effectsRepository.containsStickerEffect(),
            model.selectedAttachedLinkOnVideo != null,
            model.containsInteractionEffect(),
        )
    }
}
