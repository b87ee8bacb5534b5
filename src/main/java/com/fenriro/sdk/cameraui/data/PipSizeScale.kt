package com.fenriro.sdk.cameraui.data

import android.graphics.PointF
import android.util.Size

/**
 * Maps a point given in logicalSize coordinates onto realSize, scaling each axis on its own.
 * Example: (100, 50) in 1000x500 maps to (50, 50) in 500x500.
 */
internal fun scaleInSize(logicalSize: Size, pointToScale: PointF, realSize: Size): PointF =
    PointF(
        pointToScale.x * realSize.width / logicalSize.width,
        pointToScale.y * realSize.height / logicalSize.height
    )
