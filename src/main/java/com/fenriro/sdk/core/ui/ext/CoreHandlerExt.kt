/*
 * Wraps Handler.postDelayed with the delay first, so the action can follow as a trailing lambda.
 */
package com.fenriro.sdk.core.ui.ext

import android.os.Handler

fun Handler.postAfter(delayMs: Long, action: () -> Unit) {
    postDelayed(action, delayMs)
}
