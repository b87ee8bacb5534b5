/*
 * Holds a float x, y position paired with a long id.
 */
package com.fenriro.sdk.core.params

data class TouchParams(
    val x: Float,
    val y: Float,
    val id: Long
)
