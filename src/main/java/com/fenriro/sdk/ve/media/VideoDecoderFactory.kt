/*
 * Creates a VideoDecoder for a source uri and output config with a format listener; creation may
 * fail with IOException.
 */
package com.fenriro.sdk.ve.media

import android.content.Context
import android.net.Uri
import java.io.IOException

interface VideoDecoderFactory {

    @Throws(IOException::class)
    fun getVideoDecoder(
        context: Context,
        sourceUri: Uri,
        output: DecoderOutputConfig,
        formatListener: VideoDecoder.FormatListener
    ): VideoDecoder
}
