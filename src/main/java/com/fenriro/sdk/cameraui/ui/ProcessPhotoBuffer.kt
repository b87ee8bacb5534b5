/*
 * Copies a raw pixel buffer into a new ARGB_8888 bitmap and posts it as a taken-photo event.
 */
package com.fenriro.sdk.cameraui.ui

import android.graphics.Bitmap
import com.fenriro.sdk.core.ui.Event
import java.nio.ByteBuffer

 internal fun CameraViewModel.processPhotoBuffer(width: Int, height: Int, buffer: ByteBuffer) {
        val frameBitmap =
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // From its position, the buffer must hold at least width × height × 4 bytes, or the copy
        // throws.
        frameBitmap.copyPixelsFromBuffer(buffer)
        takenPhotoData.postValue(Event(frameBitmap))
    }
