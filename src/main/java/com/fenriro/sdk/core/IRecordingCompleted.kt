package com.fenriro.sdk.core

import java.io.File

/**
 * Told when a recording ends: [error] is true when the recording failed.
 */
fun interface IRecordingCompleted {
    fun onRecordingCompleted(error: Boolean, file: File?)
}
