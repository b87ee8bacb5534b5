/*
 * Asks the model's effect handler to cancel the beauty effect.
 */
package com.fenriro.sdk.cameraui.ui

class CancelBeautyEffectAction(
    private val model: CameraViewModel
) {

    fun run() {
        model.arEffectHandler.cancelBeautyEffect()
    }
}
