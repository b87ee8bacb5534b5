/*
 * Loads sticker search results and sticker files from some data source as suspending calls, and
 * reports failures through the StickerLoadingException subtypes named in @Throws.
 */
package com.fenriro.sdk.veui.data

import com.fenriro.sdk.veui.domain.StickerBundle
import java.io.File

interface StickerLoader {
    @Throws(
        StickerLoadingException.NotFound::class,
        StickerLoadingException.NoDataSourceConnection::class,
        StickerLoadingException.DataSourceUnavailable::class
    )
    /**
     * The query and offset select a page of results, and the offset lets callers request further
     * pages for the same query.
     */
    suspend fun loadStickers(query: String, offset: Int): StickerBundle

    /**
     * @param destinationFile file the sticker is saved to
     * @param url url to download
     */
    @Throws(
        StickerLoadingException.NotFound::class,
        StickerLoadingException.NoDataSourceConnection::class,
        StickerLoadingException.DataSourceUnavailable::class
    )
    /**
     * Writes the content fetched from url into destinationFile.
     */
    suspend fun loadStickerFile(destinationFile: File, url: String)
}
