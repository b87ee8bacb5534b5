/*
 * Process-wide holder for the current click interval, NORMAL until set replaces it.
 */
package com.fenriro.sdk.core.ui

object ClickIntervalProvider {

    private var interval: ClickInterval = ClickInterval.NORMAL

    fun obtainInterval() = interval

    fun set(interval: ClickInterval) {
        this.interval = interval
    }
}
