/*
 * Compares two media files with the FFmpeg ssim filter, which writes per-frame scores to a
 * temporary cache file; the All value on each line is then averaged. A nonzero FFmpeg exit returns
 * null, otherwise the mean is checked against the threshold, and the temp file is deleted on both
 * paths.
 */
package com.fenriro.sdk.ve.util

import android.content.Context
import android.util.Log
import com.fenriro.sdk.ve.domain.FFmpeg
import java.io.File

class MediaComparator(private val ffmpeg: FFmpeg, private val context: Context) {

    fun isMediaTheSame(main: File, ref: File): Boolean? {
        val resultFile = createTmpResultFile(context)
        val process = ffmpeg.execute(
            arrayOf(
                "-hide_banner",
                "-i", main.absolutePath,
                "-i", ref.absolutePath,
                "-filter_complex", "ssim=f=${resultFile.absolutePath}",
                "-f", "null", "-"
            )
        )

        // Reads stderr to the end before waitFor so the pipe cannot fill and stall the process;
        // the text is used only for the error log.
        val error = process.errorStream.reader().readText()
        val rc = process.waitFor()
        if (rc != 0) {
            Log.e(TAG, "ERROR $error")
            resultFile.delete()
            return null
        }

        val result = getResult(resultFile)
        Log.d(TAG, "Diff for ${main.absolutePath} && ${ref.absolutePath}: $result")
        resultFile.delete()

        // Example: frames scoring 0.99 and 0.93 average 0.96, which passes 0.95; an empty result
        // file averages to NaN, which fails.
        return result >= MAX_DIFF_COEFFICIENT
    }

    private fun createTmpResultFile(ctx: Context): File {
        val file = File(ctx.cacheDir, "${System.currentTimeMillis()}.txt")
        if (file.exists()) {
            file.delete()
        }
        file.createNewFile()
        return file
    }

    // Average of the per-frame SSIM "All" values written by the ssim filter
    private fun getResult(data: File): Double {
        return data.inputStream()
            .bufferedReader()
            .useLines { lines ->
                lines.map(::getSsimAllValue)
                    .toList()
            }.average()
    }

    /**
     * A line without an All value counts as 0.0 and pulls the average down.
     */
    private fun getSsimAllValue(oneFrameData: String): Double {
        return SSIM_ALL_VALUE_REGEX
            .find(oneFrameData)
            ?.value
            ?.toDoubleOrNull()
            ?: 0.0
    }

    companion object {
        private const val TAG = "MediaComparator"
        private const val MAX_DIFF_COEFFICIENT = 0.95
        private val SSIM_ALL_VALUE_REGEX = Regex("(?<=All:)[0-9]\\.[0-9]+")
    }
}
