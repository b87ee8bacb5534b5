/*
 * Builds the starting coordinates for an object effect on the video. Each axis left unspecified is
 * centred, and the effect's size is taken as given. Scale is 1 and rotation is 0.
 */
@file:JvmName("ObjectEffectCoordinatesParamsKt")

package com.fenriro.sdk.veui.domain

import android.util.Size

fun getCenterEffectCoordinatesParams(
    x: Float = ObjectEffectCoordinatesParams.UNSPECIFIED_COORDINATE,
    y: Float = ObjectEffectCoordinatesParams.UNSPECIFIED_COORDINATE,
    effectWidth: Int,
    effectHeight: Int,
    videoSize: Size
): ObjectEffectCoordinatesParams {
    return ObjectEffectCoordinatesParams(
        x = if (x == ObjectEffectCoordinatesParams.UNSPECIFIED_COORDINATE) {
            (videoSize.width.toFloat() - effectWidth) / 2
        } else {
            x
        },
        y = if (y == ObjectEffectCoordinatesParams.UNSPECIFIED_COORDINATE) {
            (videoSize.height.toFloat() - effectHeight) / 2
        } else {
            y
        },
        width = effectWidth.toFloat(),
        height = effectHeight.toFloat(),
        scale = ObjectEffectCoordinatesParams.SCALE_FACTOR_DEFAULT,
        rotation = ObjectEffectCoordinatesParams.ROTATION_DEFAULT
    )
}
