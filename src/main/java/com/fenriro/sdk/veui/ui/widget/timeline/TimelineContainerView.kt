/*
 * Hosts an editing timeline made of a video strip, an effects area or a single-effect strip,
 * duration labels, a volume label and an add button, all scrolled together by one horizontal pixel
 * offset, currentPosition. Drags and flings on the container change that offset. Flings and jumps
 * requested by children run through a Scroller that dispatchDraw advances frame by frame. Children
 * read the shared offset back through the callbacks installed in initViews. Offsets and
 * milliseconds are converted with timeMsPerPixel, which the video strip supplies, and each offset
 * change reaches the outer ActionCallback as a time; player progress comes back in through
 * setPlayerPosition.
 */
package com.fenriro.sdk.veui.ui.widget.timeline

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.fenriro.sdk.core.ui.ext.setOneFirePerIntervalClickListener
import com.fenriro.sdk.ve.domain.VideoRecordRange
import com.fenriro.sdk.ve.thumbs.ThumbCollectorThread
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.domain.TimelineViewProvider
import com.fenriro.sdk.veui.domain.effects.TimedEffect
import com.google.android.material.textview.MaterialTextView

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * Owns the scroll state for all timeline children and routes their events to a single outer
 * actionCallback. Child views are looked up by id on each use, so the inflated layout must contain
 * every id referenced here.
 */
class TimelineContainerView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attr, defStyle) {
    companion object {
        /**
         * Scales fling velocity; used when the timeline_scroll_speed_multiplier attribute is
         * absent.
         */
        private const val DEFAULT_SCROLL_SPEED_MULTIPLIER = 1.3f

        /**
         * The shown current-time label only moves once the position has changed by more than this
         * many milliseconds.
         */
        private const val FORMATTED_DURATION_STEP_MS = 100

        /**
         * Extra room given to the current-time label beyond its measured width.
         */
        private const val APPROXIMATE_WIDTH_MULTIPLIER = 1.5f

        /**
         * Horizontal travel in pixels from the down point before onInterceptTouchEvent takes the
         * gesture from the children.
         */
        const val MOVE_THRESHOLD = 10
    }

    /**
     * Conversion factor between pixels and milliseconds: milliseconds = pixels / factor and pixels
     * = milliseconds * factor. It stays 0 until the video strip calls onTimeValueCalculated, so
     * time conversions are inert before then.
     */
    private var timeMsPerPixel: Double = 0.0
    /**
     * Half the view width, set in onSizeChanged; children use it as the on-screen x of the
     * playhead.
     */
    private var startPosition = 0
    /**
     * Scroll offset in pixels, kept within 0..getMaxPosition() by every writer in this class.
     */
    private var currentPosition = 0
    /**
     * Last x seen by either touch handler; onTouchEvent scrolls by the difference from it.
     */
    private var previousPositionX = 0f
    /**
     * X of the last ACTION_DOWN, the origin for the MOVE_THRESHOLD test.
     */
    private var initialPositionX = 0f
    /**
     * True while a drag is in progress; it blocks setPlayerPosition and is what onTouchEvent
     * returns.
     */
    private var isScrolling = false
    /**
     * Time in ms shown by the current-time label. It is updated in steps larger than
     * FORMATTED_DURATION_STEP_MS, or set directly by setPlayerPosition.
     */
    private var lastVideoPos: Long = 0
    private val scroller = Scroller(context, DecelerateInterpolator())
    /**
     * False from the start of a fling or a programmatic scroll until dispatchDraw sees the
     * Scroller finish, so exactly one final non-user notification is sent.
     */
    private var isScrollerIdle = true
    /**
     * Added to the volume label's x so it sits slightly inside the start of the scrolled content.
     */
    private val videoVolumeStartMargin: Int =
        context.resources.getDimensionPixelSize(R.dimen.timeline_video_volume_outer_margin)

    /**
     * When false, both touch handlers consume events without acting, so neither the children nor
     * the scroll logic see the gesture.
     */
    var isEnabledTouch: Boolean = true

    private lateinit var detector: GestureDetector

    private val scrollSpeedMultiplier: Float
    private val supportAddButton: Boolean

    /**
     * Attributes are read before initViews because initViews uses supportAddButton to show or hide
     * the add button.
     */
    init {
        inflate(context, R.layout.view_media_timeline_container, this)
        context.obtainStyledAttributes(attr, R.styleable.TimelineContainerView).apply {
            scrollSpeedMultiplier = getFloat(
                R.styleable.TimelineContainerView_timeline_scroll_speed_multiplier,
                DEFAULT_SCROLL_SPEED_MULTIPLIER
            )
            supportAddButton =
                getBoolean(R.styleable.TimelineContainerView_timeline_supports_add_new_video, false)
            recycle()
        }
        // Creating the gesture detector here means it exists before any touch event can reach
        // onTouchEvent.
        initViews()
        initTouchListener()
    }

    /**
     * The initial value is stored without running the setter, so child visibility follows the
     * layout until mode is first assigned. SINGLE shows only the single strip; every other mode
     * shows the effects area instead.
     */
    var mode: TimelineMode = TimelineMode.MULTI
        set(value) {
            field = value
            findViewById<TimelineSingleView>(R.id.timelineSingleTimelineView).isVisible =
                value == TimelineMode.SINGLE
            findViewById<TimelineEffectsContainerView>(R.id.timelineEffectContainerView).isVisible =
                value != TimelineMode.SINGLE
            requestLayout()
        }

    /**
     * Without an outer callback every duration label reads as an empty string.
     */
    private fun getFormattedDuration(timeMs: Long) =
        actionCallback?.getFormattedDuration(timeMs) ?: ""

    /**
     * Largest allowed scroll offset in pixels, taken from the video strip's image area.
     */
    private fun getMaxPosition() =
        findViewById<TimelineVideoContainerView>(R.id.timelineVideoTimelineView).getImageAreaRange()

    /**
     * Converts milliseconds to pixels; for example, with a factor of 0.1, a time of 2500 ms
     * becomes 250 px. It returns 0 until the factor is known.
     */
    private fun getPositionFromTime(position: Int) = (position * timeMsPerPixel).roundToInt()

    /**
     * Only flings are taken from the detector; drags are handled by hand in onTouchEvent.
     */
    private fun initTouchListener() {
        detector = GestureDetector(
            context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent?,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    // Velocity is negated because a finger moving left should advance the
                    // timeline. For example, velocityX -1000 with the 1.3 default becomes +1300
                    // px/s, bounded to 0..getMaxPosition().
                    val velocity = velocityX * scrollSpeedMultiplier
                    scroller.fling(
                        currentPosition,
                        0,
                        -velocity.roundToInt(),
                        0,
                        0, getMaxPosition(),
                        0,
                        10
                    )
                    // Marking the scroller busy makes setPlayerPosition ignore player updates
                    // until dispatchDraw sees the fling end.
                    isScrollerIdle = false
                    // The invalidate starts the dispatchDraw loop that advances the fling.
                    updateViews()
                    return true
                }
            })
    }

    /**
     * Each child callback reads the same currentPosition and startPosition, so the video strip,
     * effects area and single strip always draw against one shared offset.
     */
    private fun initViews() {
        findViewById<TimelineVideoContainerView>(R.id.timelineVideoTimelineView).actionCallback = (
            object : TimelineVideoContainerView.ActionCallback {
                override fun changePosition(offset: Int) {
                    // Any running fling is cancelled, so a child's jump always starts from the
                    // current offset and is not added to leftover motion.
                    scroller.forceFinished(true)
                    scroller.startScroll(currentPosition, 0, offset, 0)
                    isScrollerIdle = false
                    invalidate()
                }

                override fun getCurrentPosition(): Int {
                    return currentPosition
                }

                override fun getFormattedDuration(durationMs: Long): String =
                    this@TimelineContainerView.getFormattedDuration(durationMs)

                override fun getMinRangeDurationMs() = actionCallback?.getMinRangeDurationMs() ?: 0L

                override fun getStartPosition(): Int {
                    return startPosition
                }

                override fun onDragActionStarted() {
                    actionCallback?.onDragActionStarted()
                }

                override fun onLoadThumbs(thumbParams: TimelineVideoContainerView.ThumbParams) {
                    actionCallback?.onLoadThumbs(thumbParams)
                }

                // This is the only place the conversion factor is set. The effects area gets its
                // own copy, so both scale effects identically.
                override fun onTimeValueCalculated(msPerPixel: Double) {
                    timeMsPerPixel = msPerPixel
                    findViewById<TimelineEffectsContainerView>(R.id.timelineEffectContainerView).setTimeMsPerPixel(
                        msPerPixel
                    )
                }

                override fun onVideoRangeChanged(videoRecordRange: VideoRecordRange) {
                    actionCallback?.onVideoRangeChanged(videoRecordRange)
                }

                override fun onVideoRangeClicked(videoRecordRange: VideoRecordRange?) {
                    actionCallback?.onVideoRangeClicked(videoRecordRange)
                }

                override fun onVideoRangeLongClicked(videoRecordRange: VideoRecordRange) {
                    actionCallback?.onVideoRangeLongClicked(videoRecordRange)
                }
            })

        // Forwards the effects area's requests to this container. Shadow and increment indicators
        // live in this layout, so the effects area toggles them through here.
        findViewById<TimelineEffectsContainerView>(R.id.timelineEffectContainerView).actionCallback = (
            object : TimelineEffectsContainerView.ActionCallback {
                override fun changeIncrementCountShadowVisibility(
                    isTopVisible: Boolean,
                    isBottomVisible: Boolean
                ) {
                    findViewById<View>(R.id.timelineEffectContainerTopIncrementIndicatorView).visibility =
                        if (isTopVisible) View.VISIBLE else View.INVISIBLE
                    findViewById<View>(R.id.timelineEffectContainerBottomIncrementIndicatorView).visibility =
                        if (isBottomVisible) View.VISIBLE else View.INVISIBLE
                }

                // Behaves the same as the video strip's changePosition: cancel, animate by offset,
                // then let dispatchDraw advance it.
                override fun changePosition(offset: Int) {
                    scroller.forceFinished(true)
                    scroller.startScroll(currentPosition, 0, offset, 0)
                    isScrollerIdle = false
                    invalidate()
                }

                override fun changeShadowVisibility(isTopVisible: Boolean, isBottomVisible: Boolean) {
                    findViewById<View>(R.id.timelineEffectContainerTopShadowView).visibility =
                        if (isTopVisible) View.VISIBLE else View.INVISIBLE
                    findViewById<View>(R.id.timelineEffectContainerBottomShadowView).visibility =
                        if (isBottomVisible) View.VISIBLE else View.INVISIBLE
                }

                override val currentPosition get() = this@TimelineContainerView.currentPosition

                override val maxPosition get() = this@TimelineContainerView.getMaxPosition()

                override val minEffectDurationMs get() =
                    actionCallback?.getMinEffectDurationMs() ?: 0L

                override val startPosition get() = this@TimelineContainerView.startPosition

                override val supportsTimePointers get() =
                    actionCallback?.supportsTimePointers ?: false

                override val supportsTimelineCountIncrement get() =
                    actionCallback?.supportsTimelineCountIncrement ?: false

                override fun incrementTimelineCount(isTopIncrement: Boolean) {
                    actionCallback?.incrementTimelineCount(isTopIncrement)
                }

                override fun onDragActionStarted() {
                    actionCallback?.onDragActionStarted()
                }

                override fun onEffectChanged(effect: TimedEffect) {
                    actionCallback?.onEffectChanged(effect)
                }

                override fun recalculateEffect(effect: TimedEffect) =
                    actionCallback?.recalculateEffect(effect)

                override fun shouldUpdateEffectViewImmediately(effect: TimedEffect) =
                    actionCallback?.shouldUpdateEffectViewImmediately(effect) ?: false

                // The name differs from the outer callback's method; both take a nullable effect,
                // so null can clear the selection.
                override fun switchEffectSelection(effect: TimedEffect?) {
                    actionCallback?.changeEffectSelection(effect)
                }
            })
        findViewById<TimelineSingleView>(R.id.timelineSingleTimelineView).actionCallback = (
            object : TimelineSingleView.ActionCallback {
                override fun getCurrentPosition() = currentPosition

                override fun getMaxPosition() = this@TimelineContainerView.getMaxPosition()

                override fun getStartPosition() = startPosition
            }
        )

        // Visibility comes from the timeline_supports_add_new_video attribute (false by default);
        // clicks are throttled by setOneFirePerIntervalClickListener.
        findViewById<AppCompatImageView>(R.id.timelineAddVideo).run {
            isVisible = supportAddButton
            setOneFirePerIntervalClickListener {
                actionCallback?.onAddVideoClicked()
            }
        }

        // A tap on the bottom strip reports a range click with null, meaning no range.
        findViewById<View>(R.id.timelineContainerBottomTouchLine).setOneFirePerIntervalClickListener {
            actionCallback?.onVideoRangeClicked(null)
        }
    }

    /**
     * pauseVideo is true at every call site in this class, and fromUser is false only when a drag
     * or scroll ends.
     */
    private fun notifyPositionChanged(pauseVideo: Boolean, fromUser: Boolean) {
        // A zero factor would make the division below NaN or infinite, and roundToLong throws on
        // NaN, so nothing is reported until the factor is known.
        if (timeMsPerPixel == 0.0) return

        // For example, offset 250 px with factor 0.1 gives 2500 ms.
        val newVideoPos = (currentPosition / timeMsPerPixel).roundToLong()
        val videoPosChange = newVideoPos - lastVideoPos
        // With lastVideoPos 1000, a new time of 1080 leaves the label unchanged, while 1120
        // updates it. The callback still receives the exact newVideoPos every time.
        if (abs(videoPosChange) > FORMATTED_DURATION_STEP_MS) {
            lastVideoPos = newVideoPos
        }

        updateViews()
        actionCallback?.onPositionChanged(newVideoPos, pauseVideo, fromUser)
    }

    /**
     * Fixes the current-time label's width at 1.5 times its measured text width; for example, a
     * measured 80 px becomes 120 px.
     */
    private fun setupWidthForTimelineCurrentPos() {
        with(findViewById<MaterialTextView>(R.id.timelineContainerCurrentDuration)) {
            text = getFormattedDuration(currentPosition.toLong())
            // Measuring with unspecified specs gives the text's natural width, independent of the
            // current layout.
            measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val param = layoutParams
            param.width = (measuredWidth * APPROXIMATE_WIDTH_MULTIPLIER).roundToInt()
            layoutParams = param
        }
    }

    /**
     * The volume label moves left as content scrolls. For example, start 540, offset 200 and
     * margin 16 give x = 356.
     */
    private fun updateVideoVolumeViewPos() {
        findViewById<VideoVolumeView>(R.id.videoVolumeView).x =
            (startPosition - currentPosition + videoVolumeStartMargin).toFloat()
    }

    private fun updateViews() {
        invalidate()
    }

    fun availableToAddNewSources(available: Boolean) {
        findViewById<AppCompatImageView>(R.id.timelineAddVideo).isActivated = available
    }

    /**
     * Also drives scroll animation. While the Scroller runs, each frame clamps its x and notifies,
     * and that notification invalidates again, so frames continue until the scroll ends. Children
     * are invalidated before super.dispatchDraw so they draw with the new offset.
     */
    override fun dispatchDraw(canvas: Canvas) {
        if (scroller.computeScrollOffset()) {
            currentPosition = min(max(scroller.currX, 0), getMaxPosition())
            notifyPositionChanged(true, true)
        } else if (!isScrollerIdle) {
            isScrollerIdle = true
            notifyPositionChanged(true, false)
        }
        findViewById<TimelineVideoContainerView>(R.id.timelineVideoTimelineView).invalidate()
        findViewById<MaterialTextView>(R.id.timelineContainerCurrentDuration).text =
            getFormattedDuration(lastVideoPos)
        when (mode) {
            TimelineMode.MULTI -> findViewById<TimelineEffectsContainerView>(R.id.timelineEffectContainerView).invalidate()
            TimelineMode.SINGLE -> findViewById<TimelineSingleView>(R.id.timelineSingleTimelineView).invalidate()
            else -> {}
        }
        updateVideoVolumeViewPos()
        super.dispatchDraw(canvas)
    }

    /**
     * Returning true even when nothing handled ACTION_DOWN keeps the parent delivering the rest of
     * the gesture here. Later events then reach onTouchEvent through the framework's no-target
     * path.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        super.dispatchTouchEvent(ev)
        return true
    }

    /**
     * Passes straight through to the video strip, which holds the value.
     */
    var shouldSetThumbsParamsDirectly: Boolean
        get() = findViewById<TimelineVideoContainerView>(R.id.timelineVideoTimelineView).shouldSetThumbsParamsDirectly
        set(value) {
            findViewById<TimelineVideoContainerView>(R.id.timelineVideoTimelineView).shouldSetThumbsParamsDirectly =
                value
        }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Intercepting everything while touch is disabled keeps children from acting; onTouchEvent
        // then swallows the events.
        if (!isEnabledTouch) return true
        // The effects area, then the video strip, each get the raw event through their intercept
        // and touch handlers, stopping at the first one that claims it. If any claims it, the
        // container does not intercept and does no scroll tracking.
        if (!findViewById<TimelineEffectsContainerView>(R.id.timelineEffectContainerView).onInterceptTouchEvent(
                event
            ) &&
            !findViewById<TimelineEffectsContainerView>(R.id.timelineEffectContainerView).onTouchEvent(
                event
            ) &&
            !findViewById<TimelineVideoContainerView>(R.id.timelineVideoTimelineView).onInterceptTouchEvent(
                event
            ) &&
            !findViewById<TimelineVideoContainerView>(R.id.timelineVideoTimelineView).onTouchEvent(
                event
            )
        ) {
            previousPositionX = event.x
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // A new touch stops any fling, so the content holds still under the finger.
                    scroller.forceFinished(true)
                    isScrolling = false
                    initialPositionX = event.x
                }

                MotionEvent.ACTION_MOVE -> {
                    // Past 10 px of horizontal travel the gesture is taken from the children, and
                    // later events go to onTouchEvent as a drag.
                    if (abs(event.x - initialPositionX) > MOVE_THRESHOLD) {
                        isScrolling = true
                        return true
                    }
                }

                MotionEvent.ACTION_UP -> {
                    // A release that ends a drag is also intercepted, so children never get an
                    // unmatched ACTION_UP.
                    if (isScrolling) {
                        isScrolling = false
                        return true
                    }
                }
            }
            return false
        }
        return false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The playhead sits at the horizontal center, so offset 0 places content start under it;
        // for example, width 1080 gives 540.
        startPosition = w / 2
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabledTouch) return true
        // The detector sees ACTION_UP first, so a fling can start (isScrollerIdle = false) before
        // the release notification below.
        detector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                notifyPositionChanged(true, true)
            }

            MotionEvent.ACTION_MOVE -> {
                isScrolling = true
                // Dragging right moves back in time. For example, from x 300 to 280 the offset
                // grows by 20 px, clamped to 0..getMaxPosition().
                currentPosition = min(
                    max(currentPosition - (event.x - previousPositionX).roundToInt(), 0),
                    getMaxPosition()
                )
                notifyPositionChanged(true, true)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isScrolling = false
                notifyPositionChanged(true, false)
            }
        }
        // Stored after the switch so the next MOVE measures its delta from this event.
        previousPositionX = event.x
        return isScrolling
    }

    fun removeLastAppliedEffect() {
        findViewById<TimelineSingleView>(R.id.timelineSingleTimelineView).removeLastEffect()
    }

    fun setMaxVisibleTimelineCount(count: Int) {
        findViewById<TimelineEffectsContainerView>(R.id.timelineEffectContainerView).maxVisibleTimelineCount =
            count
    }

    /**
     * Player updates are ignored during a drag, a fling or scroll, or a drag inside the video
     * strip, so playback cannot pull the content away from the finger. For example, 5000 ms with
     * factor 0.1 sets offset 500 px, capped at the maximum; lastVideoPos is set exactly, bypassing
     * the 100 ms step.
     */
    fun setPlayerPosition(positionMs: Long) {
        findViewById<TimelineVideoContainerView>(R.id.timelineVideoTimelineView).let { timeline ->
            if (!isScrolling && isScrollerIdle && !timeline.isDragInProgress()) {
                currentPosition = min(getPositionFromTime(positionMs.toInt()), getMaxPosition())
                lastVideoPos = positionMs
                updateViews()
            }
        }
    }

    fun setSelectedEffect(effect: TimedEffect?) {
        findViewById<TimelineEffectsContainerView>(R.id.timelineEffectContainerView).setSelectedEffect(
            effect
        )
    }

    fun setSelectedRange(range: VideoRecordRange?) {
        findViewById<TimelineVideoContainerView>(R.id.timelineVideoTimelineView).setSelectedRange(
            range
        )
    }

    /**
     * Thumbnails go only to the video strip; this container keeps no copy.
     */
    internal fun setThumbBitmap(data: ThumbCollectorThread.ThumbnailResult) {
        findViewById<TimelineVideoContainerView>(R.id.timelineVideoTimelineView).setThumbBitmap(
            data
        )
    }

    /**
     * The label width is set again after new thumbnail metadata arrives.
     */
    internal fun setThumbsMeta(meta: ThumbCollectorThread.ResultVideoThumbsMeta) {
        findViewById<TimelineVideoContainerView>(R.id.timelineVideoTimelineView).setThumbsMeta(meta)
        setupWidthForTimelineCurrentPos()
    }

    fun setTimelineCount(count: Int) {
        findViewById<TimelineEffectsContainerView>(R.id.timelineEffectContainerView).timelineCount =
            count
    }

    fun setTimelineViewProvider(provider: TimelineViewProvider) {
        findViewById<TimelineEffectsContainerView>(R.id.timelineEffectContainerView).timelineViewProvider =
            provider
    }

    fun setVideoRanges(ranges: List<VideoRecordRange>) {
        findViewById<TimelineVideoContainerView>(R.id.timelineVideoTimelineView).setVideoRanges(
            ranges
        )
    }

    fun setVideoVolumeString(volume: String) {
        findViewById<VideoVolumeView>(R.id.videoVolumeView).setVolumeText(volume)
    }

    fun showVideoVolume(show: Boolean) {
        findViewById<VideoVolumeView>(R.id.videoVolumeView).isVisible = show
    }

    /**
     * Start and stop times are converted to pixels before reaching the single strip, so they are 0
     * until the factor is known.
     */
    fun startApplyingEffect(positionMs: Int) {
        findViewById<TimelineSingleView>(R.id.timelineSingleTimelineView).startApplying(
            getPositionFromTime(
                positionMs
            )
        )
    }

    fun stopApplyingEffect(positionMs: Int) {
        findViewById<TimelineSingleView>(R.id.timelineSingleTimelineView).stopApplying(
            getPositionFromTime(
                positionMs
            )
        )
    }

    fun submitEffectList(trackList: List<TimedEffect>) {
        findViewById<TimelineEffectsContainerView>(R.id.timelineEffectContainerView).setEffectsInfo(
            trackList
        )
    }

    /**
     * Every forwarded event is dropped while this is null, and children receive the defaults given
     * in the fallbacks above.
     */
    var actionCallback: ActionCallback? = null

    fun updateTotalDuration(durationMs: Long) {
        findViewById<MaterialTextView>(R.id.timelineContainerTotalDuration).text =
            getFormattedDuration(durationMs)
    }

    /**
     * Only onLoadThumbs and getFormattedDuration must be implemented; every other member has a
     * no-op or false/0/null default.
     */
    interface ActionCallback {
        fun onLoadThumbs(thumbParams: TimelineVideoContainerView.ThumbParams)

        /**
         * positionMs is derived from the pixel offset. fromUser is false when a drag is released
         * or a fling or requested scroll finishes.
         */
        fun onPositionChanged(positionMs: Long, pauseVideo: Boolean, fromUser: Boolean) {}

        fun onVideoRangeChanged(range: VideoRecordRange) {}
        fun onVideoRangeClicked(range: VideoRecordRange?) {}
        fun onVideoRangeLongClicked(range: VideoRecordRange) {}
        fun changeEffectSelection(effect: TimedEffect?) {}
        fun onEffectChanged(effect: TimedEffect) {}
        /**
         * The effects area receives whatever this returns; the default null is also what it gets
         * when no outer callback is set.
         */
        fun recalculateEffect(effect: TimedEffect): TimedEffect? = null

        fun incrementTimelineCount(topIncrement: Boolean) {}

        /**
         * Used for the current-time label, the total-duration label and the children's own labels.
         */
        fun getFormattedDuration(durationMs: Long): String

        fun shouldUpdateEffectViewImmediately(effect: TimedEffect): Boolean = false

        fun getMinEffectDurationMs(): Long = 0L

        fun getMinRangeDurationMs(): Long = 0L

        val supportsTimePointers: Boolean get() = false
        val supportsTimelineCountIncrement: Boolean get() = false

        fun onAddVideoClicked() {}

        fun onDragActionStarted() {}
    }
}
