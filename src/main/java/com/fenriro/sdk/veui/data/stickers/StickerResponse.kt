package com.fenriro.sdk.veui.data.stickers

import com.squareup.moshi.JsonClass

/**
 * data must be present and non-null, while pagination may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class StickerResponse(
    val data: List<StickerGifDTO>,
    val pagination: StickerPaginationDTO?,
)
