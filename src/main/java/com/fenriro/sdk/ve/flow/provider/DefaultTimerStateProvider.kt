/*
 * Provides no timer choices: timerStates is always an empty list.
 */
package com.fenriro.sdk.ve.flow.provider

import com.fenriro.sdk.cameraui.data.CameraTimerStateProvider
import com.fenriro.sdk.cameraui.data.TimerEntry

/**
 * Default camera timer state provider.
 */
class DefaultTimerStateProvider : CameraTimerStateProvider {

    override val timerStates: List<TimerEntry> = emptyList()
}
