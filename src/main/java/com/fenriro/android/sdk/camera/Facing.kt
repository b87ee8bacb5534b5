package com.fenriro.android.sdk.camera

import android.hardware.camera2.CameraCharacteristics

/**
 * Camera lens facing. [value] is the CameraCharacteristics.LENS_FACING value; NONE matches no lens.
 */
enum class Facing(val value: Int) {
    NONE(-1),
    BACK(CameraCharacteristics.LENS_FACING_BACK),
    FRONT(CameraCharacteristics.LENS_FACING_FRONT);

    fun opposite(): Facing = when (this) {
        FRONT -> BACK
        BACK -> FRONT
        NONE -> NONE
    }
}
