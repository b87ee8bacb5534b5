/*
 * Saves a cover bitmap as PNG under one fixed name and replaces the previous cover each time. It
 * returns the file URI, or null.
 */
package com.fenriro.sdk.ve.data

import android.graphics.Bitmap
import android.net.Uri

/**
 * This helper saves images
 */
class ImageSaverHelper(val objectToFileManager: ObjectToFileManager) {

    fun saveCoverPicture(bitmap: Bitmap): Uri? =
        objectToFileManager.writeBitmapToFile(
            COVER_BITMAP_FILE,
            bitmap,
            Bitmap.CompressFormat.PNG,
            100,
            false
        )

    companion object {
        private const val COVER_BITMAP_FILE = "cover_picture_bitmap"
    }
}
