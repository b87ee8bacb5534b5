/*
 * Parcelable options for the paged gallery: support flags and selection caps for each type
 * (unlimited by default), a minimum count that defaults to 1, an optional forceOpenType and the
 * mode.
 */
package com.fenriro.sdk.gallery.ui

import android.os.Parcelable
import com.fenriro.sdk.core.domain.OpenGalleryMode
import com.fenriro.sdk.core.media.MediaType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GalleryPagerArgs(
    val forceOpenType: MediaType? = null,
    val supportsVideo: Boolean = true,
    val maxVideoItems: Int = Int.MAX_VALUE,
    val supportsImage: Boolean = true,
    val maxImageItems: Int = Int.MAX_VALUE,
    val minItems: Int = 1,
    val mode: OpenGalleryMode = OpenGalleryMode.NORMAL
) : Parcelable
