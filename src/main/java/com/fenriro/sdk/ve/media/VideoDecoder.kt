package com.fenriro.sdk.ve.media

import android.util.Size
import com.fenriro.sdk.ve.player.VideoDrawParams
import java.io.IOException

/**
 * Interface for video decoders.
 *
 * Each implementation might support various [DecoderOutputConfig]'s: decoded frames
 * as chunks of bytes or direct output to a surface.
 */
interface VideoDecoder {

    fun clear()

    /**
     * Throws IOException when the source can't be decoded.
     */
    @Throws(IOException::class)
    fun play()

    fun requestStop()

    /**
     * Takes back the dataIndex delivered to DecoderOutputBuffer.FrameListener.
     */
    fun releaseBuffer(index: Int)

    /**
     * The offset is in nanoseconds.
     */
    fun setStartOffsetNs(startNanos: Long)

    fun getFrameRate(): Int

    fun getVideoSize(): Size

    fun getDurationMilliSeconds(): Long

    /**
     * Makes it possible to arrange additional [VideoDecoder] params after format is
     * loaded and before [VideoDecoder] is decoding frames.
     */
    interface FormatListener {

        /**
         * @see FormatDrawParams
         */
        fun requestDrawParams(): FormatDrawParams?

        /**
         * Delivers the params built by [VideoDecoder]'s implementation once it has
         * loaded the format, like video rotation and so on.
         */
        fun onVideoFormatLoaded(params: DecodeParams)

        /**
         * Optional drawing setup reported alongside the decode params.
         */
        data class FormatDrawParams(val drawParams: VideoDrawParams, val drawSize: Size)
    }
}
