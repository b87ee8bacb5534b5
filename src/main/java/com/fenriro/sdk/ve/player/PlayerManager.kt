package com.fenriro.sdk.ve.player

import android.os.ParcelUuid
import android.util.Size
import android.view.SurfaceHolder
import androidx.annotation.NonNull
import com.fenriro.sdk.core.effects.IEffectDrawable
import com.fenriro.sdk.core.gl.GlViewPortSize
import com.fenriro.sdk.ve.domain.VideoRecordRange
import com.fenriro.sdk.ve.effects.TypedTimedEffect
import com.fenriro.sdk.ve.render.IMaskRendererFactory
import java.util.UUID

/**
 * Control surface for the editor's video player. Commands are queued to a player thread, so they
 * take effect later, in the order they are sent.
 */
interface PlayerManager {

    /**
     * Prepare player for work and set player messages consumer.
     *
     * @param playerMessageConsumer allows you to receive information
     * from the player to proceed it in UI logic.
     * @param size a scaleType is necessary
     * @see setScaleType
     */
    @Throws(PlayerManagerException::class)
    fun prepare(
        playerMessageConsumer: PlayerMessageConsumer,
        maskRendererFactory: IMaskRendererFactory,
        drawObjects: Boolean,
        size: Size,
        playbackErrorListener: PlaybackErrorListener
    )

    /**
     * The call indicates that the release of all resources. Destroying the player instance.
     */
    fun release()

    /**
     * Request player's position by sendGetPosition.
     */
    fun requestPosition()

    /**
     * Seek the player to new position.
     *
     * @param totalPosition position in total player duration.
     * @param fromUser force to update a player's position from user.
     * @param pauseVideo pause player with force seek.
     */
    fun seekTo(
        totalPosition: Int,
        fromUser: Boolean,
        pauseVideo: Boolean
    )

    /**
     * Sends the seek before the duration request, so the duration arrives after the position has
     * moved. Defaults to the start.
     */
    fun requestDurationAndSeekTo(position: Int = 0)

    /**
     * The pause is sent before the seek, so playback stays stopped at the new position.
     */
    fun pauseAndSeekTo(position: Int = 0)

    /**
     * isRepeat is passed through to the player's play command.
     */
    fun playVideo(isRepeat: Boolean)

    fun pauseVideo()

    /**
     * Seeks to the start and then plays with a rewind.
     */
    fun restartVideo()

    /**
     * Mute or unmute the player's audio.
     *
     * @param mute
     */
    fun muteAudio(mute: Boolean)

    /**
     * Clear the current surface for player.
     *
     * @param surfaceHolder
     * @see setSurfaceHolder
     */
    fun clearSurfaceHolder(surfaceHolder: SurfaceHolder)

    /**
     * Set the new surface for player.
     *
     * @param surfaceHolder
     * @see clearSurfaceHolder
     */
    fun setSurfaceHolder(surfaceHolder: SurfaceHolder)

    /**
     * Edit type changed.
     * So we can re-draw the collected previous effects on new instances for the new type.
     * @param editType
     */
    fun setEditType(editType: Int)

    /**
     * Submits a runnable for rendering a visual or art or audio effect or mask for typedEffect instance.
     *
     * @param drawType raw type for this effect.
     * @param effect instance of effect which will be set.
     * @see putTypedEffects
     */
    fun putTypedEffect(drawType: Int, effect: TypedTimedEffect<*>)

    /**
     * Submits a runnable for rendering all visual or audio or art effects or masks for effects instances.
     *
     * @param effects instances of effects which will be set.
     * @see putTypedEffect
     */
    fun putTypedEffects(effects: List<TypedTimedEffect<*>>)

    /**
     * Clear music effects.
     */
    fun clearMusicEffects()

    /**
     * Remove music effect by musicEffectId.
     *
     * @param musicEffectId the music id.
     */
    fun removeMusicEffectById(musicEffectId: ParcelUuid)

    /**
     * put music effect which will be played,
     * and stoped when the corresponding timeline range will end.
     *
     * @param musicEffect instance of effect which will be set.
     *
     * @see removeMusicEffectById
     * @see clearMusicEffects
     */
    fun putMusicEffect(musicEffect: MusicEffect)

    /**
     * put music effects which will be played,
     * and stoped when the corresponding timeline range will end.
     *
     * @param effects instances of effects which will be set.
     *
     * @see putMusicEffect
     * @see removeMusicEffectById
     * @see clearMusicEffects
     */
    fun setMusicEffects(effects: List<MusicEffect>)

    /**
     * The strategy is forwarded to the player thread and applies to later seeks.
     */
    fun setSeekStrategy(strategy: PlayerSeekStrategy)

    /**
     * uuid may be null. notifyWhenDone is passed through with the removal request.
     */
    fun removeEffectByUuid(type: Int, uuid: UUID?, notifyWhenDone: Boolean)

    fun removeLutEffect()

    /**
     * drawType selects the drawable slot from 0 to 4. Other values are ignored by the
     * implementation.
     */
    fun putEffectDrawable(drawType: Int, effectDrawable: IEffectDrawable)

    fun stopTimeEffect()

    fun stopVisualEffect()

    /**
     * Set the volume for audio of music effect by musicEffectId
     *
     * @param musicEffectId music id for a volume server
     * @param volumeMusic a volume value of audio. Possible values between 0.0 ~ 1.0
     */
    fun sendMusicEffectVolume(@NonNull musicEffectId: ParcelUuid, volumeMusic: Float)

    /**
     * Set the volume for audio of video
     *
     * @param volumeVideo a volume value of audio. Possible values between 0.0 ~ 1.0
     */
    fun sendVideoVolume(volumeVideo: Float)

    /**
     * Replaces the ranges the player plays back.
     */
    fun setVideoRanges(videoRanges: List<VideoRecordRange>)

    /**
     * Set scale type for all frames
     *
     * @param scaleType scale type
     */
    fun setScaleType(scaleType: VideoScaleType)

    /**
     * Stops the current mask effect on the player thread.
     */
    fun stopMaskEffect()

    /**
     * Null when the player is not prepared.
     */
    fun getViewPortSize(): GlViewPortSize?
}
