/*
 * Marks the given gallery resource as selected in the view model's checkable thumbnails holder.
 */
package com.fenriro.sdk.cameraui.ui

import com.fenriro.sdk.core.media.gallery.SimpleGalleryResource

internal class SelectForBgSeparationAction(
        private val model: CameraViewModel,
        private val resource: SimpleGalleryResource
) {

    suspend fun run() {
        model.checkableThumbsHolder.select(resource)
    }
}
