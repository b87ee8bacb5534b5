package com.fenriro.sdk.cameraui.data

import com.fenriro.sdk.core.data.ViewProvider

/**
 * Plays the exposure indicator where the user taps the preview.
 */
interface CameraExposureAnimationProvider : ViewProvider {
    fun animateStartExposure()
    fun animateCancelExposure()
}
