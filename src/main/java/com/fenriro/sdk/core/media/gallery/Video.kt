package com.fenriro.sdk.core.media.gallery

import android.net.Uri
import kotlinx.android.parcel.Parcelize

/**
 * [Video] contains metadata about video in the device.
 *
 * @param duration is length of file
 *
 * @see SimpleGalleryResource
 * */
@Parcelize
data class Video(
    override val sourceUri: Uri,

    override val displayName: String?,

    override val albumName: String,

    val duration: Long
) : SimpleGalleryResource()
