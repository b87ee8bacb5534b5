/*
 * Microphone mute flags; by default only normal mode stays unmuted.
 */
package com.fenriro.sdk.cameraui.domain

data class CameraMuteMicConfig(
    val muteInNormalMode: Boolean = false,
    val muteInPipMode: Boolean = true,
    val muteWithAudioTrack: Boolean = true
)
