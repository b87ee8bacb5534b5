/*
 * Builds a watermark drawable by wrapping the provider's bitmap with the requested alignment. When
 * the provider gives no bitmap, no watermark object is built and null is returned.
 */
package com.fenriro.sdk.ve.effects

import android.graphics.Bitmap

import com.fenriro.sdk.ve.effects.`object`.WatermarkObjectDrawable

internal class BitmapWatermarkBuilder : WatermarkBuilder{
    private val watermarkProvider: WatermarkProvider

    constructor(watermarkProvider: WatermarkProvider) {
        this.watermarkProvider = watermarkProvider
    }

    override fun buildWatermarkObject(alignment: WatermarkAlignment): WatermarkObjectDrawable? {
        val watermarkBitmap: Bitmap = watermarkProvider.getWatermarkBitmap() ?: return null
        return WatermarkObjectDrawable(watermarkBitmap, alignment)
    }
}
