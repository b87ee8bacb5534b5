/*
 * Handler that carries player position and window changes as messages and delivers them to a
 * consumer on the handler's looper. The two send methods package values into messages, and
 * handleMessage unpacks them for the consumer.
 */
package com.fenriro.sdk.ve.player

import android.os.Handler
import android.os.Message
import java.lang.ref.WeakReference

/**
 * The no-argument Handler constructor binds to the looper of the creating thread, so that thread
 * must have one.
 */
internal class PlayerStateChangedHandler(
    consumer: PlayerStateChangedConsumer
) : Handler(), PlayerStateChangedSender {

    /**
     * Held weakly, so the handler does not keep the consumer alive; once it is collected, incoming
     * messages are dropped.
     */
    private val weakConsumer = WeakReference(consumer)

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)

        weakConsumer.get()?.let {
            when (msg.what) {
                // Position travels boxed in obj as a Long, while window travels in arg1; a message
                // with any other code throws.
                MSG_PLAYER_POSITION_CHANGED -> it.handlePlayerPositionChanged(msg.obj as Long)
                MSG_PLAYER_WINDOW_CHANGED -> it.handlePlayerWindowChanged(msg.arg1)
                else -> throw java.lang.IllegalArgumentException("Unknown Message $msg")
            }
        }
    }

    override fun sendPositionChanged(position: Long) {
        sendMessage(
            obtainMessage(
                MSG_PLAYER_POSITION_CHANGED,
                0,
                0,
                position
            )
        )
    }

    override fun sendWindowChanged(window: Int) {
        sendMessage(
            obtainMessage(
                MSG_PLAYER_WINDOW_CHANGED,
                window,
                0
            )
        )
    }

    companion object {
        private const val MSG_PLAYER_POSITION_CHANGED = 0
        private const val MSG_PLAYER_WINDOW_CHANGED = 1
    }
}
