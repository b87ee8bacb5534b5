/*
 * Describes the frames a video decoder outputs and derives from that description both a GL
 * transform and a conversion to Bitmap. Sizes, colour format and rotation come from constructor
 * arguments or from a MediaFormat through loadMediaFormat. Each change goes through
 * updateMatrices, so vertexMatrix and textureMatrix follow the current state. The texture matrix
 * maps the shown part of the padded container with the combined rotation, and the vertex matrix is
 * set only when draw params and a draw size exist. createBitmapByParams reads the same state to
 * turn one raw YUV 4:2:0 buffer into an upright, optionally rescaled bitmap.
 */
package com.fenriro.sdk.ve.media

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.opengl.Matrix as GLMatrix
import android.util.Size
import com.fenriro.sdk.ve.player.VideoDrawParams
import java.nio.ByteBuffer

/**
 * Layout of the frames a decoder puts out and how to draw them: the container (the decoder's
 * buffer, with padding), the displayed part of it, the colour format, the rotation of the source
 * plus an external one, and the matrices that draw the frame into [drawSize].
 */
class DecodeParams(
    containerWidth: Int,
    containerHeight: Int,
    rotation: Int,
    colorFormat: Int,
    val drawParams: VideoDrawParams?,
    private val drawSize: Size?
) {

    /**
     * Starts from all-zero sizes, so the init block leaves both matrices at identity;
     * loadMediaFormat then fills in the real values and recomputes the matrices.
     */
    constructor(format: MediaFormat, drawParams: VideoDrawParams?, drawSize: Size?) :
        this(0, 0, 0, 0, drawParams, drawSize) {
        loadMediaFormat(format)
    }

    var containerWidth: Int = containerWidth
        private set
    var containerHeight: Int = containerHeight
        private set
    /**
     * The shown size starts equal to the container, so without a crop the whole buffer is shown;
     * only loadMediaFormat narrows it.
     */
    var displayWidth: Int = containerWidth
        private set
    var displayHeight: Int = containerHeight
        private set
    var colorFormat: Int = colorFormat
        private set
    var rotation: Int = rotation
        private set
    var rotationExternal: Int = 0
        private set

    /**
     * Adds both rotations and folds the sum into 0..359 even when it is negative: -90 gives (-90 %
     * 360 + 360) % 360 = 270, and 270 + 180 gives 90.
     */
    val finalRotation: Int
        get() = ((rotation + rotationExternal) % FULL_TURN + FULL_TURN) % FULL_TURN

    /**
     * These are 4x4 arrays that updateMatrices rewrites in place, so callers holding them see the
     * new values.
     */
    val vertexMatrix = FloatArray(MATRIX_SIZE)
    val textureMatrix = FloatArray(MATRIX_SIZE)

    /**
     * Byte size of one YUV 4:2:0 frame in the container.
     */
    val normalDataSize: Int
        get() = containerWidth * containerHeight * 3 / 2

    /**
     * Must stay below the matrix properties, because initializers run in declaration order and
     * updateMatrices writes into those arrays.
     */
    init {
        updateMatrices()
    }

    /**
     * Takes sizes, crop, strides, colour format and rotation from a (new) decoder format.
     */
    fun loadMediaFormat(format: MediaFormat) {
        val width = format.getInteger(MediaFormat.KEY_WIDTH)
        val height = format.getInteger(MediaFormat.KEY_HEIGHT)
        // Crop bounds are inclusive, so crop-left 0 and crop-right 1919 give 1920 shown pixels;
        // unless both keys are present the full width is used.
        displayWidth = if (format.containsKey(KEY_CROP_RIGHT) && format.containsKey(KEY_CROP_LEFT)) {
            format.getInteger(KEY_CROP_RIGHT) - format.getInteger(KEY_CROP_LEFT) + 1
        } else {
            width
        }
        displayHeight = if (format.containsKey(KEY_CROP_BOTTOM) && format.containsKey(KEY_CROP_TOP)) {
            format.getInteger(KEY_CROP_BOTTOM) - format.getInteger(KEY_CROP_TOP) + 1
        } else {
            height
        }
        // coerceAtLeast keeps the padded container from being smaller than the shown part, so a
        // stride of 0 with a 1920-wide crop still gives 1920.
        containerWidth = format.intOr(MediaFormat.KEY_STRIDE, width).coerceAtLeast(displayWidth)
        containerHeight = format.intOr(MediaFormat.KEY_SLICE_HEIGHT, height).coerceAtLeast(displayHeight)
        // Keys missing from a new format keep the previous colour format and rotation.
        colorFormat = format.intOr(MediaFormat.KEY_COLOR_FORMAT, colorFormat)
        rotation = format.intOr(MediaFormat.KEY_ROTATION, rotation)
        updateMatrices()
    }

    /**
     * Replaces any earlier external angle instead of adding to it.
     */
    fun applyExternalRotate(angle: Int) {
        rotationExternal = angle
        updateMatrices()
    }

    /**
     * Converts one decoded YUV 4:2:0 frame (planar or semi-planar) to a bitmap, turned upright
     * and scaled to [drawSize] when one is set.
     */
    fun createBitmapByParams(image: ByteBuffer): Bitmap {
        val ySize = containerWidth * containerHeight
        val planar = colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar
        val pixels = IntArray(displayWidth * displayHeight)
        // Reads use absolute indices from the buffer's current position, so that position is left
        // unchanged.
        val base = image.position()
        for (row in 0 until displayHeight) {
            for (col in 0 until displayWidth) {
                // Bytes are masked to 0..255 before the video-range offsets are removed: 16 for
                // luma and 128 for chroma.
                val y = (image.get(base + row * containerWidth + col).toInt() and 0xFF) - 16
                val u: Int
                val v: Int
                if (planar) {
                    // Each chroma sample covers a 2x2 block in planes half as wide as the
                    // container, with the V plane a quarter of the luma size after the U plane.
                    // With container width 8, row 3 and column 5 read index 1 * 4 + 2 = 6.
                    val chroma = (row / 2) * (containerWidth / 2) + col / 2
                    u = (image.get(base + ySize + chroma).toInt() and 0xFF) - 128
                    v = (image.get(base + ySize + ySize / 4 + chroma).toInt() and 0xFF) - 128
                } else {
                    // Semi-planar chroma is one interleaved plane with U before V and
                    // containerWidth bytes per row, so column 5 reads the pair at offset 4.
                    val chroma = base + ySize + (row / 2) * containerWidth + (col / 2) * 2
                    u = (image.get(chroma).toInt() and 0xFF) - 128
                    v = (image.get(chroma + 1).toInt() and 0xFF) - 128
                }
                // These are BT.601 video-range coefficients; each channel is clamped because the
                // sums can leave 0..255.
                val luma = 1.164f * y
                pixels[row * displayWidth + col] = Color.rgb(
                    (luma + 1.596f * v).toInt().coerceIn(0, 255),
                    (luma - 0.813f * v - 0.391f * u).toInt().coerceIn(0, 255),
                    (luma + 2.018f * u).toInt().coerceIn(0, 255)
                )
            }
        }
        val frame = Bitmap.createBitmap(pixels, displayWidth, displayHeight, Bitmap.Config.ARGB_8888)
        val turned = finalRotation != 0
        // Without a draw size the output keeps the shown size, with width and height swapped for
        // 90 or 270 degrees: 1920x1080 turned 90 degrees becomes 1080x1920.
        val outWidth = drawSize?.width ?: if (turned && finalRotation % 180 != 0) displayHeight else displayWidth
        val outHeight = drawSize?.height ?: if (turned && finalRotation % 180 != 0) displayWidth else displayHeight
        if (!turned && outWidth == displayWidth && outHeight == displayHeight) return frame
        val uprightWidth = if (finalRotation % 180 != 0) displayHeight else displayWidth
        val uprightHeight = if (finalRotation % 180 != 0) displayWidth else displayHeight
        // The rotation comes first, so the scale is measured against the upright size: 1920x1080
        // at 90 degrees drawn into 540x960 scales by 0.5 on both axes.
        val matrix = Matrix().apply {
            postRotate(finalRotation.toFloat())
            postScale(outWidth.toFloat() / uprightWidth, outHeight.toFloat() / uprightHeight)
        }
        val result = Bitmap.createBitmap(frame, 0, 0, displayWidth, displayHeight, matrix, true)
        frame.recycle()
        return result
    }

    private fun updateMatrices() {
        GLMatrix.setIdentityM(textureMatrix, 0)
        GLMatrix.setIdentityM(vertexMatrix, 0)
        // Until the container size is known, both matrices stay at identity.
        if (containerWidth <= 0 || containerHeight <= 0) return
        MediaMatrix.calculateAffineRotateTextureMatrix(
            finalRotation, displayWidth, displayHeight, containerWidth, containerHeight, textureMatrix
        )
        // The aspect ratio divides by the draw height, so that height must be positive; a
        // 1080x1920 draw size gives 0.5625.
        if (drawParams != null && drawSize != null && drawSize.height > 0) {
            MediaMatrix.calculateAspectVertexMatrix(
                drawParams, finalRotation, Size(displayWidth, displayHeight),
                drawSize.width.toDouble() / drawSize.height, vertexMatrix
            )
        }
    }

    private fun MediaFormat.intOr(key: String, default: Int): Int =
        if (containsKey(key)) getInteger(key) else default

    private companion object {
        const val MATRIX_SIZE = 16
        const val FULL_TURN = 360
        const val KEY_CROP_LEFT = "crop-left"
        const val KEY_CROP_RIGHT = "crop-right"
        const val KEY_CROP_TOP = "crop-top"
        const val KEY_CROP_BOTTOM = "crop-bottom"
    }
}
