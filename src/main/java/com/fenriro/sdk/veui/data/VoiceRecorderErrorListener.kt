package com.fenriro.sdk.veui.data

/**
 * Receives errors from a VoiceRecorder; registered through its prepare call.
 */
interface VoiceRecorderErrorListener {
    fun onError(e: Throwable)
}
