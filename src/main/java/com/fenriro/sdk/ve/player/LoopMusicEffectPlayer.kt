/*
 * Plays one music effect through its own ExoPlayer and ties the sound's source position to the
 * video timeline by wrapping video positions modulo the effect duration. initWithEffect loads the
 * media and leaves the player seeked to startOnSourceMs without changing playWhenReady.
 * videoHasStarted and videoHasStopped toggle isVideoPlaying and the play state, and
 * updatePlayerPosition uses that flag to start the track at its timeline start and to jump back
 * when the effect's span is passed. The musicEffect field is the state that every seek and loop
 * check reads, so putMusicEffect replaces it before reloading.
 */
package com.fenriro.sdk.ve.player

import android.content.Context
import android.os.ParcelUuid
import android.util.Log
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

/**
 * Controls playback of a background sound track relative to the video position,
 * wrapping positions around the effect duration.
 */
class LoopMusicEffectPlayer(context: Context, musicEffect: MusicEffect) :
    MusicEffectPlayer {

    companion object {
        private const val LOG_TAG = "LoopMusicEffectPlayer"
    }

    override val trackId: ParcelUuid = musicEffect.uuid
    /**
     * Replaced by putMusicEffect, while trackId keeps the uuid given at construction.
     */
    private var musicEffect = musicEffect
    /**
     * Set by videoHasStarted and cleared by videoHasStopped; updatePlayerPosition does nothing
     * while it is false.
     */
    private var isVideoPlaying = false

    private val player: SimpleExoPlayer = SimpleExoPlayer.Builder(context).build()

    /**
     * Built on first use in init; NONE mode skips synchronization, so it must only be touched from
     * one thread.
     */
    private val extractorFactory: ProgressiveMediaSource.Factory by lazy(
        LazyThreadSafetyMode.NONE
    ) {
        val dataSourceFactory =
            DefaultDataSourceFactory(context, Util.getUserAgent(context, "fenriro"))
        val extractorsFactory = DefaultExtractorsFactory().also {
            // Lets seeks work in constant-bitrate files that lack a seek table, by estimating
            // positions from the bitrate.
            it.setConstantBitrateSeekingEnabled(true)
        }
        ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
    }

    init {
        initWithEffect(musicEffect)
    }

    // private functions
    private fun adjustVolume(volume: Float): Float = volume.coerceIn(0f, 1f)

    /**
     * Stopping first lets the same path serve both construction and replacing the effect on a
     * player that already holds media.
     */
    private fun initWithEffect(effect: MusicEffect) {
        val source = extractorFactory.createMediaSource(MediaItem.fromUri(effect.playUri))

        player.run {
            stop()
            setMediaSource(source)
            prepare()
            // Looping is done by hand in updatePlayerPosition over only the effect's span of the
            // file, not the whole file.
            repeatMode = Player.REPEAT_MODE_OFF
            // Exact seeking lands the wrapped positions on the computed millisecond rather than a
            // nearby sync point.
            setSeekParameters(SeekParameters.EXACT)
            volume = adjustVolume(effect.volume)
            seekTo(effect.startOnSourceMs)
        }
    }

    override fun putMusicEffect(effect: MusicEffect) {
        Log.d(LOG_TAG, "putMusicEffect ${effect.uuid}")
        musicEffect = effect
        initWithEffect(effect)
    }

    override fun release() {
        Log.d(LOG_TAG, "release()")
        player.release()
    }

    override fun restart() {
        // Pauses and returns to the source start but leaves isVideoPlaying as it was.
        player.playWhenReady = false
        player.seekTo(musicEffect.startOnSourceMs)
    }

    override fun seekTo(pos: Long) {
        Log.d(LOG_TAG, "seekTo $pos")
        // With effectDurationMs 10000 and startOnSourceMs 2000, pos 23500 wraps to 3500 and seeks
        // to 5500; effectDurationMs must not be zero, since a Long remainder by zero throws.
        val timelineSoundResizedPosMs = pos % musicEffect.effectDurationMs

        player.seekTo(musicEffect.startOnSourceMs + timelineSoundResizedPosMs)
    }

    override fun setSeekParameters(parameters: SeekParameters) {
        player.setSeekParameters(parameters)
    }

    override fun setSpeed(speed: Float) {
        // The one-argument constructor changes speed and keeps pitch at 1.
        player.playbackParameters = PlaybackParameters(speed)
    }

    override fun setVolume(volume: Float) {
        Log.d(LOG_TAG, "setVolume trackid ${musicEffect.uuid}, volume $volume")
        player.volume = adjustVolume(volume)
    }

    override fun updatePlayerPosition(posMs: Int) {
        if (isVideoPlaying) {
            player.run {
                // posMs is a timeline position, so the track waits until startOnTimelineMs;
                // isPlaying is also false while buffering, which just sets playWhenReady again.
                if (!isPlaying && posMs >= musicEffect.startOnTimelineMs) {
                    playWhenReady = true
                }
                // currentPosition is a source position: with start 2000 and duration 10000,
                // reaching 12000 jumps back to 2000.
                if (isPlaying && currentPosition >= musicEffect.startOnSourceMs + musicEffect.effectDurationMs) {
                    seekTo(musicEffect.startOnSourceMs)
                }
            }
        }
    }

    override fun videoHasStarted(videoPos: Long) {
        Log.d(LOG_TAG, "videoHasStarted $videoPos")
        isVideoPlaying = true
        // Same wrap as seekTo, but playback starts at once here without checking
        // startOnTimelineMs.
        val timelineSoundResizedPosMs = videoPos % musicEffect.effectDurationMs

        player.run {
            seekTo(musicEffect.startOnSourceMs + timelineSoundResizedPosMs)
            playWhenReady = true
        }
    }

    override fun videoHasStopped() {
        Log.d(LOG_TAG, "stop")
        isVideoPlaying = false
        // Pauses only; the next videoHasStarted seeks again from the video position.
        player.playWhenReady = false
    }
}
