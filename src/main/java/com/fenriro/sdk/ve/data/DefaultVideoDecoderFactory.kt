/*
 * Picks a VideoDecoder for a source URI according to the kind of output requested. Surface output
 * always gets an AndroidMovieDecoder. Buffer output gets the FFmpeg decoder, fed through the
 * buffer's callback, unless the buffer is flagged for export with AR effects, in which case
 * AndroidMovieDecoder is used as well. The chosen decoder is logged and returned, and IOException
 * is declared to propagate to the caller.
 */
package com.fenriro.sdk.ve.data

import android.content.Context
import android.net.Uri
import android.util.Log
import com.fenriro.sdk.ve.media.AndroidMovieDecoder
import com.fenriro.sdk.ve.media.DecoderOutputBuffer
import com.fenriro.sdk.ve.media.DecoderOutputConfig
import com.fenriro.sdk.ve.media.DecoderOutputSurface
import com.fenriro.sdk.ve.media.FFmpegVideoDecoder
import com.fenriro.sdk.ve.media.VideoDecoder
import com.fenriro.sdk.ve.media.VideoDecoderFactory
import java.io.IOException

object DefaultVideoDecoderFactory : VideoDecoderFactory {

    private const val TAG = "VideoDecoderFactory"

    @Throws(IOException::class)
    override fun getVideoDecoder(
        context: Context,
        sourceUri: Uri,
        output: DecoderOutputConfig,
        formatListener: VideoDecoder.FormatListener
    ): VideoDecoder {
        // Used as an expression with no else branch, so these two subtypes must cover every
        // DecoderOutputConfig, and adding a subtype requires a new branch here.
        val videoDecoder = when (output) {
            is DecoderOutputSurface -> AndroidMovieDecoder.getVideoDecoder(
                context,
                sourceUri,
                output,
                formatListener
            )
            is DecoderOutputBuffer  -> {
                if (output.isForExportWithArEffects) {
                    AndroidMovieDecoder.getVideoDecoder(context, sourceUri, output, formatListener)
                } else {
                    FFmpegVideoDecoder(context, sourceUri, output.callback, formatListener)
                }
            }
        }
        // Logs the concrete decoder class next to the output type, so the branch that was taken
        // shows in logcat.
        Log.d(TAG, "Select ${videoDecoder.javaClass.name} decoder with ${output::class.simpleName} output")
        return videoDecoder
    }
}
