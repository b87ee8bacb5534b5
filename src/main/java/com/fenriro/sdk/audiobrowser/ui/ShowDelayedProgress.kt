package com.fenriro.sdk.audiobrowser.ui

import kotlinx.coroutines.delay

/**
 * Suspends the caller for 300 milliseconds, then returns.
 */
internal suspend fun showDelayedProgressDelay() {
    delay(300L)
}
