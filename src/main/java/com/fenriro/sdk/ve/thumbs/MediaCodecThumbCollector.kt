/*
 * Decodes video frames with MediaExtractor and MediaCodec into ByteBuffer output and turns
 * selected frames into thumbnail bitmaps passed to the callback. collect walks the videos in
 * order, lays out evenly spaced thumb times for each one, and repeatedly picks a window of
 * still-uncollected thumbs around the first missing one. Each window is split into blocks of
 * thumbs that share the same preceding sync frame, so a block costs one seek and one decoder
 * flush. Unless stopped, every thumb in a processed block ends up marked collected (delivered,
 * skipped at end of stream or abandoned on error), which is what lets the loops end.
 */
package com.fenriro.sdk.ve.thumbs

import android.content.Context
import android.media.MediaCodec
import android.media.MediaCodec.BUFFER_FLAG_END_OF_STREAM
import android.media.MediaCodec.BufferInfo
import android.media.MediaCodec.CodecException
import android.media.MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED
import android.media.MediaCodec.INFO_OUTPUT_FORMAT_CHANGED
import android.media.MediaCodec.INFO_TRY_AGAIN_LATER
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaExtractor
import android.media.MediaExtractor.SEEK_TO_CLOSEST_SYNC
import android.media.MediaExtractor.SEEK_TO_PREVIOUS_SYNC
import android.media.MediaFormat
import android.util.Log
import android.util.Range
import android.util.Size
import com.fenriro.sdk.core.Rotation
import com.fenriro.sdk.core.ext.obtainReadFileDescriptor
import com.fenriro.sdk.ve.media.DecodeParams
import com.fenriro.sdk.ve.player.VideoDrawParams
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Thumb Collector that works with Android MediaCodec Api
 */
internal class MediaCodecThumbCollector(
    private val context: Context,
    private val params: ThumbCollectorThread.ThumbParams,
    private val videoParams: List<ThumbSingleVideoParams>,
    private val callback: ThumbCollectorWorkerCallback
) : ThumbCollectorWorker {

    /**
     * Written by stop, possibly from another thread, and read by the per-video loop, the
     * per-window loop and the decode loop, so a stop takes effect within one decoder dequeue
     * timeout.
     */
    @Volatile
    private var isInterrupted = false

    override fun stop() {
        // collect resets this flag to false when it starts, so a stop issued before collect runs
        // has no effect on that run.
        isInterrupted = true
    }

    override fun collectFirstFrames(): Boolean = false

    override fun destroy() {
        super.destroy()
    }

    /**
     * Returns false when any exception escapes, via runCatching. A zero thumbsCount, for example,
     * throws ArithmeticException at the step division and yields false.
     */
    override fun collect(thumbIndices: List<IntRange>): Boolean {
        return kotlin.runCatching {
            isInterrupted = false
            // Running global thumb index across all videos. The first video's thumbs get indices 0
            // until thumbsCount, the next video continues from there.
            var index = 0
            videoParams.forEach thumbCollector@{ videoParam ->
                if (isInterrupted) return@thumbCollector
                val serviceMeta = videoParam.meta
                // use closes the descriptor after the video is done. When no descriptor can be
                // obtained, the elvis branch still advances index so later videos keep their
                // indices.
                context.obtainReadFileDescriptor(videoParam.requestParams.uri)?.use { pfd ->
                    /* Init MediaExtractor */
                    val extractor = MediaExtractor().also {
                        it.setDataSource(pfd.fileDescriptor)
                    }
                    // Kept outside the try so the finally block can release the decoder only if
                    // creation got as far as returning one.
                    var createdDecoder: MediaCodec? = null
                    try {
                    /* Init MediaCodec and configure decoder */
                    val videoTrackIndex = selectVideoTrack(extractor)
                    extractor.selectTrack(videoTrackIndex)
                    val encodedFormat = extractor.getTrackFormat(videoTrackIndex)
                    val frameRate =
                        if (encodedFormat.containsKey(MediaFormat.KEY_FRAME_RATE)) encodedFormat.getInteger(
                            MediaFormat.KEY_FRAME_RATE
                        )
                        else DEFAULT_FRAME_RATE
                    // Frame period in microseconds, e.g. 1_000_000 / 30 = 33_333 at the default
                    // rate. collectThumbs uses it to decide how close a frame must be to a thumb
                    // time.
                    val durationOfOneFrame = TimeUnit.SECONDS.toMicros(1) / frameRate
                    val decoder = createAndConfigureDecoder(encodedFormat).also { createdDecoder = it }
                    val getThumbsParams = DecodeParams(
                        encodedFormat,
                        VideoDrawParams.DEFAULT,
                        Size(params.width, params.height)
                    )
                    encodedFormat.run {
                        setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
                    }
                    // The decoder must be started after configure and before the first
                    // dequeueInputBuffer in collectThumbs.
                    decoder.start()


                    /* Create thumbs array */
                    val imageStep = serviceMeta.durationMicroSec / serviceMeta.thumbsCount
                    // Thumb times are absolute on the source: with start 2_000_000, duration
                    // 10_000_000 and 10 thumbs, imageStep is 1_000_000 and times run 2_000_000,
                    // 3_000_000 … 11_000_000.
                    val images = Array(serviceMeta.thumbsCount) {
                        val thumbIndex = index + it
                        Thumb(
                            index = thumbIndex,
                            time = serviceMeta.startOnSourceMicroSec + it * imageStep,
                            collected = false,
                        )
                    }
                    index += serviceMeta.thumbsCount
                    /* Start collecting thumbs */
                    while (!isInterrupted) {
                        // The loop ends when all thumbs are collected or stop is called. Each pass
                        // takes at least the first uncollected thumb, since the index window
                        // always contains it, and marks it collected, so it cannot spin.
                        val notCollectedIndex = getNotCollectedIndex(images)
                        if (notCollectedIndex < 0) break
                        // Offset from the video start rather than a source time;
                        // positionToIndexRange divides it back by imageStep, giving
                        // notCollectedIndex again.
                        val position = notCollectedIndex * imageStep
                        val blocks = getBlocks(
                            position,
                            imageStep,
                            serviceMeta.thumbsCount,
                            images,
                            extractor
                        )
                        blocks.forEach { b ->
                            collectThumbs(
                                extractor = extractor,
                                decoder = decoder,
                                getThumbsParams = getThumbsParams,
                                block = b,
                                durationOfOneFrame = durationOfOneFrame,
                                rotate = serviceMeta.rotation
                            )
                        }
                    }
                    } finally {
                    /* Release MediaCodec and MediaExtractor */
                    try {
                        // Each release sits in its own try so a failure in one still lets the
                        // other run.
                        createdDecoder?.release()
                    } catch (e: Exception) {
                        Log.e(TAG, "Error while releasing MediaCodec", e)
                    }
                    try {
                        extractor.release()
                    } catch (e: Exception) {
                        Log.e(TAG, "Error while releasing MediaExtractor", e)
                    }
                    }
                } ?: run { index += serviceMeta.thumbsCount }
            }
        }.isSuccess
    }

    /**
     * Decodes one block from its sync frame forward and delivers one bitmap per thumb in block
     * order. It may return with thumbs uncollected only when stopped.
     */
    private fun collectThumbs(
        extractor: MediaExtractor,
        decoder: MediaCodec,
        getThumbsParams: DecodeParams,
        block: Block,
        durationOfOneFrame: Long,
        rotate: Rotation
    ) {
        /* Frames closer than this to the thumb time are taken at once */
        val mAllowedDiffMicroSec = durationOfOneFrame * 3 / 2
        /* Collect thumbs */
        try {
            // The block's keyFrame is itself a sync sample time found by getBlocks, so this seek
            // lands on that frame.
            extractor.seekTo(block.keyFrame, SEEK_TO_CLOSEST_SYNC)
            // Flush discards samples and frames still queued from the previous block; without it,
            // frames from the old position would be matched against this block's thumbs.
            decoder.flush()
            val bufferInfo = BufferInfo()
            var thumbNumber = 0
            var isBlockCollected = false
            var sawInputEOS = false
            var presentationTimesDiffUs = Long.MAX_VALUE
            while (!isBlockCollected && !isInterrupted) {
                if (!sawInputEOS) {
                    // Timeout in microseconds, i.e. 10 ms. A negative result just means no free
                    // input buffer yet, and the loop moves on to draining output.
                    val trackIndex = decoder.dequeueInputBuffer(10_000)
                    if (trackIndex >= 0) {
                        decoder.getInputBuffer(trackIndex)?.let { buffer ->
                            val sampleSize = extractor.readSampleData(buffer, 0)
                            if (sampleSize > 0) {
                                val presentationTimeUs = extractor.sampleTime
                                decoder.queueInputBuffer(
                                    trackIndex,
                                    0,
                                    sampleSize,
                                    presentationTimeUs,
                                    0
                                )
                                extractor.advance()
                            } else {
                                // readSampleData returns a negative size past the last sample; an
                                // empty buffer flagged end of stream is queued once so the decoder
                                // can flush its remaining frames.
                                decoder.queueInputBuffer(trackIndex, 0, 0, 0, BUFFER_FLAG_END_OF_STREAM)
                                sawInputEOS = true
                            }
                        }
                    }
                }
                when (val outputBufferIndex = decoder.dequeueOutputBuffer(bufferInfo, 10_000)) {
                    INFO_TRY_AGAIN_LATER -> Unit
                    INFO_OUTPUT_FORMAT_CHANGED -> {
                        // Hands the decoder's actual output format to getThumbsParams before any
                        // output buffer is converted with it.
                        getThumbsParams.loadMediaFormat(decoder.outputFormat)
                    }
                    INFO_OUTPUT_BUFFERS_CHANGED -> Unit
                    else -> {
                        if (outputBufferIndex < 0) {
                            // Any other negative code is thrown here and handled by the catch
                            // below, which abandons the whole block.
                            throw RuntimeException("unexpected result from decoder.dequeueOutputBuffer: $outputBufferIndex")
                        }
                        // Empty buffers, such as a bare end-of-stream marker, are released without
                        // producing a thumb.
                        val imageNeeded = bufferInfo.size != 0
                        val image = decoder.getOutputBuffer(outputBufferIndex)
                        if (imageNeeded && image != null) {
                            val sawOutputEOS = bufferInfo.flags and BUFFER_FLAG_END_OF_STREAM > 0
                            // Distance from the current thumb only; each decoded frame can satisfy
                            // at most one thumb, and the next thumb starts again from
                            // Long.MAX_VALUE.
                            val presentationTimesDiff =
                                abs(bufferInfo.presentationTimeUs - block.thumbs[thumbNumber].time)
                            // Wait for a later frame while frames keep getting closer to the thumb time
                            val isCloserFrameExpected =
                                presentationTimesDiff in mAllowedDiffMicroSec..presentationTimesDiffUs &&
                                    block.thumbs[thumbNumber].time >= block.keyFrame && !sawOutputEOS
                            // Example at 30 fps (allowed 49_999) for a thumb at 1_000_000: a frame
                            // at 900_000 (diff 100_000) and one at 933_333 (diff 66_667) are
                            // skipped, and 966_666 (diff 33_334) is taken. If the diff grows
                            // instead, the current, farther frame is taken. A thumb earlier than
                            // the keyframe takes the first frame.
                            if (isCloserFrameExpected) {
                                presentationTimesDiffUs = presentationTimesDiff
                            } else {
                                // Marked collected even when stopped, so the thumb is not retried,
                                // but then the callback is skipped.
                                block.thumbs[thumbNumber].collected = true
                                getThumbsParams.applyExternalRotate(rotate.angle)
                                val thumb = getThumbsParams.createBitmapByParams(image)
                                if (!isInterrupted) {
                                    val index = block.thumbs[thumbNumber].index
                                    Log.d(TAG, "Thumbnail [$index] is collected")
                                    callback.handleThumbnailResult(index, thumb)
                                }
                                thumbNumber++
                                if (thumbNumber == block.thumbs.size) {
                                    isBlockCollected = true
                                }
                                presentationTimesDiffUs = Long.MAX_VALUE
                            }
                        }
                        // Every dequeued output index must be handed back to the codec, or it runs
                        // out of output buffers.
                        decoder.releaseOutputBuffer(outputBufferIndex, imageNeeded)
                        // End of stream before all thumbs were matched: the rest of the block is
                        // marked collected without any callback, so the outer loop does not retry
                        // them forever.
                        if ((bufferInfo.flags and BUFFER_FLAG_END_OF_STREAM) != 0 && !isBlockCollected) {
                            block.thumbs.drop(thumbNumber).forEach { it.collected = true }
                            isBlockCollected = true
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // A failing block is logged and abandoned. Its thumbs are marked collected, so the
            // outer loop moves on to the remaining ones.
            Log.e(TAG, "Error while collecting thumbnails", e)
            block.thumbs.forEach { it.collected = true }
        }
    }

    /**
     * Configures for ByteBuffer output with no surface. Only a CodecException from configure
     * triggers the fallback; other failures propagate to collect.
     */
    private fun createAndConfigureDecoder(format: MediaFormat): MediaCodec {
        // An absent mime type falls back to AVC.
        val codecName = format.getString(MediaFormat.KEY_MIME) ?: "video/avc"
        val codec = try {
            MediaCodec.createDecoderByType(codecName).also {
                try {
                    it.configure(format, null, null, 0)
                } catch (e: Exception) {
                    it.release()
                    throw e
                }
            }
        } catch (firstException: CodecException) {
            // Fall back to the decoder chosen by the codec list for this format
            val decoder = MediaCodecList(MediaCodecList.ALL_CODECS).findDecoderForFormat(format)
            try {
                MediaCodec.createByCodecName(decoder).also {
                    it.configure(format, null, null, 0)
                }
            } catch (secondException: CodecException) {
                // Raised when both the mime-type decoder and the codec-list decoder reject the
                // format; the message includes the format for diagnosis.
                throw CodecConfigurationException(
                    """
                    Can not configure decoder nor for mime type: $codecName
                    nor for decoder name: $decoder.
                    Sample characteristics:
                    $format
                """.trimIndent()
                )
            }
        }
        return codec
    }

    /**
     * Picks the uncollected thumbs in the index window around position and groups them by
     * preceding sync frame.
     */
    private fun getBlocks(
        position: Long,
        step: Long,
        totalCount: Int,
        images: Array<Thumb>,
        extractor: MediaExtractor
    ): List<Block> {
        val range = positionToIndexRange(position, step, params.numPerScreen, totalCount)
        val collectThumbs = makeCollectList(range, images)
        // Each thumb's sync frame time is looked up once and cached. If no sample is available,
        // sampleTime is -1, equal to NO_KEYFRAME_TIME, so the lookup is repeated on the next pass.
        val reallyBlocks = collectThumbs.onEach { thumb ->
            if (thumb.keyFrameTimeMicroSec == NO_KEYFRAME_TIME) {
                extractor.seekTo(thumb.time, SEEK_TO_PREVIOUS_SYNC)
                thumb.keyFrameTimeMicroSec = extractor.sampleTime
            }
        }
        return getBlocks(reallyBlocks)
    }

    /**
     * Groups only adjacent thumbs: sync times [0, 0, 2_000_000, 2_000_000, 4_000_000] give three
     * blocks of two, two and one thumbs. Equal sync times that are not adjacent start separate
     * blocks.
     */
    private fun getBlocks(thumbs: List<Thumb>): List<Block> {
        if (thumbs.isEmpty()) return emptyList()
        var block = Block(thumbs[0].keyFrameTimeMicroSec, mutableListOf(thumbs[0]))
        val blocks = mutableListOf(block)
        for (i in 1 until thumbs.size) {
            if (block.keyFrame == thumbs[i].keyFrameTimeMicroSec) {
                block.thumbs.add(thumbs[i])
            } else {
                block = Block(thumbs[i].keyFrameTimeMicroSec, mutableListOf(thumbs[i]))
                blocks.add(block)
            }
        }
        return blocks
    }

    /**
     * Linear scan in time order; -1 means every thumb is collected, which also holds for an empty
     * array.
     */
    private fun getNotCollectedIndex(images: Array<Thumb>): Int {
        for (i in 0..images.size - 1) {
            if (!images[i].collected) return i
        }
        return -1
    }

    private fun makeCollectList(indexRange: Range<Int>, images: Array<Thumb>): List<Thumb> {
        val collectList = mutableListOf<Thumb>()
        // Both bounds are inclusive, so the range must lie within the array, which
        // positionToIndexRange ensures by clamping.
        for (i in indexRange.lower..indexRange.upper) {
            if (!images[i].collected) collectList.add(images[i])
        }
        return collectList
    }

    /**
     * Window of about one screen of thumbs starting two before the given index. With index 5,
     * count 6.4 and 10 thumbs: s = 3 and e = 6 + 3 + 2 = 11, clamped to 9, giving Range(3, 9).
     */
    private fun positionToIndexRange(
        position: Long,
        step: Long,
        count: Double,
        totalCount: Int
    ): Range<Int> {
        var s = (position / step - 2).toInt()
        var e = count.roundToInt() + s + 2
        // Clamps the start to the first thumb; at index 0 the start of -2 becomes 0, while the end
        // stays 0 + round(count).
        s = 0.coerceAtLeast(s)
        e = (totalCount - 1).coerceAtMost(e)
        return Range(s, e)
    }

    /**
     * Returns the index of the first video track of the extractor, or 0 if there is none.
     */
    private fun selectVideoTrack(extractor: MediaExtractor): Int {
        when (val numTracks = extractor.trackCount) {
            in 1..Int.MAX_VALUE -> {
                for (i in 0..numTracks - 1) {
                    val format = extractor.getTrackFormat(i)
                    val mimeType = format.getString(MediaFormat.KEY_MIME)
                    // A track counts as video only by its mime prefix "video/".
                    if (mimeType != null && mimeType.startsWith("video/")) {
                        return i
                    }
                }
            }
        }
        return 0
    }

    /**
     * index is the global thumb index reported to the callback, and time is the absolute source
     * time in microseconds. keyFrameTimeMicroSec caches the sync frame at or before time.
     */
    private data class Thumb(
        val index: Int,
        val time: Long,
        var collected: Boolean,
        var keyFrameTimeMicroSec: Long = NO_KEYFRAME_TIME
    )

    /**
     * keyFrame is the sync sample time the decoder seeks to; thumbs are kept in ascending time
     * order, which collectThumbs relies on.
     */
    private data class Block(
        val keyFrame: Long,
        val thumbs: MutableList<Thumb>
    )

    companion object {
        private const val TAG = "MediaCodecCollector"
        /**
         * Sentinel meaning the sync frame time has not been looked up yet.
         */
        private const val NO_KEYFRAME_TIME = -1L
        /**
         * Used only when the track format has no frame rate key.
         */
        private const val DEFAULT_FRAME_RATE = 30
    }
}
