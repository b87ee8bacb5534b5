/*
 * Singleton failure kinds for sticker loading; StickerLoader's @Throws lists do not declare
 * LoadMore.
 */
package com.fenriro.sdk.veui.data

sealed class StickerLoadingException : Exception() {
    object NotFound : StickerLoadingException()
    object LoadMore : StickerLoadingException()
    object DataSourceUnavailable : StickerLoadingException()
    object NoDataSourceConnection : StickerLoadingException()
}
