package com.fenriro.sdk.ve.thumbs

import com.fenriro.sdk.ve.thumbs.ThumbCollectorThread.ResultVideoThumbsMeta
import com.fenriro.sdk.ve.thumbs.ThumbCollectorThread.ThumbnailResult

/**
 * Interface of consumer.
 */
interface VideoThumbsMessageConsumer {

    /**
     * Thumb meta information.
     *
     * @param result meta information
     */
    fun handleVideoThumbsMeta(result: ResultVideoThumbsMeta)

    /**
     * Thumb - [Bitmap].
     *
     * @param data meta information and thumb - [Bitmap]
     */
    fun handleIndexedThumbBitmap(data: ThumbnailResult)

    /**
     * Something goes wrong during generating thumb.
     *
     * @param error thrown exception
     */
    fun handleVideoThumbsCollectionError(error: Throwable) = Unit
}
