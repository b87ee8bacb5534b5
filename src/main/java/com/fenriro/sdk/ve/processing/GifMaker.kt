/*
 * Turns a time range of a video into a GIF with one FFmpeg command built from Params: input seek
 * and length, scaling to a set width, an optional reversed tail for looping, a frame rate, and
 * optional palette dithering. make returns whether FFmpeg exited with 0 and deletes the output
 * file when it did not.
 */
package com.fenriro.sdk.ve.processing

import android.os.SystemClock
import android.util.Log
import com.fenriro.sdk.ve.domain.FFmpeg
import java.io.File

class GifMaker(private val ffmpeg: FFmpeg) {

    @Throws(FFmpegException::class)
    fun make(srcVideoPath: String, params: Params): Boolean {
        Log.d(TAG, "Make gif with params: $params")

        // The trailing comma lets the reverse chain sit between scale and fps; the dither chain
        // instead gets a leading comma after fps.
        val reverseCmd = if (params.reverse) {
            "$REVERSE_FILTER,"
        } else {
            ""
        }
        val ditherCmd = if (params.useDithering) {
            ",$DITHERING_FILTER"
        } else {
            ""
        }
        // With defaults the filter is scale=240:-1 (height keeps aspect ratio), reverse chain,
        // fps=15, palette chain; a range of 0..1000 gives -ss 0ms -t 1000ms, placed before -i so
        // they apply to the input.
        val cmd = arrayOf(
            "-ss", "${params.sourceVideoRangeMs.first}ms",
            "-t", "${params.sourceVideoRangeMs.last - params.sourceVideoRangeMs.first}ms",
            "-i", srcVideoPath,
            "-filter_complex", "scale=${params.width}:-1:flags=$SCALE_ALGORITHM,${reverseCmd}fps=${params.fps}$ditherCmd",
            params.destFile.absolutePath
        )

        val beforeStartAt = SystemClock.elapsedRealtime()
        val p = ffmpeg.execute(cmd)
        // stderr is read fully before waitFor so FFmpeg cannot stall on a full pipe.
        val msg = p.errorStream.reader().readText()
        val result = p.waitFor() == 0
        if (!result) {
            Log.e(TAG, "ERROR $msg")
            // Removes any partly written GIF when FFmpeg fails.
            params.destFile.delete()
        }
        Log.d(TAG, "Gif exported in ${SystemClock.elapsedRealtime() - beforeStartAt} ms")
        return result
    }

    /**
     * @property useDithering Lead to an increase in file size, but improve image quality.
     * @property reverse Append the reversed copy of source video to the end. Makes loop animation.
     */
    data class Params(
        val destFile: File,
        val sourceVideoRangeMs: LongRange = 0L..1000L,
        val fps: Int = 15,
        val width: Int = 240,
        val useDithering: Boolean = true,
        val reverse: Boolean = true
    )

    companion object {
        private const val TAG = "GifMaker"

        private const val SCALE_ALGORITHM = "lanczos"
        private const val DITHERING_FILTER = "split[psrc0][psrc1];[psrc0]palettegen[palette];[psrc1][palette]paletteuse"
        /**
         * trim keeps frames from index 1 up to but not including 29, so the reversed copy does not
         * repeat frame 0 and uses at most 28 frames.
         */
        private const val REVERSE_FILTER = "split[rsrc][rtmp];[rtmp]trim=start_frame=1:end_frame=29,setpts=PTS-STARTPTS,reverse[reversed];[rsrc][reversed]concat"
    }
}
