/*
 * Renders an edited timeline of video and picture ranges into one encoded file on the calling
 * thread, and a single lock keeps exports from overlapping. execute prepares a GL context and an
 * effects drawer. It builds per-range speed and time tables with one slot per millisecond of
 * playback, decodes and remixes the range audio, and mixes music on top. It then hands each range
 * in order to a VideoExportWork or a PictureExportWork, which share the encoder, the drawer and
 * the remixed audio buffer. stop may be called from another thread: it raises a flag that is
 * checked between stages and stops the running work, and waitForFinish blocks until execute has
 * cleaned up.
 */
package com.fenriro.sdk.ve.processing

import android.content.Context
import android.media.MediaFormat
import android.net.Uri
import android.opengl.GLES20
import android.os.SystemClock
import android.util.Log
import android.util.Size
import android.util.SparseArray
import android.util.SparseLongArray
import com.fenriro.sdk.core.SupportedMediaResourceType
import com.fenriro.sdk.core.encoding.AudioEncodeData
import com.fenriro.sdk.core.encoding.AudioEncodeSourceMixer
import com.fenriro.sdk.core.ext.CoreTimeUtils
import com.fenriro.sdk.core.gl.BnBGLUtils
import com.fenriro.sdk.core.gl.EglCore
import com.fenriro.sdk.core.gl.OffscreenSurface
import com.fenriro.sdk.core.media.RecordingParams
import com.fenriro.sdk.core.params.ConsistencyMode
import com.fenriro.sdk.ve.domain.VideoRecordRange
import com.fenriro.sdk.ve.effects.SpeedTimedEffect
import com.fenriro.sdk.ve.ext.DurationHelper
import com.fenriro.sdk.ve.ext.TimeUtils
import com.fenriro.sdk.ve.ext.getAdjustedPositionWithSpeedEffects
import com.fenriro.sdk.ve.media.AudioDecodeWork
import com.fenriro.sdk.ve.media.AudioProcessor
import com.fenriro.sdk.ve.media.VideoDecoderFactory
import com.fenriro.sdk.ve.render.GLEffectsDrawer
import com.fenriro.sdk.ve.render.IMaskRendererFactory
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import kotlin.math.abs
import kotlin.math.min

class ExportTask {

    /**
     * Writes debug lines under TAG only when params.debugEnabled is set; both overloads are static
     * for Java callers.
     */
    object Logger {

        @JvmStatic
        fun log(params: ExportManager.Params, msg: String) {
            if (params.debugEnabled) {
                Log.d(TAG, msg)
            }
        }

        /**
         * Appends the elapsed time endTimeNs - startTimeNs, formatted as milliseconds. endTimeNs
         * defaults to the moment of the call, so passing only a start time measures a stage up to
         * now.
         */
        @JvmStatic
        fun log(params: ExportManager.Params, msg: String, startTimeNs: Long, endTimeNs: Long = SystemClock.elapsedRealtimeNanos()) {
            if (params.debugEnabled) {
                Log.d(TAG, "$msg. Time = ${CoreTimeUtils.formatNsToMs(endTimeNs - startTimeNs)} ms")
            }
        }
    }

    /**
     * Work for the range being exported right now; it is volatile so that stop, called on another
     * thread, sees and stops the current one.
     */
    @Volatile
    private var exportWork: BaseExportWork? = null

    /**
     * Set by stop from any thread and read at the checkpoints in execute and processExport; it is
     * reset to false when execute finishes.
     */
    @Volatile
    private var stopIsRequested = false

    /**
     * Written and read only while lock is held; it is true from the start of the try block in
     * execute until its finally block.
     */
    private var exportIsRunning = false

    /**
     * Held for the whole of execute, so a second call blocks until the first one has finished and
     * released every resource.
     */
    private val lock = ReentrantLock()
    private val lockCondition = lock.newCondition()

    @JvmOverloads
    @Throws(ExportDecodingException::class, ExportProcessException::class, IOException::class)
    fun execute(
            context: Context,
            videoDecoderFactory: VideoDecoderFactory,
            maskFactory: IMaskRendererFactory,
            resultFilePath: String,
            params: ExportManager.Params,
            mediaFormat: MediaFormat? = null,
            useFallbackDecoder: Boolean
    ) {
        lock.withLock {
            val exportTime = SystemClock.elapsedRealtimeNanos()
            Logger.log(params, " ======= EXPORT STARTS ======= ")

            // DurationHelper is given the ranges first, because the effects drawer, the audio
            // decoding and the total duration all read it.
            val durationHelper = DurationHelper().apply { setVideoRanges(params.videoRangeList.data) }
            val records = params.videoRangeList.data
            val audioData = SparseArray<ByteBuffer>()
            val speedData = SparseArray<FloatArray>()
            val timesData = SparseArray<LongArray>()
            val durationsArray = SparseLongArray()
            // Each range gets a speed array filled with 1.0 and a times array, one slot per
            // millisecond; the returned sum sizes the flat array of all speeds. E.g. ranges of
            // 1500 and 2500 ms give 4000 slots.
            val totalAudioSize = allocateSpeedTimeArrays(records, speedData, timesData)
            val commonSpeedData = FloatArray(totalAudioSize)

            val prepareTime = SystemClock.elapsedRealtimeNanos()
            val eglCore = EglCore(null, 2)
            // The offscreen surface is made current so this thread has an EGL context for the GL
            // calls that follow; the output frame size is set by the viewport in initGLDefaults.
            val dummyOffScreenSurface = OffscreenSurface(eglCore, 64, 64).also {
                it.makeCurrent()
            }

            initGLDefaults(params.size)
            BnBGLUtils.checkGlError("Prepare GL in Export Thread")

            val effectsDrawer = GLEffectsDrawer.getEffectsDrawerForBuffers(
                    maskFactory,
                    ConsistencyMode.SYNCHRONOUS,
                    durationHelper,
                    params.effects.visualStack,
                    params.size,
                    true
            )
            Logger.log(params, "Init GL + EffectsDrawer", prepareTime)
            // Declared outside try so the finally block can finish whatever encoder was created,
            // and skip it when creation failed first.
            var encodingBundle: EncodingBundle? = null
            try {
                exportIsRunning = true
                checkStopIsRequested()

                val encodingPrepareTime = SystemClock.elapsedRealtimeNanos()
                val audioSource = AudioEncodeData.getSingleBufferSource(params.extraAudioFile)
                // Without a given format, one is prepared from the output size and the highest
                // speed among the ranges.
                val encodingFormat = mediaFormat ?: RecordingParams.prepareVideoFormatForExport(
                        params.size,
                        params.videoRangeList.data.maxOf { it.speed }
                )

                encodingBundle = EncodingBundle(
                        resultFilePath,
                        audioSource,
                        eglCore,
                        encodingFormat,
                        params,
                )
                Logger.log(params, "Init encoding", encodingPrepareTime)
                checkStopIsRequested()

                val speedPrepareTime = SystemClock.elapsedRealtimeNanos()
                // Order matters here. Speed effects are written into the per-range arrays first,
                // then copied into the flat array and turned into times, so both see the final
                // speeds.
                prepareSpeedArray(params.effects.speedStack, speedData)
                prepareCommonSpeedArray(records.size, speedData, commonSpeedData)
                prepareTimesArray(records, speedData, timesData, durationsArray)
                Logger.log(params, "Preparing speed data", speedPrepareTime)
                checkStopIsRequested()

                val audioPrepareTime = SystemClock.elapsedRealtimeNanos()
                // Decoded per-range audio is then processed together with the per-range speed data
                // by AudioProcessor.
                decodeAudioTracks(context, records, audioData, durationHelper)
                AudioProcessor.processRecordsAudio(durationHelper, records.size, speedData, audioData)
                // Sized from the flat speed array, so its length follows the sped-up timeline
                // rather than the source durations.
                val remixedAudioBuffer = allocateCommonAudioBuffer(commonSpeedData)
                // Timeline length after speed effects, used to clip music that would run past the
                // end.
                val totalDuration = getAdjustedPositionWithSpeedEffects(params.effects.speedStack, durationHelper.totalDuration.toLong())

                // Each effect's volume is scaled by 256 and truncated: 0.5 becomes 128 and 1.0
                // becomes 256.
                params.musicEffects.forEach { musicEffect ->
                    val volumePercents = (musicEffect.volume * 256).toInt()
                    remixedAudioBuffer.rewind()

                    val adjustedStart = getAdjustedPositionWithSpeedEffects(params.effects.speedStack, musicEffect.startOnTimelineMs)
                    // Music is cut at the timeline end. With totalDuration 10000, adjustedStart
                    // 8000 and a 5000 ms effect, audioLen is min(10000, 13000) - 8000 = 2000 ms.
                    val audioLen = min(totalDuration, adjustedStart + musicEffect.normalSpeedEffectDurationMs) - adjustedStart
                    val buffer = getAudioBuffer(context, musicEffect.playUri, musicEffect.startOnSourceMs, audioLen)
                    // Music whose Uri has no path gives null and is left out of the mix.
                    if (null != buffer) {
                        buffer.rewind()
                        val startPosition = TimeUtils.audioTimeSec2BufferPosition(CoreTimeUtils.milli2sec(adjustedStart))
                        remixedAudioBuffer.position(startPosition)
                        AudioEncodeSourceMixer.mixSamples(buffer, remixedAudioBuffer, volumePercents)
                    }
                }

                Logger.log(params, "Process Audios", audioPrepareTime)
                Logger.log(params, "Preparing", exportTime)
                checkStopIsRequested()
                val processingTime = SystemClock.elapsedRealtimeNanos()
                // Hands all prepared data to the per-range works, which share the encoding bundle,
                // the effects drawer and the remixed audio buffer.
                processExport(
                        context, videoDecoderFactory, params, records, encodingBundle, effectsDrawer,
                        audioData, speedData, timesData, durationsArray, remixedAudioBuffer, useFallbackDecoder
                )
                checkStopIsRequested()
                Logger.log(params, "Processing", processingTime)
            } finally {
                // clear all stuff
                val clearingTime = SystemClock.elapsedRealtimeNanos()
                // Runs on success, on failure and on ExportStoppedException alike; encodingBundle
                // is still null if the failure came before it was built.
                encodingBundle?.finish()
                effectsDrawer.release()
                eglCore.release()
                dummyOffScreenSurface.release()
                Logger.log(params, "Clearing", clearingTime)
                Logger.log(params, "Done for Video (${params.resolution.size}) with duration ${durationHelper.totalDuration} ms", exportTime)
                Logger.log(params, " ======= EXPORT DONE ======= ")

                // Flags are reset before signalling, so waiters see exportIsRunning as false, and
                // a stop that ended this export does not cancel the next one.
                stopIsRequested = false
                exportIsRunning = false
                lockCondition.signalAll()
            }
        }
    }

    fun stop() {
        stopIsRequested = true
        exportWork?.stop()
        exportWork = null
    }

    fun waitForFinish() {
        // Returns at once when no thread holds the lock; otherwise withLock blocks until execute
        // releases it.
        if (lock.isLocked) {
            lock.withLock {
                // The lock is free only once the export has ended, so await only while it still runs.
                while (exportIsRunning) {
                    lockCondition.await()
                }
            }
        }
    }

    /**
     * Throwing here unwinds execute into its finally block, so a stop request ends the export at
     * the next stage boundary or the next range.
     */
    private fun checkStopIsRequested() {
        // stopIsRequested signal can be changed from other thread
        if (stopIsRequested) {
            throw ExportStoppedException()
        }
    }

    /**
     * Runs the export work of every range one after another, each starting after
     * the durations of the ranges before it.
     */
    @Throws(ExportDecodingException::class, ExportProcessException::class, IOException::class)
    private fun processExport(
            context: Context,
            videoDecoderFactory: VideoDecoderFactory,
            params: ExportManager.Params,
            videoRanges: List<VideoRecordRange>,
            encodingBundle: EncodingBundle,
            effectsDrawer: GLEffectsDrawer,
            audioData: SparseArray<ByteBuffer>,
            speedData: SparseArray<FloatArray>,
            timesData: SparseArray<LongArray>,
            durationsArray: SparseLongArray,
            remixedAudioBuffer: ByteBuffer,
            fallbackDecodingEnabled: Boolean
    ) {
        // Start of each range on the output timeline in nanoseconds: the sum of the durationsArray
        // entries of the earlier ranges. E.g. ranges of d0 and d1 ns make the third range start at
        // d0 + d1.
        var previousDuration = 0L
        videoRanges.forEachIndexed { index, range ->
            checkStopIsRequested()
            // isVideoFile throws ExportProcessException for mime types that are neither video nor
            // picture, before any work is created.
            exportWork = if (isVideoFile(range.mimeType)) {
                VideoExportWork(
                        context = context,
                        videoDecoderFactory = videoDecoderFactory,
                        params = params,
                        index = index,
                        timeOffsetNs = previousDuration,
                        durationNs = durationsArray.get(index),
                        effects = effectsDrawer,
                        encoding = encodingBundle,
                        bufferAudio = audioData.get(index),
                        timesData = timesData.get(index),
                        speedData = speedData.get(index),
                        commonAudio = remixedAudioBuffer,
                        volumeVideo = params.volumeVideo,
                        videoRecordRange = range,
                        useFallbackDecoder = fallbackDecodingEnabled
                )
            } else {
                // Any failure while opening the descriptor or building the picture work is
                // rethrown as ExportProcessException naming params.fileName.
                try {
                    val fileDescriptor = context.contentResolver.openFileDescriptor(range.sourceUri, "r")
                    PictureExportWork(
                            params,
                            index,
                            previousDuration,
                            durationsArray.get(index),
                            effectsDrawer,
                            encodingBundle,
                            audioData.get(index),
                            timesData.get(index),
                            speedData.get(index),
                            remixedAudioBuffer,
                            SlideShowTask.FileTextureLoader(fileDescriptor, params.size),
                            SlideShowTask.ScalerBalanced()
                    )
                } catch (error: Exception) {
                    throw ExportProcessException("Error make video from picture on ${params.fileName}")
                }
            }
            // Ranges are processed one after another; the offset advances only after processFrames
            // returns.
            exportWork?.processFrames()
            previousDuration += durationsArray.get(index)
        }
    }

    /**
     * Writes each effect's speed into the per-millisecond arrays it covers. startWindow and
     * endWindow are range indices, and startTime and endTime are millisecond slots with an
     * exclusive end. Later effects overwrite earlier ones where they overlap.
     */
    private fun prepareSpeedArray(speedEffects: List<SpeedTimedEffect>, speedData: SparseArray<FloatArray>) {
        // Apply all speedTimedEffects
        for (element in speedEffects) {
            var sw = element.startWindow
            val ew = element.endWindow
            val st = element.startTime
            val et = element.endTime

            // Effect inside one range: fills the slots from st up to et, capped at the array size.
            if (sw == ew) {
                val valArray = speedData[sw]
                var i = st
                val high = min(valArray.size, et)
                while (i < high) {
                    valArray[i++] = element.speedValue
                }
            } else {
                // Effect across ranges: the start range is filled from st to its end, the end
                // range from 0 up to et, and every range strictly between them is filled whole.
                // E.g. windows 0 to 2 with st 500 and et 300 fill range 0 from slot 500, range 2
                // below slot 300, and all of range 1.
                var valArray = speedData[sw]
                var i = st
                var high = valArray.size
                while (i < high) {
                    valArray[i++] = element.speedValue
                }

                valArray = speedData[ew]
                high = min(valArray.size, et)
                i = 0
                while (i < high) {
                    valArray[i++] = element.speedValue
                }
                while (sw + 1 < ew) {
                    sw++
                    valArray = speedData[sw]
                    high = valArray.size - 1
                    i = 0
                    while (i <= high) {
                        valArray[i++] = element.speedValue
                    }
                }
            }
        }
    }

    /**
     * Concatenates the per-range speeds in range order. commonSpeedData must hold the sum of all
     * array sizes, which is the value allocateSpeedTimeArrays returned.
     */
    private fun prepareCommonSpeedArray(records: Int, speedData: SparseArray<FloatArray>, commonSpeedData: FloatArray) {
        var commonIndex = 0
        for (record in 0 until records) {
            val speeds = speedData.get(record)
            speeds.forEach {
                commonSpeedData[commonIndex++] = it
            }
        }
    }

    /**
     * Turns speeds into output times. nsArr[j] is the summed length of slots 0 to j-1, each one
     * millisecond converted at its own speed, so nsArr[0] stays 0. The range duration also adds
     * the last slot.
     */
    private fun prepareTimesArray(
            records: List<VideoRecordRange>,
            speedData: SparseArray<FloatArray>,
            timesData: SparseArray<LongArray>,
            durationsArray: SparseLongArray
    ) {
        for (i in records.indices) {
            var d = 0L
            val nsArr = timesData.get(i)
            val spArr = speedData.get(i)
            // Slot 0 is read here, so every range needs a playback duration of at least one
            // millisecond.
            var spCurr = spArr[0]

            // Example with speeds s0, s1 and s2: nsArr becomes 0, t(s0), t(s0)+t(s1), and the
            // duration is t(s0)+t(s1)+t(s2), where t is milli2nanoWithSpeed of one millisecond.
            for (j in 1 until nsArr.size) {
                d += TimeUtils.milli2nanoWithSpeed(
                        1, spCurr)
                spCurr = spArr[j]
                nsArr[j] = d
            }
            d += TimeUtils.milli2nanoWithSpeed(1, spCurr)
            // append suits this loop because the keys arrive in increasing order.
            durationsArray.append(i, d)
        }
    }

    /**
     * Decodes the audio of every video range, shifted by its audio start offset;
     * other ranges get an empty buffer of their duration
     */
    private fun decodeAudioTracks(
            context: Context,
            videoRanges: List<VideoRecordRange>,
            audioData: SparseArray<ByteBuffer>,
            durationHelper: DurationHelper
    ) {
        videoRanges.forEachIndexed { i, range ->
            val audioBuffer = with (range) {
                val durationMs = providePlaybackDurationMs().toInt()
                // Only VIDEO ranges are decoded; pictures and any other type get a buffer of their
                // duration from allocateUsualAudioBuffer.
                if (SupportedMediaResourceType.findTypeByMimeType(range.mimeType) == SupportedMediaResourceType.VIDEO) {
                    durationHelper.ensureWindowDuration(i, durationMs)
                    val audioDecodedData = AudioDecodeWork.decode(context,
                            sourceUri,
                            CoreTimeUtils.milli2nano(playFromMs),
                            CoreTimeUtils.milli2nano(playToMs),
                            true)
                    // The source's audio start offset is used below to realign the decoded audio
                    // with the video.
                    val audioStartPositionUs =
                            AudioStartPositionExtractor.extractStartPositionMicroSec(context,
                                    sourceUri,
                                    null)
                    // Positive offset: the buffer grows by the offset and the decoded audio is
                    // written after it, so the leading part stays as allocated.
                    if (audioStartPositionUs > 0) {
                        val fullCapacityNanoSec = CoreTimeUtils.micro2nano(audioStartPositionUs) + audioDecodedData.durationNs
                        val audioEmptyPartBuffer = TimeUtils.allocateAudioBuffer(fullCapacityNanoSec, audioDecodedData.channels, audioDecodedData.sampleRate)
                        audioEmptyPartBuffer.position(TimeUtils.audioTimeNanoSec2BufferPosition(CoreTimeUtils.micro2nano(audioStartPositionUs), audioDecodedData.channels, audioDecodedData.sampleRate))
                        audioEmptyPartBuffer.put(audioDecodedData.byteBuffer)
                        audioEmptyPartBuffer.rewind()
                        audioEmptyPartBuffer
                    } else if (audioStartPositionUs < 0) {
                        // Negative offset: adding it shrinks the capacity by its length, and the
                        // decoded audio is read from that position onward, which drops its first
                        // part. E.g. -20000 µs drops the first 20 ms.
                        val fullCapacityNanoSec = CoreTimeUtils.micro2nano(audioStartPositionUs) + audioDecodedData.durationNs
                        val audioEmptyPartBuffer = TimeUtils.allocateAudioBuffer(fullCapacityNanoSec, audioDecodedData.channels, audioDecodedData.sampleRate)
                        val truncateEmptyDuration = TimeUtils.audioTimeNanoSec2BufferPosition(CoreTimeUtils.micro2nano(abs(audioStartPositionUs)),
                                audioDecodedData.channels, audioDecodedData.sampleRate)
                        audioDecodedData.byteBuffer.position(truncateEmptyDuration)
                        audioEmptyPartBuffer.put(audioDecodedData.byteBuffer)
                        audioEmptyPartBuffer.rewind()
                        audioEmptyPartBuffer
                    } else {
                        audioDecodedData.byteBuffer
                    }
                } else {
                    TimeUtils.allocateUsualAudioBuffer(CoreTimeUtils.milli2nano(durationMs.toLong()))
                }
            }
           // Stored under the range index, matching the keys of the speed and times arrays.
           audioData.put(i, audioBuffer)
        }

    }

    /**
     * One slot per millisecond of playback duration per range; the sum over all ranges is
     * returned.
     */
    private fun allocateSpeedTimeArrays(records: List<VideoRecordRange>, speedData: SparseArray<FloatArray>, timesData: SparseArray<LongArray>): Int {
        var remixedAudioBufferCapacity = 0
        records.forEachIndexed { index, record ->
            val arraySize = record.providePlaybackDurationMs().toInt()
            remixedAudioBufferCapacity += arraySize
            val speedArray = FloatArray(arraySize).apply { fill(1.0f) }
            val timesArray = LongArray(arraySize)

            speedData.put(index, speedArray)
            timesData.put(index, timesArray)
        }

        return remixedAudioBufferCapacity
    }

    companion object {
        const val TAG = "ExportTask"

        /**
         * Maps VIDEO to true and PICTURE to false, and throws for any other type.
         */
        @Throws(ExportProcessException::class)
        private fun isVideoFile(mimeType: String): Boolean =
                when (SupportedMediaResourceType.findTypeByMimeType(mimeType)) {
                    SupportedMediaResourceType.VIDEO -> true
                    SupportedMediaResourceType.PICTURE -> false
                    else -> throw ExportProcessException("Unknown file mimetype $mimeType")
                }

        /**
         * Disables face culling, depth test and blending, then calls setupBlend; the viewport
         * covers the whole output size.
         */
        private fun initGLDefaults(videoSize: Size) {
            GLES20.glDisable(GLES20.GL_CULL_FACE)
            GLES20.glDisable(GLES20.GL_DEPTH_TEST)
            GLES20.glDisable(GLES20.GL_BLEND)

            // Set the background frame color
            GLES20.glViewport(0, 0, videoSize.width, videoSize.height)
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f)
            BnBGLUtils.setupBlend()
        }

        /**
         * Decodes the music from startMs to startMs + durationMs; a Uri without a path yields
         * null.
         */
        private fun getAudioBuffer(context: Context, sourceUri: Uri, startMs: Long, durationMs: Long): ByteBuffer? =
                if (sourceUri.path != null) {
                    val buffer = AudioDecodeWork.decode(context,
                            sourceUri,
                            CoreTimeUtils.milli2nano(startMs),
                            CoreTimeUtils.milli2nano(startMs + durationMs),
                            true).byteBuffer
                    buffer
                } else {
                    null
                }

        /**
         * Each slot is one millisecond played at its speed, so it lasts 1/speed milliseconds: 1000
         * slots at 2.0 sum to 500. The sum is truncated to whole milliseconds before conversion.
         */
        private fun allocateCommonAudioBuffer(speeds: FloatArray): ByteBuffer {
            var totalLength = .0
            speeds.forEach {
            totalLength += 1 / it
            }

            // The 1.05 margin is applied twice, once to the seconds and once to the byte position,
            // so the buffer is about 1.1025 times the exact length.
            val checkloat = 1.05f
            val shiftRightOnCheckloat = (TimeUtils.audioTimeSec2BufferPosition(CoreTimeUtils.milli2sec(totalLength.toLong()) * 1.05) * checkloat).toInt()
            // totalLength * 1.05 - for sure
            return ByteBuffer.allocateDirect(shiftRightOnCheckloat).order(ByteOrder.nativeOrder())
        }
    }
}
