/*
 * Forwards the mask text and color to the AR effect handler, and reads the colors-per-page count
 * from the camera config each time it is accessed.
 */
package com.fenriro.sdk.cameraui.data

import com.fenriro.sdk.core.data.TextOnMaskHandler

class TextOnMaskHandlerImpl(
    private val cameraConfig: CameraConfig,
    private val arEffectHandler: CameraAREffectHandler
) : TextOnMaskHandler {

    override fun applyText(text: String, color: Int) {
        arEffectHandler.applyTextToEffect(text, color)
    }

    override val colorCountPage: Int
        get() = cameraConfig.textOnMaskColorCountOnPage
}
