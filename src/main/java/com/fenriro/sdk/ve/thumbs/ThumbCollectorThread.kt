package com.fenriro.sdk.ve.thumbs

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelUuid
import android.util.Log
import androidx.annotation.FloatRange
import com.fenriro.sdk.core.Rotation
import com.fenriro.sdk.core.ext.containedIn
import com.fenriro.sdk.core.threads.BaseWorkThread
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.min

/**
 * Thread that collects thumbnails for time ranges of several videos. Background thread responds with
 * thumbnails for the requested area through [VideoThumbsMessageSender].
 */
class ThumbCollectorThread(
    private val context: Context,
    private val params: ThumbParams,
    private val thumbVideoRequestParams: List<ThumbVideoRequestParams>,
    private val sender: VideoThumbsMessageSender,
): BaseWorkThread<ThumbCollectorHandler>(TAG) {

    /**
     * mutableMapOf keeps insertion order, and a key's position is used as the video range index.
     * Keys are each range's first unique index plus a final key equal to the total thumb count.
     * Values hold that range's first frame once collected.
     */
    private val firstFrames: MutableMap<Int, Bitmap?> = mutableMapOf()
    private var calculatedMeta: ResultVideoThumbsMeta? = null

    private var previousCollectedIndices: List<IntRange> = emptyList()
    private var workers: List<ThumbCollectorWorker> = emptyList()
    /**
     * Written by stopCollection and read inside the collect loop, so the write must be visible
     * across threads.
     */
    @Volatile private var stopRequested = false
    @Volatile private var isFirstFrameCollectionInProgress = false

    /**
     * Callback for results of workers
     */
    private val workerCallback = object: ThumbCollectorWorkerCallback {
        override fun handleThumbnailResult(index: FrameIndex, bitmap: Bitmap?) {
            Log.d(TAG, "handleThumbnailResult $index")
            this@ThumbCollectorThread.handleThumbnailResult(index, bitmap)
        }
    }

    private fun calculateMeta(): ResultVideoThumbsMeta {
        val totalDurationMicroSec: Long = thumbVideoRequestParams.fold(0L) { total, next ->
            total + TimeUnit.MILLISECONDS.toMicros(next.videoTimeRangeMs.last - next.videoTimeRangeMs.first)
        }
        val fullScreenDurationMicroSec = TimeUnit.MILLISECONDS.toMicros(params.maxTotalDurationMs)
        val durationScreenScaleMicroSec = if (params.fillEntireScreen) {
            min(totalDurationMicroSec, fullScreenDurationMicroSec)
        } else {
            fullScreenDurationMicroSec
        }

        // Example: maxTotalDurationMs 16000, numPerScreen 8, and ranges totalling 10 s with
        // fillEntireScreen. The scale is then 10,000,000 µs, so each thumb covers 1,250,000 µs.
        val thumbDurationPerScreenSplitMicroSec: Double = durationScreenScaleMicroSec / params.numPerScreen
        val metaList: MutableList<ResultVideoThumbsMeta.SingleVideoRangeThumbsMeta> = mutableListOf()

        thumbVideoRequestParams.forEach { thumbParams ->
            val durationMicros = TimeUnit.MILLISECONDS.toMicros(thumbParams.videoTimeRangeMs.last - thumbParams.videoTimeRangeMs.first)
            // A 3,000 ms range then needs 2.4 thumbs: 3 are made, and the last keeps 0.4 as its
            // remainder part.
            val framesToCreateDouble = durationMicros / thumbDurationPerScreenSplitMicroSec
            // a whole number of thumbs means the last thumb is a full one
            val lastThumbRemainderPart = framesToCreateDouble % 1
            metaList.add(
                ResultVideoThumbsMeta.SingleVideoRangeThumbsMeta(
                    thumbParams.uuid,
                    TimeUnit.MILLISECONDS.toMicros(thumbParams.videoTimeRangeMs.first),
                    durationMicros,
                    ceil(framesToCreateDouble).toInt(),
                    thumbParams.rotation,
                    if (lastThumbRemainderPart == 0.0) 1.0 else lastThumbRemainderPart
                )
            )
        }
        /*
        Unique keys for frames are needed to present some UI even to
        the part of thumbs is already loaded.
        Example: we have 3 video ranges in thumbVideoRequestParams with 20, 35, 45 thumbs.
        If cell №70 will be chosen to collect LocalFrameIndex = 15, the result UniqueFrameIndex = 70
        */
        firstFrames[0] = null
        // For counts 20, 35, 45 the keys become 0, 20, 55, 100. The final key lets a range's thumb
        // count be taken as the next key minus its own.
        firstFrames += metaList.map { it.thumbsCount }.runningReduce(Int::plus).map { it to null }

        val totalFrames = metaList.fold(0) { total, next -> total + next.thumbsCount }
        return ResultVideoThumbsMeta(
            totalDurationMicroSec,
            totalFrames,
            metaList,
            durationScreenScaleMicroSec
        )
    }

    private fun createThumbWorkers(meta: ResultVideoThumbsMeta): List<ThumbCollectorWorker> {
        val ffmpegWorkerParams = thumbVideoRequestParams.zip(meta.videoRangesThumbsMeta) { inputParams, thumbsMeta ->
            ThumbSingleVideoParams(thumbsMeta, inputParams)
        }

        return listOf(
            FFmpegThumbCollector(context, params, ffmpegWorkerParams, workerCallback),
        )
    }

    /**
     * Given time range for each source video, calculate corresponding thumb indices in range withing this video.
     */
    private fun getThumbsIndicesFromTime(meta: ResultVideoThumbsMeta, rangeTimesMs: List<LongRange>): List<IntRange> {
        // Ranges are paired with video ranges by position. A mismatched count yields no indices at
        // all.
        if (meta.videoRangesThumbsMeta.size != rangeTimesMs.size) return emptyList()
        return meta.videoRangesThumbsMeta.zip(rangeTimesMs){ singleVideoMeta, rangeTimeMs ->
            val totalSourceDurationMs = TimeUnit.MICROSECONDS.toMillis(singleVideoMeta.durationMicroSec)
            // Times are relative to the start of each video range, not to the source video.
            val rangeTimeMsClamped = rangeTimeMs.containedIn(0L..totalSourceDurationMs)
            if (rangeTimeMsClamped.isEmpty()) return@zip IntRange.EMPTY

            // Example: 3,000 ms with 3 thumbs gives 1,000 ms per thumb, so 1,500..2,999 maps to
            // indices 1..2.
            val msPerThumb: Double = totalSourceDurationMs.toDouble()/singleVideoMeta.thumbsCount

            val firstVisibleIndex = floor(rangeTimeMsClamped.first / msPerThumb).toInt()
            val lastVisibleIndex = min(floor(rangeTimeMsClamped.last / msPerThumb).toInt(), singleVideoMeta.thumbsCount - 1)

            firstVisibleIndex..lastVisibleIndex
        }
    }

    /**
     * Get thumb from workers and pass it to the sender, mapping [uniqueIndex] to the corresponding video range
     * and the local index of the thumb within that range.
     */
    private fun handleThumbnailResult(uniqueIndex: FrameIndex, thumbnail: Bitmap?) {
        if (isInterrupted) return
        // fill first frames
        if (thumbnail != null && isFirstFrameCollectionInProgress && firstFrames.containsKey(uniqueIndex) && firstFrames[uniqueIndex] == null) {
            // The first frame of a range is sent as a placeholder for every thumb of that range,
            // so the UI fills at once. Later results replace it index by index.
            val (videoRangeIndex, thumbsCount) = firstFrames.keys.toList().let { listKeys ->
                val videoRangeElement = listKeys.withIndex().first { it.value == uniqueIndex }
                videoRangeElement.index to listKeys[videoRangeElement.index + 1] - videoRangeElement.value
            }
            val videoRangeUuid = calculatedMeta?.videoRangesThumbsMeta?.get(videoRangeIndex) ?: return

            (0 until thumbsCount).forEach { localIndex ->
                val resultThumb = ThumbnailResult(videoRangeUuid.uuid, localIndex, thumbnail)
                sender.sendIndexedThumbBitmap(resultThumb)
            }
            firstFrames[uniqueIndex] = thumbnail
        }
        // collect every frame else
        else {
            // The range is the one with the last start key not greater than the index. A null
            // thumbnail falls back to that range's first frame, which may itself still be null.
            val (videoRangeIndex, videoRangeFirstFrameUniqueIndex) = firstFrames.keys.withIndex().last {
                it.value <= uniqueIndex
            }

            val videoRangeUuid = calculatedMeta?.videoRangesThumbsMeta?.get(videoRangeIndex) ?: return
            val localIndex = uniqueIndex - videoRangeFirstFrameUniqueIndex
            val bm = thumbnail ?: firstFrames[videoRangeFirstFrameUniqueIndex]
            val result = ThumbnailResult(videoRangeUuid.uuid, localIndex, bm)
            sender.sendIndexedThumbBitmap(result)
        }
    }

    override fun postRunClear() {
        Log.d(TAG, "postRunClear")
        workers.forEach(ThumbCollectorWorker::destroy)
        workers = emptyList()
        // Clearing the meta makes any late worker result stop at the null check in
        // handleThumbnailResult.
        calculatedMeta = null
    }

    override fun preRunInit() {
        Log.d(TAG, "preRunInit")
        // calculateMeta also fills firstFrames, so it must run before any worker can report. The
        // meta is sent before workers exist, so the receiver knows the layout first.
        val meta = calculateMeta()
        calculatedMeta = meta
        sender.sendVideoThumbsMeta(meta)
        Log.d(TAG, "meta: $meta")
        workers = createThumbWorkers(meta)
    }

    override fun constructHandler() = ThumbCollectorHandler(this)

    /**
     * Should be called to stop thumb collection when receiver is not interested in thumbs anymore.
     */
    internal fun stopCollection() {
        // first frames collection is never stopped
        if (isFirstFrameCollectionInProgress) return

        Log.d(TAG, "stopCollection")
        stopRequested = true
        workers.forEach(ThumbCollectorWorker::stop)
    }

    override fun interrupt() {
        // While first frames are being collected, stopCollection does nothing and that work keeps
        // running. The sender is disposed before the thread is interrupted.
        stopCollection()
        sender.dispose()
        super.interrupt()
    }

    internal fun collectAll() {
        // Requests each range from its start; getThumbsIndicesFromTime clamps the end to the
        // range's duration.
        calculatedMeta?.videoRangesThumbsMeta?.map { LongRange(0, it.durationMicroSec) }?.let(::collectVideoRangeMs)
    }

    internal fun collectFirstFrames() {
        Log.d(TAG, "Collect first frames")
        // While set, stopCollection is ignored and results fill firstFrames instead of single
        // slots.
        isFirstFrameCollectionInProgress = true
        // Counts the workers that failed before one succeeded. An error is sent only if every
        // worker failed.
        val numFailedWorkers = workers
            .takeWhile { worker ->
                worker.collectFirstFrames().not() && !isInterrupted
            }.size
        if (numFailedWorkers == workers.size) {
            sender.sendError(IOException("Cannot collect part of thumbs"))
        }
        isFirstFrameCollectionInProgress = false
        Log.d(TAG, "First frames collected, failed: $numFailedWorkers")
    }

    internal fun collectVideoRangeMs(rangesMs: List<LongRange>) {
        // A stop from an earlier request must not cancel this one.
        stopRequested = false
        isFirstFrameCollectionInProgress = false
        Log.d(TAG, "Collect ranges $rangesMs")
        val metaData = calculatedMeta ?: return

        val collectIndices = getThumbsIndicesFromTime(metaData, rangesMs)
        // Repeated requests for the same visible thumbs do nothing, so scrolling within one thumb
        // does not restart work.
        if (previousCollectedIndices == collectIndices) return else previousCollectedIndices = collectIndices

        Log.d(TAG, "Collect indices $collectIndices")

        // try workers in turn until one of them succeeds
        val numFailedWorkers = workers
            .takeWhile { worker ->
                worker.collect(collectIndices).not() && stopRequested.not() && !isInterrupted
            }.size
        // A stop or interrupt ends the loop early, so fewer than all workers count as failed and
        // no error is sent.
        if (numFailedWorkers == workers.size) {
            sender.sendError(IOException("Cannot collect part of thumbs"))
        }
        Log.d(TAG, "Collected, failed: $numFailedWorkers")
    }

    data class ThumbVideoRequestParams(
        val uuid: ParcelUuid,
        val uri: Uri,
        val videoTimeRangeMs: LongRange,
        val rotation: Rotation = Rotation.ROTATION_0
    )

    /**
     * Params that will be used to calculate videoRangesThumbsMeta
     */
    data class ThumbParams(
        val width: Int,
        val height: Int,
        val numPerScreen: Double,
        val maxTotalDurationMs: Long,
        val fillEntireScreen: Boolean = true
    )

    /**
     * @param videoRangesThumbsMeta is list of thumbs for every range. The last thumb of a range can have
     * lastThumbRemainderPart < 1f
     */
    data class ResultVideoThumbsMeta(
        val totalDurationMicroSec: Long,
        val totalThumbsCount: Int,
        val videoRangesThumbsMeta: List<SingleVideoRangeThumbsMeta>,
        val durationScreenScaleMicroSec: Long,
    ) {
        /**
         * @param lastThumbRemainderPart could also be taken as opacity for the last frame
         */
        data class SingleVideoRangeThumbsMeta(
            val uuid: ParcelUuid,
            val startOnSourceMicroSec: Long,
            val durationMicroSec: Long,
            val thumbsCount: Int,
            val rotation: Rotation,
            @FloatRange(from = 0.0, to = 1.0) val lastThumbRemainderPart: Double
        )
    }

    /**
     * @param localIndex index of this thumbnail regarding to other thumbs of current video range
     */
    data class ThumbnailResult(
        val videoRangeUuid: ParcelUuid,
        val localIndex: Int,
        val thumbnail: Bitmap?
    )

    companion object {
        /**
         * Runs once when the class is initialized, before any instance is built.
         */
        init { System.loadLibrary("native-ve-sdk") }
        private const val TAG = "ThumbCollectorThread"
    }
}
