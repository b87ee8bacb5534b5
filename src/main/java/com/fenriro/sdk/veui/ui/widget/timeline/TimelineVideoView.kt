package com.fenriro.sdk.veui.ui.widget.timeline

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import com.fenriro.sdk.core.Rotation
import com.fenriro.sdk.ve.thumbs.ThumbCollectorThread
import kotlin.math.roundToInt

/**
 * View that represents timeline track with thumbnails.
 */
class TimelineVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * Radius for the video timeline corners.
     */
    var cornerRadius: Float = 0f
        set(value) {
            field = value
            setupCornerPath()
            invalidate()
        }

    /**
     * Thumbnails are capable of being re-oriented. Modify this property to control this.
     */
    var thumbsRotation: Rotation = Rotation.ROTATION_0
        set(value) {
            field = value
            updateImageRect(rotation = value)
            invalidate()
        }

    val imageCount: Int
        get() = images.size

    var offset: Int = 0

    private val images = mutableListOf<Bitmap>()
    private var imageWidth = 0
    private val srcCropRect = Rect()
    private val imageRect = RectF()
    private val cornersPath = Path()
    /**
     * A shared placeholder for empty slots. It is compared by identity and never recycled.
     */
    private val stubBitmap: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val bitmapDestRect = Rect()

    companion object {
        const val DEFAULT_IMAGE_ASPECT_RATIO = 1.25f
    }

    /**
     * Calculate bounding rectangle for thumbnails in form [0,0,width,height]. This is a reference rectangle that
     * thumbnail itself should fill in according to aspect ratio and rotation.
     */
    private fun updateImageRect(rotation: Rotation) {
        // At 90 or 270 degrees the width and height are swapped, because the bitmap is drawn
        // rotated.
        when (rotation.angle % 180) {
            0 -> imageRect.set(0f, 0f, imageWidth.toFloat(), height.toFloat())
            else -> imageRect.set(0f, 0f, height.toFloat(), imageWidth.toFloat())
        }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.clipPath(cornersPath)
        // Move draw origin to a point accounting for [offset] with column rounding that will be handled
        // in the segments drawing loop by proper segment positions
        val startSegment = offset / imageWidth
        canvas.translate(startSegment * imageWidth - offset.toFloat(), 0f)
        for (i in (startSegment - 1).coerceAtLeast(0) until images.size) {
            val segmentStart = (i - startSegment) * imageWidth
            bitmapDestRect.set(segmentStart, 0, segmentStart + imageWidth, height)

            val restoreCount = canvas.save()
            try {
                val centerX = bitmapDestRect.centerX().toFloat()
                val centerY = bitmapDestRect.centerY().toFloat()

                canvas.clipRect(bitmapDestRect)
                canvas.rotate(thumbsRotation.angle.toFloat(), centerX, centerY)
                // Compensate for bitmap not really scaling to full [bitmapDestRect] by compensatory scaling
                canvas.scale(bitmapDestRect.width() / imageRect.width(), imageRect.height() / bitmapDestRect.height(), centerX, centerY)

                val bitmap = images[i]

                /**
                 * Crop thumbnails for next conditions:
                 *   - zoom out the image so that the smallest side be no longer than
                 *     the corresponding side of [bitmapDestRect]
                 *   - crop proportionally from the center, leaving only the pieces
                 *   that fall into the [bitmapDestRect]
                 */

                val imageHeight = bitmap.height.toDouble()
                val imageWidth = bitmap.width.toDouble()
                val rectHeight = bitmapDestRect.height().toDouble()
                val rectWidth = bitmapDestRect.width().toDouble()

                // Centre crop to the cell's aspect ratio. A 100x100 bitmap in a 70x56 cell gives a
                // widthOffset of 0 and a heightOffset of 10, so the source is (0, 10, 100, 90),
                // which is 100x80 and matches 1.25.
                val scaleWidthHeight = imageWidth * rectHeight / imageHeight
                val scaleHeightWidth = imageHeight * rectWidth / imageWidth
                val heightOffset = ((scaleHeightWidth - rectHeight) / scaleHeightWidth * imageHeight / 2f).coerceAtLeast(0.0)
                val widthOffset = ((scaleWidthHeight - rectWidth) / scaleWidthHeight * imageWidth / 2f).coerceAtLeast(0.0)

                srcCropRect.set(
                    widthOffset.toInt(),
                    heightOffset.toInt(),
                    (imageWidth - widthOffset).toInt(),
                    (imageHeight - heightOffset).toInt()
                )

                canvas.drawBitmap(bitmap, srcCropRect, bitmapDestRect, bitmapPaint)
            } finally {
                canvas.restoreToCount(restoreCount)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Thumbnail cells keep a 1.25 aspect ratio; a height of 56 gives cells 70 wide.
        imageWidth = (h * DEFAULT_IMAGE_ASPECT_RATIO).roundToInt()

        updateImageRect(rotation = thumbsRotation)

        setupCornerPath()
    }

    private fun setupCornerPath() {
        cornersPath.reset()
        cornersPath.addRoundRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            cornerRadius,
            cornerRadius,
            Path.Direction.CW
        )
    }

    /**
     * Set thumbnail at specified index.
     *
     * @param position (0-based) to save bitmap on
     * @param bitmap Bitmap instance to save
     */
    fun setIndexedThumbBitmap(position: Int, bitmap: Bitmap?) {
        // Position must lie below the thumbsCount from the last setThumbsMeta, otherwise the list
        // throws. A null bitmap shows the placeholder.
        images[position] = bitmap ?: stubBitmap
        invalidate()
    }

    /**
     * Set meta information of thumbs.
     *
     * @param meta Meta data of thumbnails to allocate to
     */
    internal fun setThumbsMeta(meta: ThumbCollectorThread.ResultVideoThumbsMeta.SingleVideoRangeThumbsMeta) {
        // Before the first layout, or while a layout is pending, the view is redrawn after the
        // next layout pass.
        if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
            images.forEach {
                // Bitmaps set earlier are recycled here, so callers must not use them
                // after the meta changes.
                if(it != stubBitmap) it.recycle()
            }
            images.clear()
            repeat(meta.thumbsCount) {
                images.add(stubBitmap)
            }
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
                    view.invalidate()
                }
            })
        } else {
            images.forEach { if(it != stubBitmap) it.recycle() }
            images.clear()
            repeat(meta.thumbsCount) {
                images.add(stubBitmap)
            }
        }
    }
}
