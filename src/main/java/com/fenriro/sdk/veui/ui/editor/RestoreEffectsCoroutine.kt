/*
 * Reads the color effect, link, video volume and typed effects from the session parameters file in
 * the caller's context. It then hands them to EditorViewModelRestoreEffects on the main
 * dispatcher.
 */
package com.fenriro.sdk.veui.ui.editor

import com.fenriro.sdk.core.CoroutineDispatcherProvider
import com.fenriro.sdk.veui.data.SessionJsonSerializer
import kotlinx.coroutines.withContext

internal class RestoreEffectsCoroutine(private val model: EditorViewModel) {

    suspend operator fun invoke() {
        // All four reads use this one file, so they describe the same saved session.
        val sessionParamsFile = model.sessionHelper.getSessionParamsFile()
        val colorEffect = SessionJsonSerializer.deserializeColorEffect(sessionParamsFile)
        val link = SessionJsonSerializer.deserializeLink(sessionParamsFile)
        val videoVolume = SessionJsonSerializer.deserializeVideoVolume(sessionParamsFile)
        val typedEffects = SessionJsonSerializer.deserializeTypedEffects(sessionParamsFile)

        // Restored effects are applied on the main thread
        withContext(CoroutineDispatcherProvider.main) {
            EditorViewModelRestoreEffects(model, colorEffect, link, videoVolume, typedEffects).run()
        }
    }
}
