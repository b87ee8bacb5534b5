package com.fenriro.sdk.core.media.gallery

import android.net.Uri
import android.os.Parcelable

/**
 * [SimpleGalleryResource] contains metadata about media resource (picture or video) in the device
 *
 * @property sourceUri uniq uri to media file
 * @property displayName file name what is showed UI
 * @property albumName album name where resource is located
 * */
sealed class SimpleGalleryResource : Parcelable {
    /**
     * Empty defaults this to Uri.EMPTY, so it may name no media.
     */
    abstract val sourceUri: Uri
    /**
     * Null is allowed for every subtype.
     */
    abstract val displayName: String?
    abstract val albumName: String
}
