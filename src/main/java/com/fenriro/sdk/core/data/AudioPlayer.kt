/*
 * Declares a player that prepares one track from a Uri, plays from a position with optional
 * repeat, seeks, pauses, resumes and reports position to a listener.
 */
package com.fenriro.sdk.core.data

import android.net.Uri

interface AudioPlayer {
    fun hasTrack(): Boolean
    fun isPlaying(): Boolean
    fun prepareTrack(uri: Uri)
    fun repeat(flag: Boolean)
    fun setPositionUpdateListener(listener: (PositionMs: Long) -> Unit)
    fun removePositionUpdateListener()
    fun reset()
    fun play(repeat: Boolean, fromMs: Long)
    fun seekTo(positionMs: Long)
    fun pause()
    fun resume()
    fun release()
}
