/*
 * Rotates a shader in place about its origin, replacing any existing local matrix.
 */
package com.fenriro.sdk.veui.ext

import android.graphics.Matrix
import android.graphics.Shader

fun Shader.withRotation(degrees: Float): Shader {
    return apply {
        setLocalMatrix(Matrix().apply {
            setRotate(degrees)
        })
    }
}
