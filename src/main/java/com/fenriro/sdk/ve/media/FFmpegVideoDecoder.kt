/*
 * Decodes a video from a content uri in native code, with each instance keyed by its own id, and
 * passes format and frames to listeners. play hands nativeDecode the stored start offset in
 * microseconds and a callback. The metadata callback stores frame rate and duration, builds
 * DecodeParams with draw params taken from the format listener, and reports them. The frame
 * callback forwards buffers with those params, so it relies on metadata having arrived first. A
 * null path, a native failure or an unsupported color format makes play throw IOException.
 */
package com.fenriro.sdk.ve.media

import android.content.Context
import android.net.Uri
import android.util.Log
import android.util.Size
import androidx.annotation.Keep
import com.fenriro.sdk.ve.data.FFmpegHelper
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicInteger

class FFmpegVideoDecoder(
    context: Context,
    sourceUri: Uri,
    private val frameListener: DecoderOutputBuffer.FrameListener,
    private val formatListener: VideoDecoder.FormatListener
) : VideoDecoder {

    companion object {
        private const val TAG = "FFmpegMovieDecoder"
        /**
         * Shared by all instances so each decoder gets a distinct id; the first gets 1 because
         * incrementAndGet returns the new value.
         */
        private val idGenerator = AtomicInteger()

        init {
            // Runs when the class is loaded, so the native library is present before any external
            // function is called.
            System.loadLibrary("native-ve-sdk")
        }
    }

    private val decoderId = idGenerator.incrementAndGet()
    /**
     * May be null, in which case play skips decoding and throws IOException.
     */
    private val path = FFmpegHelper.getSafPathForRead(context, sourceUri)
    /**
     * Kept in nanoseconds; play divides by 1000, so 2_000_000_000 ns is passed as 2_000_000 µs.
     */
    private var startOffsetNs: Long = 0L

    private lateinit var decodeParams: DecodeParams
    /**
     * 24 is returned until metadata reports the source's rate.
     */
    private var frameRate: Int = 24
    private var durationMillis: Long = 0L

    override fun clear() {
        clearNativeBuffers(decoderId)
    }

    override fun getDurationMilliSeconds(): Long = durationMillis

    override fun getFrameRate(): Int = frameRate

    override fun getVideoSize() = Size(decodeParams.displayWidth, decodeParams.displayHeight)

    @Throws(IOException::class)
    override fun play() {
        // Set by the metadata callback on an unsupported color format and checked with the native
        // result after nativeDecode returns.
        var error = false
        path?.let { path ->
            val success = nativeDecode(decoderId, path, startOffsetNs / 1000, object : DecodeCallback {
                override fun onFrameDecoded(index: Int, buffer: ByteBuffer, presentationTimeUs: Long) {
                    // The last argument is always 0 for this decoder.
                    frameListener.onVideoBufferDecoded(decodeParams, index, buffer, presentationTimeUs, 0)
                }

                override fun onMetaReceived(
                    containerWidth: Int,
                    containerHeight: Int,
                    colorFormat: Int,
                    rotationDegrees: Int,
                    frameRate: Int,
                    durationMillis: Long
                ) {
                    Log.d(TAG, "Receive meta")
                    // -1 marks an unsupported format: decoding is interrupted and the flag makes
                    // play throw.
                    if (colorFormat == -1) {
                        Log.w(TAG, "Unsupported color format!")
                        error = true
                        requestStop()
                        return
                    }
                    this@FFmpegVideoDecoder.frameRate = frameRate
                    this@FFmpegVideoDecoder.durationMillis = durationMillis
                    // Draw params are requested from the listener before the decode params are built and reported
                    val formatDrawParams = formatListener.requestDrawParams()
                    // drawParams and drawSize stay null when the listener returns null.
                    decodeParams = DecodeParams(
                        containerWidth,
                        containerHeight,
                        rotationDegrees,
                        colorFormat,
                        formatDrawParams?.drawParams,
                        formatDrawParams?.drawSize
                    )
                    formatListener.onVideoFormatLoaded(decodeParams)
                }
            })
            // Both a true native result and an accepted format are needed; anything else falls
            // through to the exception, as a null path does.
            if (success && !error) {
                return
            }
        }
        throw IOException("Can't decode video")
    }

    override fun releaseBuffer(index: Int) {
        nativeReleaseBuffer(decoderId, index)
    }

    override fun requestStop() {
        interruptNativeDecoder(decoderId)
    }

    override fun setStartOffsetNs(startNanos: Long) {
        startOffsetNs = startNanos
    }

    private external fun nativeDecode(id: Int, path: String, startOnSourceMicroSec: Long, callback: DecodeCallback): Boolean
    private external fun clearNativeBuffers(id: Int)
    private external fun interruptNativeDecoder(id: Int)
    private external fun nativeReleaseBuffer(id: Int, index: Int)

    /**
     * Kept from shrinking and renaming because the object is handed to nativeDecode and its
     * methods are called from there.
     */
    @Keep
    interface DecodeCallback {

        fun onFrameDecoded(index: Int, buffer: ByteBuffer, presentationTimeUs: Long)

        fun onMetaReceived(
            containerWidth: Int,
            containerHeight: Int,
            colorFormat: Int,
            rotationDegrees: Int,
            frameRate: Int,
            durationMillis: Long
        )
    }
}
