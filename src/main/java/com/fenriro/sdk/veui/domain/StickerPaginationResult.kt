package com.fenriro.sdk.veui.domain

/**
 * Data class for sticker pagination information.
 */
data class StickerPaginationResult(
    val offset: Int,
    val totalCount: Int,
    val count: Int
)
