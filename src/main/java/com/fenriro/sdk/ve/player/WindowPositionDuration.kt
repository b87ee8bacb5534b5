/*
 * Immutable value holding a window, position and duration as Int values.
 */
package com.fenriro.sdk.ve.player

data class WindowPositionDuration(
    val window: Int,
    val position: Int,
    val duration: Int
)
