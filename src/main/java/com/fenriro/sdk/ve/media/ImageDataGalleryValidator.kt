/*
 * Checks a gallery uri in stages and maps each failure to a result. An empty uri, an unknown mime
 * type or a non-picture type gives UNSUPPORTED_FORMAT. A descriptor that fails to open or is null,
 * or bounds that can't be decoded, give BROKEN_FILE. Only the image bounds are read, so no pixel
 * data is allocated for the check.
 */
package com.fenriro.sdk.ve.media

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import com.fenriro.sdk.core.SupportedMediaResourceType
import com.fenriro.sdk.core.data.MediaDataGalleryValidator
import com.fenriro.sdk.core.data.MediaValidationResultType
import com.fenriro.sdk.core.ext.getMimeTypeByContentResolver
import com.fenriro.sdk.core.ext.obtainReadFileDescriptor

/**
 * Validates that a gallery uri points to a picture whose bounds can be decoded
 */
class ImageDataGalleryValidator(private val context: Context) : MediaDataGalleryValidator {

    override fun getValidationResult(uri: Uri): MediaValidationResultType {
        if (uri == Uri.EMPTY) {
            return MediaValidationResultType.UNSUPPORTED_FORMAT
        }
        val mimeType = uri.getMimeTypeByContentResolver(context) ?: return MediaValidationResultType.UNSUPPORTED_FORMAT
        if (SupportedMediaResourceType.findTypeByMimeType(mimeType) != SupportedMediaResourceType.PICTURE) {
            return MediaValidationResultType.UNSUPPORTED_FORMAT
        }
        // Opening errors are logged and reported as a broken file instead of being thrown.
        val fd = try {
            context.obtainReadFileDescriptor(uri)
        } catch (exception: Exception) {
            Log.w(LOG_TAG, exception)
            return MediaValidationResultType.BROKEN_FILE
        }
        // No descriptor could be obtained for the uri
        if (fd == null) {
            return MediaValidationResultType.BROKEN_FILE
        }

        return try {
            // use closes the descriptor on every return and on exceptions.
            fd.use {
                val options = BitmapFactory.Options()
                // With only the header read, decodeFileDescriptor fills outWidth and outHeight,
                // which stay -1 when the header can't be decoded.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFileDescriptor(it.fileDescriptor, null, options)
                if (options.outHeight == -1 || options.outWidth == -1) {
                    MediaValidationResultType.BROKEN_FILE
                } else {
                    MediaValidationResultType.VALID_FILE
                }
            }
        } catch (exception: Exception) {
            Log.w(LOG_TAG, exception)
            MediaValidationResultType.BROKEN_FILE
        }
    }

    private companion object {
        const val LOG_TAG = "ImageGalleryValidator"
    }
}
