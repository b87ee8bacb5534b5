package com.fenriro.sdk.ve.effects

import android.graphics.Bitmap

/**
 * Provider that returns watermark image.
 */
interface WatermarkProvider {
    /**
     * Returns watermark bitmap or null if watermark image not configured.
     */
    fun getWatermarkBitmap(): Bitmap?
}
