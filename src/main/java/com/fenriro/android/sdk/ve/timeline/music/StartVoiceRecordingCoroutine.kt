/*
 * Mutes player audio and starts voice recording, limited to the time left in the timeline after
 * the record position.
 */
package com.fenriro.android.sdk.ve.timeline.music

internal class StartVoiceRecordingCoroutine(
    private val model: MusicEditorViewModel
) {
    fun run() {
        model.playerManager.muteAudio(true)

        val remainingDuration = model.totalDurationMs - model.startVoiceRecordPosition
        model.voiceRecorder.startRecording(remainingDuration) {
            model.stopApplyingVoiceRecording()
        }
    }
}
