/*
 * Plays one music effect on an ExoPlayer in step with a video timeline. initWithEffect, run from
 * init and from putMusicEffect, loads the effect's URI, sets its volume and seeks to its start on
 * the source. The video side drives it: videoHasStarted positions the player, updatePlayerPosition
 * takes the video position to start and stop playback inside the effect's timeline window, and
 * videoHasStopped pauses. The isVideoPlaying and isEffectPlayed flags are shared across these
 * calls, and once the effect has ended it will not start again until restart or videoHasStarted
 * resets the flag.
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
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

/**
 * Implementation of [MusicEffectPlayer] which allows to play given music effect
 *
 * @param context Needed to get audio player
 * @param musicEffect And its properties will play
 */
class SingleMusicEffectPlayer(
    context: Context,
    musicEffect: MusicEffect
) : MusicEffectPlayer {

    override val trackId: ParcelUuid = musicEffect.uuid

    private var musicEffect: MusicEffect = musicEffect

    private val player: SimpleExoPlayer = SimpleExoPlayer.Builder(context).build()
    private var isVideoPlaying: Boolean = false
    private var isEffectPlayed: Boolean = false
    /**
     * The lazy initializer has no synchronization and first runs from init via initWithEffect.
     */
    private val extractorFactory: ProgressiveMediaSource.Factory by lazy(LazyThreadSafetyMode.NONE) {
        val dataSourceFactory: DataSource.Factory =
            DefaultDataSourceFactory(context, Util.getUserAgent(context, "fenriro"))
        val extractorsFactory = DefaultExtractorsFactory()
        // This lets ExoPlayer seek in files that lack a seek index by assuming a constant bitrate.
        extractorsFactory.setConstantBitrateSeekingEnabled(true)
        ProgressiveMediaSource.Factory(
            dataSourceFactory, extractorsFactory
        )
    }

    /**
     * Clamps volume into 0..1, so 1.5 becomes 1 and -0.2 becomes 0.
     */
    private fun Float.adjustVolume() = coerceIn(0f, 1f)

    private fun initWithEffect(effect: MusicEffect) {
        val mediaSource = extractorFactory.createMediaSource(MediaItem.fromUri(effect.playUri))
        player.apply {
            // Stops any current playback before the new source replaces it.
            stop()
            setMediaSource(mediaSource)
            prepare()

            repeatMode = Player.REPEAT_MODE_OFF
            // Exact seeking makes playback begin at startOnSourceMs rather than at a nearby sync
            // point.
            setSeekParameters(SeekParameters.EXACT)
            volume = effect.volume.adjustVolume()
            seekTo(effect.startOnSourceMs)
        }
    }

    init {
        initWithEffect(this.musicEffect)
    }

    override fun putMusicEffect(effect: MusicEffect) {
        musicEffect = effect
        initWithEffect(effect)
    }

    override fun release() {
        Log.d(LOG_TAG, "release()")
        player.release()
    }

    /**
     * Pauses and clears isEffectPlayed, so updatePlayerPosition can start the effect again.
     */
    override fun restart() {
        Log.d(LOG_TAG, "restart")
        player.playWhenReady = false
        isEffectPlayed = false
        player.seekTo(musicEffect.startOnSourceMs)
    }

    override fun seekTo(pos: Long) {
        Log.d(LOG_TAG, "seekTo $pos")
        // The timeline window is inclusive of both ends. Example: startOnTimelineMs 1000,
        // effectDurationMs 2000, normalSpeedEffectDurationMs 4000 and pos 1500 give a relative
        // position of 0.25, so the player seeks 1000 ms past startOnSourceMs.
        if (pos in musicEffect.startOnTimelineMs..musicEffect.startOnTimelineMs + musicEffect.effectDurationMs) {
            val posRelativeEffect: Double =
                (pos - musicEffect.startOnTimelineMs) / musicEffect.effectDurationMs.toDouble()
            val posOnTrackMs =
                posRelativeEffect * musicEffect.normalSpeedEffectDurationMs
            player.seekTo(musicEffect.startOnSourceMs + posOnTrackMs.toLong())
        }
        // The player pauses even when pos is outside the window, and it keeps its previous
        // position.
        player.playWhenReady = false
    }

    override fun setSeekParameters(parameters: SeekParameters) {
        player.setSeekParameters(parameters)
    }

    override fun setSpeed(speed: Float) {
        player.setPlaybackParameters(PlaybackParameters(speed))
    }

    override fun setVolume(volume: Float) {
        Log.d(LOG_TAG, "setVolume trackid ${musicEffect.uuid}, volume $volume")
        player.volume = volume.adjustVolume()
    }

    override fun updatePlayerPosition(posMs: Int) {
        if (isVideoPlaying && !isEffectPlayed) {
            // Starts playback once the video reaches the window start.
            if (!player.isPlaying && posMs >= musicEffect.startOnTimelineMs) {
                player.playWhenReady = true
            }
            // At the window end, playback pauses and the effect is marked as played, so it cannot
            // restart on the next update.
            if (player.isPlaying && posMs >= musicEffect.startOnTimelineMs + musicEffect.effectDurationMs) {
                player.playWhenReady = false
                isEffectPlayed = true
            }
        }
    }

    override fun videoHasStarted(videoPos: Long) {
        Log.d(LOG_TAG, "videoHasStarted at $videoPos")
        isVideoPlaying = true
        val timelineRange: LongRange =
            musicEffect.startOnTimelineMs..musicEffect.startOnTimelineMs + musicEffect.effectDurationMs
        // Before the window, the player waits at the source start for updatePlayerPosition to
        // start it.
        if (videoPos < timelineRange.first) {
            isEffectPlayed = false
            player.seekTo(musicEffect.startOnSourceMs)
        } else if (videoPos in timelineRange) {
            isEffectPlayed = false
            val posRelativeEffect: Double =
                (videoPos - musicEffect.startOnTimelineMs) / musicEffect.effectDurationMs.toDouble()
            val posOnTrackMs = posRelativeEffect * musicEffect.normalSpeedEffectDurationMs
            player.seekTo(musicEffect.startOnSourceMs + posOnTrackMs.toLong())
            player.playWhenReady = true
        } else if (videoPos > timelineRange.last) {
            isEffectPlayed = true
        }
    }

    override fun videoHasStopped() {
        Log.d(LOG_TAG, "stop")
        isVideoPlaying = false
        player.playWhenReady = false
    }

    companion object {
        private const val LOG_TAG = "SingleMusicEffectPlayer"
    }
}
