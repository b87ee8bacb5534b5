package com.fenriro.sdk.cameraui.ui

/**
 * Callback that does nothing when invoked, for slots that require a () -> Unit.
 */
internal object ConfirmationDialogNoOpThirdAction : () -> Unit {

    override fun invoke() {
    }
}
