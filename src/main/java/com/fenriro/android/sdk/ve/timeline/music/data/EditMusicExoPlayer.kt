/*
 * Wraps an ExoPlayer to preview one audio source inside a trimmable range. setSource builds the
 * media source and resolves the track duration, and prepare creates the player and attaches that
 * source. setSource must therefore run before prepare, or nothing gets played. setRange turns
 * fractional bounds into millisecond start and end positions. The polling loop from
 * requestCurrentPositionUpdates uses these positions to loop playback when repeat is on.
 */
package com.fenriro.android.sdk.ve.timeline.music.data

import android.content.Context
import android.net.Uri
import android.util.Log
import android.util.Range
import com.fenriro.android.sdk.ve.timeline.music.EditMusicPlayer
import com.fenriro.sdk.core.ext.CalculationsUtils
import com.fenriro.sdk.core.media.DurationExtractor
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class EditMusicExoPlayer(val context: Context) : EditMusicPlayer {

    /**
     * Null before prepare and after release; every control method uses safe calls, so they do
     * nothing in that state.
     */
    internal var player: SimpleExoPlayer? = null

    companion object {
        private const val TAG = "EditMusicExoPlayer"
    }

    override var currentUri: Uri = Uri.EMPTY

    private var videoSource: MediaSource? = null
    private var repeatJob: Job? = null

    /**
     * Track length in ms, used to scale range fractions and seek percentages; it stays 0 until
     * setSource runs.
     */
    private var trackDuration: Long = 0

    /**
     * Repeat window in ms; setSource resets it to the whole track and setRange narrows it.
     */
    internal var startPos: Long = 0
    internal var endPos: Long = 0
    internal var isRepeat = false

    override fun isPlaying() = player?.isPlaying ?: false

    override fun prepare() {
        player = SimpleExoPlayer.Builder(context).build()
        videoSource?.also {
            player?.setMediaSource(it)
            player?.prepare()
        }
    }

    override fun start() {
        player?.playWhenReady = true
    }

    override fun pause() {
        player?.playWhenReady = false
    }

    override fun release() {
        player?.stop()
        player?.release()
        player = null
    }

    override fun setVolume(volume: Float) {
        player?.volume = volume
    }

    override fun repeat(isRepeat: Boolean) {
        this.isRepeat = isRepeat
    }

    override fun requestCurrentPositionUpdates(interval: Long, tick: (Long) -> Unit) {
        repeatJob = CoroutineScope(Dispatchers.IO).launch {
            while (repeatJob?.isCancelled == false && isActive) {
                val player = player ?: continue
                // ExoPlayer is meant to be used on the thread it was built on, so the position
                // read and the seek are posted to Main, while only the wait runs on IO.
                launch(Dispatchers.Main) {
                    val currentPosition = player.currentPosition
                    // With a window of 200..800 ms and repeat on, a position of 800 or 150 seeks
                    // back to 200. The tick still reports the position read before that seek.
                    if ((currentPosition >= endPos || currentPosition < startPos)
                        && isRepeat
                    ) {
                        this@EditMusicExoPlayer.player?.seekTo(startPos)
                    }
                    tick.invoke(currentPosition)
                }

                delay(interval)
            }
        }
    }

    override fun removeCurrentPositionUpdates() {
        // repeatJob holds only the job from the most recent requestCurrentPositionUpdates call.
        repeatJob?.cancel()
    }

    override fun setRange(range: Range<Float>) {
        // Each bound is scaled against trackDuration by correlatePosition and rounded to whole
        // milliseconds.
        startPos = CalculationsUtils.correlatePosition(range.lower, trackDuration).roundToLong()
        endPos = CalculationsUtils.correlatePosition(range.upper, trackDuration).roundToLong()
    }

    override fun seekTo(progressPos: Int) {
        // progressPos is a percentage computed in Long: 50 on a 4000 ms track seeks to 2000 ms.
        player?.seekTo(progressPos * trackDuration / 100)
    }

    override fun setSource(context: Context, uri: Uri, sourceDurationMs: Long) {
        currentUri = uri
        // The local copy starts at 0, so a failed extraction leaves a duration of 0.
        var trackDuration = 0L
        val dataSourceFactory =
            DefaultDataSourceFactory(context, Util.getUserAgent(context, "fenriro"))
        val extractorFactory = DefaultExtractorsFactory()
        // Constant-bitrate seeking lets ExoPlayer seek in files that carry no seek index.
        extractorFactory.setConstantBitrateSeekingEnabled(true)
        videoSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorFactory)
            .createMediaSource(MediaItem.fromUri(uri))

        // A positive caller-supplied duration is used as given; otherwise it is extracted from the
        // Uri, and an IllegalArgumentException falls back to 0.
        trackDuration =
            if (sourceDurationMs > 0L) {
                sourceDurationMs
            } else {
                try {
                    DurationExtractor(false).extractDurationMilliSec(context, uri)
                } catch (e: IllegalArgumentException) {
                    Log.w(TAG, "DurationExtractor exception: ${e.message}")
                    trackDuration
                }
            }
        this.trackDuration = trackDuration
        startPos = 0
        endPos = trackDuration
    }
}
