package com.fenriro.sdk.ve.thumbs

import android.os.Message
import com.fenriro.sdk.core.ext.exhaustive
import com.fenriro.sdk.core.threads.WeakHandler
import kotlin.ranges.LongRange

/**
 * Handler that passes thumb collection commands to [ThumbCollectorThread].
 */
class ThumbCollectorHandler(thread: ThumbCollectorThread) : WeakHandler<ThumbCollectorThread>(thread) {

    companion object {
        private const val MSG_COLLECT_FIRST_FRAMES = 1
        private const val MSG_COLLECT = 2
        private const val MSG_SHUTDOWN = 3
    }

    private sealed class MsgContent {

        object Shutdown : MsgContent()

        object CollectFirstFrames : MsgContent()

        /**
         * @param shouldCollectFirstFrames indicates whether to collect first frames on all media before collecting full range thumbs.
         */
        data class CollectAll(val shouldCollectFirstFrames: Boolean) : MsgContent()

        data class CollectRange(val ranges: List<LongRange>) : MsgContent()
    }

    /**
     * Collect full thumbs for all future ranges
     *
     * @param shouldCollectFirstFrames indicates whether to collect first frames on all media before collecting full range thumbs.
     */
    fun sendCollectAll(shouldCollectFirstFrames: Boolean = true) {
        // The running collection is stopped before the new request is queued behind it.
        thread?.stopCollection()
        sendMessage(MsgContent.CollectAll(shouldCollectFirstFrames))
    }

    private fun sendMessage(content: MsgContent) {
        // CollectAll and CollectRange share MSG_COLLECT, so removing MSG_COLLECT drops pending
        // requests of both kinds.
        val msgId = when (content) {
            is MsgContent.CollectFirstFrames -> MSG_COLLECT_FIRST_FRAMES
            is MsgContent.Shutdown -> MSG_SHUTDOWN
            else -> MSG_COLLECT
        }
        sendMessage(obtainMessage(msgId, content))
    }

    override fun handleMessage(msg: Message) {
        // The thread is held weakly; once it is gone, queued commands are ignored.
        val threadWrapper = thread ?: return
        val content = msg.obj as? MsgContent ?: return
        when(content) {
            is MsgContent.CollectAll -> {
                // First frames on all media are collected before the full range thumbs.
                if (content.shouldCollectFirstFrames) {
                    threadWrapper.collectFirstFrames()
                }
                threadWrapper.collectAll()
            }
            is MsgContent.CollectRange -> threadWrapper.collectVideoRangeMs(content.ranges)
            is MsgContent.CollectFirstFrames -> threadWrapper.collectFirstFrames()
            is MsgContent.Shutdown -> threadWrapper.shutdown()
        }.exhaustive
    }

    fun sendCollectFirstFrames() {
        thread?.stopCollection()
        sendMessage(MsgContent.CollectFirstFrames)
    }

    /**
     * Collect thumbs for each timing of the given video ranges
     */
    fun sendCollectVideoRangeMs(ranges: List<LongRange>) {
        // Only the latest collect request is kept; queued first-frame and shutdown messages are
        // left in place.
        removeMessages(MSG_COLLECT)
        sendMessage(MsgContent.CollectRange(ranges))
    }

    /**
     * Stops all background work, cleans all handlers
     */
    fun sendShutdown() {
        // Every pending command is dropped, so Shutdown is the only message left to run.
        removeCallbacksAndMessages(null)
        thread?.interrupt()
        sendMessage(MsgContent.Shutdown)
    }
}
