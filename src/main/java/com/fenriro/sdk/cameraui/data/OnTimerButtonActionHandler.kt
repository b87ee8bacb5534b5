/*
 * Receives timer button events: a new timer entry, or an editor request.
 */
package com.fenriro.sdk.cameraui.data

import androidx.fragment.app.Fragment

interface OnTimerButtonActionHandler {
    fun handleNewState(state: TimerEntry)
    fun handleOpenTimerEditor(fragment: Fragment, tag: String)
}
