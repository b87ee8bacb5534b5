/*
 * Runs a video decoder on its own thread and hands decoded frames to a consumer through a blocking
 * queue. At construction it reads the source's video MIME type and, guided by DecoderSetupConfig,
 * picks either byte-buffer output or output into a SurfaceTexture bound to an external GL texture.
 * run() holds playerLock while decoding, posts Finish or Error, then waits on disposeSignal until
 * dispose() clears the queue and decoder and returns the texture resources for the caller to free.
 * requestStop() does not take the lock, so it can end decoding while run() is still active.
 */
package com.fenriro.sdk.ve.processing

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import android.util.Log
import android.util.Size
import android.view.Surface
import com.fenriro.sdk.core.ext.milli2nano
import com.fenriro.sdk.core.gl.BnBGLUtils
import com.fenriro.sdk.core.gl.GlViewPortSize
import com.fenriro.sdk.ve.domain.VideoRecordRange
import com.fenriro.sdk.ve.media.DecodeParams
import com.fenriro.sdk.ve.media.DecoderOutputBuffer
import com.fenriro.sdk.ve.media.DecoderOutputConfig
import com.fenriro.sdk.ve.media.DecoderOutputSurface
import com.fenriro.sdk.ve.media.DecoderSetupConfig
import com.fenriro.sdk.ve.media.DecoderSurfaceLockImpl
import com.fenriro.sdk.ve.media.VideoDecoder
import com.fenriro.sdk.ve.media.VideoDecoderFactory
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

@Suppress("LongParameterList")
internal class DecoderThread @Throws(IOException::class) constructor(
    private val context: Context,
    videoDecoderFactory: VideoDecoderFactory,
    viewPort: GlViewPortSize,
    private val videoRange: VideoRecordRange,
    private val decoderSetupConfig: DecoderSetupConfig
) : Thread("DecoderThread") {

    companion object {
        private const val TAG = "DecoderThread"
    }

    /**
     * run() holds this lock for the whole decode, so dispose() blocks until run() releases it by
     * waiting on disposeSignal after play() returns.
     */
    private val playerLock = ReentrantLock()
    private val disposeSignal = playerLock.newCondition()

    val queue: BlockingQueue<DecodedData>
    private val videoDecoder: VideoDecoder
    private lateinit var decodeParams: DecodeParams
    private var androidCodec: MediaCodec? = null
    private var resourcesToClear: ResourcesToClear? = null

    init {
        val selectedDecoderOutput = getPreferableDecoderOutput(videoRange.sourceUri)

        // With capacity 1, each put of a texture frame blocks the frame-available callback until
        // the consumer has taken the previous item; buffer frames never wait.
        val queueSize = when (selectedDecoderOutput) {
            is DecoderOutputBuffer -> Int.MAX_VALUE
            is DecoderOutputSurface -> 1
        }
        queue = LinkedBlockingQueue(queueSize)

        Log.d(TAG, "Select output: $selectedDecoderOutput")

        videoDecoder = videoDecoderFactory.getVideoDecoder(
            context, videoRange.sourceUri, selectedDecoderOutput,
            object : VideoDecoder.FormatListener {
                override fun onVideoFormatLoaded(params: DecodeParams) {
                    decodeParams = params
                    // The range's own rotation is applied on top of the params that the decoder
                    // reports for the source.
                    decodeParams.applyExternalRotate(videoRange.rotation.angle)
                }

                override fun requestDrawParams(): VideoDecoder.FormatListener.FormatDrawParams =
                    VideoDecoder.FormatListener.FormatDrawParams(videoRange.drawParams, Size(viewPort.width, viewPort.height))
            }
        )
        videoDecoder.setStartOffsetNs(milli2nano(videoRange.playFromMs))
    }

    /**
     * The loop does not break, so the last "video/" track wins, for example tracks [audio, video]
     * give index 1. With no video track, or no tracks at all, index 0 is used, so [audio] returns
     * the audio format. Any Throwable, including a failing setDataSource, gives null.
     */
    private fun getMediaFormat(uri: Uri): MediaFormat? {
        return try {
            val extractor = MediaExtractor().apply {
                setDataSource(context, uri, null)
            }
            val video = try {
                val count = extractor.trackCount
                var videoTrackIndex = 0

                if (count > 0) {
                    for (i in 0 until count) {
                        val format = extractor.getTrackFormat(i)
                        val mime = format.getString(MediaFormat.KEY_MIME)
                        if (mime?.startsWith("video/") == true) {
                            videoTrackIndex = i
                        }
                    }
                }

                extractor.selectTrack(videoTrackIndex)
                extractor.getTrackFormat(videoTrackIndex)
            } finally {
                extractor.release()
            }

            video

        } catch (ignore: Throwable) {
            // Format could not be read
            null
        }
    }

    /**
     * Decision: isTextureOutput(mime) true with AR effects gives buffer output with the flag true;
     * true without AR gives surface output; false gives buffer output with the flag false. An
     * unreadable format passes an empty MIME string.
     */
    private fun getPreferableDecoderOutput(videoUri: Uri): DecoderOutputConfig {
        val videoFormat = getMediaFormat(videoUri)
        val mimeType = videoFormat?.getString(MediaFormat.KEY_MIME)
        Log.d(TAG, "Video mimetype: $mimeType")

        val notRequiresOpengl = decoderSetupConfig.isTextureOutput.invoke(mimeType.orEmpty())
        val shouldOutputToBuffer = if (notRequiresOpengl && decoderSetupConfig.shouldProcessArEffects) {
            true
        } else if (notRequiresOpengl) {
            return selectDecoderSurfaceOutput()
        } else {
            false
        }

        return selectDecoderBufferOutput(shouldOutputToBuffer)
    }

    /**
     * The parameter receives shouldOutputToBuffer from the caller. dataIndex in each item is what
     * releaseBuffer() later passes back to the decoder.
     */
    private fun selectDecoderBufferOutput(shouldProcessArEffects: Boolean) = DecoderOutputBuffer(object : DecoderOutputBuffer.FrameListener {
        override fun onVideoBufferDecoded(
            params: DecodeParams,
            dataIndex: Int,
            data: ByteBuffer,
            presentationTimeUs: Long,
            flags: Int
        ) {
            queue.put(DecodedData.Buffer(params, dataIndex, data, presentationTimeUs, flags))
        }
    }, shouldProcessArEffects)

    /**
     * Each frame-available callback enqueues a Texture item carrying the decodeParams set at that
     * time. The created texture, SurfaceTexture, lock and Surface are kept so dispose() can return
     * them.
     */
    private fun selectDecoderSurfaceOutput(): DecoderOutputSurface {
        val texName = BnBGLUtils.createExternalTextureObject()
        val surfaceTexture = SurfaceTexture(texName)
        val surfaceLock = DecoderSurfaceLockImpl()
        surfaceTexture.setOnFrameAvailableListener { queue.put(DecodedData.Texture(texName, it, surfaceLock, decodeParams)) }
        val surface = Surface(surfaceTexture)

        resourcesToClear = ResourcesToClear(texName, surfaceTexture, surfaceLock, surface)

        return DecoderOutputSurface(surface, surfaceLock)
    }

    /**
     * Detaching the listener stops new texture frames, and unlocking the surface lock frees a
     * decoder waiting on it. Clearing and signalling then let run() finish. The resources are
     * returned only once, because the field is nulled, so later calls return null; the caller then
     * owns freeing them.
     */
    fun dispose(): ResourcesToClear? {
        playerLock.withLock {
            Log.d(TAG, "Dispose")
            val resourcesToClear = resourcesToClear
            this.resourcesToClear = null

            resourcesToClear?.surfaceTexture?.setOnFrameAvailableListener(null)
            resourcesToClear?.surfaceLock?.unlock()

            queue.clear()
            videoDecoder.clear()

            disposeSignal.signalAll()
            return resourcesToClear
        }
    }

    fun releaseBuffer(index: Int) {
        videoDecoder.releaseBuffer(index)
    }

    /**
     * The listener is removed first so no new texture frames arrive, and clearing frees the single
     * queue slot so Finish can be put.
     */
    fun requestStop() {
        Log.d(TAG, "Stop requested")
        resourcesToClear?.surfaceTexture?.setOnFrameAvailableListener(null)
        queue.clear()
        queue.put(DecodedData.Finish)

        videoDecoder.requestStop()
        // Unlocking the surface lock last releases a decoder that may be waiting for the consumer
        // to finish with a frame.
        resourcesToClear?.surfaceLock?.unlock()
    }

    override fun run() {
        playerLock.withLock {
            try {
                Log.d(TAG, "Start decoding")
                videoDecoder.play()
                Log.d(TAG, "Finish decoding")
                queue.put(DecodedData.Finish)
            } catch (e: Exception) {
                Log.e(TAG, "Error", e)
                queue.put(DecodedData.Error(e))
            }
            androidCodec?.release()
            // await releases playerLock so dispose() can acquire it; the thread stays alive until
            // dispose() signals.
            disposeSignal.await()
        }
    }

    /**
     * Filled only in surface-output mode, so it stays null when frames are delivered in byte
     * buffers.
     */
    data class ResourcesToClear(
        val texture: Int,
        val surfaceTexture: SurfaceTexture,
        val surfaceLock: DecoderOutputSurface.SurfaceOutputLock,
        val surface: Surface
    )
}
