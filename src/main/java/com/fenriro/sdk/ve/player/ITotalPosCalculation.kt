package com.fenriro.sdk.ve.player

/**
 * Turns a position inside one window (video range) into a position on the whole timeline.
 */
interface ITotalPosCalculation {

    fun getTotalPositionFromWindowPosition(windowIndex: Int, position: Int): Int
}
