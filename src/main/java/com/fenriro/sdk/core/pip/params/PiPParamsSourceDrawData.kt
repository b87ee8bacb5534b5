package com.fenriro.sdk.core.pip.params

import android.graphics.Rect
import android.graphics.drawable.shapes.Shape

/**
 * rect is in output surface pixels; DEFAULT spans from (0, 0) to the surface width and height.
 */
data class PiPParamsSourceDrawData(
    val rect: Rect, //draw rect for source
    val shape: Shape? //draw shape for source if [Shape] == null shape will not be clipped
)
