/*
 * Receives each thumbnail by its index; the bitmap may be null.
 */
package com.fenriro.sdk.ve.thumbs

import android.graphics.Bitmap

internal interface ThumbCollectorWorkerCallback {
    fun handleThumbnailResult(index: Int, bitmap: Bitmap?)
}
