/*
 * Runs a block only when the API level is strictly above minVersion, so a minVersion of 28
 * excludes API 28.
 */
package com.fenriro.sdk.core.ext

import android.os.Build

fun doIfVersionGreaterThan(minVersion: Int, block: () -> Unit) {
    if (Build.VERSION.SDK_INT > minVersion) {
        block()
    }
}
