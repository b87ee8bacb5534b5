package com.fenriro.sdk.core

/**
 * The ratio is width over height: below 1 the frame is taller than wide.
 */
fun AspectRatio.isVerticalOrientation(): Boolean = value < 1.0
