/*
 * When an effect action is present, passes what its activation call returns to the effect handler;
 * otherwise does nothing.
 */
package com.fenriro.sdk.cameraui.ui

internal suspend fun CameraViewModel.onEffectActivated() {
    val applyAudioAction = arEffectActionProvider.value

    if (applyAudioAction != null) {
        arEffectHandler.invokeEffectPlayerMethod(applyAudioAction.doOnActivate())
    }
}
