package com.fenriro.sdk.audiobrowser.domain

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

// Copies the stream into the file at the given path and closes both streams
internal fun InputStream.saveToFile(path: String): Long {
    // Returns the number of bytes copied; an existing file is truncated first.
    return this.use { input ->
        val outputFile = File(path)
        FileOutputStream(outputFile).use {
            input.copyTo(it)
        }
    }
}
