package com.fenriro.sdk.cameraui.ui

/**
 * Callback with an empty body, for callers that need a () -> Unit with no effect.
 */
internal object ConfirmationDialogNoOpSecondAction : () -> Unit {

    override fun invoke() {
    }
}
