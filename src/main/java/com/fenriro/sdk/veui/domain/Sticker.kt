package com.fenriro.sdk.veui.domain

/**
 * Data class for sticker item.
 */
data class Sticker(
    val id: String,
    val previewUrl: String,
    val originalUrl: String,
    val title: String
)
