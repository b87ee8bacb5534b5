/*
 * Takes a list of checkable gallery thumbnails and hands it unchanged to the fragment's overlay as
 * its background mask thumbs.
 */
package com.fenriro.sdk.cameraui.ui

import com.fenriro.sdk.cameraui.domain.CheckableSimpleGalleryResource

internal class GalleryThumbsListener(private val fragment: CameraFragment) : (List<CheckableSimpleGalleryResource>) -> Unit {

    override fun invoke(galleryThumbs: List<CheckableSimpleGalleryResource>) {
        fragment.cameraOverlayView.setBackgroundMaskThumbs(galleryThumbs)
    }
}
