/*
 * Passes the stored ArEffect to the model's effect handler as a mask effect.
 */
package com.fenriro.sdk.cameraui.ui

import com.fenriro.sdk.arcloud.data.source.model.ArEffect

class ApplyMaskEffectAction(
    private val model: CameraViewModel,
    private val effect: ArEffect
) {

    fun run() {
        model.arEffectHandler.applyMaskEffect(effect)
    }
}
