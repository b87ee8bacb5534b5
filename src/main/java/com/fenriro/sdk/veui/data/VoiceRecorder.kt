package com.fenriro.sdk.veui.data

import java.io.File

/**
 * Records voice audio with a duration limit, exposes its sample rate, channel count and progress
 * flag, and makes the result available both as a file and as a byte array.
 */
interface VoiceRecorder {
    val isRecordingInProgress: Boolean
    val sampleRate: Int
    val channels: Int
    val recordingFile: File
    val recordedBytesArray: ByteArray

    fun prepare(errorListener: VoiceRecorderErrorListener)

    /**
     * doOnMaxDurationReached is the callback for when recording reaches maxDurationMs.
     */
    fun startRecording(maxDurationMs: Long, doOnMaxDurationReached: () -> Unit)

    fun stopRecording()

    fun release()
}
