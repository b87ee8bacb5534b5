package com.fenriro.sdk.veui.domain

import android.os.ParcelUuid

/**
 * Stores information about one voice recording.
 */
data class VoiceRecord(
    val id: ParcelUuid,
    val startPositionMs: Long,
    val stopPositionMs: Long,
    val voiceRecordingFilepath: String,
)
