package com.fenriro.sdk.ve.effects

/**
 * Describes watermark alignment on video.
 */
enum class WatermarkAlignment {
    /**
     * Each value picks one branch of rectParams for placing the watermark.
     */
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
}
