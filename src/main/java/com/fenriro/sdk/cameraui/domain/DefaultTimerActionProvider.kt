/*
 * On each timer button press, moves to the next entry in the provider's list and shows a top toast
 * with the new duration or an off notice. The new state then goes to the handler, so the toast
 * appears before the handler reacts.
 */
package com.fenriro.sdk.cameraui.domain

import android.annotation.SuppressLint
import com.fenriro.sdk.cameraui.R
import com.fenriro.sdk.cameraui.data.CameraTimerActionProvider
import com.fenriro.sdk.cameraui.data.CameraTimerStateProvider
import com.fenriro.sdk.cameraui.data.OnTimerButtonActionHandler
import com.fenriro.sdk.cameraui.data.TimerEntry
import com.fenriro.sdk.cameraui.data.isEnabled
import com.fenriro.sdk.core.ui.ext.showTopToast
import com.fenriro.sdk.core.ui.widget.TitledImageView
import java.util.concurrent.TimeUnit

class DefaultTimerActionProvider(private val timerStateProvider: CameraTimerStateProvider) :
    CameraTimerActionProvider {
    @SuppressLint("StringFormatMatches")
    override fun handleAction(
        handler: OnTimerButtonActionHandler,
        currentState: TimerEntry?,
        timerButton: TitledImageView
    ) {
        val availableStates = timerStateProvider.timerStates
        // indexOf returns -1 for a null or unknown state, so the cycle restarts at index 0. The
        // modulo wraps the last entry to the first: with three states and current at index 2,
        // (2+1)%3 = 0. The list must not be empty, since its size is the divisor.
        var newState = availableStates[(availableStates.indexOf(currentState) + 1) % availableStates.size]

        timerButton.context.showTopToast(
            if (newState.isEnabled) {
                // Seconds are truncated, so 1500 ms shows as 1.
                timerButton.context.getString(
                    R.string.notification_timer_on,
                    TimeUnit.MILLISECONDS.toSeconds(newState.durationMs)
                )
            } else {
                timerButton.context.getString(R.string.notification_timer_off)
            }
        )

        handler.handleNewState(newState)
    }
}
