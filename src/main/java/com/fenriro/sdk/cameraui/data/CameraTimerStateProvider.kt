/*
 * Supplies the timer entries: the first one is the initial state, and an empty list means no timer
 * is supported.
 */
package com.fenriro.sdk.cameraui.data

import com.fenriro.sdk.core.ui.widget.TitledImageView

interface CameraTimerStateProvider {
    val timerStates: List<TimerEntry>
    fun getInitialState(timerButton: TitledImageView): TimerEntry? = timerStates.firstOrNull()
    val supportsTimer: Boolean get() = timerStates.isNotEmpty()
}
