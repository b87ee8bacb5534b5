/*
 * Places a watermark of waterSize in one corner of a frame of screenSize, keeping a margin of
 * offset from the two nearest frame edges. The result is a RectParams in which each x and each y
 * is given twice, once for each corner that shares it.
 */
@file:JvmName("WatermarkAlignmentKt")

package com.fenriro.sdk.ve.effects

import android.util.Size

// Ratio between video width and the default offset
private const val OFFSET_WIDTH_RATIO = 20f // 5% of video width

/**
 * The default margin is width/20 and is used on both axes, since it comes from the width only; a
 * 1280x720 frame gives 64 px. Nothing clamps the result, so a watermark larger than the frame
 * minus its margins yields coordinates outside the frame, including negative ones.
 */
internal fun WatermarkAlignment.rectParams(
    screenSize: Size,
    waterSize: Size,
    offset: Float = screenSize.width.toFloat() / OFFSET_WIDTH_RATIO
): RectParams = when (this) {
    // For example, with a 64 margin and a 200x100 watermark: left 64, top 64, right 264, bottom
    // 164.
    WatermarkAlignment.TOP_LEFT -> RectParams(
        xLeft = offset,
        yTop = offset,
        xRight = offset + waterSize.width,
        yTop2 = offset,
        xLeft2 = offset,
        yBottom = offset + waterSize.height,
        xRight2 = offset + waterSize.width,
        yBottom2 = offset + waterSize.height
    )

    // X is measured back from the right edge; on a 1280-wide frame the watermark spans
    // 1280-200-64=1016 to 1216.
    WatermarkAlignment.TOP_RIGHT -> RectParams(
        xLeft = screenSize.width - waterSize.width - offset,
        yTop = offset,
        xRight = screenSize.width - offset,
        yTop2 = offset,
        xLeft2 = screenSize.width - waterSize.width - offset,
        yBottom = offset + waterSize.height,
        xRight2 = screenSize.width - offset,
        yBottom2 = offset + waterSize.height
    )

    // Y is measured up from the bottom edge; on a 720-tall frame the watermark spans
    // 720-100-64=556 to 656.
    WatermarkAlignment.BOTTOM_LEFT -> RectParams(
        xLeft = offset,
        yTop = screenSize.height - waterSize.height - offset,
        xRight = offset + waterSize.width,
        yTop2 = screenSize.height - waterSize.height - offset,
        xLeft2 = offset,
        yBottom = screenSize.height - offset,
        xRight2 = offset + waterSize.width,
        yBottom2 = screenSize.height - offset
    )

    // Bottom edge sits offset from the frame edge, as on the other corners.
    WatermarkAlignment.BOTTOM_RIGHT -> RectParams(
        xLeft = screenSize.width - waterSize.width - offset,
        yTop = screenSize.height - waterSize.height - offset,
        xRight = screenSize.width - offset,
        yTop2 = screenSize.height - waterSize.height - offset,
        xLeft2 = screenSize.width - waterSize.width - offset,
        yBottom = screenSize.height - offset,
        xRight2 = screenSize.width - offset,
        yBottom2 = screenSize.height - offset
    )
}
