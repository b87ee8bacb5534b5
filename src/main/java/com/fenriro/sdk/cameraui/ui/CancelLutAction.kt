/*
 * Asks the model's effect handler to cancel the LUT effect.
 */
package com.fenriro.sdk.cameraui.ui

class CancelLutAction(
    private val model: CameraViewModel
) {

    fun run() {
        model.arEffectHandler.cancelLutEffect()
    }
}
