/*
 * Lays out a horizontal strip of source video ranges, each shown as a thumbnail view with a
 * duration label, wrapped in a pointers view that can be dragged to trim the range. All widths and
 * offsets come from one shared scale, timeMsPerPixel, which is pixels per millisecond: width =
 * timeMsPerPixel * durationMs. setVideoRanges creates or reuses one view per mediaId,
 * setThumbsMeta fixes the scale once layout is known and reflows every view, and setThumbBitmap
 * routes loaded thumbnails to them. A long press on a pointer starts a drag. Finger moves resize
 * the view directly, while moves near the edges start a Scroller whose steps dispatchDraw applies
 * as further resizing. onEnd converts pixels back to milliseconds and reports the trimmed range
 * and a position through ActionCallback.
 */
package com.fenriro.sdk.veui.ui.widget.timeline

import android.content.Context
import android.graphics.Canvas
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.Scroller
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import com.fenriro.sdk.core.ext.CoreTimeUtils
import com.fenriro.sdk.core.ui.ClickInterval
import com.fenriro.sdk.core.ui.ext.setOneFirePerIntervalClickListener
import com.fenriro.sdk.ve.domain.VideoRecordRange
import com.fenriro.sdk.ve.thumbs.ThumbCollectorThread
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.ui.widget.gestures.ClickGestureDetector
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * Represents the container of source video thumbnails and label with its duration displayed.
 */
class TimelineVideoContainerView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attr, defStyle) {

    /**
     * Host supplies positions, formatting and the minimum duration, and receives events; while
     * null, positions and the minimum width fall back to 0 and nothing is reported.
     */
    var actionCallback: ActionCallback? = null

    /**
     * When set, thumbnails rotation and offset are applied directly to content views.
     */
    var shouldSetThumbsParamsDirectly: Boolean = false
        set(value) {
            field = value
            // Queues a full reflow, so the next pass applies or skips rotation and offset
            // according to the new value.
            invalidateView() //reset params
        }

    /**
     * Defines, how much pixels view width represents one millisecond
     */
    private var timeMsPerPixel: Double = 0.0

    /**
     * Visible width of the container, limited by the screen width.
     */
    private var visibleAreaWidth = 0

    /**
     * Width of image displayed in video timeline.
     */
    private var imageWidth: Int = 0

    /**
     * Container start position stored by dispatchDraw whenever no view is dragged; onEnd subtracts
     * it to get a position relative to where the container was.
     */
    private var previousPosition = 0
    /**
     * Scroller x already applied to the dragged view; reset to 0 when a drag starts and whenever
     * the scroller is idle, so dispatchDraw only applies new increments.
     */
    private var previousScrollPosition: Int = 0

    /**
     * Offset in px added to the scroll on each step of horizontal scroll
     * while dragging near the view edges. Set via XML.
     */
    private val scrollInitialOffset: Int

    /**
     * Corner radius of a single video range view
     */
    private val cornerRadius: Float

    /**
     * Height of a single video range view
     */
    private val imageHeight: Int

    /**
     * Order defines left-to-right placement: each view's x is the sum of the widths before it.
     * Lookups and matching go by mediaId.
     */
    private var videoRanges = emptyList<Pair<VideoRecordRange, View>>()
    /**
     * Compared by mediaId only, so a copied range with other bounds still counts as selected.
     */
    private var selectedVideoRange: VideoRecordRange? = null

    /**
     * Defines the part of view (in percent) where scroll should be active.
     * When finger swipes on x axis near view borders, we want
     * to perform scroll of content.
     * Represents offset from the edge on left and right side.
     */
    private val scrollableAreaPercent: Float

    /**
     * A click on the container itself, outside any range view, reports null to the host.
     */
    private val clickGestureDetector = ClickGestureDetector(object : ClickGestureDetector.ActionCallback {
        override fun onClick() {
            actionCallback?.onVideoRangeClicked(null)
        }
    })

    /**
     * Drives auto-scroll while a pointer is dragged near the edges. While isScrollerIdle is false,
     * onLocation skips finger-based resizing, so scroll steps in dispatchDraw are the only source
     * of change.
     */
    private val scroller = Scroller(context, DecelerateInterpolator())
    private var isScrollerIdle = true

    /**
     * One listener shared by every range view; it tracks a single currentViewInDrag, so only one
     * range is resized at a time.
     */
    private val recordRangeDragTouchListener =
        TimelineDragTouchListener(RecordRangeDragTouchCallback())

    /**
     * A single Runnable instance lets invalidateView remove a pending pass before posting, so
     * several calls in a row lead to one reflow.
     */
    private val invalidateViewCallback = Runnable { invalidateViewsInternal() }

    interface ActionCallback {
        fun onTimeValueCalculated(msPerPixel: Double)
        fun onDragActionStarted()
        fun onVideoRangeChanged(range: VideoRecordRange)
        fun onVideoRangeClicked(range: VideoRecordRange?)
        fun onVideoRangeLongClicked(range: VideoRecordRange)
        /**
         * Read on every dispatchDraw; the container is translated to minus this value while
         * nothing is dragged.
         */
        fun getCurrentPosition(): Int
        /**
         * Should provide original initial position of view at the time,
         * while none of source ranges selected.
         */
        fun getStartPosition(): Int

        /**
         * Receives the pixel position computed in onEnd from the dragged edge.
         */
        fun changePosition(offset: Int)

        /**
         * Should return min required duration of range in milliseconds
         */
        fun getMinRangeDurationMs(): Long

        /**
         * Should return formatted text of the duration in milliseconds
         */
        fun getFormattedDuration(durationMs: Long): String

        /**
         * Should load thumbnails for the container.
         *
         * @param thumbParams size of a single thumbnail and min number of images
         * to place on whole view without scrolling.
         */
        fun onLoadThumbs(thumbParams: ThumbParams)
    }

    init {
        // Values come from the TimelineContainerView styleable; the typed array must be recycled
        // once all values are read.
        val a = context.obtainStyledAttributes(attr, R.styleable.TimelineContainerView)
        // Clamped to 0..1. For example, 0.1 on a 1080 px visible width makes x < 108 and x > 972
        // the auto-scroll zones.
        scrollableAreaPercent = a.getFloat(R.styleable.TimelineContainerView_timeline_scrollable_area_percent, 0.1f)
            .coerceIn(0.0f, 1.0f)

        scrollInitialOffset = a.getDimensionPixelOffset(
            R.styleable.TimelineContainerView_timeline_scroll_initial_offset,
            context.resources.getDimensionPixelSize(R.dimen.timeline_music_scroll_distance)
        )
        imageHeight = a.getDimensionPixelSize(
            R.styleable.TimelineContainerView_timeline_video_timeline_height,
            context.resources.getDimensionPixelSize(R.dimen.timeline_video_height)
        )
        cornerRadius = a.getDimension(R.styleable.TimelineContainerView_timeline_video_corner_radius, 0f)
        a.recycle()

        // Detect clicks on the container without consuming touches
        setOnTouchListener { _, event ->
            clickGestureDetector.onTouchEvent(event)
            // Returning false leaves the touch unconsumed so children and onTouchEvent still
            // receive it.
            false
        }
    }

    private fun createVideoRangeView(range: VideoRecordRange): View {
        val videoView = TimelineVideoView(context).apply {
            id = View.generateViewId()
            // At 0.05 px/ms a 4000 ms playback duration gives 200 px. Before the scale is set
            // (0.0), the width is 0 until the next reflow.
            val videoWidth = (timeMsPerPixel * range.providePlaybackDurationMs()).roundToInt()
            layoutParams = ViewGroup.LayoutParams(videoWidth, imageHeight)
            cornerRadius = this@TimelineVideoContainerView.cornerRadius
        }
        // Wrapper stacks the thumbnail view and the duration label; its foreground drawable shows
        // the selected state.
        val wrapperView = VideoTimelineWrapperView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, imageHeight)
            addView(videoView)
            addTimeLabel()
            foreground = ContextCompat.getDrawable(context, R.drawable.bg_selectable_video_timeline)
        }
        // The view actually added to the container is the pointers view; getContentView and
        // getTimeView unwrap it again.
        return wrapToPointersView(wrapperView, range)
    }

    private fun getContentView(viewGroup: View): TimelineVideoView {
        // Unwraps recursively: pointers view, then wrapper, then the thumbnail view. Any other
        // type throws, so only views built by createVideoRangeView may be passed.
        return when (viewGroup) {
            is TimelinePointersView -> getContentView(viewGroup.contentView)
            is TimelineVideoView -> viewGroup
            is VideoTimelineWrapperView -> viewGroup.getVideoTimelineView()
            else -> throw IllegalArgumentException("Not found")
        }
    }

    private fun getTimeView(viewGroup: View): TextView? {
        // Same unwrapping as getContentView, but returns null instead of throwing when no label is
        // found.
        return when (viewGroup) {
            is TimelinePointersView -> getTimeView(viewGroup.contentView)
            is TextView -> viewGroup
            is VideoTimelineWrapperView -> viewGroup.timeLabelText
            else -> null
        }
    }

    private fun getVideoRange(viewGroup: View): VideoRecordRange? {
        // Null if the view was never tagged by setRangeViewParams.
        return viewGroup.getTag(R.id.tag_video_range) as? VideoRecordRange
    }

    private fun invalidateView() {
        // Removing first keeps at most one pending pass.
        removeCallbacks(invalidateViewCallback)
        post(invalidateViewCallback)
    }

    private fun invalidateViewsInternal() {
        // Skipped until setThumbsMeta provides the scale, because every width would otherwise be
        // 0.
        if (timeMsPerPixel == 0.0) return
        videoRanges.forEach { setRangeViewParams(it.second, it.first) }
    }

    /**
     * Set layout params according to {@param range} values.
     * Duration, Length, Offset
     */
    private fun setRangeViewParams(view: View, range: VideoRecordRange) {
        // The tag always holds the latest range, so getResultRange copies from current bounds when
        // a drag ends.
        setVideoRange(view, range)

        val startPosition = actionCallback?.getStartPosition() ?: 0
        // Sums the rounded widths of ranges listed before this one. With a start of 100 and
        // preceding widths of 200 and 150, x becomes 450. A range not yet in the list sums all of
        // them.
        val precedingRangesWidth = videoRanges
            .takeWhile { it.first.mediaId != range.mediaId }
            .sumOf { (timeMsPerPixel * it.first.providePlaybackDurationMs()).roundToInt() }

        val contentView = getContentView(view)
        (contentView.layoutParams as ViewGroup.LayoutParams).apply {
            width = (timeMsPerPixel * range.providePlaybackDurationMs()).roundToInt()
        }.also(contentView::setLayoutParams)
        // Offset is playFromMs in pixels, e.g. 0.05 * 2000 ms = 100 px, so the trimmed start of
        // the thumbnails is shifted out of view.
        if (shouldSetThumbsParamsDirectly) {
            contentView.thumbsRotation = range.rotation
            contentView.offset = (timeMsPerPixel * range.playFromMs).roundToInt()
        }
        view.x = startPosition + precedingRangesWidth.toFloat()

        getTimeView(view)?.apply {
            text = actionCallback?.getFormattedDuration(range.providePlaybackDurationMs())
        }

        // The selected view is raised so its foreground and pointers draw above overlapping
        // neighbours.
        view.isSelected = range.mediaId == selectedVideoRange?.mediaId
        if (view.isSelected) {
            view.bringToFront()
        }
    }

    private fun setVideoRange(view: View, value: VideoRecordRange) {
        view.setTag(R.id.tag_video_range, value)
    }

    /**
     * Resizes the dragged view by diffX pixels according to its drag mode and returns the
     * horizontal shift applied, which dispatchDraw uses to move the container or views. Other
     * modes leave the width unchanged and return 0.
     */
    private fun updateViewSizeOnDrag(view: View, diffX: Int): Int {
        val range = getVideoRange(view) ?: throw IllegalStateException("Video range is null!")
        val contentView = getContentView(view)
        val currentWidth = contentView.layoutParams.width
        // Minimum width is the host's minimum duration in pixels, or 0 without a callback.
        val minWidth = ((actionCallback?.getMinRangeDurationMs() ?: 0) * timeMsPerPixel).toInt()

        val newWidth = when (view.effectDragMode) {
            TimelineEffectsContainerView.DragMode.LEFT_POINTER -> {
                // A left pointer cannot reveal media before time 0, so the width is capped at
                // playToMs in pixels. For example, at 0.05 px/ms with playTo 6000 the cap is 300;
                // width 200 with diffX -30 gives 230.
                val maxLeftPointerWidth = ((range.playToMs * timeMsPerPixel).toInt())
                    .coerceAtLeast(minWidth)
                (contentView.layoutParams.width + diffX * -1).coerceIn(minWidth, maxLeftPointerWidth)
            }
            TimelineEffectsContainerView.DragMode.RIGHT_POINTER -> {
                // A right pointer can extend up to the media end, so the cap is the remaining
                // duration after playFromMs in pixels.
                val maxRightPointerWidth = ((range.durationMs - range.playFromMs) * timeMsPerPixel)
                    .toInt().coerceAtLeast(minWidth)
                (contentView.layoutParams.width + diffX).coerceIn(minWidth, maxRightPointerWidth)
            }
            else -> contentView.width
        }

        // Set new width to view
        (contentView.layoutParams as ViewGroup.LayoutParams).apply {
            width = newWidth
        }.also(contentView::setLayoutParams)
        // Converts back to milliseconds for the label, e.g. 230 / 0.05 = 4600 ms, truncated toward
        // zero.
        val newCurrent = (newWidth.toDouble() / timeMsPerPixel).toLong()
        getTimeView(view)?.apply { text = actionCallback?.getFormattedDuration(newCurrent) }

        // Apply side effects
        return when (view.effectDragMode) {
            TimelineEffectsContainerView.DragMode.LEFT_POINTER -> {
                val maxLeftPointerWidth = ((range.playToMs * timeMsPerPixel).toInt())
                    .coerceAtLeast(minWidth)
                // Largest offset that still leaves minWidth of media before playTo.
                val resultOffset = maxLeftPointerWidth - minWidth
                val previousOffset = contentView.offset
                // Offset follows the finger, then is clamped to [0, resultOffset]. diff is the
                // change actually kept, so when the offset hits a bound, no views move.
                contentView.offset = contentView.offset + diffX
                val newOffset = contentView.offset.coerceIn(0, resultOffset)
                contentView.offset = newOffset
                val diff = contentView.offset - previousOffset
                // For example, offset 100 and diffX -30 give 70 and diff -30. The view moves left
                // by the 30 px it grew, so its right edge stays put, and every preceding range
                // moves with it to stay adjacent.
                view.x = view.x + diff
                videoRanges
                    .takeWhile { (r, _) -> r.mediaId != range.mediaId }
                    .forEach { (_, view) -> view.x += diff.toFloat() }
                return diff
            }
            TimelineEffectsContainerView.DragMode.RIGHT_POINTER -> {
                // Widening by 20 px moves preceding views and the dragged view by 10, following
                // views by 30 (its new right edge) and the container by 5, so neighbours stay
                // adjacent.
                val diff = newWidth - currentWidth
                // Shift preceding ranges
                videoRanges
                    .takeWhile { (r, _) -> r.mediaId != range.mediaId }
                    .forEach { (_, view) -> view.x += diff / 2f }
                // Shift following ranges
                videoRanges
                    .takeLastWhile { (r, _) -> r.mediaId != range.mediaId }
                    .forEach { (_, view) -> view.x += diff * 3f / 2 }

                x += (diff / 4f)
                view.x += (diff / 2f)
                return diff
            }
            else -> 0
        }
    }

    /**
     * Wraps source [videoView] with layout to provide left and right
     * pointers to drag and resize view
     */
    private fun wrapToPointersView(videoView: View, range: VideoRecordRange): View {
        // Every range view gets the same throttled click, shared drag listener and long-click
        // handler.
        return TimelinePointersView(videoView, context).apply {
            id = View.generateViewId()
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setOneFirePerIntervalClickListener(ClickInterval.SHORT, onRangeClickCallback)
            setOnTouchListener(recordRangeDragTouchListener)
            setOnLongClickListener(onRangeLongClickListener)

            // Centres vertically within the current height; onSizeChanged centres again once the
            // real height is known.
            y = (this@TimelineVideoContainerView.height.toFloat() - imageHeight) / 2f

            // x computed here uses the old list, so it is provisional; the invalidateView posted
            // by setVideoRanges recomputes it against the new list.
            setRangeViewParams(this, range)
        }
    }

    /**
     * Raises the clicked view and reports its range; untagged views are only raised.
     */
    private val onRangeClickCallback: (View) -> Unit = { view ->
        view.bringToFront()
        getVideoRange(view)?.let { actionCallback?.onVideoRangeClicked(range = it) }
    }

    private val onRangeLongClickListener = OnLongClickListener { view ->
        val range = getVideoRange(view) ?: return@OnLongClickListener false
        // A view with no drag mode set is treated as EFFECT. Pointer modes begin a drag with the
        // scroll baseline reset, and EFFECT reports a long click instead.
        view.effectDragMode = view.effectDragMode ?: TimelineEffectsContainerView.DragMode.EFFECT
        if (view.effectDragMode != TimelineEffectsContainerView.DragMode.EFFECT) {
            previousScrollPosition = 0
            recordRangeDragTouchListener.startDrag(view)
        } else {
            actionCallback?.onVideoRangeLongClicked(range)
        }
        // Returning false leaves the long press unconsumed.
        false
    }

    override fun dispatchDraw(canvas: Canvas?) {
        val startPosition = actionCallback?.getCurrentPosition() ?: 0
        // computeScrollOffset advances the scroller to the current frame and returns whether it is
        // still running.
        val scrollerInProgress = scroller.computeScrollOffset()
        val draggedView = recordRangeDragTouchListener.currentViewInDrag
        val horizontalDisplacementX: Int = scroller.currX - previousScrollPosition
        // While scrolling during a drag, the scroller's new pixels resize the dragged view as if
        // the finger had moved that far.
        if (scrollerInProgress && draggedView != null && horizontalDisplacementX != 0) {
            val xDiff = updateViewSizeOnDrag(draggedView, horizontalDisplacementX)
            if (xDiff < 0) {
                // A negative shift moves every range view right by twice its size; otherwise the
                // container itself moves left.
                videoRanges.forEach { (_, view) -> view.x -= xDiff * 2 }
            } else {
                x -= xDiff
            }
            previousScrollPosition = scroller.currX
        } else {
            // Once scrolling stops or no drag is active, the scroller state is reset.
            isScrollerIdle = true
            scroller.forceFinished(true)
            previousScrollPosition = 0
            if (draggedView == null) {
                // Without a drag the container follows the host position, e.g. position 300 gives
                // x = -300.
                x = (-startPosition).toFloat()
                previousPosition = startPosition
            }
        }
        super.dispatchDraw(canvas)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        super.dispatchTouchEvent(ev)
        // Always true, so the container keeps receiving the rest of every gesture even when no
        // child handles it.
        return true
    }

    fun getImageAreaRange(): Int {
        // Total range width in pixels. The dragged view uses its live width, while the others use
        // their range durations.
        return videoRanges.fold(0) { acc, (range, view) ->
            acc + (
                if (view.id == recordRangeDragTouchListener.currentViewInDrag?.id) {
                    getContentView(view).layoutParams.width
                } else {
                    (timeMsPerPixel * range.providePlaybackDurationMs()).roundToInt()
                }
                )
        }
    }

    fun isDragInProgress() = recordRangeDragTouchListener.currentViewInDrag != null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Never intercepts, so children always get events. The parent call is made only while
        // dragging and its result is ignored.
        if (recordRangeDragTouchListener.isDragInProgress) {
            super.onInterceptTouchEvent(ev)
        }
        return false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height is at least one thumbnail row.
        val containerHeight = MeasureSpec.getSize(heightMeasureSpec).coerceAtLeast(imageHeight)
        val screenWidth = context.resources.displayMetrics.widthPixels
        val containerStartPosition = actionCallback?.getStartPosition() ?: 0
        val maxChildWidth = children.mapNotNull { (it.measuredWidth + it.x).roundToInt() }.maxOrNull()
        val containerAllowedWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Width is the rightmost child edge plus the start position, and at least the screen
        // width. With children ending at 900, a start of 200 and a 1080 px screen, this gives
        // 1100, while visibleAreaWidth becomes 1080.
        val containerWidth = (maxChildWidth ?: containerAllowedWidth)
            .plus(containerStartPosition)
            .coerceAtLeast(screenWidth)
        setMeasuredDimension(containerWidth, containerHeight)
        visibleAreaWidth = containerWidth.coerceAtMost(screenWidth)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (imageWidth != 0) return // thumbnail params are calculated only once
        // Thumbnails are 1.25 times as wide as they are tall, e.g. height 80 gives 100. A 1080 px
        // visible width then fits 10.8 images.
        imageWidth = (imageHeight * 1.25f).roundToInt()
        val numImagesPerScreen = visibleAreaWidth.toDouble() / imageWidth

        actionCallback?.onLoadThumbs(
            ThumbParams(
                imageWidth,
                imageHeight,
                numImagesPerScreen
            )
        )
        // Re-centres existing views now that the height is known.
        videoRanges.forEach { it.second.y = (this.height.toFloat() - imageHeight) / 2f }
    }

    data class ThumbParams(
        val imageWidth: Int,
        val imageHeight: Int,
        val numImagesPerScreen: Double
    )

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Consume, do not allow scroll parent view if at least one the ranges is active
        return recordRangeDragTouchListener.isDragInProgress
    }

    /**
     * Turns drag events from the shared listener into resizing, edge auto-scroll and final
     * reporting.
     */
    private inner class RecordRangeDragTouchCallback : TimelineDragTouchListener.ActionCallback {
        /**
         * -1 means no move has been seen since the last drag ended.
         */
        private var previousX = -1f
        private var previousHorizontalScrollUpdateTime = -1L
        private var currentScrollOffset = 0
        override fun onStart(view: View) {
            view.bringToFront()
            (view as? TimelinePointersView)?.activateCurrentPointer(true)
            actionCallback?.onDragActionStarted()
        }

        private fun getResultRange(view: View): VideoRecordRange {
            val range = getVideoRange(view) ?: throw IllegalStateException("Video range is null!")
            val contentView = getContentView(view)
            // Converts pixels back to milliseconds. At 0.05 px/ms, offset 100 gives playFrom 2000
            // and width 230 gives 4600, so playTo is 6600. Other fields are copied unchanged.
            val playFromMs = (contentView.offset.toDouble() / timeMsPerPixel).roundToLong()
            val widthDurationMs = contentView.layoutParams.width.toDouble() / timeMsPerPixel
            val playToMs = playFromMs + widthDurationMs.roundToLong()
            return range.copy(playFromMs = playFromMs, playToMs = playToMs)
        }

        override fun onEnd(view: View, finalTouchY: Float) {
            previousX = -1f
            (view as? TimelinePointersView)?.activateCurrentPointer(false)
            val newRange = getResultRange(view)
            actionCallback?.onVideoRangeChanged(newRange)
            // The first listed range is the leftmost, so positions are measured from its x.
            val startRangePosition = videoRanges.firstOrNull()?.second?.x ?: 0f

            // RIGHT_POINTER reports the dragged right edge and LEFT_POINTER the dragged left edge,
            // both relative to the first range and the stored container position. Other modes
            // report 0.
            val position = when (view.effectDragMode) {
                TimelineEffectsContainerView.DragMode.RIGHT_POINTER -> {
                    // final pos = pos of dragged + dragged width - start of all ranges - previous container position
                    val maxRightPointerWidth = (view.x + getContentView(view).layoutParams.width - startRangePosition - previousPosition)
                    maxRightPointerWidth.roundToInt()
                }
                TimelineEffectsContainerView.DragMode.LEFT_POINTER -> {
                    // final pos = dragged pos - start of all ranges - previous container position
                    val maxLeftPointerWidth = (view.x - startRangePosition - previousPosition).roundToInt()
                    maxLeftPointerWidth
                }
                else -> 0
            }
            actionCallback?.changePosition(position)
        }

        override fun onLocation(
            view: View,
            initialTouchX: Float,
            initialTouchY: Float,
            lastTouchX: Float,
            lastTouchY: Float
        ) {
            // Seeding with the current x makes the first delta 0.
            if (previousX == -1f) previousX = lastTouchX

            performHorizontalScroll(lastTouchX)

            // Finger deltas are skipped while the scroller runs, because dispatchDraw is applying
            // scroll steps then.
            if (isScrollerIdle) {
                updateViewSizeOnDrag(view, (lastTouchX - previousX).roundToInt())
            }
            previousX = lastTouchX

            // Relayout lets onMeasure widen the container to fit resized children.
            requestLayout()
        }

        private fun performHorizontalScroll(lastTouchX: Float) {
            val currentTime = SystemClock.elapsedRealtime()
            // Runs at most once per HORIZONTAL_SCROLL_UPDATE_DELAY_MS.
            if (currentTime - previousHorizontalScrollUpdateTime < HORIZONTAL_SCROLL_UPDATE_DELAY_MS) return

            val isInRightScrollZone = lastTouchX > visibleAreaWidth * (1.0f - scrollableAreaPercent)
            val isInLeftScrollZone = lastTouchX < visibleAreaWidth * scrollableAreaPercent

            // In an edge zone while moving outward, the offset grows by scrollInitialOffset on
            // each update, e.g. 24, 48, 72 px, so scrolling speeds up. Anywhere else it drops to
            // 0.
            currentScrollOffset = when {
                isInRightScrollZone && lastTouchX - previousX >= 0 -> currentScrollOffset + scrollInitialOffset
                isInLeftScrollZone && lastTouchX - previousX <= 0 -> currentScrollOffset - scrollInitialOffset
                else -> 0
            }
            val horizontalDisplacementX: Int = currentScrollOffset - previousScrollPosition
            if (horizontalDisplacementX != 0) {
                scroller.forceFinished(true)
                // Animates from the already applied position by currentScrollOffset pixels;
                // dispatchDraw applies the difference each frame.
                scroller.startScroll(previousScrollPosition, 0, currentScrollOffset, 0)
                isScrollerIdle = false
                previousHorizontalScrollUpdateTime = currentTime
            }
        }
    }

    fun setSelectedRange(range: VideoRecordRange?) {
        // Selection is applied on the next posted reflow, which also raises the selected view.
        selectedVideoRange = range
        invalidateView()
    }

    internal fun setThumbBitmap(data: ThumbCollectorThread.ThumbnailResult) {
        // A thumbnail whose range id matches no view is ignored.
        val contentView = videoRanges
            .find { it.first.mediaId == data.videoRangeUuid }?.second
            ?.let { getContentView(it) }
        contentView?.setIndexedThumbBitmap(data.localIndex, data.thumbnail)
    }

    internal fun setThumbsMeta(meta: ThumbCollectorThread.ResultVideoThumbsMeta) {
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            // Scale is the visible width divided by the on-screen duration in ms, e.g. 1080 px /
            // 20000 ms = 0.054 px/ms. Thumbnail metas are matched to views by list index, so both
            // lists need the same order.
            timeMsPerPixel = visibleAreaWidth.toDouble() / CoreTimeUtils.micro2milli(meta.durationScreenScaleMicroSec)
            actionCallback?.onTimeValueCalculated(timeMsPerPixel)
            invalidateViewsInternal()
            videoRanges.forEachIndexed { index, (_, rangeView) ->
                getContentView(rangeView).setThumbsMeta(meta.videoRangesThumbsMeta[index])
            }
        } else {
            // Before layout, visibleAreaWidth is not yet measured, so the same work runs after the
            // next layout and the listener removes itself first.
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    timeMsPerPixel = visibleAreaWidth.toDouble() / CoreTimeUtils.micro2milli(meta.durationScreenScaleMicroSec)
                    actionCallback?.onTimeValueCalculated(timeMsPerPixel)
                    invalidateViewsInternal()
                    videoRanges.forEachIndexed { index, (_, rangeView) ->
                        getContentView(rangeView).setThumbsMeta(meta.videoRangesThumbsMeta[index])
                    }
                }
            })
        }
    }

    fun setVideoRanges(info: List<VideoRecordRange>) {
        // Views whose mediaId is absent from info are removed. Existing views are kept with the
        // new range data, and new ids get new views. The list order follows info.
        val mediaIdsToLeave = info.map { it.mediaId }
        val rangesToRemove = videoRanges.filterNot { mediaIdsToLeave.contains(it.first.mediaId) }
        rangesToRemove.forEach { (_, view) -> removeView(view) }
        videoRanges = info.map { rangeInfo ->
            videoRanges
                .find { it.first.mediaId == rangeInfo.mediaId }
                ?.copy(first = rangeInfo)
                ?: run {
                    val rangeView = createVideoRangeView(rangeInfo).also(::addView)
                    Pair(rangeInfo, rangeView)
                }
        }
        invalidateView()
    }

    companion object {
        /**
         * Minimum time between auto-scroll updates during a drag.
         */
        private const val HORIZONTAL_SCROLL_UPDATE_DELAY_MS = 30L
    }
}
