/*
 * Parcelable settings for one gallery page; by default selection is unlimited, multi-choice is on
 * and the media type is EMPTY.
 */
package com.fenriro.sdk.gallery.ui

import android.os.Parcelable
import com.fenriro.sdk.core.domain.OpenGalleryMode
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GalleryArgs(
    val mode: OpenGalleryMode,
    val maxSelectedItems: Int = Int.MAX_VALUE,
    val supportsMultiChoice: Boolean = true,
    val galleryMediaType: GalleryMediaType = GalleryMediaType.EMPTY
) : Parcelable
