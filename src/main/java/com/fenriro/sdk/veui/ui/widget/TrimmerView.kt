/*
 * Shows a horizontally scrollable strip of video thumbnails with two draggable handles that select
 * a time range and a vertical line for the player position, and reports changes as millisecond
 * ranges. onSizeChanged works out all pixel sizes, setParams maps the video durations and initial
 * range onto those pixels, and setIndexedThumbBitmap fills placeholder slots as thumbnails arrive.
 * A touch picks one of four numbered modes on ACTION_DOWN, moves the matching pixel state on
 * ACTION_MOVE and resets to 0 on release, while a Scroller continues flings frame by frame inside
 * dispatchDraw. notifyRangeChanged turns every change back into time by adding the strip's scroll
 * offset to the handle and player offsets. setParams reads sizes set by onSizeChanged, and
 * onSizeChanged resets the handles, so params take effect only when applied after the view is
 * sized.
 */
package com.fenriro.sdk.veui.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Range
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.Scroller
import androidx.core.content.ContextCompat
import com.fenriro.sdk.core.Rotation
import com.fenriro.sdk.core.ext.milli2micro
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.domain.TrimmerParams
import com.fenriro.sdk.veui.ext.applyColor
import java.util.concurrent.TimeUnit.MICROSECONDS
import kotlin.collections.IndexedValue
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

/**
 * Custom drawing runs in dispatchDraw after super.dispatchDraw, so the strip, handles and player
 * line are painted over any child such as the thumb animation view.
 */
@SuppressLint("ClickableViewAccessibility")
class TrimmerView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attr, defStyle) {

    /**
     * onRangeChanged is fired from notifyRangeChanged on each touch step, fling frame and release;
     * onLoadThumbs is fired from onSizeChanged on every size change.
     */
    interface ActionCallback {
        /**
         * Executed when the trimmer range has changed
         *
         * @param range bounds of video selection, ms
         * @param pos timing of player position, ms
         * @param fromUser changing initiated by user
         */
        fun onRangeChanged(range: Range<Long>, pos: Long, fromUser: Boolean)

        /**
         * Executed in cases when image width or thumb animation area was changed and trimmer needs to recalculate thumbnails sizes
         *
         * @param thumbParams width and height of image and count of images that should be loaded to fill all view screen
         */
        fun onLoadThumbs(thumbParams: ThumbParams)
    }

    /**
     * Sent to onLoadThumbs so thumbnails are produced at the strip's cell size;
     * imagesCountPerScreen is the number of whole cells across the visible image area.
     */
    data class ThumbParams(
        val imageWidth: Int,
        val imageHeight: Int,
        val imagesCountPerScreen: Int
    )

    /**
     * Destination rect of the thumbnail being drawn, reused for every cell in each draw pass.
     */
    private val dest: Rect by lazy { Rect() }

    private var viewWidth: Int = 0
    private var viewHeight: Int = 0

    /**
     * Cell width, derived from imageHeight and DEFAULT_TRIMMER_ASPECT_RATIO in onSizeChanged.
     */
    private var imageWidth: Int = 0
    private var imageAreaWidth: Int = 0
    /**
     * imageAreaStart and imageAreaEnd are the view x bounds of the visible strip, centred
     * horizontally.
     */
    private var imageAreaStart: Int = 0
    private var imageAreaEnd: Int = 0
    /**
     * Pixel length of the whole thumbnail strip with the last cell shortened to its remainder;
     * used to turn imagesPos into video time and back.
     */
    private var imageAreaRange: Int = 0
    private var imagesCountPerScreen: Int = 0
    /**
     * The handle area has the same bounds as the image area; handle offsets are measured from
     * posAreaStart and lie in 0..posAreaRange.
     */
    private var posAreaStart: Int = 0
    private var posAreaEnd: Int = 0
    private var posAreaRange: Int = 0
    /**
     * The player area also matches the image area; playerRange scales time into px in
     * setPlayerPosition.
     */
    private var playerAreaMin: Int = 0
    private var playerAreaMax: Int = 0
    private var playerRange: Int = 0
    /**
     * Largest allowed scroll offset: strip length minus the visible width.
     */
    private var imagePosMax: Int = 0
    /**
     * Smallest and largest pixel gap between the handles, set from durations in setParams.
     */
    private var minPosDelta: Int = 0
    private var maxPosDelta: Int = 0
    /**
     * Pixels of the strip scrolled off to the left; 0 puts the first thumbnail at imageAreaStart.
     */
    private var imagesPos: Int = 0
    /**
     * Handle x offsets from posAreaStart; drags keep positionLeft below positionRight by at least
     * minPosDelta.
     */
    private var positionLeft: Int = 0
    private var positionRight: Int = 0
    /**
     * Player line x offset from playerAreaMin.
     */
    private var playerScreenCurrent: Int = 0

    private val trimmerDefaultColor: Int
    private val trimmerWrongColor: Int
    /**
     * One slot per thumbnail in strip order; slots without a real image hold stubBitmap.
     */
    private val bitmaps = mutableListOf<Bitmap>()
    /**
     * One 1x1 placeholder shared by every empty slot, which is why clearThumbs does not recycle
     * it.
     */
    private val stubBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    private val paintBitmap = Paint(Paint.FILTER_BITMAP_FLAG)
    private val pointerPaint = Paint().apply { color = Color.WHITE }
    private val pointerLineColor: Int
    private val defaultBorders: Int
    private val positionRectWidth: Int
    private val baseLine: Float
    private val imageHeight: Int
    private val playerLineHeight: Int
    private val blackLineHeight: Int
    private val rightPointer: Drawable
    private val leftPointer: Drawable
    private val paintPlayerPointer: Paint = Paint()
    private val borderLine: Drawable
    private val cornerRadius: Float
    private val shadowOffset: Int
    private val paintShadow: Paint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.argb(180, 0, 0, 0)
    }
    private val paintPointerLineColor: Paint = Paint().apply {
        style = Paint.Style.FILL
        strokeWidth = resources.getDimension(R.dimen.trim_view_lines_stroke_width)
        color = Color.argb(255, 0, 0, 0)
    }
    /**
     * Created in onSizeChanged relative to a handle or player x; reading them before the first
     * size change throws UninitializedPropertyAccessException.
     */
    private lateinit var leftPointerRect: Rect
    private lateinit var rightPointerRect: Rect
    private lateinit var lineRect: Rect
    /**
     * Drives flings; its position is read and applied in dispatchDraw.
     */
    private val scroller: Scroller = Scroller(context)
    /**
     * X of the previous touch event; each move applies the difference from it.
     */
    private var prevPosX: Float = 0.toFloat()

    /**
     * Total video length; 0 means setParams has not run, and drawing and touches are skipped.
     */
    private var durationMicroSec: Long = 0L
    /**
     * Video time spanned by posAreaRange pixels, i.e. by one screen of strip.
     */
    private var durationScreenScaleMicroSec: Long = 0L
    /**
     * Fraction of the last cell that holds video, e.g. 0.25 with imageWidth 80 draws the last cell
     * 20 px wide.
     */
    private var lastImageReminderPart : Double = 0.0

    /**
     * Gesture mode: 0 idle, 1 left handle, 2 right handle, 3 player line, 4 strip scroll; chosen
     * on ACTION_DOWN.
     */
    private var mode = 0
    /**
     * Unscaled cell size, with width and height swapped for 90 and 270 degree rotations;
     * drawThumbnails compares it with dest to derive the canvas scale.
     */
    private var imageRect = RectF()
    /** Thumbs rotation angle. Changing it updates the image rect and redraws the view.  */
    var thumbsRotation: Rotation = Rotation.ROTATION_0
        set(value) {
            field = value
            updateImageRect(value)
            invalidate()
        }

    private var thumbAnimationView: View? = null

    private var trimmerParams: TrimmerParams? = null

    var actionCallback: ActionCallback? = null

    /**
     * Rounded rect over the visible strip, rebuilt in onSizeChanged and used to clip thumbnails
     * and shadows.
     */
    private val cornersPath = Path()

    private lateinit var detector: GestureDetector

    init {
        // Each attribute falls back to a library resource; recycle() releases the TypedArray, so
        // no reads may follow it.
        context.obtainStyledAttributes(attr, R.styleable.TrimmerView).apply {
            trimmerDefaultColor = getColor(
                R.styleable.TrimmerView_trimmer_default_color, ContextCompat.getColor(context, R.color.greenNeon)
            )
            trimmerWrongColor = getColor(
                R.styleable.TrimmerView_trimmer_wrong_color, ContextCompat.getColor(context, R.color.red)
            )
            pointerLineColor = getColor(
                R.styleable.TrimmerView_trimmer_pointer_center_line_color, ContextCompat.getColor(context, R.color.black)
            )
            defaultBorders = getDimensionPixelSize(
                R.styleable.TrimmerView_trimmer_borders_margin,
                context.resources.getDimensionPixelSize(R.dimen.trim_view_borders_margin)
            )
            positionRectWidth = getDimensionPixelSize(
                R.styleable.TrimmerView_trimmer_side_rect_width,
                context.resources.getDimensionPixelSize(R.dimen.trim_view_side_rect_width)
            )
            baseLine = getDimension(
                R.styleable.TrimmerView_trimmer_base_line,
                context.resources.getDimension(R.dimen.trim_view_base_line)
            )
            imageHeight = getDimensionPixelSize(
                R.styleable.TrimmerView_trimmer_thumb_height,
                context.resources.getDimensionPixelSize(R.dimen.trim_view_thumb_height)
            )
            playerLineHeight = getDimensionPixelSize(
                R.styleable.TrimmerView_trimmer_player_line_height,
                context.resources.getDimensionPixelSize(R.dimen.trim_view_height)
            )
            blackLineHeight = getDimensionPixelSize(
                R.styleable.TrimmerView_trimmer_black_line_height,
                context.resources.getDimensionPixelSize(R.dimen.trim_view_black_line_height)
            )
            rightPointer = getDrawable(R.styleable.TrimmerView_trimmer_right_pointer)
                ?: resources.getDrawable(R.drawable.bg_trimmer_right_pointer, null)
            leftPointer = getDrawable(R.styleable.TrimmerView_trimmer_left_pointer)
                ?: resources.getDrawable(R.drawable.bg_trimmer_left_pointer, null)

            paintPlayerPointer.apply {
                style = Paint.Style.STROKE
                strokeWidth = resources.getDimension(R.dimen.trim_view_player_pointer)
                strokeCap = Paint.Cap.ROUND
                color = getColor(
                    R.styleable.TrimmerView_video_trimmer_player_pointer_color, ContextCompat.getColor(context, R.color.white)
                )
            }

            borderLine = getDrawable(R.styleable.TrimmerView_trimmer_border_line)
                ?: resources.getDrawable(R.drawable.ic_trimmer_border_line, null)
            cornerRadius = getDimension(R.styleable.TrimmerView_trimmer_corner_radius, 0f)
            shadowOffset = getDimensionPixelSize(R.styleable.TrimmerView_trimmer_shadow_offset, 0)

            recycle()
        }

        // Fed every touch event in onTouchEvent before the mode handling runs.
        detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(
                e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float
            ): Boolean {
                // Only a strip scroll may fling. ACTION_UP reaches the detector before the mode is
                // reset to 0, which lets a scroll drag end in a fling.
                if (mode != 4) {
                    return false
                }
                // Velocity is negated because imagesPos grows as content moves left; the fling is
                // bounded to 0..imagePosMax.
                scroller.fling(imagesPos, 0, -velocityX.roundToInt(), 0, 0, imagePosMax, 0, 10)
                invalidate()
                return true
            }
        })
    }

    /**
     * Recycles every real bitmap and empties the list; setupImages refills the slots with
     * placeholders.
     */
    private fun clearThumbs() {
        bitmaps.forEach {
            if (it != stubBitmap) {
                it.recycle()
            }
        }
        bitmaps.clear()
        invalidate()
    }

    /**
     * Hit test on x only: the rect is shifted by offset and both edges are inclusive.
     */
    private fun Rect.containsWithOffset(x: Int, offset: Int): Boolean =
        x >= left + offset && x <= right + offset

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Nothing is drawn until setParams supplies a non-zero duration.
        if (durationMicroSec == 0L) {
            return
        }
        // While a fling runs, each frame takes the scroller's x, reports the range and invalidates
        // to request the next frame; the loop ends once computeScrollOffset returns false.
        if (scroller.computeScrollOffset()) {
            imagesPos = scroller.currX
            notifyRangeChanged(editing = true, needCallback = true)
            invalidate()
        }
        // The translation stays in force for all drawing below because saveCount is taken after
        // it.
        canvas.translate(0f, paddingTop.toFloat())
        // Clipping to cornersPath bounds only thumbnails and shadows; handles, border and player
        // line are drawn after the restore and may extend past the rounded strip.
        var saveCount = canvas.save()
        try {
            canvas.clipPath(cornersPath)
            drawThumbnails(canvas)
            drawLeftShadow(canvas)
            drawRightShadow(canvas)
        } finally {
            canvas.restoreToCount(saveCount)
        }
        drawLeftTrimPointer(canvas)
        drawRightTrimPointer(canvas)
        drawBorderLine(canvas)
        drawPlayerPosition(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height is raised to at least imageHeight; width is taken from the spec size whatever its
        // mode.
        val newHeight = MeasureSpec.getSize(heightMeasureSpec).coerceAtLeast(imageHeight)
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), newHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewHeight = h
        viewWidth = w
        // E.g. imageHeight 100 gives imageWidth 80.
        imageWidth = (imageHeight * DEFAULT_TRIMMER_ASPECT_RATIO).roundToInt()
        // Repeated here because the thumbsRotation setter may have run while imageWidth was still
        // 0.
        updateImageRect(thumbsRotation)
        // E.g. w 1000, borders 16, handle width 24 and imageWidth 80: (1000 - 80) / 80 = 11, then
        // 12 * 80 = 960 < 1000 raises it to 12, so the area is 960 px from x 20 to 980.
        imagesCountPerScreen =
            (w - (defaultBorders + positionRectWidth) * 2) / imageWidth
        if ((imagesCountPerScreen + 1) * imageWidth < w) {
            imagesCountPerScreen++
        }
        imageAreaWidth = imagesCountPerScreen * imageWidth
        imageAreaStart = (w - imageAreaWidth) / 2
        imageAreaEnd = imageAreaStart + imageAreaWidth

        // Handle height is capped at imageHeight and centred vertically on the strip.
        val r = rightPointer.intrinsicHeight.coerceAtMost(imageHeight)
        val posRectTop: Int = (imageHeight - r) / 2
        val posRectBottom: Int = posRectTop + r

        // The left handle rect lies wholly left of its handle x and the right one wholly right, so
        // both sit outside the selected span; lineRect is centred on the player x.
        leftPointerRect = Rect(-positionRectWidth, posRectTop, 0, posRectBottom)
        rightPointerRect = Rect(0, posRectTop, positionRectWidth, posRectBottom)
        lineRect = Rect(-positionRectWidth / 2, 0, positionRectWidth / 2, imageHeight)
        posAreaStart = imageAreaStart
        posAreaEnd = imageAreaEnd
        posAreaRange = imageAreaEnd - imageAreaStart
        // Resets the selection to the full width with a quarter-width minimum gap; setParams
        // overwrites these from durations.
        maxPosDelta = posAreaRange
        positionLeft = 0
        positionRight = posAreaRange
        playerScreenCurrent = 0
        playerAreaMin = posAreaStart
        playerAreaMax = posAreaEnd
        playerRange = playerAreaMax - playerAreaMin
        minPosDelta = posAreaRange / 4
        // Asks the host for thumbnails at the new cell size.
        actionCallback?.onLoadThumbs(ThumbParams(imageWidth, imageHeight, imagesCountPerScreen))
        // The animation view is resized to cover the image area; its params are cast to
        // FrameLayout.LayoutParams.
        thumbAnimationView?.let { view ->
            (view.layoutParams as LayoutParams).apply {
                width = imageAreaWidth
                height = imageHeight
                view.layoutParams = this
            }
        }

        cornersPath.apply {
            reset()
            addRoundRect(
                imageAreaStart.toFloat(),
                baseLine,
                imageAreaEnd.toFloat(),
                baseLine + imageHeight,
                cornerRadius,
                cornerRadius,
                Path.Direction.CW
            )
        }
    }

    /**
     * The first matching case wins. E.g. right 600, minDelta 100, maxDelta 500: left 50 becomes
     * 100, left 550 becomes 500, left -10 becomes 0.
     */
    private fun restrictLeft(left: Int, right: Int, minDelta: Int, maxDelta: Int): Int {
        val restrictedLeft = when {
            left < 0 -> 0
            left < right - maxDelta -> right - maxDelta
            left > right - minDelta -> right - minDelta
            else -> left
        }
        return restrictedLeft
    }

    /**
     * The first matching case wins. E.g. left 100, minDelta 100, maxDelta 500: right 150 becomes
     * 200 and right 700 becomes 600; the posAreaRange cap applies only after both gap checks pass.
     */
    private fun restrictRight(left: Int, right: Int, minDelta: Int, maxDelta: Int): Int {
        val restrictedRight = when {
            right < left + minDelta -> left + minDelta
            right > left + maxDelta -> left + maxDelta
            right > posAreaRange -> posAreaRange
            else -> right
        }
        return restrictedRight
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Touches are ignored until setParams has run.
        if (durationMicroSec == 0L) {
            return false
        }
        event?.apply {
            // Runs before the action switch so flings are seen while mode is still 4.
            detector.onTouchEvent(this)

            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    // A gesture can start only from idle.
                    if (mode == 0) {
                        val eventX = getX(0).roundToInt()
                        when {
                            // The player line is tested first, so when it overlaps a handle,
                            // dragging the player wins.
                            lineRect.containsWithOffset(eventX, playerAreaMin + playerScreenCurrent)
                            -> {
                                mode = 3 // drag player position
                            }

                            leftPointerRect.containsWithOffset(eventX, posAreaStart + positionLeft)
                            -> {
                                mode = 1 // changing left selection
                                // The player line jumps to the handle being edited, so the
                                // reported position is that edge of the range.
                                playerScreenCurrent = positionLeft
                            }

                            rightPointerRect.containsWithOffset(eventX, posAreaStart + positionRight)
                            -> {
                                mode = 2 // changing right selection
                                playerScreenCurrent = positionRight
                            }

                            else -> {
                                mode = 4 // scrolling thumbnails
                            }
                        }
                        // Reports at once with fromUser true, before any movement.
                        notifyRangeChanged(editing = true, needCallback = true)
                        invalidate()
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    when (mode) {
                        1 -> {
                            // Moves the handle by the x delta since the previous event, then
                            // clamps it against the other handle.
                            val leftPlace = positionLeft + (event.x - prevPosX).roundToInt()
                            positionLeft = restrictLeft(leftPlace, positionRight, minPosDelta, maxPosDelta)
                            playerScreenCurrent = positionLeft
                            notifyRangeChanged(editing = true, needCallback = true)
                            invalidate()
                        }

                        2 -> {
                            val rightPlace = positionRight + (event.x - prevPosX).roundToInt()
                            positionRight = restrictRight(positionLeft, rightPlace, minPosDelta, maxPosDelta)
                            playerScreenCurrent = positionRight
                            notifyRangeChanged(editing = true, needCallback = true)
                            invalidate()
                        }

                        3 -> {
                            playerScreenCurrent += (event.x - prevPosX).roundToInt()
                            // The player line is kept within the selection.
                            playerScreenCurrent = min(max(playerScreenCurrent, positionLeft), positionRight)
                            notifyRangeChanged(editing = true, needCallback = true)
                            invalidate()
                        }

                        4 -> {
                            // Subtracted because dragging right should reveal earlier thumbnails;
                            // clamped to 0..imagePosMax.
                            imagesPos -= (event.x - prevPosX).roundToInt()
                            imagesPos = min(max(imagesPos, 0), imagePosMax)
                            notifyRangeChanged(editing = true, needCallback = true)
                            invalidate()
                        }
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Ends the gesture and reports with fromUser false so the listener gets the
                    // final range; a fling started by the detector keeps running in dispatchDraw.
                    mode = 0
                    notifyRangeChanged(editing = false, needCallback = true)
                    invalidate()
                }
            }
            // Updated for every action, so ACTION_DOWN sets the baseline for the first move.
            prevPosX = event.x
        }
        return true
    }

    /**
     * The index must be a slot created by setParams, or List.set throws IndexOutOfBoundsException.
     * A null image is stored as stubBitmap, and the animation view is hidden once the last slot
     * gets a real image.
     */
    fun setIndexedThumbBitmap(indexedImage: IndexedValue<Bitmap?>) {
        if (indexedImage.index == bitmaps.lastIndex && indexedImage.value != null) {
            thumbAnimationView?.visibility = View.GONE
        }
        bitmaps[indexedImage.index] = indexedImage.value ?: stubBitmap
        invalidate()
    }

    /**
     * Only grows the list up to imageCount; existing slots are kept and extra slots are never
     * removed.
     */
    private fun setupImages(imageCount: Int) {
        for (i in bitmaps.size until imageCount) {
            bitmaps.add(stubBitmap)
        }
    }

    /**
     * A multiple of 180 degrees keeps the cell size; other angles swap width and height.
     */
    private fun updateImageRect(rotation: Rotation) {
        if (rotation.angle % 180 == 0) {
            imageRect.set(
                0f, 0f, imageWidth.toFloat(), imageHeight.toFloat()
            )
        } else {
            imageRect.set(
                0f, 0f, imageHeight.toFloat(), imageWidth.toFloat()
            )
        }
    }

    /**
     * Cell idx starts at imageAreaStart + idx * imageWidth - imagesPos (held in
     * imageRightCoordinate) and ends in imageStartCoordinate. E.g. start 20, width 80, imagesPos
     * 100, idx 3 gives x 160 to 240; cells entirely off the view are skipped.
     */
    private fun drawThumbnails(canvas: Canvas) {
        if (bitmaps.isNotEmpty()) {
            var offset = imagesPos
            for (idx in 0 until bitmaps.size) {
                val imageRightCoordinate = 0 - offset + imageWidth * idx + imageAreaStart
                val imageStartCoordinate = if (idx != bitmaps.lastIndex) {
                    imageRightCoordinate + imageWidth
                } else {
                    imageRightCoordinate + (imageWidth * lastImageReminderPart).roundToInt()
                }

                // skip invisible images
                if (imageStartCoordinate <= 0 || imageRightCoordinate >= viewWidth) {
                    continue
                }

                dest.set(
                    imageRightCoordinate,
                    baseLine.roundToInt(),
                    imageStartCoordinate,
                    baseLine.roundToInt() + imageHeight
                )

                val restoreCount = canvas.save()
                // Rotation and scaling both pivot on the cell centre, so the drawing stays centred
                // in dest.
                val rotationPx = dest.centerX().toFloat()
                val rotationPy = dest.centerY().toFloat()

                // For a full cell at 90 degrees imageRect is 100x80 against dest 80x100, so both
                // scale factors are 1.25 and the rotated drawing of 125x100 covers the 80x100
                // clip; at 0 degrees both factors are 1.
                try {
                    // Crop images & preserve aspect ratio
                    canvas.clipRect(dest)
                    // Img is 'rotated' by matrix, not by rect dimensions swapping => scale needed.
                    canvas.rotate(thumbsRotation.angle.toFloat(), rotationPx, rotationPy)
                    // Scale to full rotated rect size. Does not change drawing area size.
                    canvas.scale(
                        imageRect.width() / dest.width(),
                        dest.height() / imageRect.height(),
                        rotationPx,
                        rotationPy,
                    )

                    // Centre crop to dest's aspect ratio. E.g. a 160x90 bitmap into 80x100:
                    // hScaledToW 45 gives a negative height overflow clamped to 0, wScaledToH
                    // about 177.8 gives a width overflow of 88, so the source is (44, 0, 116, 90),
                    // a 72x90 region with dest's 0.8 ratio.
                    val imgH = bitmaps[idx].height.toDouble()
                    val imgW = bitmaps[idx].width.toDouble()
                    val destH = dest.height().toDouble()
                    val destW = dest.width().toDouble()
                    val hScaledToW = imgH * destW / imgW
                    val wScaledToH = imgW * destH / imgH
                    // how many pixels we need to hide from top & bottom
                    val hOverflowScaledToH = (hScaledToW - destH) / hScaledToW * imgH
                    // how many pixels we need to hide from left & right
                    val wOverflowScaledToW = (wScaledToH - destW) / wScaledToH * imgW
                    // Cropped area bounds:
                    srcCropRect.set(
                        (wOverflowScaledToW / 2).coerceAtLeast(0.0).toInt(),
                        (hOverflowScaledToH / 2).coerceAtLeast(0.0).toInt(),
                        (imgW - (wOverflowScaledToW / 2).coerceAtLeast(0.0)).toInt(),
                        (imgH - (hOverflowScaledToH / 2).coerceAtLeast(0.0)).toInt(),
                    )
                    // paintBitmap has FILTER_BITMAP_FLAG, so the scaled crop is filtered.
                    canvas.drawBitmap(bitmaps[idx], srcCropRect, dest, paintBitmap)
                } finally {
                    canvas.restoreToCount(restoreCount)
                }
            }
        }
    }

    /** Reused in [drawThumbnails] */
    private val srcCropRect: Rect by lazy { Rect() }

    /**
     * Draws at the right handle's x: the drawable's bounds extend half a stroke above and below,
     * and the centre line runs at the middle of the handle rect, centred on viewHeight with
     * baseLine subtracted to undo the translation.
     */
    private fun drawRightTrimPointer(canvas: Canvas) {
        canvas.save()
        canvas.translate((posAreaStart + positionRight).toFloat(), baseLine)

        rightPointer.apply {
            setBounds(
                rightPointerRect.left,
                rightPointerRect.top - (paintPointerLineColor.strokeWidth / 2).toInt(),
                rightPointerRect.right,
                rightPointerRect.bottom + (paintPointerLineColor.strokeWidth / 2).toInt()
            )
            draw(canvas)
        }

        canvas.drawLine(
            positionRectWidth / 2f,
            (viewHeight / 2 - blackLineHeight / 2).toFloat() - baseLine,
            positionRectWidth / 2f,
            (viewHeight / 2 + blackLineHeight / 2).toFloat() - baseLine,
            paintPointerLineColor
        )

        canvas.restore()
    }

    /**
     * Mirror of drawRightTrimPointer, with the centre line at negative x because the left handle
     * rect lies left of its origin.
     */
    private fun drawLeftTrimPointer(canvas: Canvas) {
        canvas.save()
        canvas.translate((posAreaStart + positionLeft).toFloat(), baseLine)

        leftPointer.apply {
            setBounds(
                leftPointerRect.left,
                leftPointerRect.top - (paintPointerLineColor.strokeWidth / 2).toInt(),
                leftPointerRect.right,
                leftPointerRect.bottom + (paintPointerLineColor.strokeWidth / 2).toInt()
            )
            draw(canvas)
        }

        canvas.drawLine(
            -positionRectWidth / 2f,
            (viewHeight / 2 - blackLineHeight / 2).toFloat() - baseLine,
            -positionRectWidth / 2f,
            (viewHeight / 2 + blackLineHeight / 2).toFloat() - baseLine,
            paintPointerLineColor
        )

        canvas.restore()
    }

    /**
     * Darkens from the strip's left end (not past x 0) to the left handle plus shadowOffset; the
     * extra 1 px of height covers the strip's bottom edge.
     */
    private fun drawLeftShadow(canvas: Canvas) {
        val left = max(imageAreaStart - imagesPos, 0)
        canvas.drawRect(
            left.toFloat(),
            baseLine,
            (imageAreaStart + positionLeft).toFloat() + shadowOffset,
            baseLine + imageHeight + 1,
            paintShadow
        )
    }

    /**
     * Darkens from the right handle to the strip's right end, no shorter than imageAreaEnd and no
     * longer than viewWidth.
     */
    private fun drawRightShadow(canvas: Canvas) {
        val right = min(
            max(
                imageAreaStart + bitmaps.size * imageWidth - imagesPos,
                imageAreaStart + imageAreaWidth
            ),
            viewWidth
        )
        canvas.drawRect(
            (posAreaStart + positionRight).toFloat() - shadowOffset,
            baseLine,
            right.toFloat(),
            baseLine + imageHeight + 1,
            paintShadow
        )
    }

    /**
     * The line is centred vertically on the strip; e.g. playerLineHeight 140 and imageHeight 100
     * extend it 20 px above and below.
     */
    private fun drawPlayerPosition(canvas: Canvas) {
        canvas.drawLine(
            (playerAreaMin + playerScreenCurrent).toFloat(),
            baseLine - (playerLineHeight - imageHeight) / 2,
            (playerAreaMin + playerScreenCurrent).toFloat(),
            baseLine + playerLineHeight - (playerLineHeight - imageHeight) / 2,
            paintPlayerPointer
        )
    }

    /**
     * Spans the two handles and is raised by half the stroke width; the bottom is rounded up with
     * ceil.
     */
    private fun drawBorderLine(canvas: Canvas) {
        val borderOffset = baseLine - paintPointerLineColor.strokeWidth / 2
        borderLine.setBounds(
            posAreaStart + positionLeft,
            borderOffset.roundToInt(),
            posAreaStart + positionRight,
            ceil(borderOffset + imageHeight).toInt()
        )
        borderLine.draw(canvas)
    }

    /**
     * Converts pixels to time: scroll offset over imageAreaRange scales durationMicroSec, handle
     * and player offsets over posAreaRange scale durationScreenScaleMicroSec, and the player time
     * is clamped between the handles. Nothing is reported when needCallback is false.
     */
    private fun notifyRangeChanged(editing: Boolean, needCallback: Boolean) {
        val left = (imagesPos.toDouble() / imageAreaRange * durationMicroSec).roundToLong()
        val posLeft = (positionLeft.toDouble() / posAreaRange * durationScreenScaleMicroSec).roundToLong()
        val posRight = (positionRight.toDouble() / posAreaRange * durationScreenScaleMicroSec).roundToLong()
        val playerPos = min(
            max((playerScreenCurrent.toDouble() / posAreaRange * durationScreenScaleMicroSec).roundToLong(), posLeft),
            posRight
        )

        // The scroll time is added to each value because the handle offsets are relative to the
        // visible window. E.g. scroll 5 s, positionLeft 240 of 960 with a 10 s screen gives 2.5 s,
        // so the start is 7500 ms.
        val startPositionMs: Long = MICROSECONDS.toMillis(posLeft + left)
        val endPositionMs: Long = MICROSECONDS.toMillis(posRight + left)
        val playerTimeMs = MICROSECONDS.toMillis(playerPos + left)

        if (needCallback) {
            actionCallback?.onRangeChanged(
                Range(startPositionMs, endPositionMs), playerTimeMs, editing
            )
        }
    }

    fun setParams(newParams: TrimmerParams) {
        // Handles, gaps and scroll are recomputed here from posAreaRange and imageWidth, which
        // onSizeChanged sets.
        durationMicroSec = newParams.totalVideoDurationMicroSec
        durationScreenScaleMicroSec = newParams.durationScreenScaleMicroSec
        lastImageReminderPart = newParams.lastImageReminderPart

        // Thumbnails are dropped only when the video source changes. setupImages below adds stub
        // placeholders only for slots that are not yet present.
        if(newParams.videoSourceUri != trimmerParams?.videoSourceUri){
            thumbAnimationView?.visibility = View.VISIBLE
            clearThumbs()
        }

        // Stored after the URI comparison above so the next call compares against this source.
        trimmerParams = newParams
        setupImages(newParams.totalThumbsCount)

        // E.g. posAreaRange 960, minimum item 1 s and a 10 s screen give a 96 px minimum gap.
        minPosDelta =
            ceil(posAreaRange.toDouble() * newParams.minItemDurationMicroSec / newParams.durationScreenScaleMicroSec).toInt()
        maxPosDelta =
            floor(posAreaRange.toDouble() * milli2micro(newParams.availableDurationMs) / newParams.durationScreenScaleMicroSec).toInt()
        // E.g. imageWidth 80 and remainder 0.25 trim 60 px, so 20 thumbnails give imageAreaRange
        // 1540 and, with a 960 px area, imagePosMax 580.
        val lastImageOffset = (imageWidth * (1f - lastImageReminderPart)).roundToInt()
        imageAreaRange = (newParams.totalThumbsCount * imageWidth) - lastImageOffset
        imagePosMax = imageAreaRange - imageAreaWidth

        // Scrolls so the range end lands at the right edge of the screen. E.g. duration 40 s,
        // screen 10 s, end 25 s: offset 15 s, imagesPos round(15 / 40 * 1540) = 578, capped at
        // 580.
        val timeScrollOffset =
            max(milli2micro(newParams.videoPositionRangeMs.upper.toLong()) - durationScreenScaleMicroSec, 0L)
        imagesPos =
            min((timeScrollOffset.toDouble() / durationMicroSec * imageAreaRange).roundToInt(), imagePosMax)
        // Handle offsets are the range bounds minus the scroll time, scaled to the screen.
        // Continuing the example, a start of 18 s gives 3 s, i.e. 288 px, and the end gives 10 s,
        // i.e. 960 px, the cap.
        positionLeft = (max(
            milli2micro(newParams.videoPositionRangeMs.lower.toLong()) - timeScrollOffset, 0L
        ).toDouble() / durationScreenScaleMicroSec * posAreaRange).roundToInt()
        positionRight = min(
            (max(
                milli2micro(newParams.videoPositionRangeMs.upper.toLong()) - timeScrollOffset, 0L
            ).toDouble() / durationScreenScaleMicroSec * posAreaRange).roundToInt(), posAreaRange
        )
        // The player line starts at the left handle; no callback is sent from here.
        playerScreenCurrent = positionLeft
        invalidate()
    }

    /**
     * Adds the view as a child; it is sized to the image area only in the next onSizeChanged.
     */
    fun setThumbAnimationView(animationView: View) {
        thumbAnimationView = animationView
        addView(animationView)
    }

    /**
     * Ignored until setParams has run. The millisecond time is converted to microseconds and
     * measured from the visible window's start time. E.g. time 12 s, window start 10 s, screen 10
     * s and playerRange 960 give 192 px. Unlike drags, the result is not clamped to the handles
     * and no callback fires.
     */
    fun setPlayerPosition(timeMilliSec: Long) {
        if (trimmerParams == null) {
            return
        }
        val newPosPx = milli2micro(timeMilliSec)
        val screenTimeStartMicroSec =
            (imagesPos.toDouble() / imageAreaRange * durationMicroSec).roundToLong()

        playerScreenCurrent =
            ((newPosPx - screenTimeStartMicroSec).toDouble() / durationScreenScaleMicroSec * playerRange).roundToInt()
        invalidate()
    }

    /**
     * Picks the default or wrong color for the handle drawables and sets the border drawable's
     * activated state only for the wrong state, so the drawable's state list can restyle it.
     */
    fun setTrimmerState(isDefaultState: Boolean) {
        val trimmerColor = if (isDefaultState) trimmerDefaultColor else trimmerWrongColor
        pointerPaint.color = trimmerColor
        borderLine.state = if (isDefaultState) intArrayOf() else intArrayOf(android.R.attr.state_activated)
        paintPointerLineColor.color = pointerLineColor
        leftPointer.applyColor(trimmerColor)
        rightPointer.applyColor(trimmerColor)
        invalidate()
    }

    companion object {
        /**
         * Thumbnail cell width as a fraction of its height.
         */
        private const val DEFAULT_TRIMMER_ASPECT_RATIO = 0.8f
    }
}
