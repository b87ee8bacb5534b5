package com.fenriro.sdk.cameraui.data

import android.net.Uri
import com.fenriro.sdk.core.data.Session
import java.io.File
import java.util.Stack

interface CameraSessionHelper {
    val currentSession: Session
    val lastSession: Stack<Session>
    val cameraRecordingsStorage: File

    /**
     * Speed defaults to 1F, so callers recording at 1F can omit it.
     */
    fun hasEnoughSpace(totalDurationMs: Long, speed: Float = 1F): Boolean
    fun deleteRecording(uri: Uri)
    fun clearAll(): Boolean
    fun saveRecording(uri: Uri, effects: List<String>)

    /**
     * The stored sessions, the top one last saved; null when none of them holds a clip.
     */
    fun restoreLastSession(): Stack<Session>?
}
