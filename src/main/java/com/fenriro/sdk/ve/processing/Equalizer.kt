package com.fenriro.sdk.ve.processing

import android.util.Log
import com.fenriro.sdk.ve.domain.FFmpeg
import java.io.File

class Equalizer(private val ffmpeg: FFmpeg) {

    @Throws(FFmpegException::class, InterruptedException::class)
    fun apply(src: File, dest: File, filterGraph: String): Boolean {
        // -y lets ffmpeg overwrite an existing dest instead of stopping at a prompt.
        val cmd = arrayOf(
            "-y",
            "-i", src.absolutePath,
            "-af", filterGraph,
            dest.absolutePath
        )

        val p = ffmpeg.execute(cmd)
        val result = p.waitFor() == 0
        if (!result) {
            // stderr is read only after a non-zero exit, for the log.
            val msg = p.errorStream.reader().readText()
            Log.e("Equalizer", "ERROR $msg")
        }
        return result
    }
}
