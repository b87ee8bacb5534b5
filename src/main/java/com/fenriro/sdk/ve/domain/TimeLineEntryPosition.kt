/*
 * Mutable record holding float start and end positions and a color integer.
 */
package com.fenriro.sdk.ve.domain

import androidx.annotation.ColorInt

data class TimeLineEntryPosition(
    var startPosition: Float,
    var endPosition: Float,
    @ColorInt
    var colorInt: Int
)
