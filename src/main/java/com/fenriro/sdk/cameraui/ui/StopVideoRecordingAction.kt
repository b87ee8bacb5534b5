/*
 * When an AR effect provider is set, this builds action parameters for it, takes its
 * stop-recording call and runs it through the AR effect handler.
 */
package com.fenriro.sdk.cameraui.ui

/**
 * The video recording stop action.
 */
internal class StopVideoRecordingAction(private val model: CameraViewModel) {

    suspend fun run() {
        // With no provider set, stopping does nothing here.
        model.arEffectActionProvider.value?.let { provider ->
            model.arEffectHandler.invokeEffectPlayerMethod(
                    provider.doOnStopRecording(
                            model.buildArEffectActionParams(
                                    provider
                            )
                    )
            )
        }
    }
}
