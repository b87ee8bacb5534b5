/*
 * Relays thumb results to a consumer on the looper of the thread that built this handler. Each
 * send method posts a message whose what code picks the consumer callback and whose obj carries
 * the payload.
 */
package com.fenriro.sdk.ve.thumbs

import android.os.Handler
import android.os.Message
import com.fenriro.sdk.ve.thumbs.ThumbCollectorThread.ResultVideoThumbsMeta
import com.fenriro.sdk.ve.thumbs.ThumbCollectorThread.ThumbnailResult
import java.lang.ref.WeakReference

/**
 * Handler class for delivering thumb messages to [VideoThumbsMessageConsumer].
 *
 * @param consumer consumer of videoThumb
 */
class VideoThumbsMessageHandler(consumer: VideoThumbsMessageConsumer) : Handler(), VideoThumbsMessageSender {

    companion object {
        private const val MSG_SEND_VIDEO_THUMBS_DATA = 1
        private const val MSG_BITMAP = 2
        private const val MSG_ERROR = 3
    }

    /**
     * Held weakly, so queued messages do not keep the consumer reachable.
     */
    private val consumerReference: WeakReference<VideoThumbsMessageConsumer> = WeakReference(consumer)

    /**
     * Clean resources of handler.
     */
    override fun dispose() {
        // Null removes every pending callback and message, discarding undelivered thumbs and
        // errors.
        removeCallbacksAndMessages(null)
    }

    override fun handleMessage(msg: Message) {
        // A collected consumer means the message is dropped silently.
        val consumer = consumerReference.get() ?: return
        // Unknown codes do nothing; each cast relies on the matching send method having supplied
        // that obj type.
        when (msg.what) {
            MSG_SEND_VIDEO_THUMBS_DATA -> {
                consumer.handleVideoThumbsMeta(msg.obj as ResultVideoThumbsMeta)
            }
            MSG_BITMAP -> {
                consumer.handleIndexedThumbBitmap(msg.obj as ThumbnailResult)
            }
            MSG_ERROR -> {
                consumer.handleVideoThumbsCollectionError(msg.obj as Throwable)
            }
        }
    }

    override fun sendError(error: Throwable) {
        sendMessage(obtainMessage(MSG_ERROR, error))
    }

    override fun sendIndexedThumbBitmap(data: ThumbnailResult) {
        sendMessage(obtainMessage(MSG_BITMAP, data))
    }

    override fun sendVideoThumbsMeta(result: ResultVideoThumbsMeta) {
        sendMessage(obtainMessage(MSG_SEND_VIDEO_THUMBS_DATA, result))
    }
}
