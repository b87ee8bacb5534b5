package com.fenriro.sdk.ve.player

/**
 * Told by the player wrapper when playback stops or reaches the end, so the client can read the
 * final position once more.
 */
fun interface NeedExtraPositionUpdate {

    fun playEnded()
}
