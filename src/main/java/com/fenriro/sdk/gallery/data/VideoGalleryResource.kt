/*
 * Describes one gallery video: its size, format, rotation, album and validation result, plus a
 * playback window whose ends default to the whole clip.
 */
package com.fenriro.sdk.gallery.data

import android.net.Uri

import com.fenriro.sdk.core.Rotation
import com.fenriro.sdk.core.data.MediaValidationResultType
import com.fenriro.sdk.core.media.VideoDetails

/**
 * playToMs can default to durationMs because it comes after it in the parameter list, so
 * durationMs 5000 gives the window 0..5000.
 */
data class VideoGalleryResource(
    override val durationMs: Long,
    override val speed: Float,
    override val sourceUri: Uri,
    override var album: String = "Others",
    override val height: Int,
    override val width: Int,
    override val mimeType: String,
    override var playFromMs: Long = 0,
    override var playToMs: Long = durationMs,
    override var rotation: Rotation = Rotation.ROTATION_0,
    override val validationResult: MediaValidationResultType?,
) : GalleryResource(), VideoDetails {

    /**
     * Returns the full clip length, whatever playFromMs and playToMs are set to.
     */
    override fun provideDuration(): Long = durationMs
}
