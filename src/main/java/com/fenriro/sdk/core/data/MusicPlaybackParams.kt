/*
 * Whether music loops, and whether it restarts after an effect is applied.
 */
package com.fenriro.sdk.core.data

interface MusicPlaybackParams {
    val shouldLoopPlayback: Boolean
    val shouldRestartAfterPutEffect: Boolean
}
