/*
 * A custom view for trimming a timeline: it draws two draggable pointers bounding a selected
 * range, shades the content outside that range and draws a vertical player cursor line. All
 * positions are kept in pixels relative to contentAreaStart and are reported to the two listeners
 * as percentages of contentAreaWidth. onSizeChanged derives the content area and resets every
 * position, onTouchEvent picks a drag target on ACTION_DOWN, moves and clamps it on ACTION_MOVE
 * and reports on ACTION_UP or ACTION_CANCEL, and onDraw renders the current state. The ratio
 * setters wait for a finished layout when needed, because the size pass would otherwise overwrite
 * what they set.
 */
package com.fenriro.android.sdk.ve.timeline.music.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Range
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.fenriro.sdk.veui.R
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/** Timeline trimmer component */
class MediaTrimmerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Scale for reported progress, computed as pixels / contentAreaWidth * 100; for example
         * 160 px of a 640 px content width reports 25.
         */
        private const val PROGRESS_MAX_VALUE = 100
    }

    /**
     * Range values arrive as percentages from 0 to 100; each start/stop pair brackets one drag of
     * that pointer in onTouchEvent, and range changes from setTrimPositionsRatio pass fromUser as
     * false.
     */
    interface OnTrimmerChangeListener {
        fun onRangeChanged(contentRange: Range<Float>, fromUser: Boolean)

        fun onStartTrackingLeftPointer()

        fun onStopTrackingLeftPointer()

        fun onStartTrackingRightPointer()

        fun onStopTrackingRightPointer()
    }

    /**
     * onPositionChanged fires only when a touch ends, whereas onGetCurrentPosition is called from
     * onDraw, so it fires on every redraw, including during drags.
     */
    interface OnTrimmerCursorChangeListener {
        fun onPositionChanged(cursorProgress: Float)

        fun onStartTrackingCursor()

        fun onStopTrackingCursor()

        fun onGetCurrentPosition(cursorProgress: Float)
    }

    var onTrimmerChangeListener: OnTrimmerChangeListener? = null

    var onTrimmerCursorChangeListener: OnTrimmerCursorChangeListener? = null

    /** Determines whether the trim borders are displayed. */
    var trimPointersVisible: Boolean = true
        set(value) {
            field = value
            // Redraw because onDraw switches between the pointers with partial shadows and a
            // single full-width shadow; onTouchEvent also reads this flag, so hidden pointers
            // cannot be grabbed.
            invalidate()
        }

    /** Player position progress. Returns a value between 0 and 100. */
    val playerPositionProgress: Float
        get() = playerScreenCurrent / contentAreaWidth * PROGRESS_MAX_VALUE

    /** Current pointers position progress. Returns 2 values in the range from 0 to 100: lower - left pointer and
     * upper - right pointer. */
    val rangePositionsProgress: Range<Float>
        get() = Range(
            leftPointerPosition / contentAreaWidth * PROGRESS_MAX_VALUE,
            rightPointerPosition / contentAreaWidth * PROGRESS_MAX_VALUE
        )

    /**
     * Local rects for each pointer, set in onSizeChanged: the left one spans pointerWidth to the
     * left of its position and the right one spans pointerWidth to the right, so both sit outside
     * the selected range and serve for hit testing as well as drawing.
     */
    private val leftPointerRect: RectF = RectF()
    private val rightPointerRect: RectF = RectF()

    /** Start x position of the pointers. */
    var contentAreaStart: Float = 0f
        private set
    /**
     * The content area is the view minus padding and minus one pointerWidth on each side, leaving
     * room for the pointers drawn outside it.
     */
    private var contentAreaEnd: Float = 0f
    private var contentAreaTop: Float = 0f
    private var contentAreaBottom: Float = 0f

    /** Content area width. */
    var contentAreaWidth: Float = 0f
        private set
    /**
     * After a size change playerAreaMin equals contentAreaStart; the cursor's absolute x is
     * playerAreaMin + playerScreenCurrent.
     */
    private var playerAreaMin: Float = 0f
    private var playerAreaMax: Float = 0f

    /** Left pointer position relative to [contentAreaStart] */
    private var leftPointerPosition: Float = 0f

    /** Right pointer position relative to [contentAreaStart] */
    private var rightPointerPosition: Float = 0f

    /** Player pointer position relative to [playerAreaMin] */
    private var playerScreenCurrent: Float = 0f

    /**
     * Minimum and maximum allowed pixel distance between the pointers, used by restrictLeft and
     * restrictRight; onSizeChanged resets them to 0 and the full content width.
     */
    private var minPosDelta: Float = 0f
    private var maxPosDelta: Float = 0f

    private val paintShadow = Paint()
    private val paintPlayerPointer = Paint()

    @ColorInt
    private var playerPointerColor: Int = 0

    private var playerPointerWidth: Float = 0f
    private val pointerWidth: Float

    @ColorInt
    private val shadowColor: Int

    private val rightPointer: Drawable

    private val leftPointer: Drawable
    private val borderLine: Drawable

    private var lineRect: RectF? = null
    /**
     * Equals contentAreaWidth after a size change; setPlayerPosition and setTrimPositionsRatio
     * multiply their 0..1 ratios by it.
     */
    private var playerRange: Float = 0f

    /** Current touch mode: 0 - none, 1 - left pointer, 2 - right pointer, 3 - player cursor. */
    var mode = 0
        private set
    /**
     * X of the previous touch event, updated at the end of every onTouchEvent so that ACTION_MOVE
     * applies only the movement since the last event.
     */
    private var prevPosX = 0f

    init {
        // Each attribute falls back to a library default resource when absent; the typed array
        // must be recycled once all reads are done.
        val arr = context.obtainStyledAttributes(attrs, R.styleable.MediaTrimmerView)
        playerPointerWidth =
            arr.getDimensionPixelSize(
                R.styleable.MediaTrimmerView_trimmer_player_pointer_width,
                context.resources.getDimensionPixelSize(R.dimen.media_trimmer_player_pointer_width)
            ).toFloat()

        playerPointerColor =
            arr.getColor(R.styleable.MediaTrimmerView_trimmer_player_pointer_color, Color.WHITE)

        pointerWidth =
            arr.getDimensionPixelSize(
                R.styleable.MediaTrimmerView_trimmer_pointer_width,
                context.resources.getDimensionPixelSize(R.dimen.media_trimmer_pointer_width)
            ).toFloat()

        shadowColor =
            arr.getColor(
                R.styleable.MediaTrimmerView_trimmer_shadow_color,
                ContextCompat.getColor(context, R.color.black_a50)
            )

        // Both pointers fall back to the same default drawable when their attributes are not set.
        rightPointer = arr.getDrawable(R.styleable.MediaTrimmerView_music_trimmer_right_pointer)
            ?: run { arr.resources.getDrawable(R.drawable.bg_music_trimmer_pointer, null) }

        leftPointer = arr.getDrawable(R.styleable.MediaTrimmerView_music_trimmer_left_pointer)
            ?: run { arr.resources.getDrawable(R.drawable.bg_music_trimmer_pointer, null) }

        borderLine = arr.getDrawable(R.styleable.MediaTrimmerView_music_trimmer_border_line)
            ?: ColorDrawable(Color.WHITE)

        arr.recycle()

        paintShadow.style = Paint.Style.FILL
        paintShadow.color = shadowColor
        paintPlayerPointer.strokeWidth = playerPointerWidth
        paintPlayerPointer.color = playerPointerColor
        paintPlayerPointer.style = Paint.Style.STROKE
        paintPlayerPointer.strokeCap = Paint.Cap.ROUND
    }

    /**
     * Hit test on x only, with the local rect shifted to the pointer's absolute x; a left pointer
     * at absolute x 100 with a width of 20 accepts x from 80 to 100.
     */
    private fun containsWithOffset(rect: RectF, x: Float, offset: Float): Boolean =
        x >= rect.left + offset && x <= rect.right + offset

    private fun drawBorders(canvas: Canvas) {
        // The border spans from pointer to pointer along the content top, as tall as the
        // drawable's intrinsic height.
        borderLine.setBounds(
            (contentAreaStart + leftPointerPosition).toInt(),
            contentAreaTop.toInt(),
            (contentAreaStart + rightPointerPosition).toInt(),
            contentAreaTop.toInt() + borderLine.intrinsicHeight
        )
        borderLine.draw(canvas)

        canvas.save()
        // Mirroring around the canvas centre draws the same border again at the bottom edge
        // without computing a second set of bounds.
        canvas.scale(1f, -1f, canvas.width / 2f, canvas.height / 2f)
        borderLine.draw(canvas)
        canvas.restore()
    }

    private fun drawFullWidthShadow(canvas: Canvas) {
        canvas.drawRect(contentAreaStart, contentAreaTop, contentAreaEnd, contentAreaBottom, paintShadow)
    }

    private fun drawPlayerPosition(canvas: Canvas) {
        // Converts the cursor from content-relative to absolute view x.
        val positionX = playerAreaMin + playerScreenCurrent
        // The line stops short of the border lines by their intrinsic height, measured from the
        // content area top.
        canvas.drawLine(
            positionX,
            contentAreaTop + borderLine.intrinsicHeight,
            positionX,
            contentAreaBottom - borderLine.intrinsicHeight,
            paintPlayerPointer
        )
        // Reports the cursor as a percentage on every draw, whether or not it has moved.
        onTrimmerCursorChangeListener?.onGetCurrentPosition(
            playerScreenCurrent / contentAreaWidth * PROGRESS_MAX_VALUE
        )
    }

    private fun drawPointers(canvas: Canvas) {
        var translateX = contentAreaStart + leftPointerPosition
        var translateY = contentAreaTop

        // Each pointer is drawn by translating the canvas to its absolute x and the content top,
        // so its local rect can be used as bounds; restoreToCount in finally keeps the canvas save
        // stack balanced if drawing throws.
        var checkpoint = canvas.save()
        canvas.translate(translateX, translateY)
        try {
            leftPointer.setBounds(
                leftPointerRect.left.roundToInt(),
                leftPointerRect.top.roundToInt(),
                leftPointerRect.right.roundToInt(),
                leftPointerRect.bottom.roundToInt()
            )
            leftPointer.draw(canvas)
        } finally {
            canvas.restoreToCount(checkpoint)
        }

        translateX = contentAreaStart + rightPointerPosition
        translateY = contentAreaTop

        checkpoint = canvas.save()
        canvas.translate(translateX, translateY)
        try {
            rightPointer.setBounds(
                rightPointerRect.left.roundToInt(),
                rightPointerRect.top.roundToInt(),
                rightPointerRect.right.roundToInt(),
                rightPointerRect.bottom.roundToInt()
            )
            rightPointer.draw(canvas)
        } finally {
            canvas.restoreToCount(checkpoint)
        }
    }

    private fun drawShadows(canvas: Canvas) {
        // Shades only the content outside the selected range: from the content start to the left
        // pointer, and from the right pointer to the content end.
        canvas.drawRect(
            contentAreaStart, contentAreaTop, contentAreaStart + leftPointerPosition, contentAreaBottom, paintShadow
        )

        canvas.drawRect(
            contentAreaStart + rightPointerPosition, contentAreaTop, contentAreaEnd, contentAreaBottom, paintShadow
        )
    }

    private fun notifyPositionChanged() {
        onTrimmerCursorChangeListener?.onPositionChanged(
            playerScreenCurrent / contentAreaWidth * PROGRESS_MAX_VALUE
        )
    }

    private fun notifyRangeChanged(fromUser: Boolean) {
        onTrimmerChangeListener?.onRangeChanged(
            Range(
                leftPointerPosition / contentAreaWidth * PROGRESS_MAX_VALUE,
                rightPointerPosition / contentAreaWidth * PROGRESS_MAX_VALUE
            ), fromUser
        )
    }

    /** Clamps [leftPosition] to be non-negative and between [minDelta] and [maxDelta] before [rightPosition]. */
    private fun restrictLeft(leftPosition: Float, rightPosition: Float, minDelta: Float, maxDelta: Float) =
        when {
            // Checks run in order: negatives go to 0 first, then the maxDelta limit, then
            // minDelta; with right 500, minDelta 50 and maxDelta 300, 150 becomes 200 and 480
            // becomes 450.
            leftPosition < 0 -> 0f
            leftPosition < rightPosition - maxDelta -> rightPosition - maxDelta
            leftPosition > rightPosition - minDelta -> rightPosition - minDelta
            else -> leftPosition
        }

    /** Clamps [rightPosition] to be between [minDelta] and [maxDelta] after [leftPosition] and within the
     * content area width. */
    private fun restrictRight(leftPosition: Float, rightPosition: Float, minDelta: Float, maxDelta: Float) =
        when {
            // The content-width cap is checked last; with left 100, width 600, minDelta 50 and
            // maxDelta 600, 120 becomes 150 and 650 becomes 600.
            rightPosition < leftPosition + minDelta -> leftPosition + minDelta
            rightPosition > leftPosition + maxDelta -> leftPosition + maxDelta
            rightPosition > contentAreaWidth -> contentAreaWidth
            else -> rightPosition
        }

    /**
     * Shadows go first so the borders and pointers paint over them, and the cursor line is drawn
     * last in both branches so it stays on top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (trimPointersVisible) {
            drawShadows(canvas)
            drawBorders(canvas)
            drawPointers(canvas)
        } else {
            drawFullWidthShadow(canvas)
        }
        drawPlayerPosition(canvas)
    }

    /**
     * Every size change resets the range to full width, the cursor to the start and minPosDelta to
     * 0, discarding values set earlier; for example w 720, 16 px padding on each side and
     * pointerWidth 24 give start 40, end 680 and width 640.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        contentAreaStart = paddingStart + pointerWidth
        contentAreaEnd = w - (paddingEnd + pointerWidth)
        contentAreaTop = paddingTop.toFloat()
        contentAreaBottom = h.toFloat() - paddingBottom
        contentAreaWidth = contentAreaEnd - contentAreaStart

        leftPointerRect.set(-pointerWidth, 0f, 0f, h.toFloat())

        rightPointerRect.set(0f, 0f, pointerWidth, h.toFloat())

        lineRect = RectF(-pointerWidth / 2, 0f, pointerWidth / 2, h.toFloat())

        leftPointerPosition = 0f
        rightPointerPosition = contentAreaWidth
        minPosDelta = 0f
        maxPosDelta = contentAreaWidth
        playerScreenCurrent = 0f
        playerAreaMin = contentAreaStart
        playerAreaMax = contentAreaEnd
        playerRange = contentAreaWidth
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops a scrolling parent from intercepting the drag once it has started in this
                // view.
                parent?.requestDisallowInterceptTouchEvent(true)
                // A mode is chosen only when none is active, so an extra down event mid-gesture
                // cannot switch targets; the left pointer is tested first and wins where the hit
                // areas overlap, and any other touch targets the cursor, which first moves on the
                // following ACTION_MOVE.
                if (mode == 0) {
                    mode = if (trimPointersVisible
                        && containsWithOffset(leftPointerRect, event.x, contentAreaStart + leftPointerPosition)
                    ) {
                        1
                    } else if (trimPointersVisible
                        && containsWithOffset(rightPointerRect, event.x, contentAreaStart + rightPointerPosition)
                    ) {
                        2
                    } else {
                        3
                    }

                    when (mode) {
                        1 -> onTrimmerChangeListener?.onStartTrackingLeftPointer()

                        2 -> onTrimmerChangeListener?.onStartTrackingRightPointer()

                        3 -> onTrimmerCursorChangeListener?.onStartTrackingCursor()
                    }

                    invalidate()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                when (mode) {
                    1 -> {
                        // Adds the movement since the previous event, then clamps the accumulated
                        // value against the other pointer and the delta limits.
                        leftPointerPosition += event.x - prevPosX
                        leftPointerPosition =
                            restrictLeft(leftPointerPosition, rightPointerPosition, minPosDelta, maxPosDelta)

                        // Pushes the cursor along so that it never falls outside the trimmed
                        // range.
                        if (leftPointerPosition >= playerScreenCurrent)
                            playerScreenCurrent = leftPointerPosition

                        notifyRangeChanged(true)
                    }

                    2 -> {
                        rightPointerPosition += event.x - prevPosX
                        rightPointerPosition =
                            restrictRight(leftPointerPosition, rightPointerPosition, minPosDelta, maxPosDelta)

                        if (rightPointerPosition <= playerScreenCurrent)
                            playerScreenCurrent = rightPointerPosition

                        notifyRangeChanged(true)
                    }

                    3 -> {
                        // The cursor follows the absolute touch x, converted to content
                        // coordinates and clamped between the two pointers.
                        playerScreenCurrent =
                            min(max(event.x - playerAreaMin, leftPointerPosition), rightPointerPosition)
                    }
                }
                invalidate()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                when (mode) {
                    1 -> {
                        // The cursor position is reported here too, because the pointer drag may
                        // have pushed it.
                        notifyPositionChanged()
                        notifyRangeChanged(true)
                        onTrimmerChangeListener?.onStopTrackingLeftPointer()
                    }

                    2 -> {
                        notifyPositionChanged()
                        notifyRangeChanged(true)
                        onTrimmerChangeListener?.onStopTrackingRightPointer()
                    }

                    3 -> {
                        notifyPositionChanged()
                        onTrimmerCursorChangeListener?.onStopTrackingCursor()
                    }
                }

                // Clearing the mode lets setPlayerPosition accept updates again.
                mode = 0
                invalidate()
            }
        }

        prevPosX = event.x
        // Every event is consumed, so this view receives the rest of each gesture.
        return true
    }

    /**
     * The ratio is a fraction of the content width, so 0.1 of 640 px gives a 64 px minimum; if the
     * view is not laid out or a layout is pending, it is applied in a one-shot layout listener,
     * which runs after onSizeChanged has reset minPosDelta.
     */
    fun setMinRangeRatio(ratio: Float) {
        if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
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
                    minPosDelta = ratio * contentAreaWidth
                }
            })

        } else {
            minPosDelta = ratio * contentAreaWidth
        }
    }

    /**
     * Resolves the colour resource; there is no invalidate, so the change shows on the next draw.
     */
    fun setPlayerPointerColor(@ColorRes color: Int) {
        playerPointerColor = ContextCompat.getColor(context, color)
        paintPlayerPointer.color = playerPointerColor
    }

    fun setPlayerPointerWidth(@DimenRes widthRes: Int) {
        playerPointerWidth = context.resources.getDimensionPixelSize(widthRes).toFloat()
        paintPlayerPointer.strokeWidth = playerPointerWidth
    }

    /**
     * Ignored during any touch so that playback updates do not fight a drag; the ratio is not
     * clamped to the trim range, and 0.5 of 640 px puts the cursor at 320.
     */
    fun setPlayerPosition(playerPositionRatio: Float) {
        if (mode == 0) {
            playerScreenCurrent = playerPositionRatio * playerRange
            invalidate()
        }
    }

    /** Set trim positions as ratios of the content width: lower - left pointer and upper - right pointer.
     *
     * @param progressRange contains values between 0 and 1: lower - left pointer and upper - right pointer. */
    fun setTrimPositionsRatio(progressRange: Range<Float>) {
        // Deferred in the same way as setMinRangeRatio; the values bypass restrictLeft and
        // restrictRight, and a range of (0.25, 0.75) over 640 px places the pointers at 160 and
        // 480 and reports 25 and 75 with fromUser set to false.
        if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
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
                    leftPointerPosition = progressRange.lower * playerRange
                    rightPointerPosition = progressRange.upper * playerRange
                    notifyRangeChanged(false)
                    invalidate()
                }
            })
        } else {
            leftPointerPosition = progressRange.lower * playerRange
            rightPointerPosition = progressRange.upper * playerRange
            notifyRangeChanged(false)
            invalidate()
        }
    }
}
