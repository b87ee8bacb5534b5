package com.fenriro.sdk.core.media

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Media type [Video or Image]
 */
@Parcelize
enum class MediaType : Parcelable {
    /**
     * Parcelable lets the value travel in Bundles and Intents.
     */
    Video, Image
}
