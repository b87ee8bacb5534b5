/*
 * Single-method callback for a PlaybackError, usable as a lambda.
 */
package com.fenriro.sdk.ve.player

public fun interface PlaybackErrorListener {
    public fun onError(e: PlaybackError)
}
