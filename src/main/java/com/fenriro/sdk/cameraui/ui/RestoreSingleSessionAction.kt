/*
 * Restores the session on top of the stack and then always moves the fragment to the next screen.
 */
package com.fenriro.sdk.cameraui.ui

import com.fenriro.sdk.core.data.Session
import com.fenriro.sdk.core.data.SessionType
import java.util.Stack

internal class RestoreSingleSessionAction(
    private val sessions: Stack<Session>,
    private val fragment: CameraFragment
) : () -> Unit {

    override fun invoke() {
        // Stack.peek throws EmptyStackException on an empty stack. Only a TRIMMER session sends
        // its video records to the trimmer first.
        sessions.peek().takeIf { it.type == SessionType.TRIMMER }?.let {
            fragment.notifyOpenTrimmer(it.videoRecords, true)
        }
        fragment.moveNextScreen(true)
    }
}
