/*
 * Player control facade that turns each call into a request on a handler obtained from a player
 * thread it starts itself. prepare builds the message sender, creates the thread around the given
 * PlayerWrapper and keeps the returned handler, so it must run before anything else has an effect.
 * Playback, seek, effect, music and volume calls go through that handler. Surface and viewport
 * calls go to the thread object itself. release sends a shutdown and drops both references, after
 * which every call does nothing.
 */
package com.fenriro.sdk.ve.player

import android.os.ParcelUuid
import android.util.Size
import android.view.SurfaceHolder
import com.fenriro.sdk.core.effects.IEffectDrawable
import com.fenriro.sdk.core.gl.GlViewPortSize
import com.fenriro.sdk.ve.domain.VideoRecordRange
import com.fenriro.sdk.ve.effects.TypedTimedEffect
import com.fenriro.sdk.ve.render.IMaskRendererFactory
import java.util.UUID

class PlayerManagerImpl(private val playerWrapper: PlayerWrapper) : PlayerManager {

    /**
     * Null before prepare and after release; every method uses a safe call, so requests made then
     * are silently dropped.
     */
    private var playerHandler: PlayerHandler? = null
    /**
     * Kept after prepare so setEditType can hand the same sender to the handler again with a new
     * edit type.
     */
    private var playerMessageSender: PlayerMessageSender? = null

    /**
     * Held so surface holder and viewport calls can reach the thread directly instead of going
     * through the handler.
     */
    private var playerThread: PlayerThread? = null

    @Throws(PlayerManagerException::class)
    override fun prepare(
        playerMessageConsumer: PlayerMessageConsumer,
        maskRendererFactory: IMaskRendererFactory,
        drawObjects: Boolean,
        size: Size,
        playbackErrorListener: PlaybackErrorListener
    ) {
        // Any Throwable from building the sender or thread, or from starting it, is rethrown as
        // PlayerManagerException; fields assigned before the failure stay set.
        try {
            playerMessageSender = PlayerMessageHandler(playerMessageConsumer)
            playerThread = PlayerThread(
                maskRendererFactory,
                size,
                playerWrapper,
                drawObjects,
                playbackErrorListener
            )
            // The handler only exists once the thread has started, so it is taken from the start
            // call rather than built here.
            playerHandler = playerThread?.startAndGetHandler()
            // Registers the UI sender with edit type 0; setEditType later repeats this call with a
            // different type.
            playerHandler?.sendUIHandler(playerMessageSender, 0)
        } catch (ex: Throwable) {
            throw PlayerManagerException(ex)
        }
    }

    override fun release() {
        // Shutdown is queued before the references are cleared, so the thread still receives it;
        // playerMessageSender is left as is.
        playerHandler?.sendShutdown()
        playerHandler = null
        playerThread = null
    }

    override fun requestPosition() {
        playerHandler?.sendGetPosition()
    }

    override fun seekTo(totalPosition: Int, fromUser: Boolean, pauseVideo: Boolean) {
        // When pauseVideo is true, the pause is sent before the seek, so the seek lands on a
        // paused player.
        if (pauseVideo) playerHandler?.sendPause()
        playerHandler?.sendSeekTo(totalPosition, fromUser)
    }

    override fun requestDurationAndSeekTo(position: Int) {
        playerHandler?.apply {
            // Seeks first and then asks for the duration; with the default position 0 this jumps
            // to the start before the duration is reported.
            sendSeekTo(position, false)
            sendGetDuration()
        }
    }

    override fun pauseAndSeekTo(position: Int) {
        playerHandler?.apply {
            sendPause()
            sendSeekTo(position, false)
        }
    }

    override fun playVideo(isRepeat: Boolean) {
        playerHandler?.sendPlay(isRepeat)
    }

    override fun pauseVideo() {
        playerHandler?.sendPause()
    }

    override fun restartVideo() {
        // Seeks to position 0, then plays with repeat on.
        playerHandler?.sendSeekTo(0, false)
        playerHandler?.sendPlay(true)
    }

    override fun muteAudio(mute: Boolean) {
        playerHandler?.sendMuteAudio(mute)
    }

    override fun clearSurfaceHolder(surfaceHolder: SurfaceHolder) {
        // Goes straight to the thread, so it only takes effect while the thread reference is set.
        playerThread?.clearSurfaceHolder(surfaceHolder)
    }

    override fun setSurfaceHolder(surfaceHolder: SurfaceHolder) {
        playerThread?.setSurfaceHolder(surfaceHolder)
    }

    override fun setEditType(editType: Int) {
        playerHandler?.sendUIHandler(playerMessageSender, editType)
    }

    override fun putTypedEffect(drawType: Int, effect: TypedTimedEffect<*>) {
        // Chooses the handler call from drawType: 0 color, 1 and 2 visual, 3 time, 4 mask; any
        // other value is ignored.
        with(playerHandler) {
            when (drawType) {
                0 -> this?.putColorEffect(effect)
                1 -> this?.putVisualEffect(effect)
                2 -> this?.putVisualEffect(effect)
                3 -> this?.putTimeEffect(effect)
                4 -> this?.putMaskEffect(effect)
                else -> Unit
            }
        }
    }

    override fun putTypedEffects(effects: List<TypedTimedEffect<*>>) {
        playerHandler?.putTypedEffects(effects)
    }

    override fun clearMusicEffects() {
        playerHandler?.sendClearMusicEffects()
    }

    override fun removeMusicEffectById(musicEffectId: ParcelUuid) {
        playerHandler?.removeMusicEffectById(musicEffectId)
    }

    override fun putMusicEffect(musicEffect: MusicEffect) {
        playerHandler?.putMusicEffect(musicEffect)
    }

    override fun setMusicEffects(effects: List<MusicEffect>) {
        playerHandler?.setMusicEffects(effects)
    }

    override fun setSeekStrategy(strategy: PlayerSeekStrategy) {
        playerHandler?.sendSetSeekStrategy(strategy)
    }

    override fun removeEffectByUuid(type: Int, uuid: UUID?, notifyWhenDone: Boolean) {
        playerHandler?.removeEffectByUuid(type, uuid, notifyWhenDone)
    }

    override fun removeLutEffect() {
        playerHandler?.removeLutEffect()
    }

    override fun putEffectDrawable(drawType: Int, effectDrawable: IEffectDrawable) {
        // Chooses the drawable call from drawType: 0 color, 1 visual, 2 object, 3 time, 4 mask;
        // any other value is ignored.
        with(playerHandler) {
            when (drawType) {
                0 -> this?.putColorDrawable(effectDrawable)
                1 -> this?.putVisualDrawable(effectDrawable)
                2 -> this?.putObjectDrawable(effectDrawable)
                3 -> this?.putTimeDrawable(effectDrawable)
                4 -> this?.putMaskDrawable(effectDrawable)
                else -> Unit
            }
        }
    }

    override fun stopMaskEffect() {
        playerHandler?.stopMaskEffect()
    }

    override fun stopTimeEffect() {
        playerHandler?.stopTimeEffect()
    }

    override fun stopVisualEffect() {
        playerHandler?.stopVisualEffect()
    }

    override fun sendMusicEffectVolume(musicEffectId: ParcelUuid, volumeMusic: Float) {
        playerHandler?.sendSetMusicEffectVolume(musicEffectId, volumeMusic)
    }

    override fun sendVideoVolume(volumeVideo: Float) {
        playerHandler?.sendSetVideoVolume(volumeVideo)
    }

    override fun setVideoRanges(videoRanges: List<VideoRecordRange>) {
        playerHandler?.sendVideoRanges(videoRanges)
    }

    override fun setScaleType(scaleType: VideoScaleType) {
        playerHandler?.sendScaleType(scaleType)
    }

    /**
     * Read directly from the thread; null before prepare or after release.
     */
    override fun getViewPortSize(): GlViewPortSize? = playerThread?.getViewPort()

    companion object {
        const val TAG = "PlayerManagerImpl"
    }
}
