/*
 * File helpers for clearing directory contents, dropping files that fail a check, building
 * recursive debug descriptions and writing bytes without throwing on errno failures. deleteIf uses
 * editorDebugMessage to log every file it removes.
 */
package com.fenriro.sdk.core.ui.ext

import android.system.ErrnoException
import android.util.Log
import java.io.File
import java.io.RandomAccessFile

private const val TAG = "FileEx"

/**
 * Deletes the directory's contents but not the directory itself; keeps going after a failure and
 * returns true only if every entry was removed, or if nothing could be listed.
 */
fun File.deleteDir(): Boolean {
    var isDeleted = true

    val files = listFiles()
    when {
        files.isNullOrEmpty() -> Log.d(TAG, "Dir = $this does not have subdirectories nor files to delete")

        else -> files.forEach {
            val isEntryDeleted = it.deleteRecursively()

            if (!isEntryDeleted) {
                Log.w(TAG, "File $it is not deleted!")
            }

            isDeleted = isDeleted && isEntryDeleted
        }
    }

    return isDeleted
}

/**
 * Deletes each matching file, ignoring delete's result, and returns the rest in their original
 * order; equal entries listed twice are both dropped.
 */
fun Array<File>.deleteIf(predicate: (File) -> Boolean): Array<File> {
    val list                = toList()
    val fileListToBeDeleted = list.filter(predicate)

    fileListToBeDeleted.forEach {
        Log.w(TAG, "File = ${it.editorDebugMessage()} is not valid!")
        it.delete()
    }

    return (list - fileListToBeDeleted).toTypedArray()
}

/**
 * Directories list their children recursively, one per line; an empty or unreadable directory ends
 * with ", no subdirectories".
 */
fun File.editorDebugMessage(): String = buildString {
    append("path = [$absolutePath]")
    append(", exists = [${exists()}]")
    if (!isDirectory) {
        append(", length = [${length()}]")
    }
    if (isDirectory) {
        listFiles()
            ?.let {
                if (it.isNotEmpty()) {
                    it.forEach {
                        append("\n")
                        append(it.editorDebugMessage())
                    }
                } else {
                    append(", no subdirectories")
                }
            } ?: kotlin.run {
            append(", no subdirectories")
        }
    }
}

/**
 * Only ErrnoException is turned into false; other exceptions from write still propagate.
 */
fun RandomAccessFile.tryToWriteBytes(byteArray: ByteArray): Boolean = try {
    write(byteArray)
    true
} catch (e: ErrnoException) {
    Log.e("FileExt", "Can not write to file", e)
    false
}
