package com.fenriro.sdk.ve.player

/**
 * Receives, on its own thread, what the trim player reports: the position and the window
 * (index of the video range) now playing.
 */
interface PlayerStateChangedConsumer {

    fun handlePlayerPositionChanged(positionMs: Long)

    fun handlePlayerWindowChanged(window: Int)
}
