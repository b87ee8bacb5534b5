package com.fenriro.sdk.veui.domain

import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

/**
 * @param x X-coordinate of effect on edited video plane.
 * @param y Y-coordinate of effect on edited video plane.
 * @param width Width of effect on edited video plane.
 * @param height Height of effect on edited video plane.
 * @param scale Scale of effect.
 * @param rotation Object effect rotation.
 */
@Parcelize
data class ObjectEffectCoordinatesParams(
    val x: Float = .0f,
    val y: Float = .0f,
    val width: Float = .0f,
    val height: Float = .0f,
    val scale: Float = .0f,
    val rotation: Float = ROTATION_DEFAULT
) : Parcelable {
    companion object {
        /**
         * Sentinel for "no coordinate given". Only an exact -1f match counts, so -1f can never be
         * used as a real coordinate.
         */
        const val UNSPECIFIED_COORDINATE = -1f
        const val SCALE_FACTOR_MIN = .2f
        const val SCALE_FACTOR_MAX = 10f
        const val SCALE_FACTOR_DEFAULT = 1f
        const val ROTATION_DEFAULT = 0f
    }
}
