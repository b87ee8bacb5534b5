/*
 * A still image in the gallery whose album defaults to "Others" and, unlike the other fields, can
 * be reassigned.
 */
package com.fenriro.sdk.gallery.data

import android.net.Uri

import com.fenriro.sdk.core.data.MediaValidationResultType

data class ImageGalleryResource(
    override val sourceUri: Uri,
    override var album: String = "Others",
    override val height: Int,
    override val width: Int,
    override val mimeType: String,
    override val validationResult: MediaValidationResultType?
    ) : GalleryResource() {

    /**
     * Images have no playback length, so this is always zero.
     */
    override fun provideDuration() = 0L
}
