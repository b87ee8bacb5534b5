/*
 * Exports one video clip: a DecoderThread fills a queue that processFrames polls in a busy loop,
 * handling each item by its kind. Buffer items are uploaded into three YUV textures, and texture
 * items are latched from their SurfaceTexture. Frames before playFromMs are skipped, a frame past
 * playToMs stops the decoder, and frames in between are stored in savedDecodedData just before
 * encodeFrame. drawFrame draws whatever savedDecodedData holds. An Error item or a recorded
 * encoding failure ends the loop with an exception, and the finally block disposes the decoder on
 * every exit.
 */
package com.fenriro.sdk.ve.processing

import android.content.Context
import android.media.MediaCodec.BUFFER_FLAG_END_OF_STREAM
import android.opengl.GLES30
import android.os.SystemClock
import android.util.Log
import com.fenriro.sdk.core.ext.CoreTimeUtils
import com.fenriro.sdk.core.gl.BnBGLUtils
import com.fenriro.sdk.core.gl.GlViewPortSize
import com.fenriro.sdk.ve.domain.TimeBundle
import com.fenriro.sdk.ve.domain.VideoRecordRange
import com.fenriro.sdk.ve.media.DecodeParams
import com.fenriro.sdk.ve.media.DecoderSetupConfig
import com.fenriro.sdk.ve.media.MediaGLUtils
import com.fenriro.sdk.ve.media.MediaMatrix
import com.fenriro.sdk.ve.media.VideoDecoderFactory
import com.fenriro.sdk.ve.player.VideoDrawParams
import com.fenriro.sdk.ve.render.GLEffectsDrawer
import java.nio.ByteBuffer

/**
 * A single export work unit which exports one single video clip
 */
internal class VideoExportWork(
    context: Context,
    videoDecoderFactory: VideoDecoderFactory,
    params: ExportManager.Params,
    index: Int,
    timeOffsetNs: Long,
    durationNs: Long,
    effects: GLEffectsDrawer,
    encoding: EncodingBundle,
    bufferAudio: ByteBuffer,
    timesData: LongArray,
    speedData: FloatArray,
    commonAudio: ByteBuffer,
    volumeVideo: Float,
    videoRecordRange: VideoRecordRange,
    useFallbackDecoder: Boolean,
) : BaseExportWork(
    params,
    index,
    timeOffsetNs,
    durationNs,
    effects,
    encoding,
    bufferAudio,
    timesData,
    speedData,
    commonAudio,
    volumeVideo,
    videoRecordRange
) {

    @Volatile
    private var isFailed: Boolean = false

    /**
     * lateinit, so reading it in drawFrame before any in-range frame has been stored throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var savedDecodedData: DecodedData

    /**
     * Y, U and V texture names filled by makeYUVTextures; all zeros means storage has not been
     * created yet.
     */
    private val textures = IntArray(3)

    /**
     * Requests texture output unless the fallback decoder is used, and enables AR processing only
     * when the export effects contain masks.
     */
    private val decoderThread = DecoderThread(
        context,
        videoDecoderFactory,
        viewPort,
        videoRecordRange,
        DecoderSetupConfig(
            isTextureOutput = { !useFallbackDecoder },
            shouldProcessArEffects = params.effects.containsMasks()
        )
    )

    /**
     * Reused for every texture frame; getTransformMatrix overwrites it before the crop and
     * rotation steps modify it.
     */
    private val textureMatrix = BnBGLUtils.getNewIdentityMatrix()

    /**
     * Runs on both the Error and Finish paths before processFrames leaves the loop.
     */
    private fun clearData() {
        GLES30.glDeleteTextures(textures.size, textures, 0)
        BnBGLUtils.checkGlErrorNoException("Clear YUV Textures")
    }

    private fun handleFrameData(decodedData: DecodedData.Buffer) {
        // if no any textures was allocated then
        // allocate them and create storage
        if (textures.all { it == 0 }) {
            // Storage is sized from the first buffer's params, so later buffers are assumed to
            // have the same layout.
            initializeTexturesData(decodedData.params)
        }
        MediaGLUtils.updateTexturesData(decodedData.params, textures, decodedData.data)

        // presentationTimeUs is in microseconds, so 1500000 µs becomes 1500000000 ns before being
        // compared with the millisecond range bounds.
        val presentationTimeNs = CoreTimeUtils.micro2nano(decodedData.presentationTimeUs)

        // Stop decoding earlier if playback time ended
        if (presentationTimeNs > CoreTimeUtils.milli2nano(recordRange!!.playToMs)) {
            decoderThread.requestStop()
            return
        }

        // Example with playFromMs=1000 and playToMs=3000: a frame at 500 ms is uploaded but not
        // drawn, and one at 1500 ms is encoded at position 500 ms.
        val shouldDrawFrame = presentationTimeNs >= CoreTimeUtils.milli2nano(recordRange.playFromMs)

        if (shouldDrawFrame) {
            // The end-of-stream codec flag marks the final encoded frame; the texture path always
            // passes false here.
            val isLastFrame: Boolean = decodedData.flags and BUFFER_FLAG_END_OF_STREAM != 0
            val timePositionNs = presentationTimeNs - CoreTimeUtils.milli2nano(recordRange.playFromMs)
            savedDecodedData = decodedData
            encodeFrame(timePositionNs, isLastFrame)
        }

        // Returns the codec output buffer after its data is uploaded, whether or not the frame was
        // drawn.
        decoderThread.releaseBuffer(decodedData.dataIndex)
    }

    private fun handleSurfaceTexture(decodedData: DecodedData.Texture) {
        // The lock is released only after updateTexImage has latched the new image.
        decodedData.surface.updateTexImage()
        decodedData.lock.unlock()
        // SurfaceTexture timestamps are already in nanoseconds, so this path skips the microsecond
        // conversion.
        val presentationTimeNs = decodedData.surface.timestamp

        // Stop decoding earlier if playback time ended
        if (presentationTimeNs > CoreTimeUtils.milli2nano(recordRange!!.playToMs)) {
            decoderThread.requestStop()
            return
        }

        val shouldDrawFrame = presentationTimeNs >= CoreTimeUtils.milli2nano(recordRange.playFromMs)

        if (shouldDrawFrame) {
            val timePositionNs = presentationTimeNs - CoreTimeUtils.milli2nano(recordRange.playFromMs)
            savedDecodedData = decodedData
            encodeFrame(timePositionNs, false)
        }
    }

    private fun initializeTexturesData(params: DecodeParams) {
        BnBGLUtils.makeYUVTextures(textures)
        MediaGLUtils.createTextureStorage(params, textures)
    }

    private fun printDoneMessage(startTimeNs: Long, endTimeNs: Long) {
        val averageTimePerFrame =
            CoreTimeUtils.formatNsToMs((endTimeNs - startTimeNs) / frameCount)
        ExportTask.Logger.log(
            params,
            "Processing Video File with $frameCount frames done. AVG = $averageTimePerFrame ms per frame ms per frame",
            startTimeNs,
            endTimeNs
        )
    }

    override fun processFrames() {
        decoderThread.start()

        try {
            val startTimeNs = SystemClock.elapsedRealtimeNanos()

            while (true) {
                // poll returns null on an empty queue, and the loop immediately retries without
                // waiting.
                val decodedData = decoderThread.queue.poll() ?: continue

                when (decodedData) {
                    is DecodedData.Buffer -> handleFrameData(decodedData)
                    is DecodedData.Texture -> handleSurfaceTexture(decodedData)
                    is DecodedData.Error -> {
                        clearData()
                        throw ExportDecodingException(decodedData.exception)
                    }
                    is DecodedData.Finish -> {
                        clearData()
                        // A Finish item that follows an encoding error ends as a failure rather
                        // than a completed export.
                        if (isFailed) {
                            throw ExportEncodingException()
                        }
                        printDoneMessage(startTimeNs, SystemClock.elapsedRealtimeNanos())
                        break
                    }
                }
            }

        } finally {
            // dispose may return surface resources; these are released here on success, on error
            // and on stop.
            decoderThread.dispose()?.run {
                surface.release()
                surfaceTexture.release()
                BnBGLUtils.deleteTextures(texture)
            }
        }
    }

    override fun drawFrame(
        drawer: GLEffectsDrawer,
        time: Float,
        timeBundle: TimeBundle,
        viewPortSize: GlViewPortSize
    ) {
        when (val data = savedDecodedData) {
            is DecodedData.Buffer -> {
                drawer.drawOnBuffers(time, data.params, textures, data.data, timeBundle, viewPortSize)
            }

            is DecodedData.Texture -> {
                // The SurfaceTexture transform comes first, then the crop and centre-rotation
                // steps build on it, so this order determines the final sampling matrix.
                data.surface.getTransformMatrix(textureMatrix)

                val drawParams = data.params.drawParams ?: VideoDrawParams.DEFAULT
                MediaMatrix.calculateCropTextureMatrix(drawParams, textureMatrix)
                MediaMatrix.calculateCenterRotateTextureMatrixBasedOnCurrent(textureMatrix, data.params.rotationExternal)

                drawer.drawExternalTexture(
                    time, data.texName, timeBundle, viewPortSize,
                    data.params.vertexMatrix, textureMatrix, 0, false
                )
            }

            else -> {}
        }
    }

    override fun stop() {
        Log.d("ExportTask", "VideoExportWork stop()")

        decoderThread.requestStop()
    }

    override fun onEncodingErrorOccurred() {
        Log.d("ExportTask", "onEncodingErrorOccurred()")
        // The flag is set before the stop request, so it is already true when the resulting Finish
        // item is handled.
        isFailed = true
        decoderThread.requestStop()
    }
}
