/*
 * Keeps one MusicEffectPlayer per music effect, keyed by trackId, and forwards each playback
 * command to every player in the list. putMusicEffect updates the player with a matching uuid or
 * adds a new one, while setupWithMusicEffectList releases every player and rebuilds the list from
 * scratch. The last speed given to setSpeed is stored so that players created later start at it.
 * New players always come from provideMusicPlayer, which builds a SingleMusicEffectPlayer.
 */
package com.fenriro.sdk.ve.player

import android.content.Context
import android.os.ParcelUuid
import com.google.android.exoplayer2.SeekParameters

/**
 * Controls players for background sound tracks.
 */
class MusicEffectChoreographer(private val context: Context) {

    companion object {
        private const val LOG_TAG = "MusicChoreographer"
    }

    /**
     * Read by provideMusicPlayer so new players match the current speed.
     */
    private var speed: Float = 1f
    /**
     * Lookups take the first player whose trackId matches; putMusicEffect never adds a second
     * player for an existing uuid, but setupWithMusicEffectList adds one per list entry,
     * duplicates included.
     */
    private val musicEffectPlayers = mutableListOf<MusicEffectPlayer>()

    // private functions

    private fun provideMusicPlayer(effect: MusicEffect): MusicEffectPlayer {
        return SingleMusicEffectPlayer(context, effect).also {
            it.setSpeed(speed)
        }
    }

    // public functions

    fun putMusicEffect(effect: MusicEffect) {
        // With a matching player, the existing one is reused and reloaded, so its speed is not
        // applied again.
        val musicPlayer = musicEffectPlayers.find { it.trackId == effect.uuid }

        if (musicPlayer != null) {
            musicPlayer.putMusicEffect(effect)
        } else {
            musicEffectPlayers.add(provideMusicPlayer(effect))
        }
    }

    fun release() {
        musicEffectPlayers.forEach {
            it.release()
        }
        // Cleared after releasing, so no released player receives further calls.
        musicEffectPlayers.clear()
    }

    fun removeMusicEffect(effectId: ParcelUuid) {
        val musicPlayer = musicEffectPlayers.find { it.trackId == effectId }

        // Unknown ids are ignored.
        musicPlayer?.let {
            it.release()
            musicEffectPlayers.remove(it)
        }
    }

    fun restart() {
        musicEffectPlayers.forEach { it.restart() }
    }

    fun seekTo(pos: Long) {
        musicEffectPlayers.forEach { it.seekTo(pos) }
    }

    fun setSeekParameters(parameters: SeekParameters) {
        musicEffectPlayers.forEach { it.setSeekParameters(parameters) }
    }

    fun setSpeed(speed: Float) {
        // Stored before the loop, so later players and current ones share the value.
        this.speed = speed

        musicEffectPlayers.forEach { it.setSpeed(speed) }
    }

    fun setVolume(musicEffectId: ParcelUuid, volume: Float) {
        // Unknown ids are ignored.
        musicEffectPlayers.find { it.trackId == musicEffectId }?.let {
            it.setVolume(volume)
        }
    }

    fun setupWithMusicEffectList(effects: List<MusicEffect>) {
        // Old players are released before the list is cleared, so every effect gets a fresh player
        // even if its uuid was already present.
        musicEffectPlayers.forEach { it.release() }
        musicEffectPlayers.clear()
        effects.forEach {
            musicEffectPlayers.add(provideMusicPlayer(it))
        }
    }

    fun updatePlayerPosition(posMs: Int) {
        musicEffectPlayers.forEach {
            it.updatePlayerPosition(posMs)
        }
    }

    fun videoHasStarted(videoPos: Long) {
        musicEffectPlayers.forEach {
            it.videoHasStarted(videoPos)
        }
    }

    fun videoHasStopped() {
        musicEffectPlayers.forEach {
            it.videoHasStopped()
        }
    }
}
