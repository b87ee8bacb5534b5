package com.fenriro.sdk.cameraui.ui

import com.fenriro.sdk.core.data.Session
import java.util.Stack

/**
 * Args for [CameraViewModel] to restore session.
 */
class RestoreSessionArgs(
    val session: Stack<Session>,
    val forceRestore: Boolean
)
