package com.fenriro.sdk.cameraui.ui

/**
 * Action that clears the deletable entry on the fragment's camera overlay view.
 */
internal class ResetDeletableEntryAlternateAction(
    private val fragment: CameraFragment
) : () -> Unit {

    override fun invoke() {
        fragment.cameraOverlayView.resetDeletableEntry()
    }
}
