package com.fenriro.sdk.ve.player

import android.os.ParcelUuid
import android.view.Surface
import androidx.annotation.NonNull
import com.fenriro.sdk.ve.domain.TimeBundle
import com.fenriro.sdk.ve.domain.VideoRecordRange

/**
 * Operations on the underlying player that the player thread drives.
 */
interface PlayerWrapper {

    /**
     * Set volume with musicEffectId
     *
     * @param musicEffectId id for get player.
     * @param volumeMusic a volume of audio. Possible values between 0 ~ 1.
     */
    fun setMusicEffectVolume(@NonNull musicEffectId: ParcelUuid, volumeMusic: Float)

    /**
     * Set new music effects.
     */
    fun setMusicEffects(effects: List<MusicEffect>)

    /**
     * put new music effect.
     */
    fun putMusicEffect(musicEffect: MusicEffect)

    /**
     * remove music effect with musicEffectId
     */
    fun removeMusicEffect(musicEffectId: ParcelUuid)

    /**
     * Clear currant music effects.
     */
    fun clearMusicEffects()

    /**
     * Force to set position of a player.
     *
     * @param windowAndPos an int[] array which contains window and position,
     */
    fun seekTo(windowAndPos: IntArray)

    /**
     * Force rewind player to start.
     */
    fun rewind()

    /**
     * Set play speed for all frames
     *
     * @param speedValue play speed
     */
    fun setSpeed(speedValue: Float)

    /**
     * Set the volume for audio of video
     *
     * @param volumeVideo a volume value of audio. Possible values between 0.0 ~ 1.0
     */
    fun setVideoVolume(volumeVideo: Float)

    /**
     * @return a videoVolume value of audio. Possible values between 0.0 ~ 1.0
     */
    fun getVideoVolume(): Float

    /**
     * a client should send the info about current scale type of player.
     *
     * @param aspect current user scale type.
     */
    fun setDrawAspect(aspect: Double)

    /**
     * a client should send the info about additional time
     *
     * @param needExtraPositionUpdate a listener of additional player update
     */
    fun setNeedExtraPositionUpdate(needExtraPositionUpdate: NeedExtraPositionUpdate?)

    /**
     * Receives playback errors from the player.
     */
    fun setErrorListener(listener: PlaybackErrorListener)

    /**
     * Frees the player. The wrapper is not expected to be used after this call.
     */
    fun release()

    fun pause()

    fun play(isRepeat: Boolean)

    fun unmuteAudio()

    fun muteAudio()

    /**
     * The ranges are rendered to the given surface.
     */
    fun putVideoRanges(surface: Surface, videoRanges: List<VideoRecordRange>)

    /**
     * Returns the matrix applied to vertices when the video frame is drawn.
     */
    fun getVertexMatrix(): FloatArray

    /**
     * Null when no range is current.
     */
    fun getCurrentVideoRecordRange(): VideoRecordRange?

    fun getCurrentTimeBundle(): TimeBundle?

    fun getWindowPositionDuration(): WindowPositionDuration?

    fun setSeekStrategy(strategy: PlayerSeekStrategy)

    /**
     * Moves the player's position to the one held in the given time bundle.
     */
    fun updatePlayerPosition(timeBundle: TimeBundle)
}
