/*
 * Draws video thumbnails side by side between the horizontal paddings, clipped to a rounded
 * rectangle. setThumbsMeta sizes each thumbnail so that the whole set, with partial last
 * thumbnails per range, fits the padded width exactly, and fills the row with placeholders.
 * setIndexedThumbBitmap scales and crops each incoming bitmap to that size. Both setters wait for
 * the next layout when the view is not laid out yet.
 */
package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.media.ThumbnailUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import androidx.core.view.ViewCompat
import com.fenriro.sdk.ve.thumbs.ThumbCollectorThread.ResultVideoThumbsMeta
import kotlin.collections.IndexedValue
import kotlin.math.roundToInt

class ThumbnailsView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attr, defStyle) {

    /**
     * Set through setCornerRadius; 0 gives square corners.
     */
    private var cornerRadius: Float = 0F
    private val dest = Rect()

    /**
     * One slot per thumbnail of the current meta. Filled slots hold the bitmap produced by
     * extractThumbnail, which a later setThumbsMeta recycles.
     */
    internal val thumbnails = mutableListOf<Bitmap>()

    /**
     * Both sizes stay 1 until setThumbsMeta sets them from the view size.
     */
    internal var thumbWidth = 1
    internal var thumbHeight = 1

    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)

    /**
     * Keyed by each range's last thumbnail index, with the fraction of thumbWidth that thumbnail
     * is drawn with; missing keys mean full width.
     */
    internal val reminderParts = SparseArray<Double>()
    private var cornersPath: Path = Path()

    internal val stubBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

    /**
     * The clip spans from paddingLeft to width minus paddingRight at full height, so it must be
     * rebuilt whenever the size or radius changes.
     */
    private fun setupCornerPath() {
        cornersPath.reset()
        cornersPath.addRoundRect(
            RectF(paddingLeft.toFloat(), 0F, (width - paddingRight).toFloat(), height.toFloat()),
            cornerRadius,
            cornerRadius,
            Path.Direction.CW
        )
    }

    override fun onDraw(canvas: Canvas) {

        canvas.clipPath(cornersPath)

        var widthDifferenceAccum = 0
        thumbnails.forEachIndexed { position, bitmap ->

            val leftPosition = paddingLeft + (position * thumbWidth) - widthDifferenceAccum
            val remainderPart = reminderParts[position] ?: 1.0
            val scaledWidth = (thumbWidth * remainderPart).roundToInt()
            widthDifferenceAccum += thumbWidth - scaledWidth
            val rightPosition = leftPosition + scaledWidth
            if (rightPosition > 0 && leftPosition < width) {
                dest.set(leftPosition, 0, rightPosition, thumbHeight)
                // A null source rect stretches the whole bitmap into dest; bitmaps from
                // extractThumbnail already have dest's full size.
                canvas.drawBitmap(bitmap, null, dest, paint)
            }
        }
        super.onDraw(canvas)
    }

    /**
     * Only the clip path follows a resize; thumbWidth and thumbHeight change only in
     * setThumbsMeta.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        setupCornerPath()
    }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        setupCornerPath()
        invalidate()
    }

    fun setIndexedThumbBitmap(indexedImage: IndexedValue<Bitmap?>) {
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            // extractThumbnail scales and centre-crops the bitmap to thumbWidth x thumbHeight, so
            // the index must exist and setThumbsMeta must have sized the thumbnails first.
            thumbnails[indexedImage.index] = indexedImage.value?.run {
                ThumbnailUtils.extractThumbnail(
                    this,
                    thumbWidth,
                    thumbHeight
                )
            } ?: stubBitmap
            invalidate()
        } else {
            // One-shot listener that removes itself and converts and stores the bitmap after the
            // next layout.
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    thumbnails[indexedImage.index] = indexedImage.value?.run {
                        ThumbnailUtils.extractThumbnail(
                            this@run,
                            thumbWidth,
                            thumbHeight
                        )
                    } ?: stubBitmap
                    invalidate()
                }
            })
        }
    }

    internal fun setThumbsMeta(newMeta: ResultVideoThumbsMeta) {
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            // Strip width in whole-thumb units, where each range's last thumb counts only its
            // remainder. Example: 5 thumbs in two ranges with remainders 0.5 and 0.25 give 5 - 2 +
            // 0.75 = 3.75. 750 px between the paddings then give thumbWidth 200, and the drawn
            // widths 200, 200, 100, 200, 50 sum to 750.
            val totalThumbs = newMeta.run {
                val accRemainder = videoRangesThumbsMeta.sumOf { it.lastThumbRemainderPart }
                totalThumbsCount - videoRangesThumbsMeta.size + accRemainder
            }
            thumbHeight = height
            thumbWidth = ((width - paddingLeft - paddingRight) / totalThumbs).roundToInt()

            // Old thumbnails are recycled before the list is rebuilt; the shared stub is kept.
            thumbnails.forEach { bitmap -> if (bitmap !== stubBitmap) bitmap.recycle() }
            thumbnails.clear()
            repeat(newMeta.totalThumbsCount) {
                thumbnails.add(stubBitmap)
            }
            reminderParts.clear()
            // Running count across ranges, so each key is a range's last index. Example: ranges of
            // 3 and 2 give keys 2 and 4.
            var thuns = 0
            newMeta.videoRangesThumbsMeta.forEach {
                thuns += it.thumbsCount
                reminderParts.put(thuns - 1, it.lastThumbRemainderPart)
            }
            invalidate()
        } else {
            // Runs the same sizing and reset once, after the next layout, when the view is not
            // laid out yet.
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    val totalThumbs = newMeta.run {
                        val accRemainder = videoRangesThumbsMeta.sumOf { it.lastThumbRemainderPart }
                        totalThumbsCount - videoRangesThumbsMeta.size + accRemainder
                    }
                    thumbHeight = height
                    thumbWidth = ((width - paddingLeft - paddingRight) / totalThumbs).roundToInt()

                    thumbnails.forEach { bitmap -> if (bitmap !== stubBitmap) bitmap.recycle() }
                    thumbnails.clear()
                    repeat(newMeta.totalThumbsCount) {
                        thumbnails.add(stubBitmap)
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
}
