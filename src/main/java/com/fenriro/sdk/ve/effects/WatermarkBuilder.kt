package com.fenriro.sdk.ve.effects

import com.fenriro.sdk.ve.effects.`object`.WatermarkObjectDrawable

/**
 * Watermark builder that returns corresponding watermark object
 * if watermark is supported and configured correspondingly.
 */
interface WatermarkBuilder {
    /**
     * Creates watermark object if supported and configured
     *
     * @return watermark object or null if no watermark is required
     */
    fun buildWatermarkObject(alignment: WatermarkAlignment): WatermarkObjectDrawable?
}
