package com.fenriro.android.sdk.ve.timeline.music.data

/**
 * Settings of the music editor.
 */
data class MusicEditorConfig(
    val minAudioDurationMs: Long = 100L,
    val minVoiceRecordingMs: Long = 100L,
    val musicTimelineCount: Int = 1,
    val maxTracks: Int = 1,
    val musicEditorVibrateActionDurationMs: Long = 0L

)
