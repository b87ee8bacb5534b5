/*
 * Launches the ffprobe binary from the native library directory the same way FFmpeg does, but
 * without logging.
 */
package com.fenriro.sdk.ve.domain

import android.content.Context
import java.io.File

class FFprobe(context: Context) {

    companion object {
        private const val EXECUTABLE_NAME = "libffprobeexec.so"
    }

    private val executablePath: String

    init {
        executablePath = context.applicationInfo.nativeLibraryDir
    }


    fun execute(cmd: Array<String>): Process {
        val command = arrayOf(File(executablePath, EXECUTABLE_NAME).absolutePath) + cmd
        // Unlike FFmpeg, an IOException from a failed launch reaches the caller unwrapped.
        return Runtime.getRuntime().exec(command, arrayOf("LD_LIBRARY_PATH=$executablePath"))
    }
}
