/*
 * Asks the model's effect handler to cancel the mask.
 */
package com.fenriro.sdk.cameraui.ui

class CancelMaskAction(
    private val model: CameraViewModel
) {

    fun run() {
        model.arEffectHandler.cancelMask()
    }
}
