/*
 * Fetches Giphy sticker pages and sticker files for the editor, turning failures into
 * StickerLoadingException cases. Both loads go through performApiCall. loadStickers chooses search
 * or trending from the query, then converts the response DTOs into a StickerBundle.
 */
package com.fenriro.sdk.veui.data.stickers

import com.fenriro.sdk.arcloud.ext.NetworkUnavailableException
import com.fenriro.sdk.veui.data.StickerLoader
import com.fenriro.sdk.veui.data.StickerLoadingException
import com.fenriro.sdk.veui.domain.Sticker
import com.fenriro.sdk.veui.domain.StickerBundle
import com.fenriro.sdk.veui.domain.StickerPaginationResult
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.io.copyTo
import retrofit2.HttpException

class GiphyStickerLoader(private val apiGiphy: GiphyStickerApi) : StickerLoader {
    override suspend fun loadStickerFile(destinationFile: File, url: String) {
        performApiCall { apiGiphy.downloadStickerFile(url) }
            .let { responseBody ->
                // Failures while writing the file are passed on to the caller as DataSourceUnavailable
                runCatching {
                    // The whole body is read into memory with bytes() and then copied into
                    // destinationFile, which FileOutputStream creates or overwrites.
                    ByteArrayInputStream(responseBody.bytes()).use { input ->
                        FileOutputStream(destinationFile).use { output -> input.copyTo(output) }
                    }
                }.getOrElse { throw StickerLoadingException.DataSourceUnavailable }
            }
    }

    override suspend fun loadStickers(query: String, offset: Int): StickerBundle = performApiCall {
        // An empty query means trending. For example, "" with offset 50 asks for the second page
        // of 50 trending stickers.
        if (query.isNotEmpty()) {
            apiGiphy.search(query, offset)
        } else {
            apiGiphy.getTrending(offset)
        }
    }.toEditorData()

    /**
     * Being inline lets the suspend API calls in the lambda run here. Only these three exception
     * types are translated, and any other exception propagates unchanged.
     */
    private inline fun <T> performApiCall(call: () -> T): T {
        return try {
            call.invoke()
        } catch (e: NetworkUnavailableException) {
            throw StickerLoadingException.NoDataSourceConnection
        } catch (e: IOException) {
            throw StickerLoadingException.DataSourceUnavailable
        } catch (e: HttpException) {
            // Every non-2xx HTTP status ends up as NotFound, not only 404.
            throw StickerLoadingException.NotFound
        }
    }

    private fun StickerResponse.toEditorData(): StickerBundle = StickerBundle(
        stickers = data.mapNotNull { it.toEditorSticker() },
        pagination = pagination?.toEditorStickerPagination()
    )

    private fun StickerGifDTO.toEditorSticker(): Sticker? {
        // Both URLs are required. An entry with a preview but no original is dropped by
        // mapNotNull, so a bundle can hold fewer stickers than returnedCount.
        return if (images.preview?.url != null && images.original?.url != null) {
            Sticker(
                id, images.preview.url, images.original.url, title
            )
        } else {
            null
        }
    }

    private fun StickerPaginationDTO.toEditorStickerPagination() = StickerPaginationResult(
        offset, totalCount, returnedCount
    )
}
