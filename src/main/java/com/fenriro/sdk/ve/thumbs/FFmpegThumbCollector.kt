/*
 * Collects video thumbnails through a native decoder. The constructor turns each clip's request
 * and metadata into a native meta record, creates the native instance, and keeps its handle. Each
 * decoded bitmap is forwarded to the worker callback under a global thumbnail index. collect,
 * collectFirstFrames and stop all pass that handle, so they belong before destroy, which frees it
 * and resets it to zero.
 */
package com.fenriro.sdk.ve.thumbs

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.Keep
import com.fenriro.sdk.core.Rotation
import com.fenriro.sdk.ve.data.FFmpegHelper

internal class FFmpegThumbCollector(
    private val context: Context,
    params: ThumbCollectorThread.ThumbParams,
    private val videoParams: List<ThumbSingleVideoParams>,
    private val callback: ThumbCollectorWorkerCallback,
) : ThumbCollectorWorker {

    @Keep
    private interface NativeDecodeThumbnailCallback {
        fun onDecoded(index: Int, bitmap: Bitmap?)
    }

    @Keep
    private class NativeSingleVideoRangeThumbsMeta(
        val path: String,
        val startOnSourceMicroSec: Long,
        val durationMicroSec: Long,
        val thumbsCount: Int,
        val rotation: Rotation,
        val baseThumbIndex: Int,
    )

    /**
     * Zero before nativeInit returns and after destroy.
     */
    private var nativeHandle: Long = 0

    init {
        val metas = videoParams.mapIndexed { i, it ->
            val data = it.requestParams
            val meta = it.meta

            // The path is empty when no SAF read path resolves. baseThumbIndex is the sum of
            // earlier clips' thumbsCount, so counts 4, 6 and 3 give bases 0, 4 and 10.
            NativeSingleVideoRangeThumbsMeta(
                path = FFmpegHelper.getSafPathForRead(context, data.uri).orEmpty(),
                startOnSourceMicroSec = meta.startOnSourceMicroSec,
                durationMicroSec = meta.durationMicroSec,
                thumbsCount = meta.thumbsCount,
                rotation = meta.rotation,
                baseThumbIndex = videoParams.take(i).fold(0) { acc, params -> acc + params.meta.thumbsCount }
            )
        }.toTypedArray()

        // Bridges native results to the worker callback; the qualified this is needed because this
        // local val shadows the callback field.
        val callback = object : NativeDecodeThumbnailCallback {
            override fun onDecoded(index: Int, bitmap: Bitmap?) {
                this@FFmpegThumbCollector.callback.handleThumbnailResult(index, bitmap)
            }
        }
        nativeHandle = nativeInit(metas, params.height, callback)
    }

    private external fun nativeInit(
        meta: Array<NativeSingleVideoRangeThumbsMeta>,
        height: Int,
        callback: NativeDecodeThumbnailCallback,
    ): Long

    private external fun nativeDecodeThumbnails(
        handle: Long,
        indices: IntArray
    ): Boolean

    private external fun nativeCollectFirstFrames(handle: Long): Boolean

    private external fun nativeInterruptDecoder(handle: Long)

    private external fun nativeDestroy(handle: Long)

    override fun collect(thumbIndices: List<IntRange>): Boolean {
        // Each range contributes its first and last index as a pair, so [0..3, 7..9] becomes [0,
        // 3, 7, 9]. An empty list returns true without a native call.
        val thumbIndicesArray = thumbIndices.flatMap { listOf(it.first, it.last) }.toIntArray()
        return if (thumbIndicesArray.isEmpty()) true
        else nativeDecodeThumbnails(nativeHandle, thumbIndicesArray)
    }

    override fun collectFirstFrames(): Boolean {
        return nativeCollectFirstFrames(nativeHandle)
    }

    override fun destroy() {
        nativeDestroy(nativeHandle)
        nativeHandle = 0L
    }

    override fun stop() {
        nativeInterruptDecoder(nativeHandle)
    }
}
