/*
 * Toggles voice recording from one tappable view whose icon and background come from styled
 * attributes. A tap while isRecording is set asks the callback to stop. Otherwise it asks the
 * callback to start, either at once or, when an AnimationProvider is attached, only after that
 * provider's animation ends. Inside the class only play() changes isRecording, so the owner
 * reports the real state back through play(), which swaps the start and stop drawables. While the
 * animation runs, the button is disabled and its icon is hidden behind the provider's view.
 */
package com.fenriro.android.sdk.ve.timeline.music.widget

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.fenriro.android.sdk.ve.timeline.R
import com.fenriro.sdk.core.data.AnimationProvider
import com.fenriro.sdk.core.ui.AnimatorCallback
import com.fenriro.sdk.core.ui.ext.layoutInflater
import com.fenriro.sdk.core.ui.ext.setOneFirePerIntervalClickListener

@SuppressLint("CustomViewStyleable")
class VoiceRecordingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Start and stop requests come from tap handling and from the end of the start animation;
     * neither request changes how the button looks.
     */
    interface Callback {
        fun onStartVoiceRecording()
        fun onStopVoiceRecording()
    }

    private var animationProvider: AnimationProvider? = null
    private var animationView: View? = null
    var callback: Callback? = null
    /**
     * Only play() sets this inside the class, and its value decides which branch a tap takes.
     */
    var isRecording: Boolean = false

    @DrawableRes
    private val iconStart: Int

    @DrawableRes
    private val bgStart: Int

    @DrawableRes
    private val iconStop: Int

    @DrawableRes
    private val bgStop: Int

    private val iconWidth: Int

    private val iconHeight: Int

    /**
     * Gets the provider's animation events once setTimerAnimationProvider registers it. An end
     * starts recording and then restores the button; a cancel only restores it, so no recording
     * begins.
     */
    private val animatorCallback: AnimatorCallback = object : AnimatorCallback {
        override fun onAnimationStart(animation: Animator) {
            findViewById<View>(R.id.voiceRecordingIcon).visibility = View.INVISIBLE
        }

        override fun onAnimationCancel(animation: Animator) {
            enableRecordingButton()
        }

        override fun onAnimationEnd(animation: Animator) {
            callback?.onStartVoiceRecording()
            enableRecordingButton()
        }
    }

    init {
        context.layoutInflater.inflate(R.layout.view_voice_recording_button, this)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.VoiceRecordingButton)

        // When the attributes are unset, the start icon and both backgrounds fall back to
        // ic_default and the stop icon falls back to ic_pause.
        iconStart = typedArray.getResourceId(
            R.styleable.VoiceRecordingButton_voice_recording_btn_icon_start,
            R.drawable.ic_default
        )
        bgStart = typedArray.getResourceId(
            R.styleable.VoiceRecordingButton_voice_recording_btn_bg_start,
            R.drawable.ic_default
        )
        iconStop = typedArray.getResourceId(
            R.styleable.VoiceRecordingButton_voice_recording_btn_icon_stop,
            R.drawable.ic_pause
        )
        bgStop = typedArray.getResourceId(
            R.styleable.VoiceRecordingButton_voice_recording_btn_bg_stop,
            R.drawable.ic_default
        )

        // The WRAP_CONTENT default means that, when the attribute is missing, the icon keeps
        // wrap-content sizing once this value is copied into its layout params below.
        iconWidth = typedArray.getDimensionPixelSize(
            R.styleable.VoiceRecordingButton_voice_recording_icon_width,
            LayoutParams.WRAP_CONTENT
        )

        iconHeight = typedArray.getDimensionPixelSize(
            R.styleable.VoiceRecordingButton_voice_recording_icon_height,
            LayoutParams.WRAP_CONTENT
        )

        // Every attribute is read before this recycle, and the array must not be used after it.
        typedArray.recycle()

        // The view starts with the not-recording look.
        setBackgroundResource(bgStart)
        findViewById<AppCompatImageView>(R.id.voiceRecordingIcon).apply {
            setImageResource(iconStart)
            layoutParams = layoutParams.apply {
                width = iconWidth
                height = iconHeight
            }
        }

        setupClickListeners()
    }

    /**
     * Ends the animated phase: it re-enables taps, hides the provider's view and shows the icon
     * again.
     */
    private fun enableRecordingButton() {
        isEnabled = true
        animationView?.visibility = View.INVISIBLE
        findViewById<View>(R.id.voiceRecordingIcon).visibility = View.VISIBLE
    }

    private fun setupClickListeners() {
        setOneFirePerIntervalClickListener {
            if (isRecording) {
                callback?.onStopVoiceRecording()
            } else {
                val animationProvider = animationProvider
                if (animationProvider != null) {
                    // A disabled view ignores taps until the animation ends or is cancelled, so a
                    // second tap cannot start another animation or send a duplicate start request.
                    isEnabled = false
                    findViewById<View>(R.id.voiceRecordingIcon).visibility = View.INVISIBLE
                    animationView?.visibility = View.VISIBLE
                    animationProvider.animate()
                } else {
                    // Without a provider, recording is requested at once and the view stays
                    // enabled.
                    callback?.onStartVoiceRecording()
                }
            }
        }
    }

    /**
     * Cancels any running start animation. A cancel event passed back through animatorCallback
     * restores the button without starting recording.
     */
    fun cleanState() {
        animationProvider?.cancel()
    }

    /**
     * Only records the state and swaps the drawables, with no callback, so the owner calls it
     * after acting on a start or stop request.
     */
    fun play(play: Boolean) {
        isRecording = play
        setBackgroundResource(if (play) bgStop else bgStart)
        findViewById<AppCompatImageView>(R.id.voiceRecordingIcon).setImageResource(if (play) iconStop else iconStart)
    }

    fun setTimerAnimationProvider(animProvider: AnimationProvider?) {
        animationProvider = animProvider
        // The provider's view replaces the previous animationView, and animatorCallback is
        // registered so the provider's animation events reach this button. A null provider
        // leaves no animation view.
        removeView(animationView)
        animationView = animProvider?.let { it.provideView(context) }
        animationProvider?.setCallback(animatorCallback)
        animationView?.let { addView(it) }
    }
}
