package com.fenriro.sdk.ve.player

/**
 * Lets the player thread report its position and window to a [PlayerStateChangedConsumer].
 */
interface PlayerStateChangedSender {

    fun sendPositionChanged(position: Long)

    fun sendWindowChanged(window: Int)
}
