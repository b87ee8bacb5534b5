/*
 * Keeps one RecordButtonView and forwards pause, resume, progress and photo or video state changes
 * to it. The view is built on the first provideView call and reused after that. Until provideView
 * has run, each of these calls does nothing. The end of the photo, start-recording and
 * stop-recording animations is relayed to callbacks stored by the three setters, which default to
 * no-ops. The relaying lambdas read the fields when the animation ends, so a callback replaced
 * mid-animation is the one that gets called.
 */
package com.fenriro.sdk.ve.flow.provider

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import com.fenriro.sdk.cameraui.data.CameraRecordingAnimationProvider
import com.fenriro.sdk.core.ext.getResIdFromThemeAttribute
import com.fenriro.sdk.ve.flow.R
import com.fenriro.sdk.ve.flow.widget.RecordButtonView

class RecordButtonAnimationProvider : CameraRecordingAnimationProvider {

    private var animationView: RecordButtonView? = null

    private var onEndTakenPictureAnimationCallback: () -> Unit = {}
    private var onStartRecordingAnimationCallback: () -> Unit = {}
    private var onEndRecordingAnimationCallback: (shouldRemoveResource: Boolean) -> Unit = {}

    private fun buildView(context: Context): RecordButtonView {
        // The view's context wraps the caller's context with the style resource found through the
        // recordButtonStyle theme attribute.
        val themeId = context.getResIdFromThemeAttribute(R.attr.recordButtonStyle)
        return RecordButtonView(ContextThemeWrapper(context, themeId)).also {
            animationView = it
        }
    }

    override fun animatePauseRecording() {
        animationView?.pauseAnimation()
    }

    override fun animateResumeRecording() {
        animationView?.resumeAnimation()
    }

    override fun provideView(context: Context): RecordButtonView {
        return animationView ?: buildView(context)
    }

    override fun setOnEndRecordingAnimationCallback(callback: (Boolean) -> Unit) {
        onEndRecordingAnimationCallback = callback
    }

    override fun setOnEndTakenPictureAnimationCallback(callback: () -> Unit) {
        onEndTakenPictureAnimationCallback = callback
    }

    override fun setOnStartRecordingAnimationCallback(callback: () -> Unit) {
        onStartRecordingAnimationCallback = callback
    }

    override fun setRecordingPhotoState(state: CameraRecordingAnimationProvider.PhotoState) {
        when (state) {
            CameraRecordingAnimationProvider.PhotoState.Idle -> {
                // Idle resets the view and invokes no callback.
                animationView?.reset()
            }

            CameraRecordingAnimationProvider.PhotoState.Capture -> {
                animationView?.animateTakePhoto {
                    onEndTakenPictureAnimationCallback()
                }
            }
        }
    }

    override fun setRecordingProgress(progressMs: Long) {
        animationView?.setRecordingProgress(progressMs)
    }

    override fun setRecordingVideoState(state: CameraRecordingAnimationProvider.VideoState) {
        when (state) {
            is CameraRecordingAnimationProvider.VideoState.Idle -> {
                animationView?.reset()
            }

            is CameraRecordingAnimationProvider.VideoState.StartRecord -> {
                // skip if there is no duration available
                if (state.availableDurationMs <= 0) return

                // After the early return above, the start callback is not called either; otherwise
                // both durations go to the view, and the callback runs once its animation reports
                // back.
                animationView?.animateStartVideoRecord(
                    state.availableDurationMs,
                    state.maxDurationMs
                ) {
                    onStartRecordingAnimationCallback()
                }
            }

            is CameraRecordingAnimationProvider.VideoState.StopRecord -> {
                // The view's flag on whether the recorded resource should be removed is passed
                // through unchanged.
                animationView?.animateStopVideoRecord { shouldRemoveResource ->
                    onEndRecordingAnimationCallback(shouldRemoveResource)
                }
            }
        }
    }
}
