package com.fenriro.sdk.cameraui.ui

/**
 * The video recording start action.
 */
internal class StartVideoRecordingAction(private val model: CameraViewModel) {

    suspend fun run() {
        // Does nothing when no AR effect provider is set.
        model.arEffectActionProvider.value?.let { provider ->
            // Limit the requested recording duration to the AR effect's duration when it stops automatically
            if (provider.effectInfo.withAutoStop) {
                // Set before the effect's start hook runs, and only for auto-stopping effects.
                model.requestedRecordingDurationMs = provider.effectInfo.effectDuration
            }
            model.arEffectHandler.invokeEffectPlayerMethod(
                    provider.doOnStartRecording(
                            model.buildArEffectActionParams(
                                    provider
                            )
                    )
            )
        }
    }
}
