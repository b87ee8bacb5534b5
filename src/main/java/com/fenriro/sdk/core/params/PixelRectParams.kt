package com.fenriro.sdk.core.params

/**
 * A rectangle in pixels: origin (x, y) and size (w, h).
 */
data class PixelRectParams(
    val x: Int,
    val y: Int,
    val w: Int,
    val h: Int
)
