package com.fenriro.sdk.core.ui.widget.blur

import android.graphics.Bitmap

/**
 * Blurs a picture, e.g. a frame shown behind a wait state.
 */
interface IBlur {
    /** Returns a blurred copy of [source]; [radius] is in pixels, from 1 to 25. */
    fun blur(source: Bitmap, radius: Float): Bitmap
}
