/*
 * Drives the countdown animation for a timer entry, with an optional callback, pause and cancel.
 */
package com.fenriro.sdk.cameraui.data

import com.fenriro.sdk.core.data.ViewProvider
import com.fenriro.sdk.core.ui.AnimatorCallback

interface CameraTimerAnimationProvider : ViewProvider {
    fun isInProgress(): Boolean
    fun animate(state: TimerEntry)
    fun setCallback(listener: AnimatorCallback?)
    fun pause()
    fun cancel()
}
