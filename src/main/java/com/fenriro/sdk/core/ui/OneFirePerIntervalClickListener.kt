package com.fenriro.sdk.core.ui

import android.os.SystemClock
import android.view.View

/**
 * Passes on a click only when [intervalMs] has gone by since the last click it passed on.
 */
class OneFirePerIntervalClickListener(
    private val intervalMs: Long,
    private val onClick: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < intervalMs) return
        lastClickTime = now
        onClick.invoke(v)
    }
}
