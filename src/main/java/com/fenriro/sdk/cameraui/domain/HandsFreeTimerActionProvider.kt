/*
 * Opens the hands-free editor dialog through the handler instead of changing the timer state
 * itself; the current state and button go unread.
 */
package com.fenriro.sdk.cameraui.domain

import android.os.Bundle
import com.fenriro.sdk.cameraui.data.CameraTimerActionProvider
import com.fenriro.sdk.cameraui.data.OnTimerButtonActionHandler
import com.fenriro.sdk.cameraui.data.TimerEntry
import com.fenriro.sdk.cameraui.ui.HandsFreeDialog
import com.fenriro.sdk.core.ui.widget.TitledImageView

/**
 * Shows HandsFreeDialog when user clicks on timer button.
 */
class HandsFreeTimerActionProvider : CameraTimerActionProvider {
    /**
     * Each provider instance gets its own empty Bundle.
     */
    override val arguments: Bundle = Bundle()

    override fun handleAction(
        handler: OnTimerButtonActionHandler,
        currentState: TimerEntry?,
        timerButton: TitledImageView,
    ) {
        // Each press builds a new dialog and hands it over with its tag.
        handler.handleOpenTimerEditor(HandsFreeDialog.newInstance(), "HandsFreeDialog")
    }
}
