package com.fenriro.android.sdk.ve.timeline.music

import android.content.Context
import android.net.Uri
import android.util.Range

interface EditMusicPlayer {

    fun setSource(context: Context, uri: Uri, sourceDurationMs: Long)

    /**
     * Prepares the player's source for playback.
     */
    fun prepare()

    /**
     * Starts playback
     */
    fun start()

    /**
     * Pauses playback
     */
    fun pause()

    /**
     * @param progressPos position to seek to
     */
    fun seekTo(progressPos: Int)

    /**
     * Sets the volume of this player.
     */
    fun setVolume(volume: Float)

    /**
     * Gets currently playing uri.
     */
    val currentUri: Uri

    fun removeCurrentPositionUpdates()

    /**
     * The sheet calls this with the defaults: frequency 1 and a no-op tick.
     */
    fun requestCurrentPositionUpdates(
        frequency: Long = 1L,
        tick: (positionMs: Long) -> Unit = {},
    )

    fun repeat(isRepeat: Boolean)

    /**
     * The sheet passes the range from the effect's getPositionRange().
     */
    fun setRange(range: Range<Float>)

    /**
     * The sheet checks this before replacing the source, releasing the player only when it returns
     * true.
     */
    fun isPlaying(): Boolean

    fun release()
}
