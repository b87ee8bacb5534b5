/*
 * Handles a tap on the timer button, given the current timer entry, which may be null.
 */
package com.fenriro.sdk.cameraui.data

import android.os.Bundle
import com.fenriro.sdk.core.ui.widget.TitledImageView

interface CameraTimerActionProvider {
    fun handleAction(handler: OnTimerButtonActionHandler, currentState: TimerEntry?, timerButton: TitledImageView)
    val arguments: Bundle? get() = null
}
