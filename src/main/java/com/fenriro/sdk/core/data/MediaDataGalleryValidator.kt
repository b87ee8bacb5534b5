/*
 * Maps a gallery uri to its media validation result type.
 */
package com.fenriro.sdk.core.data

import android.net.Uri

interface MediaDataGalleryValidator {
    fun getValidationResult(uri: Uri): MediaValidationResultType
}
