/*
 * Sorts an export failure into an ExportError category: codec, file or permission, FFmpeg, or
 * unknown.
 */
package com.fenriro.sdk.export.data

import android.media.MediaCodec
import com.fenriro.sdk.ve.data.ExportError
import com.fenriro.sdk.ve.processing.FFmpegException
import java.io.IOException
import kotlin.KotlinNullPointerException
import kotlin.io.FileAlreadyExistsException
import kotlin.io.NoSuchFileException

class DefaultExportErrorParser : ExportErrorParser {
    /**
     * Branches are tried from top to bottom; a null t matches no is check and yields UNKNOWN, as
     * does any type not listed.
     */
    override fun parse(t: Throwable?): ExportError = when (t) {
        is MediaCodec.CodecException -> ExportError.CODEC_ERROR
        is SecurityException, is KotlinNullPointerException, is NoSuchFileException, is FileAlreadyExistsException, is IOException -> ExportError.EXPORT_RESULT_ERROR

        is FFmpegException -> ExportError.FFMPEG_ERROR
        else -> ExportError.UNKNOWN
    }
}
