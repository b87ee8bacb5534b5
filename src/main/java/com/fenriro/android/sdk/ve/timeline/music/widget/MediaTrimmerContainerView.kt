/*
 * Frame layout that inflates a MediaTrimmerView, an audio SoundWaveView and a position TextView,
 * then adds behavior around them. Trimmer callbacks pass through an internal listener. That
 * listener moves the position text over whichever pointer is being dragged, hides the text when a
 * drag stops, and then forwards each event to an optional outside listener. init applies the
 * minimum range ratio and trim positions at once if layout is done, or defers them to the first
 * layout change; isInitialized reports when they have been applied. Most accessors look their
 * child up by id on each call.
 */
package com.fenriro.android.sdk.ve.timeline.music.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Range
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.fenriro.android.sdk.ve.timeline.R
import com.fenriro.android.sdk.ve.timeline.music.widget.MediaTrimmerView.OnTrimmerChangeListener
import com.fenriro.sdk.core.domain.SoundRawData
import com.fenriro.sdk.core.ui.ext.layoutInflater

class MediaTrimmerContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Becomes true only once init has applied its ratios, which may happen on a later layout pass
     * rather than during the init call.
     */
    var isInitialized: Boolean = false
        private set
    private var onTrimmerChangeListener: OnTrimmerChangeListener? = null
    /**
     * This is the listener actually registered on MediaTrimmerView; it does its own UI work first
     * and then forwards to onTrimmerChangeListener, which may be null.
     */
    private val onTrimmerChangeListenerInternal = object : OnTrimmerChangeListener {

        override fun onRangeChanged(contentRange: Range<Float>, fromUser: Boolean) {
            changeTrimmerPositionTextCoordinates(contentRange)
            onTrimmerChangeListener?.onRangeChanged(contentRange, fromUser)
        }

        override fun onStartTrackingLeftPointer() {
            onTrimmerChangeListener?.onStartTrackingLeftPointer()
        }

        override fun onStartTrackingRightPointer() {
            onTrimmerChangeListener?.onStartTrackingRightPointer()
        }

        override fun onStopTrackingLeftPointer() {
            // The text stays visible after setTrimmerPositionText until a drag ends here.
            findViewById<View>(R.id.audioTrimmerPositionTextView).isVisible = false
            onTrimmerChangeListener?.onStopTrackingLeftPointer()
        }

        override fun onStopTrackingRightPointer() {
            findViewById<View>(R.id.audioTrimmerPositionTextView).isVisible = false
            onTrimmerChangeListener?.onStopTrackingRightPointer()
        }
    }

    init {
        // Inflating with this as the root attaches the children, so the findViewById calls below
        // and in every method can find them.
        context.layoutInflater.inflate(R.layout.view_media_trimmer_container, this)

        findViewById<MediaTrimmerView>(R.id.mediaTrimmerView).onTrimmerChangeListener = onTrimmerChangeListenerInternal
     }

    // Places the position text above the pointer that is being moved (mode 1: left, mode 2: right).
    private fun changeTrimmerPositionTextCoordinates(contentRange: Range<Float>) {
        // Any mode other than 1 or 2 returns without moving the text.
        val progress = when (findViewById<MediaTrimmerView>(R.id.mediaTrimmerView).mode) {
            1 -> contentRange.lower
            2 -> contentRange.upper
            else -> return
        }

        val mediaTrimmerView = findViewById<MediaTrimmerView>(R.id.mediaTrimmerView)
        val layoutParams = mediaTrimmerView.layoutParams
        // Progress is read as a percentage of the content width; e.g. progress 25, width 400,
        // start margin 16 and contentAreaStart 20 give 100 + 16 + 20 = 136.
        val newXCoordinate = (progress / 100f * mediaTrimmerView.contentAreaWidth) +
                (if (layoutParams is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(layoutParams) else 0) +
                mediaTrimmerView.contentAreaStart
        val audioTrimmerPositionTextView = findViewById<TextView>(R.id.audioTrimmerPositionTextView)
        // Subtracting half the text width centers it on the pointer; with width 60 the example
        // above puts x at 106.
        audioTrimmerPositionTextView.x = newXCoordinate - audioTrimmerPositionTextView.width / 2
    }

    /**
     * The nullable lookup yields 0 when the trimmer child is not found.
     */
    val mode get() = findViewById<MediaTrimmerView?>(R.id.mediaTrimmerView)?.mode ?: 0

    val playerPositionProgress get() = findViewById<MediaTrimmerView>(R.id.mediaTrimmerView).playerPositionProgress

    val rangePositionsProgress get() = findViewById<MediaTrimmerView>(R.id.mediaTrimmerView).rangePositionsProgress

    /**
     * Initializes the [MediaTrimmerView], setting the [minRangeRatio] and the [progressRange].
     *
     * @param minRangeRatio The minimum allowable range ratio.
     * @param progressRange The range of progress for the trimmer.
     */
    fun init(minRangeRatio: Float, progressRange: Range<Float>) {
        // Positions are applied immediately only when the view has been laid out and no new layout
        // is pending, so the trimmer's sizes are current.
        if (ViewCompat.isLaidOut(this) && !(isLayoutRequested)) {
            // The view is already laid out, set the properties immediately.
            findViewById<MediaTrimmerView>(R.id.mediaTrimmerView).setMinRangeRatio(minRangeRatio)
            findViewById<MediaTrimmerView>(R.id.mediaTrimmerView).setTrimPositionsRatio(progressRange)
            isInitialized = true
        } else {
            // The view is not laid out, postpone setting the properties
            // until the view is laid out.
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // The listener removes itself first, so the ratios are applied once, on the
                    // first layout change only.
                    view.removeOnLayoutChangeListener(this)
                    findViewById<MediaTrimmerView>(R.id.mediaTrimmerView).setMinRangeRatio(minRangeRatio)
                    findViewById<MediaTrimmerView>(R.id.mediaTrimmerView).setTrimPositionsRatio(progressRange)
                    isInitialized = true
                }
            })
        }
    }

    /**
     * Sets the content data for the [SoundWaveView] based on the provided [data] and [totalDurationMs].
     *
     * @param data The [SoundRawData] to be set as the content.
     * @param totalDurationMs The total duration of the content.
     */
    fun setContentData(data: SoundRawData?, totalDurationMs: Long) {
        // Total duration is given as both source and effect duration with offset 0, so the whole
        // content is drawn as one block.
        findViewById<SoundWaveView>(R.id.audioSoundWaveView)
            .setSoundData(data, totalDurationMs, totalDurationMs, 0)
    }

    fun setOnTrimmerChangeListener(listener: OnTrimmerChangeListener) {
        // Replaces any earlier listener; only one outside listener is kept.
        onTrimmerChangeListener = listener
    }

    fun setOnTrimmerCursorChangeListener(listener: MediaTrimmerView.OnTrimmerCursorChangeListener) {
        findViewById<MediaTrimmerView>(R.id.mediaTrimmerView).onTrimmerCursorChangeListener = listener
    }

    fun setPlayerPositionRatio(positionRatio: Float) {
        // Does nothing when the trimmer child is not found.
        findViewById<MediaTrimmerView?>(R.id.mediaTrimmerView)?.setPlayerPosition(positionRatio)
    }

    fun setTrimPointersVisible(visible: Boolean) {
        findViewById<MediaTrimmerView>(R.id.mediaTrimmerView).trimPointersVisible = visible
    }

    fun setTrimmerPositionCoordinates(y: Float) {
        // Only y is set here; x is moved separately as range changes arrive.
        findViewById<TextView>(R.id.audioTrimmerPositionTextView).y = y
    }

    fun setTrimmerPositionText(text: String?) {
        findViewById<TextView>(R.id.audioTrimmerPositionTextView).text = text
        // A null text clears the view and hides it; any non-null text shows it.
        findViewById<TextView>(R.id.audioTrimmerPositionTextView).isVisible = text != null
    }
}
