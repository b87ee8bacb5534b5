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
        // Drain stderr fully before waitFor so ffmpeg cannot block on a full stderr pipe; it is
        // logged only after a non-zero exit.
        val msg = p.errorStream.reader().readText()
        val result = p.waitFor() == 0
        if (!result) {
            Log.e("Equalizer", "ERROR $msg")
        }
        return result
    }
}
