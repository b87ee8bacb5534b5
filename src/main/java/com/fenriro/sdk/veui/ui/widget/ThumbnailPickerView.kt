/*
 * Draws a horizontal row of video thumbnails, vertically centred, with a draggable pointer
 * drawable over them, and reports the pointer position as a time in the video. On each size change
 * it derives the thumbnail width from the view height and asks ActionCallback.onLoadThumbs for
 * enough thumbnails to cover the width. setThumbsMeta then fills the row with placeholder slots
 * and records how much of each range's last thumbnail is shown. setIndexedThumbBitmap fills those
 * slots one at a time. Until the view is laid out, both setters wait for the next layout. Touches
 * move the pointer, and onPositionChanged gets the matching millisecond position.
 */
package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.withTranslation
import androidx.core.view.ViewCompat
import com.fenriro.sdk.core.ext.CoreTimeUtils
import com.fenriro.sdk.ve.thumbs.ThumbCollectorThread.ResultVideoThumbsMeta
import com.fenriro.sdk.veui.R
import kotlin.collections.IndexedValue
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.ranges.coerceAtLeast

class ThumbnailPickerView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) :
    View(context, attr, defStyle) {

    interface ActionCallback {
        /**
         * After each size changing, the component requests thumbnails from the creator
         * according to [imagesCountPerScreen]
         * @param imagesCountPerScreen thumbnails count to fill entire view's width
         * */
        fun onLoadThumbs(imagesCountPerScreen: Int)

        /**
         * Called each time the pointer position changes.
         * @param positionMs position in ms
         * */
        fun onPositionChanged(positionMs: Long)
    }

    /**
     * One slot per thumbnail of the current meta, holding stubBitmap until filled. Non-stub
     * entries are recycled when new meta arrives, so bitmaps passed in must not be used by the
     * caller afterwards.
     */
    private val images = mutableListOf<Bitmap>()
    private val imageHeight: Int
    private var imageWidth = 0
    private var imageBaseline = 0
    private val pointerDrawable: Drawable
    /**
     * The pointer's left edge in pixels; after any touch it lies between 0 and maxPosition.
     */
    private var currentPosition = 0f
    /**
     * Half the pointer width, subtracted from the touch x so the pointer is centred under the
     * finger.
     */
    private var touchPositionOffset = 0f
    private var maxPosition = 0f
    private var imageAreaWidth = 0f
    private var thumbsMeta: ResultVideoThumbsMeta? = null
    /**
     * Keyed by the index of each range's last thumbnail; the value is the fraction of imageWidth
     * that thumbnail is drawn with. Indices without a key are drawn at full width.
     */
    private var reminderParts: SparseArray<Double> = SparseArray()

    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val bitmapDestRect = Rect()
    private val srcCropRect = Rect()

    /**
     * Blank placeholder for empty or null slots; it is compared by identity so it is never
     * recycled.
     */
    private val stubBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    var actionCallback: ActionCallback? = null

    init {
        // Each styled attribute falls back to the library's default dimension or drawable when it
        // is not set.
        val array = context.obtainStyledAttributes(attr, R.styleable.ThumbnailPickerView)
        imageHeight = array.getDimensionPixelSize(
            R.styleable.ThumbnailPickerView_thumbnail_picker_image_height,
            context.resources.getDimensionPixelSize(R.dimen.thumbnail_picker_image_height)
        )
        pointerDrawable =
            array.getDrawable(R.styleable.ThumbnailPickerView_thumbnail_picker_pointer)
                ?: resources.getDrawable(
                    R.drawable.ic_thumbnail_picker_pointer,
                    context.theme
                )
        array.recycle()
    }

    private fun notifyPositionChanged() {
        // Nothing is reported until setThumbsMeta has stored a meta.
        thumbsMeta?.let { thumbMeta ->
            val durationMicroSec = thumbMeta.totalDurationMicroSec
            // The pointer x as a fraction of the full view width, scaled to the total duration.
            // Example: x 480 of 1080 with 10,000,000 µs gives 4,444,444 µs. The moment is
            // rounded to whole microseconds as a Long.
            val snapshotMoment =
                (((currentPosition / imageAreaWidth).toDouble() * durationMicroSec))
                    .roundToLong()
            actionCallback?.onPositionChanged(CoreTimeUtils.micro2milli(snapshotMoment.toLong()))
        }
    }

    /**
     * Re-runs the size calculations and thumbnails request with the current dimensions.
     */
    fun forceInvalidate() {
        // Passing the current size as both new and old size recomputes the layout values and
        // requests thumbnails again without a real resize.
        onSizeChanged(width, height, width, height)
    }

    override fun onDraw(canvas: Canvas) {

        // Pixels lost so far to partial thumbnails, so each later thumbnail moves left. Example:
        // imageWidth 90 with remainder 0.5 at index 2 draws index 2 at 180..225 and index 3 at
        // 225..315 instead of 270..360.
        var widthDifferenceAccum = 0
        images.forEachIndexed { position, bitmap ->

            val leftPosition = (position * imageWidth) - widthDifferenceAccum
            val remainderPart = reminderParts[position] ?: 1.0
            val scaledWidth = (imageWidth * remainderPart).roundToInt()
            widthDifferenceAccum += imageWidth - scaledWidth
            val rightPosition = leftPosition + scaledWidth

            // Thumbnails lying wholly outside the view width are skipped.
            if (rightPosition > 0 && leftPosition < imageAreaWidth) {
                bitmapDestRect.set(
                    leftPosition,
                    imageBaseline,
                    rightPosition,
                    imageBaseline + imageHeight
                )

                // Cutting frame to save image ratio
                val bitmapHeight = bitmap.height.toDouble()
                val bitmapWidth = bitmap.width.toDouble()
                val destHeight = bitmapDestRect.height().toDouble()
                val destWidth = bitmapDestRect.width().toDouble()
                val fittedHeight = bitmapHeight * destWidth / bitmapWidth
                val fittedWidth = bitmapWidth * destHeight / bitmapHeight

                // Centre crop of the source to match the destination ratio. Example: bitmap
                // 180x320, destination 90x80. Then fittedHeight is 160, and the vertical margin is
                // 80/160 * 320 / 2 = 80. The horizontal margin is negative, so it is clamped to 0,
                // and the crop is 0,80..180,240.
                val verticalMargin =
                    ((fittedHeight - destHeight) / fittedHeight * bitmapHeight / 2).coerceAtLeast(0.0)
                val horizontalMargin =
                    ((fittedWidth - destWidth) / fittedWidth * bitmapWidth / 2).coerceAtLeast(0.0)
                srcCropRect.set(
                    horizontalMargin.toInt(),
                    verticalMargin.toInt(),
                    (bitmapWidth - horizontalMargin).toInt(),
                    (bitmapHeight - verticalMargin).toInt()
                )
                canvas.drawBitmap(bitmap, srcCropRect, bitmapDestRect, bitmapPaint)
            }
        }
        // Disabled views draw no pointer and ignore touches.
        if (isEnabled) {
            canvas.withTranslation(currentPosition) {
                pointerDrawable.draw(this)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {

        // Thumbs are 9:16, so their width is 9/16 of the view height; for example, h 160 gives 90.
        // A height of 0 gives width 0, and no thumbnails are requested then.
        imageWidth = (h / DEFAULT_IMAGE_ASPECT_RATIO).roundToInt()
        // A drawable with no intrinsic width (-1) is given the thumbnail width; the pointer always
        // spans the full view height.
        pointerDrawable.setBounds(
            0,
            0,
            if (pointerDrawable.intrinsicWidth == -1) imageWidth else pointerDrawable.intrinsicWidth,
            height
        )

        // The pointer's left edge may not go past w minus the pointer width, so the pointer stays
        // inside the view. Example: w 1080 with pointer width 40 gives 1040.
        maxPosition = w.toFloat() - pointerDrawable.bounds.width()
        imageAreaWidth = w.toFloat()
        // Centres the thumbnail row vertically; for example, h 160 with imageHeight 100 gives a
        // top of 30.
        imageBaseline = (h - imageHeight) / 2
        touchPositionOffset = pointerDrawable.bounds.width().toFloat() / 2

        // w / imageWidth - calculates fixed image count per screen
        // The following expression finds if we have small margin at screen where our image can be added
        if (imageWidth == 0) return
        // This rounds up, so a partial thumbnail at the right edge is also requested. Example: w
        // 1000 with imageWidth 90 gives 11, and 990 < 1000 makes it 12; w 1080 stays at 12.
        var calculatedImagesCountPerScreen = w / imageWidth
        if ((imageWidth) * calculatedImagesCountPerScreen < w) {
            calculatedImagesCountPerScreen++
        }
        actionCallback?.onLoadThumbs(calculatedImagesCountPerScreen)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return true
        }

        val coordinate = event.x - paddingLeft
        // Example: pointer width 40 in a 1080 view, touch x 500 gives 480; touch x 5 gives 0, and
        // touch x 1100 gives 1040.
        currentPosition = min(max(coordinate - touchPositionOffset, 0f), maxPosition)
        notifyPositionChanged()
        invalidate()
        return true
    }

    /**
     * The index must be a slot created by the latest setThumbsMeta, otherwise the list assignment
     * throws. A null bitmap leaves the slot blank.
     */
    fun setIndexedThumbBitmap(indexedImage: IndexedValue<Bitmap?>) {
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            images[indexedImage.index] = indexedImage.value ?: stubBitmap
            invalidate()
        } else {
            // One-shot listener: it removes itself, then stores the bitmap after the next layout.
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    images[indexedImage.index] = indexedImage.value ?: stubBitmap
                    invalidate()
                }
            })
        }
    }

    /**
     * Replaces all slots and remainders, recycling previous bitmaps. While the view is not yet
     * laid out, the same work runs once after the next layout.
     */
    internal fun setThumbsMeta(newMeta: ResultVideoThumbsMeta) {
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            thumbsMeta = newMeta
            images.forEach { bitmap -> if (bitmap !== stubBitmap) bitmap.recycle() }
            images.clear()
            repeat(newMeta.totalThumbsCount) {
                images.add(stubBitmap)
            }
            reminderParts.clear()
            // Running thumbnail count across ranges, so each key is a range's last index. Example:
            // ranges of 3 and 2 thumbnails give keys 2 and 4.
            var thuns = 0
            newMeta.videoRangesThumbsMeta.forEach {
                thuns += it.thumbsCount
                reminderParts.put(thuns - 1, it.lastThumbRemainderPart)
            }
            invalidate()
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    thumbsMeta = newMeta
                    images.forEach { bitmap -> if (bitmap !== stubBitmap) bitmap.recycle() }
                    images.clear()
                    repeat(newMeta.totalThumbsCount) {
                        images.add(stubBitmap)
                    }
                    reminderParts.clear()
                    var thuns = 0
                    newMeta.videoRangesThumbsMeta.forEach {
                        thuns += it.thumbsCount
                        reminderParts.put(thuns - 1, it.lastThumbRemainderPart)
                    }
                    invalidate()
                }
            })
        }
    }

    companion object {
        private const val DEFAULT_IMAGE_ASPECT_RATIO = 16f / 9f
    }
}
