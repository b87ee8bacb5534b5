package com.fenriro.sdk.core.media.gallery

import android.net.Uri
import kotlinx.android.parcel.Parcelize

/**
 * [Empty] contains no media data.
 *
 * @see SimpleGalleryResource
 * */
@Parcelize
data class Empty(
    override val sourceUri: Uri = Uri.EMPTY,

    override val displayName: String? = null,

    override val albumName: String = ""
) : SimpleGalleryResource()
