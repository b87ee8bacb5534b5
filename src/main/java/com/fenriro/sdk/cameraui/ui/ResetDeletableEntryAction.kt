package com.fenriro.sdk.cameraui.ui

/**
 * Action that clears the deletable entry on the fragment's camera overlay.
 */
internal class ResetDeletableEntryAction(
    private val fragment: CameraFragment
) : () -> Unit {

    override fun invoke() {
        fragment.cameraOverlayView.resetDeletableEntry()
    }
}
