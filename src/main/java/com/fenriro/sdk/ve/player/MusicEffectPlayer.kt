package com.fenriro.sdk.ve.player

import android.os.ParcelUuid
import com.google.android.exoplayer2.SeekParameters

/**
 * Plays one track identified by trackId, and as a PlayerPositionListener it also receives timeline
 * position updates.
 */
public interface MusicEffectPlayer: PlayerPositionListener {
    public val trackId: ParcelUuid

    /**
     * Replaces the effect while keeping the same player.
     */
    public fun putMusicEffect(effect: MusicEffect)

    public fun release()

    public fun restart()

    public fun seekTo(pos: Long)
    public fun setSeekParameters(parameters: SeekParameters)
    public fun setSpeed(speed: Float)
    public fun setVolume(volume: Float)

    /**
     * Start playing music tracks.
     * @param videoPos Video time line position when video has been started.
     */
    public fun videoHasStarted(videoPos: Long)

    /**
     * Call when video has stopped.
     */
    public fun videoHasStopped()
}
