/*
 * Shows three action buttons, close, reset and done, chained horizontally, and forwards each tap
 * to one Callback. The chain style is read from a styled integer attribute that defaults to
 * spread, with close at the left end and done at the right end. The owner can hide each button
 * separately through the show methods.
 */
package com.fenriro.android.sdk.ve.timeline.music.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenriro.android.sdk.ve.timeline.R
import com.fenriro.sdk.core.ui.ext.layoutInflater
import com.fenriro.sdk.core.ui.ext.setOneFirePerIntervalClickListener
import com.fenriro.sdk.veui.ext.buildHorizontalChain
import com.fenriro.sdk.veui.ui.ChainStyle

class VoiceRecordingControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Close maps to cancel, reset to reset and done to done; taps are dropped while callback is
     * null.
     */
    interface Callback {
        fun cancel()
        fun reset()
        fun done()
    }

    var callback: Callback? = null

    init {
        context.layoutInflater.inflate(R.layout.view_voice_recording_controller, this)

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.VoiceRecordingControllerView)

        // An absent attribute yields ChainStyle.SPREAD.id, so the spread style applies unless the
        // layout sets another one.
        val chainStyle = ChainStyle.getFromId(
            typedArray.getInt(
                R.styleable.VoiceRecordingControllerView_voice_recording_controller_icons_chain,
                ChainStyle.SPREAD.id
            )
        )
        // The ids array sets the order inside the chain as close, reset, done, while leftId and
        // rightId name its two outer ends.
        buildHorizontalChain(
            chainType = chainStyle,
            leftId = findViewById<View>(R.id.voiceRecordingControllerCloseButton).id,
            rightId = findViewById<View>(R.id.voiceRecordingControllerDoneButton).id,
            ids = intArrayOf(
                findViewById<View>(R.id.voiceRecordingControllerCloseButton).id,
                findViewById<View>(R.id.voiceRecordingControllerResetButton).id,
                findViewById<View>(R.id.voiceRecordingControllerDoneButton).id
            )
        )

        // The array is recycled only after the chain style has been read from it.
        typedArray.recycle()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        findViewById<View>(R.id.voiceRecordingControllerCloseButton).apply {
            setOneFirePerIntervalClickListener {
                callback?.cancel()
            }
        }

        findViewById<View>(R.id.voiceRecordingControllerDoneButton).apply {
            setOneFirePerIntervalClickListener {
                callback?.done()
            }
        }

        findViewById<View>(R.id.voiceRecordingControllerResetButton).apply {
            setOneFirePerIntervalClickListener {
                callback?.reset()
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden button's space in the chain, so the other
     * buttons stay where they are; the same holds for the other two show methods.
     */
    fun showCloseIcon(show: Boolean) {
        findViewById<View>(R.id.voiceRecordingControllerCloseButton).visibility =
            if (show) View.VISIBLE else View.INVISIBLE
    }

    fun showDoneIcon(show: Boolean) {
        findViewById<View>(R.id.voiceRecordingControllerDoneButton).visibility =
            if (show) View.VISIBLE else View.INVISIBLE
    }

    fun showResetIcon(show: Boolean) {
        findViewById<View>(R.id.voiceRecordingControllerResetButton).visibility =
            if (show) View.VISIBLE else View.INVISIBLE
    }

}
