/*
 * Lays out each timed effect as a child view on stacked timeline rows and lets the user scroll the
 * rows, move effects between rows and stretch them by their pointers. The host sets the effects,
 * the selection and the timeMsPerPixel scale. Each setter defers invalidateTrackViews, which
 * matches children to effects by uuid and places each view from its start time and row index.
 * Vertical scrolling runs here through a Scroller and a fling detector. The horizontal position
 * comes from actionCallback.currentPosition and is applied as a negative x in dispatchDraw. A long
 * press hands a child to TimelineDragTouchListener, whose TrackDragTouchCallback moves or resizes
 * it, auto-scrolls, and on release either reports the changed effect or rebuilds the views.
 */
package com.fenriro.sdk.veui.ui.widget.timeline

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.SystemClock
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.Scroller
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import com.fenriro.sdk.core.ui.ClickInterval
import com.fenriro.sdk.core.ui.ext.setOneFirePerIntervalClickListener
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.domain.TimelineViewProvider
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.domain.effects.ObjectEffect
import com.fenriro.sdk.veui.domain.effects.TimedEffect
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * Stores the mode in a view tag, so the long-click listener, the drag callback and the scroll sync
 * all read one value. This class never clears it, so a view keeps its last mode.
 */
var View.effectDragMode: TimelineEffectsContainerView.DragMode?
    /**
     * Drag mode of the view, stored in its tag; null if none is set.
     */
    get() = getTag(R.id.tag_timeline_drag_mode) as? TimelineEffectsContainerView.DragMode
    set(value) {
        setTag(R.id.tag_timeline_drag_mode, value)
    }

class TimelineEffectsContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Callback to communicate with parent view (e.g. fragment that uses this view as a part of UI)
     */
    var actionCallback: ActionCallback? = null

    /**
     * A currently selected effect by user that should be handled/drawed differently from other effects. Null if no effects, as well
     * as setting this field allows to reset effect selection.
     */
    private var selectedEffect: TimedEffect? = null

    /**
     * Scale factor between timeline milliseconds and pixels. Used to calculate UI position of the view
     * based on [TimedEffect.startOnTimelineMs] and its width
     */
    private var timeMsPerPixel: Double = 0.0

    /**
     * Provides views to be added as tracks to the Timeline
     */
    lateinit var timelineViewProvider: TimelineViewProvider

    /**
     * A new value rebuilds the row-to-Y map and requests layout. An equal value does nothing.
     * Existing children keep their y until the next invalidateTrackViews, because y is only set in
     * setEffectParams.
     */
    var timelineCount: Int = DEFAULT_TIMELINE_COUNT
        set(value) {
            val oldValue = field
            field = value
            if (oldValue != value) {
                timelineIndexYValues = calculateTimelineYValues(value)
                requestLayout()
            }
        }

    /**
     * Caps the measured height (see onMeasure), and rows beyond it are reached by scrolling.
     * Unlike timelineCount, this setter relayouts even when the value is unchanged.
     */
    var maxVisibleTimelineCount: Int = DEFAULT_MAX_VISIBLE_TIMELINES
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    /**
     * A map of defined positions (indexes) and corresponding absolute Y coordinate of timeline
     * (used for drag and drop listener and for storing required effects)
     */
    private var timelineIndexYValues: Map<Int, Float> = calculateTimelineYValues(1)
    /**
     * On-screen rectangle of this container, refreshed in onMeasure. The drag code compares raw
     * finger coordinates against it, which is why it is global rather than local.
     */
    private val visibleAreaRect = Rect()

    /**
     * Height of one row in pixels. Together with singleLineVerticalMargin it fixes the row Y
     * values, the measured height and the vertical auto-scroll step.
     */
    private val timelineHeight: Int
    private val singleLineVerticalMargin: Int
    private val trackDragInvalidColor: Int
    private val trackDragAlpha: Int
    private val trackDefaultAlpha: Int
    private val trackPadding: Int
    /**
     * Fraction of the visible width at each edge where a dragged finger starts horizontal
     * auto-scroll, clamped to 0..1. With 0.1 and a 1000 px wide area, the zones are x < 100 and x
     * > 900.
     */
    private val scrollableAreaPercent: Float
    /**
     * Pixels added to or taken from the running horizontal offset on each auto-scroll tick.
     */
    private val scrollInitialOffset: Int
    /**
     * Set by initGestureListener in init, and only flings are acted on.
     */
    private lateinit var detector: GestureDetector
    /**
     * Runs both flings and drag auto-scroll. It is stepped in dispatchDraw, not by a timer.
     */
    private val scroller = Scroller(context, DecelerateInterpolator())
    /**
     * Raw Y at ACTION_DOWN, used for the 10 px threshold that starts a vertical scroll.
     */
    private var initialPositionY = 0f
    /**
     * Raw Y of the last handled event, so each move scrolls only by its own delta.
     */
    private var previousPositionY = 0f
    private var isScrolling = false
    /**
     * Horizontal position seen at the previous dispatchDraw. The difference to the current one
     * shifts a dragged view while the timeline moves.
     */
    private var previousPosition = 0

    /**
     * One listener is shared by every track view, so at most one view can be in drag at a time.
     */
    private val trackDragTouchListener = TimelineDragTouchListener(TrackDragTouchCallback())

    private var effectsInfo: List<TimedEffect> = listOf()

    /**
     * The view update is deferred and coalesced through invalidateView.
     */
    fun setEffectsInfo(info: List<TimedEffect>) {
        effectsInfo = info
        invalidateView()
    }

    /**
     * The selected state is applied when the deferred rebuild reaches setEffectParams.
     */
    fun setSelectedEffect(effect: TimedEffect?) {
        selectedEffect = effect
        invalidateView()
    }

    /**
     * A scale of 0.0 blocks the track rebuild entirely (see invalidateViewCallback).
     */
    fun setTimeMsPerPixel(timeMsPerPixel: Double) {
        this.timeMsPerPixel = timeMsPerPixel
        invalidateView()
    }

    /**
     * Track views are built only once a scale is set. With 0.0 every view would sit at
     * startPosition with zero duration. Shadows are updated either way.
     */
    private val invalidateViewCallback = Runnable {
        if (timeMsPerPixel != 0.0) {
            invalidateTrackViews()
        }
        addHorizontalShadowIfNeeded()
    }

    /**
     * Views without a timed effect tag are ignored. Otherwise the drag starts on this long press,
     * and from then on the shared touch listener accepts this view's events.
     */
    private val onTrackLongClickListener = OnLongClickListener { view ->
        if (view.getTimedEffect() == null) return@OnLongClickListener false

        // without a pointer drag mode the whole effect is dragged
        val effectDragMode = view.effectDragMode ?: DragMode.EFFECT
        // The default is written back so later readers, such as onEnd and the scroll sync, see a
        // mode.
        view.effectDragMode = effectDragMode
        trackDragTouchListener.startDrag(view)

        return@OnLongClickListener false
    }

    /**
     * Brings the tapped view above overlapping siblings before handing its effect to
     * switchEffectSelection.
     */
    private val onTrackClickCallback: (View) -> Unit = { view ->
        view.bringToFront()
        val timedEffect = view.getTimedEffect()
        if (timedEffect != null) {
            actionCallback?.switchEffectSelection(timedEffect)
        }
    }

    /**
     * Several setters called in one frame therefore cause a single rebuild.
     */
    private fun invalidateView() {
        // defer the rebuild of children, dropping any pending one
        removeCallbacks(invalidateViewCallback)
        post(invalidateViewCallback)
    }

    /**
     * <pre>
     * Rules:
     * - Get set of all timed effects
     * - Remove all views that don't have same timed effect in set
     * - For every new timed effect create its representing view
     * - For every existed timed effect update its view
     * </pre>
     */
    private fun invalidateTrackViews() {
        // Children are copied to a list first, so removeView does not disturb the iteration.
        // Children without a timed effect tag are never removed here.
        children.toList()
            .forEach { child ->
                child.getTimedEffect()
                    ?.takeIf { timedEffect ->
                        effectsInfo.map { it.uuid }.contains(timedEffect.uuid).not()
                    }
                    ?.let {
                        removeView(child)
                    }
            }

        // Views are matched by uuid, so an effect whose fields change keeps its view. Only its
        // content is refreshed and its position recomputed.
        effectsInfo.forEach { timedEffect ->
            val childrenViewForTimedEffect = children.firstOrNull { it.getTimedEffect()?.uuid == timedEffect.uuid }
            if (childrenViewForTimedEffect != null) {
                // The old effect is read from the tag before setEffectParams overwrites it, so the
                // provider can compare old with new.
                childrenViewForTimedEffect.getTimedEffect()?.let { oldValue ->
                    timelineViewProvider.updateViewIfNeeded(childrenViewForTimedEffect.getContentView(), timedEffect, oldValue)
                }
                childrenViewForTimedEffect.setEffectParams(timedEffect)
            } else {
                addView(createTimedEffectView(timedEffect))
            }
        }
    }

    /**
     * Keeps the dragged view in sync with the timeline position and applies the scroller offset
     */
    override fun dispatchDraw(canvas: Canvas) {
        // Horizontal scroll moves this whole container left, so a position of 300 sets x to -300.
        // A dragged view is first shifted by the change since the last frame so it stays under the
        // finger, and previousPosition must be updated after that shift.
        val currentPosition = actionCallback?.currentPosition ?: 0
        trackDragTouchListener.currentViewInDrag?.let { timelineItemView ->
            updateDragViewPositionOnScroll(timelineItemView, currentPosition, previousPosition)
        }
        x = -currentPosition.toFloat()
        previousPosition = currentPosition
        // Each frame takes the scroller's next Y, clamped to 0..computeMaxScrollY().
        // isScrollerIdle turns true again once the animation has finished.
        if (scroller.computeScrollOffset()) {
            scrollY = scroller.currY.coerceIn(0, computeMaxScrollY())
        } else if (!isScrollerIdle) {
            isScrollerIdle = true
        }
        super.dispatchDraw(canvas)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The result of super is dropped and true is returned, so the parent treats every stream
        // as consumed and keeps sending moves and the final up, even when no child took the down.
        super.dispatchTouchEvent(ev)
        // trick that helps get all touch events
        return true
    }

    /**
     * A left-pointer resize keeps the right edge fixed: the width shrinks by the delta and x moves
     * by the width change. For example, x=100, width=200 and delta=+20 give width 180 and x 120.
     * If the clamped x equals the current x, the width is left unchanged.
     */
    private fun updateViewWidthLeft(view: View, deltaWidth: Int) {
        val contentView = view.getContentView()
        val layoutParams = contentView.layoutParams
        val newWidthLeft = restrictDragWidth(view, layoutParams.width - deltaWidth, true)
        val newXLeft = restrictDragX(view.x + layoutParams.width - newWidthLeft)

        if (view.x != newXLeft) {
            view.x = newXLeft
            layoutParams.width = newWidthLeft
        }
        contentView.layoutParams = layoutParams
    }

    /**
     * A right-pointer resize changes only the width, so the left edge stays fixed.
     */
    private fun updateViewWidthRight(view: View, deltaWidth: Int) {
        val contentView = view.getContentView()
        val layoutParams = contentView.layoutParams
        layoutParams.width = restrictDragWidth(view, layoutParams.width + deltaWidth, false)
        contentView.layoutParams = layoutParams
    }

    /**
     * A timeline scroll during a drag acts like a finger move of the same size. A position going
     * from 300 to 330 moves an EFFECT drag 30 px right or widens a RIGHT_POINTER drag by 30.
     */
    private fun updateDragViewPositionOnScroll(view: View, currentPosition: Int, previousPosition: Int) {
        when (view.effectDragMode) {
            DragMode.EFFECT -> view.x = restrictDragX(view.x + currentPosition - previousPosition)
            DragMode.RIGHT_POINTER -> updateViewWidthRight(view, currentPosition - previousPosition)
            DragMode.LEFT_POINTER -> updateViewWidthLeft(view, currentPosition - previousPosition)
            else -> Unit
        }
    }

    /**
     * Restrict drag so user can't move it outside timeline or move over another effect
     *
     * @param width current width of the view
     * @param isLeft if `true` then left pointer on the left side is dragging
     *
     * @return a new adjusted value of view width
     */
    private fun restrictDragWidth(view: View, width: Int, isLeft: Boolean): Int {
        // Only views on the same row (equal y) can limit the resize.
        val sibling = children
            .filter { it != view }
            .filter { it.y == view.y }
        // Minimum width in px from the host's minimum duration: 500 ms at a scale of 0.1 gives 50
        // px.
        val minWidth = ((actionCallback?.minEffectDurationMs ?: 0L) * timeMsPerPixel).roundToInt()
        // A left resize may grow until its left edge reaches the right end of the nearest same-row
        // sibling at or left of this view, or startPosition when there is none. The limit is this
        // view's right edge minus that X.
        val maxWidth = if (isLeft) {
            val viewLeftMax = actionCallback?.startPosition ?: 0
            val startX = sibling
                .filter { it.x <= view.x }
                .maxByOrNull { it.x }
                ?.let { it.x.roundToInt() + it.getContentView().width }
                ?: viewLeftMax

            view.x.roundToInt() + view.getContentView().width - startX
        } else {
            // max duration of the timeline for right pointer
            val viewRightMax = (actionCallback?.maxPosition ?: Int.MAX_VALUE) + (actionCallback?.startPosition ?: 0) * 2 -
                (getUtilView(view)?.width ?: 0)

            (sibling.filter {
                // A right resize stops at the x of the nearest sibling at or right of this view.
                // Without one, it stops at maxPosition plus twice startPosition, minus the left
                // pointer's width when the view is a TimelinePointersView.
                it.x >= view.x
            }.minByOrNull {
                it.x
            }?.x?.toInt() ?: viewRightMax) - view.x.roundToInt()
        }
        // With min 50 and max 300, a requested 20 gives 50 and a requested 400 gives 300.
        return width.coerceIn(minWidth, maxWidth)
    }

    /**
     * Restrict drag so user can't move it outside timeline or move over another effect
     *
     * @param currentViewX current `x` value of the view
     *
     * @return a new adjusted value of `x`
     */
    private fun restrictDragX(currentViewX: Float): Float {
        // x stays between startPosition and startPosition + maxPosition minus the minimum-duration
        // width. Start 100, max 2000 and a min width of 50 give 100..2050. Siblings are not
        // checked here, so overlap is judged only by allowForDrop.
        val minX = (actionCallback?.startPosition ?: 0).toFloat()
        val maxX = (actionCallback?.maxPosition?.toFloat() ?: 0f) + minX - ((actionCallback?.minEffectDurationMs ?: 0L) * timeMsPerPixel).toFloat()
        return min(max(currentViewX, minX), maxX)
    }

    /**
     * Fits the Y position of the view into any of the available timeline indices.
     *
     * @param currentViewY current `y` value of the view
     *
     * @return a new adjusted value of `y`
     */
    private fun restrictDragY(currentViewY: Float): Float {
        // Snaps to the nearest row whose Y lies within scrollY..scrollY+height, so a drag cannot
        // land on a hidden row. It returns 0 when no row is visible. With rows at 0, 110 and 220,
        // scrollY 50 and height 200, rows 110 and 220 remain, and 30 snaps to 110.
        val containerTop = scrollY
        val containerBottom = containerTop + computeVerticalScrollExtent()
        return timelineIndexYValues.filter {
            !(it.value < containerTop) && !(it.value > containerBottom)
        }.minByOrNull {
            abs(currentViewY - it.value)
        }?.value ?: 0f
    }

    /**
     * Applies necessary parameters for drawing the effect's view
     */
    private fun View.setEffectParams(timedEffect: TimedEffect) {
        // x is startPosition plus start time times the scale: 2000 ms at 0.05 with startPosition
        // 40 gives 140. getValue throws when timelineIndex has no row, so timelineCount must cover
        // every effect's index.
        setTimedEffect(timedEffect)
        val viewLeft = timedEffect.startOnTimelineMs * timeMsPerPixel
        x = (actionCallback?.startPosition ?: 0) + viewLeft.toFloat()
        y = timelineIndexYValues.getValue(timedEffect.timelineIndex)

        // needed to display selected state over effects
        isSelected = timedEffect.uuid == selectedEffect?.uuid
    }

    /**
     * Chooses the nearest row over all rows, not only the visible ones, and returns 0 when the map
     * is empty.
     */
    private fun getTimelineIndexFor(currentY: Float): Int {
        return timelineIndexYValues.entries.minByOrNull { abs(currentY - it.value) }?.key ?: 0
    }

    /**
     * Row i sits at i*(timelineHeight+singleLineVerticalMargin)+paddingTop. Height 100, margin 10
     * and padding 5 give 5, 115, 225.
     */
    private fun calculateTimelineYValues(totalCount: Int): Map<Int, Float> {
        return (0 until totalCount).associateWith { it * timelineHeight + (it * singleLineVerticalMargin) + paddingTop.toFloat() }
    }

    private fun createTimedEffectView(timedEffect: TimedEffect): View {
        var timedEffectView = timelineViewProvider.provideView(context, timedEffect, timeMsPerPixel)

        // Only a positive provider width is kept. Zero, MATCH_PARENT and WRAP_CONTENT all become
        // WRAP_CONTENT, and the height is always timelineHeight.
        val width = timedEffectView.layoutParams?.let {
            if (it.width > 0) {
                it.width
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
        } ?: ViewGroup.LayoutParams.WRAP_CONTENT
        timedEffectView.layoutParams = ViewGroup.LayoutParams(width, timelineHeight)
        timedEffectView.setBackgroundResource(timelineViewProvider.provideBackgroundOutlineResource(timedEffectView))
        val color = timelineViewProvider.provideBackgroundColor(timedEffectView, trackDefaultAlpha)
        // DST_OVER fills the drawable's transparent areas with the colour and keeps its opaque
        // pixels.
        setColorFilter(timedEffectView, color)
        // The untinted colour is stored so drag tints can be undone in onEnd.
        timedEffectView.setTag(R.id.tag_color_filter_color, color)
        timedEffectView.setPadding(trackPadding, trackPadding, trackPadding, trackPadding)
        timedEffectView = timedEffectView.wrapToPointersView(timedEffect)
        return timedEffectView
    }

    /**
     * When the host supports time pointers, the view is wrapped in a TimelinePointersView and the
     * listeners go on the wrapper. getContentView and getUtilView then tell the two apart.
     * Otherwise the view itself gets the listeners.
     */
    private fun View.wrapToPointersView(timedEffect: TimedEffect): View {
        val effectView = actionCallback?.takeIf { it.supportsTimePointers }?.let { TimelinePointersView(this, this@TimelineEffectsContainerView.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) } }
            ?: this
        effectView.setOneFirePerIntervalClickListener(ClickInterval.SHORT, onTrackClickCallback)
        effectView.setOnTouchListener(trackDragTouchListener)
        effectView.setOnLongClickListener(onTrackLongClickListener)
        effectView.setEffectParams(timedEffect)
        return effectView
    }

    /**
     * 560 px of rows in a 340 px tall view allow scrollY 0..220.
     */
    private fun computeMaxScrollY() = computeVerticalScrollRange() - computeVerticalScrollExtent()

    /**
     * The visible part is the measured height, capped by maxVisibleTimelineCount rows.
     */
    override fun computeVerticalScrollExtent(): Int = height

    override fun computeVerticalScrollRange(): Int = calculateHeight(timelineCount)

    /**
     * During a drag nothing is intercepted, so the dragged child keeps all its events. Otherwise a
     * down stops any fling and records the start Y.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (trackDragTouchListener.isDragInProgress) {
            super.onInterceptTouchEvent(event)
            return false
        }

        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                isScrolling = false
                initialPositionY = event.rawY
                false
            }
            MotionEvent.ACTION_MOVE -> {
                // A vertical move of more than 10 px from the down point starts scrolling and
                // takes the stream from the children.
                if (abs(event.rawY - initialPositionY) > 10f) {
                    isScrolling = true
                    previousPositionY = event.rawY
                    true
                } else {
                    false
                }
            }
            MotionEvent.ACTION_UP -> {
                if (isScrolling) {
                    isScrolling = false
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }

    /**
     * Each move scrolls by the raw-Y change since the previous event, clamped. A finger moving
     * from 500 to 470 raises scrollY by 30.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (trackDragTouchListener.isDragInProgress) {
            return true
        }
        // The detector sees every event of the stream so it can measure fling velocity.
        detector.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_MOVE && isScrolling) {
            val dy = (event.rawY - previousPositionY).roundToInt()
            scrollY = (scrollY - dy).coerceIn(0, computeMaxScrollY())
        }
        previousPositionY = event.rawY
        return isScrolling
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        addHorizontalShadowIfNeeded()
    }

    /**
     * Tells the host whether more rows lie above or below, for edge shadows. It runs after every
     * scroll change and every rebuild.
     */
    private fun addHorizontalShadowIfNeeded() {
        val canScrollUp = canScrollVertically(-1)
        val canScrollDown = canScrollVertically(1)
        actionCallback?.changeShadowVisibility(canScrollUp, canScrollDown)
    }

    private fun initGestureListener() {
        val listener = object : GestureDetector.SimpleOnGestureListener() {
            // Velocity is negated so an upward fling scrolls down. The range is
            // 0..computeMaxScrollY(), and dispatchDraw steps the scroller afterwards.
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                scroller.fling(0, scrollY, 0, -velocityY.roundToInt(), 0, 0, 0, computeMaxScrollY())
                isScrollerIdle = false
                return true
            }
        }
        detector = GestureDetector(context, listener)
    }

    /**
     * False while a fling or auto-scroll animation is pending. dispatchDraw sets it back.
     */
    private var isScrollerIdle = true

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is the right edge of the farthest child (measuredWidth + x), or the spec size when
        // there are no children. Height covers timelineCount rows but no more than
        // maxVisibleTimelineCount, so 8 rows with a cap of 5 measure as 5 and the rest scroll.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val desiredHeight = calculateHeight(timelineCount)

        val specWidth = children.mapNotNull {
            (it.measuredWidth + it.x).roundToInt()
        }.maxOrNull() ?: MeasureSpec.getSize(widthMeasureSpec)
        val specHeight = desiredHeight.coerceAtMost(calculateHeight(maxVisibleTimelineCount))
        setMeasuredDimension(specWidth, specHeight)

        // area used to decide on scrolling and dropping while dragging
        getGlobalVisibleRect(visibleAreaRect)
        // get the minimum value of the appropriate screen width and measured width
        visibleAreaRect.right = context.resources.displayMetrics.widthPixels.coerceAtMost(specWidth)
    }

    /**
     * Three 100 px rows, a 10 px margin, no layout margins and padding 5 top and bottom give
     * 300+20+10=330. Zero rows give 0.
     */
    private fun calculateHeight(timelinesCount: Int): Int {
        var height = 0
        if (timelinesCount != 0) {
            height = timelinesCount * timelineHeight + (timelinesCount - 1) * singleLineVerticalMargin +
                ((layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0) + ((layoutParams as? MarginLayoutParams)?.topMargin ?: 0) +
                paddingBottom + paddingTop
        }
        return height
    }

    /**
     * Return true if the finger is above/below [visibleAreaRect] and the container
     * can't be scrolled any further in that direction
     */
    private fun isFingerInTopOutside(fingerY: Float): Boolean = !canScrollVertically(-1) && fingerY < visibleAreaRect.top

    /**
     * A finger counts as outside only when it is past the visible rect and the container is
     * already at that scroll limit. Only then can a drop add a row.
     */
    private fun isFingerInBottomOutside(fingerY: Float): Boolean = !canScrollVertically(1) && fingerY > visibleAreaRect.bottom

    /**
     * Checks whether the dragged view can be dropped at its current position
     */
    private fun allowForDrop(view: View, fingerY: Float): Boolean {
        // A drop is allowed when no same-row sibling's span intersects the view's span, or when
        // the finger is outside in a direction where a row can be added. Spans 100..300 and
        // 300..400 count as free, while 100..300 and 250..400 overlap.
        val isTimelineCountIncrementable = actionCallback?.supportsTimelineCountIncrement == true
        val canApplyIncrementOfTimelineMore = isTimelineCountIncrementable &&
            (isFingerInTopOutside(fingerY) || isFingerInBottomOutside(fingerY))

        val isRectOverlapped = this@TimelineEffectsContainerView.children
            .filter {
                it != view
            }.filter {
                it.y == view.y
            }.any {
                !(it.getContentView().width + it.x <= view.x) && !(view.x + view.getContentView().width <= it.x)
            }

        return !isRectOverlapped || canApplyIncrementOfTimelineMore
    }

    private fun getTrackActiveDragColor(initColor: Int, allowedForDrop: Boolean): Int {
        // An invalid spot swaps in the invalid colour, and both cases use trackDragAlpha.
        val colorInt = if (allowedForDrop) initColor else trackDragInvalidColor
        return ColorUtils.setAlphaComponent(colorInt, trackDragAlpha)
    }

    private fun setColorFilter(view: View, color: Int) =
        view.background.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.DST_OVER))

    /**
     * For a TimelinePointersView, widths come from the inner content view, so pointer handles
     * don't count toward duration.
     */
    private fun View.getContentView(): View = (this as? TimelinePointersView)?.contentView ?: this

    private fun getUtilView(view: View): View? = (view as? TimelinePointersView)?.leftPointer

    private fun View.getTimedEffect() = getTag(R.id.tag_timed_effect) as? TimedEffect

    private fun View.setTimedEffect(value: TimedEffect) = setTag(R.id.tag_timed_effect, value)

    /**
     * Attributes are read here because the row and colour fields are vals. Alphas are clamped to
     * 0..255 and the scroll percent to 0..1. The detector is created last, before any touch can
     * arrive.
     */
    init {
        val arrayAttrs = context.obtainStyledAttributes(attrs, R.styleable.TimelineEffectsContainerView)

        timelineHeight = arrayAttrs.getDimensionPixelSize(
            R.styleable.TimelineEffectsContainerView_timeline_effect_height,
            context.resources.getDimensionPixelSize(R.dimen.timeline_music_height)
        )

        singleLineVerticalMargin = arrayAttrs.getDimensionPixelSize(
            R.styleable.TimelineEffectsContainerView_timeline_single_line_vertical_margin,
            context.resources.getDimensionPixelSize(R.dimen.timeline_music_margin)
        )

        trackDragInvalidColor =
            arrayAttrs.getColor(R.styleable.TimelineEffectsContainerView_timeline_effect_drag_invalid_color, Color.GRAY)

        trackDragAlpha =
            arrayAttrs.getInteger(R.styleable.TimelineEffectsContainerView_timeline_effect_drag_alpha, 100).coerceIn(0, 255)

        trackDefaultAlpha =
            arrayAttrs.getInteger(R.styleable.TimelineEffectsContainerView_timeline_effect_default_alpha, 200).coerceIn(0, 255)

        trackPadding =
            arrayAttrs.getDimensionPixelSize(
                R.styleable.TimelineEffectsContainerView_timeline_effect_padding,
                context.resources.getDimensionPixelSize(R.dimen.timeline_music_selection_rect_width)
            )
        arrayAttrs.recycle()

        val containerAttrs = context.obtainStyledAttributes(attrs, R.styleable.TimelineContainerView)

        scrollableAreaPercent =
            containerAttrs.getFloat(
                R.styleable.TimelineContainerView_timeline_scrollable_area_percent,
                0.1f
            ).coerceIn(0f, 1f)

        scrollInitialOffset =
            containerAttrs.getDimensionPixelOffset(
                R.styleable.TimelineContainerView_timeline_scroll_initial_offset,
                context.resources.getDimensionPixelSize(R.dimen.timeline_music_scroll_distance)
            )

        containerAttrs.recycle()

        initGestureListener()
    }

    /**
     * previousX and initialY use -1 as "unset". They are filled on the first onLocation and
     * cleared in onEnd.
     */
    inner class TrackDragTouchCallback : TimelineDragTouchListener.ActionCallback {

        /**
         * Grows by scrollInitialOffset on each tick while the finger stays in an edge zone, and
         * resets to 0 when it leaves.
         */
        private var currentScrollOffset = 0
        private var previousX = -1f
        private var initialY = -1f
        /**
         * Starting at -1 lets the first tick pass the time check.
         */
        private var previousHorizontalScrollUpdateTime: Long = -1
        private var previousVerticalScrollUpdateTime: Long = -1

        /*
         * Returns the timeline index for the dropped view,
         * requesting a new timeline when the effect is dropped outside the visible area
         */
        private fun calculateResultTimelineIndex(viewY: Float, dragMode: DragMode, fingerY: Float): Int {
            // Only a whole-effect drag can add a row. Top inserts at index 0, and bottom appends
            // at the old count, so 3 rows give index 3. The count is read before
            // incrementTimelineCount in case the host changes timelineCount during that call.
            val currentTimelineCount = timelineCount
            if (dragMode == DragMode.EFFECT && actionCallback?.supportsTimelineCountIncrement == true) {
                if (isFingerInTopOutside(fingerY)) {
                    actionCallback?.incrementTimelineCount(true)
                    return 0
                }
                if (isFingerInBottomOutside(fingerY)) {
                    actionCallback?.incrementTimelineCount(false)
                    return currentTimelineCount
                }
            }

            return getTimelineIndexFor(viewY)
        }

        /**
         * Converts geometry back to time by dividing by the scale. x 140 with startPosition 40 at
         * 0.05 gives 2000 ms, and width 150 gives 3000 ms. Music effects keep their duration, text
         * and sticker effects take the new one, and other types throw. Row selection may call
         * incrementTimelineCount.
         */
        private fun getResultEffect(view: View, fingerY: Float): TimedEffect {
            val effect = view.getTimedEffect() ?: throw IllegalStateException("Timed effect is null!")

            val viewLeft = actionCallback?.startPosition ?: 0
            val newStartOnTimelineLeft = ((view.x - viewLeft) / timeMsPerPixel).roundToLong()
            val newTimelineIndex = calculateResultTimelineIndex(view.y, view.effectDragMode ?: DragMode.EFFECT, fingerY)
            val newDurationMs = (view.getContentView().width / timeMsPerPixel).roundToLong()
            val resultEffect: TimedEffect = when (effect) {
                is EditorMusicEffect -> {
                    effect.copy(startOnTimelineMs = newStartOnTimelineLeft, timelineIndex = newTimelineIndex)
                }
                is ObjectEffect.TextEffect -> {
                    effect.copy(
                        startOnTimelineMs = newStartOnTimelineLeft,
                        effectDurationMs = newDurationMs,
                        timelineIndex = newTimelineIndex
                    )
                }
                is ObjectEffect.StickerEffect -> {
                    effect.copy(
                        startOnTimelineMs = newStartOnTimelineLeft,
                        effectDurationMs = newDurationMs,
                        timelineIndex = newTimelineIndex
                    )
                }
                else -> {
                    error("Not supported effect type")
                }
            }
            return resultEffect
        }

        /**
         * Brings the dropped view to front so it isn't overlapped by other tracks
         */
        private fun hotFixAudioTrackOverlapping(view: View) {
            view.bringToFront()
        }

        private fun performHorizontalScroll(fingerX: Float) {
            val now = SystemClock.elapsedRealtime()
            // Ticks at most every 30 ms. With width 1000 and percent 0.1, a finger at 950 adds
            // scrollInitialOffset per tick, one at 50 subtracts it, and one between resets to 0.
            // The offset is sent even when it is 0.
            if (now - previousHorizontalScrollUpdateTime >= HORIZONTAL_SCROLL_UPDATE_DELAY_MS) {
                currentScrollOffset = when {
                    fingerX > visibleAreaRect.width() * (1 - scrollableAreaPercent) -> currentScrollOffset + scrollInitialOffset
                    fingerX < visibleAreaRect.width() * scrollableAreaPercent -> currentScrollOffset - scrollInitialOffset
                    else -> 0
                }
                actionCallback?.changePosition(currentScrollOffset)
                previousHorizontalScrollUpdateTime = now
            }
        }

        private fun performVerticalScroll(fingerY: Float) {
            val now = SystemClock.elapsedRealtime()

            // Ticks at most every 400 ms. A finger within half a row of the visible top or bottom
            // animates the scroll by one row plus margin. Otherwise a zero-length scroll is
            // started.
            if (now - previousVerticalScrollUpdateTime >= VERTICAL_SCROLL_UPDATE_DELAY_MS) {
                val top = visibleAreaRect.top
                val bottom = visibleAreaRect.bottom
                val dy = when {
                    fingerY < top + timelineHeight / 2 -> {
                        -(timelineHeight + singleLineVerticalMargin)
                    }

                    fingerY > bottom - timelineHeight / 2 -> {
                        (timelineHeight + singleLineVerticalMargin)
                    }

                    else -> {
                        0
                    }
                }
                scroller.startScroll(0, scrollY, 0, dy)
                isScrollerIdle = false
                previousVerticalScrollUpdateTime = now
            }
        }

        private fun updateViewLocation(view: View, fingerX: Float, fingerY: Float) {
            // x follows the finger's horizontal change since the last update. y is the finger Y
            // minus the grab offset plus the current scroll, snapped to a visible row. With
            // initialY 485 and scroll 0, a finger at 710 gives 225.
            view.x = restrictDragX(view.x + fingerX - previousX)
            view.y = restrictDragY(fingerY - initialY + scrollY)
            val initialColor = view.getContentView().getTag(R.id.tag_color_filter_color) as? Int ?: 0
            // The tint shows live whether the current spot would accept a drop.
            setColorFilter(view.getContentView(), getTrackActiveDragColor(initialColor, allowForDrop(view, fingerY)))
        }

        override fun onStart(view: View) {
            view.bringToFront()
            // Only whole-effect drags are tinted and clear the selection. Pointer drags keep the
            // selection and highlight the active pointer.
            if (view.effectDragMode == DragMode.EFFECT) {
                val initialColor = view.getContentView().getTag(R.id.tag_color_filter_color) as? Int ?: 0
                setColorFilter(view.getContentView(), getTrackActiveDragColor(initialColor, true))
                actionCallback?.switchEffectSelection(null)
            }

            (view as? TimelinePointersView)?.activateCurrentPointer(true)
            actionCallback?.onDragActionStarted()
        }

        override fun onLocation(view: View, x: Float, y: Float, fingerX: Float, fingerY: Float) {
            if (previousX == -1f) {
                previousX = fingerX
            }
            if (initialY == -1f) {
                // The finger-to-view offset is stored in content coordinates, so scrolling during
                // the drag keeps the grab point. A finger at 600 over a view at 115 with scroll 0
                // gives 485.
                initialY = fingerY - view.y + scrollY
            }

            when (view.effectDragMode) {
                DragMode.EFFECT -> {
                    updateViewLocation(view, fingerX, fingerY)
                    performVerticalScroll(fingerY)
                    if (actionCallback?.supportsTimelineCountIncrement == true) {
                        val isTopOutside = isFingerInTopOutside(fingerY)
                        val isBottomOutside = isFingerInBottomOutside(fingerY)
                        actionCallback?.changeIncrementCountShadowVisibility(isTopOutside, isBottomOutside)
                    }
                }

                DragMode.LEFT_POINTER -> {
                    updateViewWidthLeft(view, (fingerX - previousX).roundToInt())
                }

                DragMode.RIGHT_POINTER -> {
                    updateViewWidthRight(view, (fingerX - previousX).roundToInt())
                }

                else -> {}
            }

            // Horizontal auto-scroll runs for every mode, so stretching near an edge also scrolls.
            performHorizontalScroll(fingerX)

            // previousX is updated only after the resize has used the delta.
            previousX = fingerX
            // The relayout lets onMeasure widen the container to the moved or stretched child.
            requestLayout()

            val prevEffect = view.getTimedEffect() ?: return
            // Only when the host asks is the effect recomputed mid-drag and stored back in the
            // tag, so the content reflects the new time range before the drop.
            if (actionCallback?.shouldUpdateEffectViewImmediately(prevEffect) != true) {
                return
            }

            val newEffect = actionCallback?.recalculateEffect(getResultEffect(view, fingerY))
            newEffect?.let {
                view.setTimedEffect(newEffect)
                timelineViewProvider.updateViewIfNeeded(view.getContentView(), newEffect, prevEffect)
            }
        }

        override fun onEnd(view: View, fingerY: Float) {
            previousX = -1f
            initialY = -1f

            val initialColor = view.getContentView().getTag(R.id.tag_color_filter_color) as? Int ?: 0
            // Removes the drag tint by restoring the colour stored at creation.
            setColorFilter(view.getContentView(), initialColor)

            if (!allowForDrop(view, fingerY)) {
                // the drop isn't allowed, so views are put back to their effects' positions
                invalidateTrackViews()
            } else {
                val viewLeft = actionCallback?.startPosition ?: 0
                val resultEffect = getResultEffect(view, fingerY)
                actionCallback?.onEffectChanged(resultEffect)

                // A pointer drag moves the host to the dragged edge relative to the last frame's
                // position. A right edge at 640 with startPosition 40 and previousPosition 300
                // gives 300. A whole-effect drag sends 0.
                val position = when (view.effectDragMode) {
                    DragMode.RIGHT_POINTER -> (view.x + view.getContentView().width - viewLeft - previousPosition).roundToInt()
                    DragMode.LEFT_POINTER -> (view.x - viewLeft - previousPosition).roundToInt()
                    else -> 0
                }

                actionCallback?.changePosition(position)
            }
            // The increment shadows are hidden after every drag, whether or not the drop was
            // accepted.
            actionCallback?.changeIncrementCountShadowVisibility(topVisible = false, bottomVisible = false)
            (view as? TimelinePointersView)?.activateCurrentPointer(false)

            hotFixAudioTrackOverlapping(view)
        }
    }

    /**
     * Every use in this class goes through the nullable actionCallback. Without one, positions and
     * durations fall back to 0, and maxPosition falls back to Int.MAX_VALUE in a right resize and
     * to 0 in restrictDragX.
     */
    interface ActionCallback {
        val startPosition: Int
        val currentPosition: Int
        val maxPosition: Int
        val supportsTimelineCountIncrement: Boolean
        val supportsTimePointers: Boolean
        val minEffectDurationMs: Long
        fun changePosition(offset: Int)
        fun changeShadowVisibility(topVisible: Boolean, bottomVisible: Boolean)
        fun changeIncrementCountShadowVisibility(topVisible: Boolean, bottomVisible: Boolean)
        fun incrementTimelineCount(topIncrement: Boolean)
        fun shouldUpdateEffectViewImmediately(effect: TimedEffect): Boolean
        fun recalculateEffect(effect: TimedEffect): TimedEffect?

        /**
         * Called on whole timed effect drag and drop operation finished
         */
        fun onEffectChanged(effect: TimedEffect)
        fun switchEffectSelection(effect: TimedEffect?)
        fun onDragActionStarted()
    }

    /**
     * EFFECT moves the whole view. The pointer modes resize it from the left or right edge.
     */
    enum class DragMode {
        LEFT_POINTER, RIGHT_POINTER, EFFECT
    }

    /**
     * The delays throttle drag auto-scroll. DEFAULT_TIMELINE_COUNT matches the one-row map built
     * at construction.
     */
    companion object {
        private const val DEFAULT_TIMELINE_COUNT = 1
        private const val DEFAULT_MAX_VISIBLE_TIMELINES = 5
        private const val HORIZONTAL_SCROLL_UPDATE_DELAY_MS = 30L
        private const val VERTICAL_SCROLL_UPDATE_DELAY_MS = 400L
    }
}
