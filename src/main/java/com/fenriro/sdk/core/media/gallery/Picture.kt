package com.fenriro.sdk.core.media.gallery

import android.net.Uri
import kotlinx.android.parcel.Parcelize

/**
 * [Picture] contains metadata about picture in the device.
 *
 * @see SimpleGalleryResource
 * */
@Parcelize
data class Picture(
    override val sourceUri: Uri,

    override val displayName: String?,

    override val albumName: String
) : SimpleGalleryResource()
