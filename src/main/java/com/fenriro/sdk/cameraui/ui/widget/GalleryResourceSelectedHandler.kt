/*
 * Forwards a selected gallery item's data to the overlay's action callback, doing nothing when
 * that callback is null.
 */
package com.fenriro.sdk.cameraui.ui.widget

import com.fenriro.sdk.cameraui.domain.CheckableSimpleGalleryResource

internal class GalleryResourceSelectedHandler(
    private val overlayView: CameraOverlayView
) : (CheckableSimpleGalleryResource) -> Unit {
    override fun invoke(resource: CheckableSimpleGalleryResource) {
        overlayView.actionCallback?.onGalleryThumbSelected(resource.data)
    }
}
