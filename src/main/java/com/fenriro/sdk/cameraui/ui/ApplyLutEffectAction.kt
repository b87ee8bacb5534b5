/*
 * Passes the stored LUT string to the model's effect handler.
 */
package com.fenriro.sdk.cameraui.ui

class ApplyLutEffectAction(
    private val model: CameraViewModel,
    private val lut: String
) {

    fun run() {
        model.arEffectHandler.applyLutEffect(lut)
    }
}
