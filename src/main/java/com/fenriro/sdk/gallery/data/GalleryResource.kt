/*
 * Sets the shared shape of a gallery media item; subclasses supply duration.
 */
package com.fenriro.sdk.gallery.data

import android.net.Uri
import android.os.ParcelUuid

import com.fenriro.sdk.core.data.MediaValidationResultType

import java.util.UUID

abstract class GalleryResource {

    abstract val album: String

    abstract val sourceUri: Uri

    abstract val mimeType: String

    abstract val width: Int

    abstract val height: Int

    abstract val validationResult: MediaValidationResultType?

    abstract fun provideDuration(): Long

    /**
     * A name-based UUID from the URI string's bytes, so the same URI always yields the same thumb
     * id.
     */
    fun provideThumbId() = ParcelUuid(UUID.nameUUIDFromBytes(sourceUri.toString().toByteArray()))
}
