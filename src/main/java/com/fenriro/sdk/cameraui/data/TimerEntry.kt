/*
 * Pairs a timer duration in milliseconds with its drawable icon.
 */
package com.fenriro.sdk.cameraui.data

import androidx.annotation.DrawableRes

data class TimerEntry(
    val durationMs: Long,
    @DrawableRes
    val iconResId: Int
)
