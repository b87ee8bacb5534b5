/*
 * Holds text for a named area with its packed color int.
 */
package com.fenriro.sdk.core.params

data class TextOnMaskInfo(
    val area: String,
    val text: String,
    val color: Int,
)
