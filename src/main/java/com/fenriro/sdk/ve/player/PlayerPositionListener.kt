/*
 * Callback that receives a player position in milliseconds.
 */
package com.fenriro.sdk.ve.player

interface PlayerPositionListener {
    fun updatePlayerPosition(posMs: Int)
}
