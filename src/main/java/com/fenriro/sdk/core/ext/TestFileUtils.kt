/*
 * Copies an asset out to the app's external files directory under the same relative name, creating
 * parent directories first. It returns the resulting File.
 */
@file:JvmName("TestFileUtils")

package com.fenriro.sdk.core.ext

import android.content.Context
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

//10 Kb buffer
private const val COPY_BUFFER_SIZE = 1024 * 10

@Throws(IOException::class)
fun Context.copyFromAssetsToExternal(filename: String): File {
    val outputFile = File(getExternalFilesDir(null), filename)
    outputFile.parentFile.mkdirs()

    // The asset path doubles as the output path, so a name like "a/b.txt" lands in an "a"
    // subdirectory.
    BufferedInputStream(assets.open(filename)).use { input ->
        copyInputToOutput(
            input,
            BufferedOutputStream(FileOutputStream(outputFile))
        )
    }

    return outputFile
}

/**
 * Closes both streams through use, whether the copy finishes or throws.
 */
private fun copyInputToOutput(inputStream: InputStream, outputStream: OutputStream) =
    inputStream.use { input ->
        outputStream.use { output ->
            input.copyTo(output, COPY_BUFFER_SIZE) != 0L
        }
    }
