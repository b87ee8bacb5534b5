/*
 * Four rotation angles spaced 90 degrees apart, with a cyclic clockwise rotate().
 */
package com.fenriro.sdk.core

import androidx.annotation.Keep

/**
 * Describes image rotation angles in degrees
 */
@Keep
enum class Rotation(val angle: Int) {
    ROTATION_0(0),
    ROTATION_90(90),
    ROTATION_180(180),
    ROTATION_270(270);

    val isRotated: Boolean
        get() = this != ROTATION_0

    /**
     * Turns clockwise to 90 degrees
     */
    fun rotate() = when (this) {
        ROTATION_0 -> ROTATION_90
        ROTATION_90 -> ROTATION_180
        ROTATION_180 -> ROTATION_270
        // Wraps around, so four calls return to the start; ROTATION_270 gives ROTATION_0.
        ROTATION_270 -> ROTATION_0
    }

    companion object {
        const val ROTATION_STEP = 90F
    }
}
