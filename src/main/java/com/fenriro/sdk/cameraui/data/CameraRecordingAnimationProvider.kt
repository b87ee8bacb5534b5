/*
 * Contract for the view that animates the record button. Callers push video and photo states plus
 * progress in milliseconds, register callbacks for animation start and end, and pause or resume
 * the animation. Video and photo each have their own small sealed state set.
 */
package com.fenriro.sdk.cameraui.data

import com.fenriro.sdk.core.data.ViewProvider

interface CameraRecordingAnimationProvider : ViewProvider {
    fun setRecordingVideoState(state: VideoState)
    fun setRecordingPhotoState(state: PhotoState)

    fun setRecordingProgress(progressMs: Long): Unit
    fun setOnStartRecordingAnimationCallback(callback: () -> Unit)
    /**
     * The Boolean tells the receiver whether a post-recording animation will still play.
     */
    fun setOnEndRecordingAnimationCallback(callback: (willPlayPostAnimation: Boolean) -> Unit)
    fun setOnEndTakenPictureAnimationCallback(callback: () -> Unit)
    fun animatePauseRecording()
    fun animateResumeRecording()

    /* Video record state. */
    sealed class VideoState {
        // Carries both the overall limit and the time still available, both in milliseconds.
        data class StartRecord(val maxDurationMs: Long, val availableDurationMs: Long) :
            VideoState()

        object StopRecord : VideoState()
        object Idle : VideoState()
    }

    /* Taken picture state. */
    sealed class PhotoState {
        object Capture : PhotoState()
        object Idle : PhotoState()
    }
}
