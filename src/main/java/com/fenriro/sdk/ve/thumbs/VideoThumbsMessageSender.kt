package com.fenriro.sdk.ve.thumbs

import com.fenriro.sdk.ve.thumbs.ThumbCollectorThread.ResultVideoThumbsMeta
import com.fenriro.sdk.ve.thumbs.ThumbCollectorThread.ThumbnailResult

/**
 * Interface for handle sending messages to [VideoThumbsMessageConsumer].
 *
 */
interface VideoThumbsMessageSender {

    /**
     * Send information about generated thumbnails.
     *
     * @param result result object with information about generated thumbnails
     */
    fun sendVideoThumbsMeta(result: ResultVideoThumbsMeta)

    /**
     * Send thumbnail with position to [VideoThumbsMessageConsumer].
     *
     * @param data thumbnail with position
     */
    fun sendIndexedThumbBitmap(data: ThumbnailResult)

    /**
     * Send error to [VideoThumbsMessageConsumer].
     *
     * @param error error that was received during the thumbnail generation.
     */
    fun sendError(error: Throwable)

    /**
     * Clean resources of sender
     */
    fun dispose() {}
}
