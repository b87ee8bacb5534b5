/*
 * Flips the given gallery resource between selected and unselected in the view model's checkable
 * thumbnails holder.
 */
package com.fenriro.sdk.cameraui.ui

import com.fenriro.sdk.core.media.gallery.SimpleGalleryResource

internal class ToggleBgSeparationSelectionAction(
        private val model: CameraViewModel,
        private val resource: SimpleGalleryResource
) {

    suspend fun run() {
        model.checkableThumbsHolder.toggleSelection(resource)
    }
}
