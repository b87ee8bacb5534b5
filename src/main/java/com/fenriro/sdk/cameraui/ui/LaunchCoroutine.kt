/*
 * Runs the block directly in the caller's scope and starts no new coroutine.
 */
package com.fenriro.sdk.cameraui.ui

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.launchCoroutine(block: suspend CoroutineScope.() -> Unit) {
    block()
}
