package com.fenriro.sdk.veui.ui

/**
 * Item offsets in px for the recycler view decorations.
 */
data class Offset(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
)
