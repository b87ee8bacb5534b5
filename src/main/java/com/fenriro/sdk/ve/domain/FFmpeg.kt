/*
 * Runs the ffmpeg binary that ships as a native library as a separate child process with the
 * caller's arguments.
 */
package com.fenriro.sdk.ve.domain

import android.content.Context
import android.util.Log
import com.fenriro.sdk.ve.processing.FFmpegException
import java.io.File
import java.io.IOException

class FFmpeg(context: Context) {

    companion object {
        private const val TAG = "FFMPEG"
        private const val EXECUTABLE_NAME = "libffmpegexec.so"
    }

    private val executablePath: String

    init {
        // Both the executable and the shared libraries it loads are looked up in this directory.
        executablePath = context.applicationInfo.nativeLibraryDir
    }

    fun execute(cmd: Array<String>): Process {
        Log.d(TAG, "FFmpeg execute cmd: ${cmd.joinToString(separator = (" "))}")
        // The executable path becomes argument zero, so cmd holds only the ffmpeg arguments.
        val command = arrayOf(File(executablePath, EXECUTABLE_NAME).absolutePath) + cmd
        return try {
            // The process gets only LD_LIBRARY_PATH as its environment, so the linker finds the
            // libraries beside the executable.
            Runtime.getRuntime().exec(command, arrayOf("LD_LIBRARY_PATH=$executablePath"))
        } catch (e: IOException) {
            // Only launch failures are caught here; a nonzero exit code is left for the caller to
            // check on the returned Process.
            throw FFmpegException("Error during ffmpeg execution", e)
        }
    }
}
