/*
 * Callback with an empty body, for callers that need a () -> Unit with no effect.
 */
package com.fenriro.sdk.cameraui.ui

internal object NoOpRestoreSingleSessionAction : () -> Unit {

    override fun invoke() {
    }
}
