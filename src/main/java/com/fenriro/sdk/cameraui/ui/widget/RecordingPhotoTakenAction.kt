/*
 * Resets the overlay's play button to the idle photo state, then asks its action callback, if set,
 * to take a photo.
 */
package com.fenriro.sdk.cameraui.ui.widget

import com.fenriro.sdk.cameraui.data.CameraRecordingAnimationProvider

internal class RecordingPhotoTakenAction(
    private val overlayView: CameraOverlayView
) : () -> Unit {
    override fun invoke() {
        overlayView.setPlayButtonPhotoState(CameraRecordingAnimationProvider.PhotoState.Idle)
        overlayView.actionCallback?.onTakePhoto()
    }
}
