/*
 * Wraps an ExoPlayer instance behind the AudioPlayer interface. Each command is posted as a
 * coroutine on a main-thread scope, so player calls run on the main thread in the order they were
 * issued. Tracks load through a progressive media source that has constant-bitrate seeking
 * enabled. A lazily started IO loop polls the playback position about 30 times a second and passes
 * it to the listener on the main thread. release stops that loop, frees the player and then
 * cancels the scope.
 */
package com.fenriro.sdk.ve.data

import android.content.Context
import android.net.Uri
import android.util.Log
import com.fenriro.sdk.core.data.AudioPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

class ExoAudioPlayer(private val context: Context) : AudioPlayer {

    private var positionUpdateListener: ((Long) -> Unit)? = null
    /**
     * Built on first access; hasTrack and isPlaying read it directly on the caller's thread rather
     * than through playerScope.
     */
    internal val player: SimpleExoPlayer by lazy { SimpleExoPlayer.Builder(context).build() }
    /**
     * Unsynchronized lazy: it is only touched inside doInPlayerScope blocks, which run on the main
     * thread.
     */
    private val extractorFactory: ProgressiveMediaSource.Factory by lazy(LazyThreadSafetyMode.NONE) {
        val dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, "fenriro"))
        val extractorsFactory = DefaultExtractorsFactory().apply {
            setConstantBitrateSeekingEnabled(true)
        }
        ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
    }
    private val playerScope = MainScope()
    /**
     * Because the job is LAZY, the loop does not run until setPositionUpdateListener starts it;
     * calling start again on a running job has no effect, so there is never more than one loop.
     */
    private val positionUpdateJob = CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.LAZY) {
        while (isActive) {
            // The listener is read on every tick, so after removePositionUpdateListener the loop
            // keeps running but reports nothing.
            positionUpdateListener?.let { listener ->
                launch(Dispatchers.Main) {
                    listener.invoke(player.currentPosition)
                }
            }
            delay(POSITION_UPDATE_DELAY_MS)
        }
    }

    /**
     * Idle before the first prepare and after reset's stop, so this turns false once reset's block
     * has run.
     */
    override fun hasTrack(): Boolean = player.playbackState != Player.STATE_IDLE

    /**
     * Reports the requested state, so it is true even while the player is buffering.
     */
    override fun isPlaying(): Boolean = player.playWhenReady

    override fun pause() {
        Log.d(TAG, "pause")
        doInPlayerScope {
            player.playWhenReady = false
        }
    }

    override fun play(repeat: Boolean, position: Long) {
        Log.d(TAG, "play")
        doInPlayerScope {
            player.apply {
                repeatMode = if (repeat) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
                seekTo(position)
                playWhenReady = true
            }
        }
    }

    override fun prepareTrack(uri: Uri) {
        Log.d(TAG, "prepareTrack - ${uri.path}")
        doInPlayerScope {
            val source = extractorFactory.createMediaSource(
                MediaItem.fromUri(uri)
            )
            // Passing true resets the position to the start of the new source.
            player.setMediaSource(source, true)
            player.prepare()
        }
    }

    override fun release() {
        doInPlayerScope {
            removePositionUpdateListener()
            positionUpdateJob.cancel()
            player.release()
            // Cancelled last; commands issued after this never run their block.
            playerScope.cancel()
        }
    }

    override fun removePositionUpdateListener() {
        positionUpdateListener = null
    }

    override fun repeat(enabled: Boolean) {
        doInPlayerScope {
            player.repeatMode = if (enabled) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
        }
    }

    override fun reset() {
        Log.d(TAG, "stop")
        doInPlayerScope {
            player.stop()
            player.clearMediaItems()
        }
    }

    override fun resume() {
        Log.d(TAG, "resume")
        doInPlayerScope {
            player.playWhenReady = true
        }
    }

    override fun seekTo(position: Long) {
        doInPlayerScope {
            player.seekTo(position)
        }
    }

    override fun setPositionUpdateListener(listener: (Long) -> Unit) {
        positionUpdateListener = listener
        positionUpdateJob.start()
    }

    /**
     * Returns at once; the block runs later on the main thread, so a getter called immediately
     * afterwards can still see the old state.
     */
    private fun doInPlayerScope(block: () -> Unit): Job = playerScope.launch {
        block()
    }

    companion object {
        private const val TAG = "ExoAudioPlayer"
        /**
         * Integer division gives 33 ms, so there are about 30 updates per second.
         */
        private const val POSITION_UPDATE_DELAY_MS = 1_000L / 30
    }
}
