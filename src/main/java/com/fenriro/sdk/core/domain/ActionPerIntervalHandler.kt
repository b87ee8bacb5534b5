/*
 * Lets a click through only when more than the configured interval has passed since the last
 * accepted click, timed on the elapsed-realtime clock. onActionPerIntervalClick checks the gap,
 * stamps lastTimeClicked, then runs onClick; a rejected click leaves the stamp unchanged.
 */
package com.fenriro.sdk.core.domain

import android.os.SystemClock
import android.view.View
import com.fenriro.sdk.core.ui.ClickInterval
import com.fenriro.sdk.core.ui.ClickIntervalProvider

class ActionPerIntervalHandler : ActionHandler {

    override var lastTimeClicked: Long = 0L
    private val actionClickInterval: ClickInterval = ClickIntervalProvider.obtainInterval()

    override fun isLastTimeClickGreaterInterval(): Boolean {
        val currentTime = SystemClock.elapsedRealtime()
        // The comparison is strict: with a 500 ms interval, a click exactly 500 ms after the last
        // accepted one is dropped.
        return (currentTime - lastTimeClicked) > actionClickInterval.milliseconds
    }

    override fun onActionPerIntervalClick(view: View, onClick: (View) -> Unit) {
        if (isLastTimeClickGreaterInterval()) {
            lastTimeClicked = SystemClock.elapsedRealtime()
            onClick(view)
        }
    }
}
