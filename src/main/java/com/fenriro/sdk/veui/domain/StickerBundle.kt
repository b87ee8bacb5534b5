package com.fenriro.sdk.veui.domain

/**
 * A bundle of stickers
 */
data class StickerBundle(
    val stickers: List<Sticker>,
    val pagination: StickerPaginationResult?
)
