/*
 * Shows recorded video parts as a horizontal row of entry views with a fixed-width divider view
 * between each pair, clipped to a rounded rectangle. An entry's width comes from its duration
 * times pixelsPerMs, which is measuredWidth over the current mode's maxDurationMs. Live recording
 * adds an entry with start, then sends progress, adjustments and stop to the last entry.
 * addDuration adds finished parts and deleteLast removes them. setTimeLineMode must run before
 * start or addDuration, because those read the lateinit timeLineMode.
 */
package com.fenriro.sdk.cameraui.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.children
import com.fenriro.sdk.cameraui.R
import com.fenriro.sdk.core.ui.ext.getLayoutInflater

/**
 * Timeline that shows recorded videos as parts (entries).
 * Entries added and removed by calling [addDuration], [deleteLast].
 * Deletable entry can be highlighted by calling [markDeletableEntry]
 */
class TimeLineRecorderView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attr, defStyle) {

    /**
     * Reading this before setTimeLineMode throws, and getPixelsPerMs and addDuration read it.
     */
    private lateinit var timeLineMode: TimeLineMode

    /**
     * Rebuilt in onSizeChanged and used by draw to clip all children to rounded corners.
     */
    private val cornersPath = Path()

    @ColorInt
    private val backgroundColor: Int

    @ColorInt
    private val dividerColor: Int

    @ColorInt
    private val normalColor: Int

    @ColorInt
    private val deleteColor: Int
    /**
     * Width of each divider, and also the amount taken from or given back to the previous entry's
     * layout width.
     */
    private val dividerWidth: Int
    /**
     * Holds the old-over-new max ratio from the latest mode change; it starts at 1.0.
     */
    private var lastTransformRatio = 1.0
    /**
     * Used both for the clip path and for each new entry's own corners.
     */
    private val cornerRadius: Int

    init {
        orientation = HORIZONTAL
        context.obtainStyledAttributes(attr, R.styleable.TimeLineRecorderView).apply {
            backgroundColor = getColor(R.styleable.TimeLineRecorderView_background_color, Color.TRANSPARENT)
            dividerColor = getColor(R.styleable.TimeLineRecorderView_divider_color, Color.BLACK)
            normalColor = getColor(R.styleable.TimeLineRecorderView_normal_color, Color.TRANSPARENT)
            deleteColor = getColor(R.styleable.TimeLineRecorderView_delete_color, Color.TRANSPARENT)
            dividerWidth = getDimensionPixelSize(R.styleable.TimeLineRecorderView_divider_width, 0)
            cornerRadius = getDimensionPixelSize(R.styleable.TimeLineRecorderView_corner_radius, 0)

            setBackgroundColor(backgroundColor)
            clipToOutline = true
            // The attributes are all read into fields before this, since the TypedArray must not
            // be used after recycle.
            recycle()
        }
    }

    fun setRecordingProgress(progressMs: Long) {
        // Does nothing when there is no entry yet.
        getLastEntry()?.setRecordingProgress(progressMs)
    }

    fun adjustRecordedTime(recordedDurationMs: Long) {
        getLastEntry()?.adjustRecordedTime(recordedDurationMs)
    }

    fun setTimeLineMode(newMode: TimeLineMode) {
        // The first call only stores the mode, and entries are rescaled only when a previous mode
        // exists and the view has children.
        if (this::timeLineMode.isInitialized && childCount > 0) {
            invalidateTimeLineState(newMode)
        }
        timeLineMode = newMode
    }

    fun start(availableDurationMs: Long) {
        // A zero or negative available duration adds nothing.
        if (availableDurationMs > 0) {
            if (hasEntry()) {
                // A divider goes in only when an entry already exists, so the row never starts
                // with a divider.
                addSplitView()
            }
            createEntryView().also {
                addView(it)
                it.start(availableDurationMs)
            }
        }
    }

    fun stop(minDurationMs: Long) {
        (children.lastOrNull() as? TimeLineEntryView)?.stop(minDurationMs)
    }

    /**
     * Adds an entry of [durationMs]. If less than [minRemainderMs] would be left afterwards,
     * the entry takes all the remaining time instead.
     */
    fun addDuration(durationMs: Long, minRemainderMs: Long) {
        // Before layout, measuredWidth may be 0 or stale, which would give the new entry a wrong
        // pixelsPerMs. So the work waits for the next layout change.
        if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // The listener removes itself, so it runs once. Each deferred call registers
                    // its own listener.
                    view.removeOnLayoutChangeListener(this)

                    val remainProgressMs = timeLineMode.maxDurationMs - calculateAllRecordedDuration()
                    // When recorded time already reaches maxDurationMs, nothing is added.
                    if (remainProgressMs > 0) {
                        if (hasEntry()) {
                            addSplitView()
                        }
                        createEntryView().also {
                            addView(it)
                            // Example: with max 60000, recorded 50000, durationMs 8000 and
                            // minRemainderMs 3000, the remainder 10000 minus 8000 is 2000, which
                            // is under 3000, so the entry gets all 10000.
                            if (remainProgressMs - durationMs >= minRemainderMs) {
                                it.setDuration(durationMs)
                            } else {
                                it.setDuration(remainProgressMs)
                            }
                        }
                    }
                }
            }
            )
        } else {
            // Same steps as the deferred branch, run right away because layout is current.
            val remainProgressMs = timeLineMode.maxDurationMs - calculateAllRecordedDuration()
            if (remainProgressMs > 0) {
                if (hasEntry()) {
                    addSplitView()
                }
                createEntryView().also {
                    addView(it)
                    if (remainProgressMs - durationMs >= minRemainderMs) {
                        it.setDuration(durationMs)
                    } else {
                        it.setDuration(remainProgressMs)
                    }
                }
            }
        }
    }

    fun clear() {
        removeAllViews()
    }

    fun deleteLast() {
        children.toList().reversed().let {
            if (it.size >= 2) {
                // Reversed order, so this removes the last entry and the divider before it.
                it.take(2).forEach { removeView(it) }
            } else {
                clear()
            }
        }
        // Gives back the width that addSplitView took from the new last entry. After clear there
        // is no entry, so nothing changes.
        updateLastEntryLayoutParams {
            it.width += dividerWidth
        }
    }

    fun resetDeletableEntry() {
        getLastEntry()?.setColor(normalColor)
    }

    fun markDeletableEntry() {
        getLastEntry()?.setColor(deleteColor)
    }

    override fun draw(canvas: Canvas) {
        // cornersPath only has content after onSizeChanged has run.
        canvas.clipPath(cornersPath)
        super.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        cornersPath.apply {
            reset()
            addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), cornerRadius.toFloat(), cornerRadius.toFloat(), Path.Direction.CW)
        }
    }

    private fun addSplitView() {
        // Inflated without attaching so that its layout params can be replaced before addView.
        context.getLayoutInflater().inflate(R.layout.view_time_line_split, this, false).apply {
            layoutParams = LayoutParams(dividerWidth, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                gravity = Gravity.CENTER
            }
            setBackgroundColor(dividerColor)
            addView(this)
        }
        // getLastEntry skips dividers, so this shrinks the entry before the new divider by
        // dividerWidth.
        updateLastEntryLayoutParams {
            it.width -= dividerWidth
        }
    }

    private fun applyEntriesWidthChanges(ratio: Double) {
        children
            .filterIsInstance<TimeLineEntryView>()
            .forEach {
                // Only entries are scaled; dividers keep dividerWidth.
                it.applyRation(ratio)
            }
    }

    private fun createEntryView() = TimeLineEntryView(context).apply {
        layoutParams = LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
        // The scale is taken once at creation, so later mode changes reach the entry only through
        // the ratio in applyEntriesWidthChanges.
        pixelsPerMs = getPixelsPerMs()
        setColor(normalColor)
        cornerRadius = this@TimeLineRecorderView.cornerRadius
    }

    private fun getLastEntry() = children
        .filterIsInstance<TimeLineEntryView>()
        .lastOrNull()

    /**
     * Sums entry durations only; addDuration subtracts this from maxDurationMs.
     */
    private fun calculateAllRecordedDuration() =
        children
            .filterIsInstance<TimeLineEntryView>()
            .sumOf { it.durationMs }

    private fun calculateEntriesWidth() =
        children
            .filterIsInstance<TimeLineEntryView>()
            .sumOf { it.measuredWidth }

    /**
     * measuredWidth divided by maxDurationMs, e.g. 1080 px over 60000 ms gives 0.018. It is 0
     * before the first measure pass.
     */
    private fun getPixelsPerMs() = measuredWidth / timeLineMode.maxDurationMs.toDouble()

    private fun updateLastEntryLayoutParams(block: (LayoutParams) -> Unit) {
        getLastEntry()?.apply {
            (layoutParams as LayoutParams).let {
                block(it)
                // Assigning the params again makes the view request a new layout, which changing
                // the fields alone does not.
                layoutParams = it
            }
        }
    }

    private fun invalidateTimeLineState(newMode: TimeLineMode) {
        // An entry's width is its duration times measuredWidth / maxDurationMs, so keeping its
        // duration scales the width by the old max over the new one. Example: 60000 ms to
        // 120000 ms gives 0.5.
        lastTransformRatio = timeLineMode.maxDurationMs.toDouble() / newMode.maxDurationMs
        applyEntriesWidthChanges(lastTransformRatio)
    }

    /**
     * Decides whether a divider must go in before a new entry.
     */
    private fun hasEntry() = children.any { it is TimeLineEntryView }

    /**
     * maxDurationMs sets both the pixels-per-ms scale and the remainder cap in addDuration.
     */
    data class TimeLineMode(
        val maxDurationMs: Long
    )
}
