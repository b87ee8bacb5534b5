/*
 * Holds the eight corner values in a direct, native-order float buffer guarded by the instance
 * lock. set overwrites the values, getRenderParams hands out a fresh copy that a later set cannot
 * disturb, and createCopy builds an independent RectParams.
 */
package com.fenriro.sdk.ve.effects

import com.fenriro.sdk.core.effects.RenderParamsProvider
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * Render params of an object drawn on video: its four corners as x/y pairs in the order
 * top-left, top-right, bottom-left, bottom-right.
 */
class RectParams(
    xLeft: Float = 0f,
    yTop: Float = 0f,
    xRight: Float = 0f,
    yTop2: Float = 0f,
    xLeft2: Float = 0f,
    yBottom: Float = 0f,
    xRight2: Float = 0f,
    yBottom2: Float = 0f
) : RenderParamsProvider {

    private val buffer: FloatBuffer = ByteBuffer.allocateDirect(CORNER_VALUES * Float.SIZE_BYTES)
        .order(ByteOrder.nativeOrder())
        .asFloatBuffer()

    init {
        set(xLeft, yTop, xRight, yTop2, xLeft2, yBottom, xRight2, yBottom2)
    }

    @Synchronized
    fun set(
        xLeft: Float, yTop: Float,
        xRight: Float, yTop2: Float,
        xLeft2: Float, yBottom: Float,
        xRight2: Float, yBottom2: Float
    ) {
        buffer.clear()
        buffer.put(floatArrayOf(xLeft, yTop, xRight, yTop2, xLeft2, yBottom, xRight2, yBottom2))
        // Rewinding back to position 0 lets getRenderParams and createCopy read all eight values
        // from the start.
        buffer.rewind()
    }

    @Synchronized
    override fun getRenderParams(): FloatBuffer {
        val copy = ByteBuffer.allocateDirect(CORNER_VALUES * Float.SIZE_BYTES)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer()
        // duplicate() shares the values but keeps its own position, so the stored buffer stays at
        // position 0.
        copy.put(buffer.duplicate())
        copy.rewind()
        return copy
    }

    @Synchronized
    fun createCopy(): RectParams {
        val values = FloatArray(CORNER_VALUES)
        // get advances the position by eight, and rewind puts it back for the next reader.
        buffer.get(values)
        buffer.rewind()
        return RectParams(
            values[0], values[1], values[2], values[3],
            values[4], values[5], values[6], values[7]
        )
    }

    private companion object {
        const val CORNER_VALUES = 8
    }
}
