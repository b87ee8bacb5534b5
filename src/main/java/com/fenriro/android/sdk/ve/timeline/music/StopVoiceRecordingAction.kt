/*
 * Finishes a voice recording and either adds it to the player as a VOICE music effect or rejects
 * it as too short. It stops the recorder and unmutes playback, then measures the recorded span in
 * speed-adjusted timeline time. A long enough span has its captured bytes written as a WAV file,
 * which is then put into the player. A short span posts a duration error and resets the recording
 * instead. All state lives on the passed MusicEditorViewModel, so startVoiceRecordPosition there
 * must already hold the start before invoke runs.
 */
package com.fenriro.android.sdk.ve.timeline.music

import android.os.ParcelUuid
import androidx.core.net.toUri
import com.fenriro.android.sdk.ve.timeline.music.domain.MusicEffectError
import com.fenriro.sdk.core.ui.Event
import com.fenriro.sdk.ve.ext.getAdjustedPositionWithSpeedEffects
import com.fenriro.sdk.ve.media.WavWriter
import com.fenriro.sdk.veui.domain.VoiceRecord
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.domain.effects.MusicEffectType
import java.util.UUID

internal class StopVoiceRecordingAction(private val viewModel: MusicEditorViewModel) {
    operator fun invoke() {
        with(viewModel) {
            voiceRecorder.stopRecording() //we have recording here
            playerManager.muteAudio(false)

            // A missing player position counts as 0 ms.
            stopVoiceRecordPosition = playerPositionMsData.value ?: 0

            // Both ends go through the current speed stack, and the difference of the adjusted
            // values is what is checked and passed to the effect. For example, unadjusted ends of
            // 1000 and 3000 ms give 2000 ms.
            val adjustedStartPosition = getAdjustedPositionWithSpeedEffects(effectsRepository.effects.speedStack, startVoiceRecordPosition.toLong())
            val adjustedStopPosition = getAdjustedPositionWithSpeedEffects(effectsRepository.effects.speedStack, stopVoiceRecordPosition.toLong())

            val adjustedDuration = adjustedStopPosition - adjustedStartPosition

            // The bound is inclusive: a duration exactly equal to minVoiceRecordingMs is accepted.
            if (adjustedDuration >= musicEditorConfig.minVoiceRecordingMs) {
                val recordedFile = voiceRecorder.recordingFile
                // The record keeps the raw, unadjusted start and stop positions, while the effect
                // below uses the adjusted duration.
                voiceRecord = VoiceRecord(
                    id = ParcelUuid(UUID.randomUUID()),
                    startPositionMs = startVoiceRecordPosition.toLong(),
                    stopPositionMs = stopVoiceRecordPosition.toLong(),
                    voiceRecordingFilepath = recordedFile.absolutePath
                )

                // The WAV data is written into the same file whose path the record stores, before
                // that file's Uri is handed to the player.
                WavWriter.makeWav(
                    recordedFile,
                    voiceRecorder.recordedBytesArray,
                    voiceRecorder.channels,
                    voiceRecorder.sampleRate
                )

                voiceRecord?.let { voiceRecord ->
                    val recordedUri = recordedFile.toUri()
                    // The adjusted duration is passed in three argument slots and the recorded Uri
                    // in two; the start is the record's raw start position.
                    playerManager.putMusicEffect(
                        EditorMusicEffect(
                            voiceRecord.id,
                            recordedUri,
                            adjustedDuration,
                            0L,
                            voiceRecord.startPositionMs,
                            1f,
                            0,
                            recordedUri,
                            adjustedDuration,
                            null,
                            "",
                            adjustedDuration,
                            null,
                            MusicEffectType.VOICE
                        )
                    )
                }
            } else {
                // On this path no file is written and no effect is added.
                baseEffectError.postValue(Event(MusicEffectError.InvalidVoiceRecordingDurationError))
                resetVoiceRecording()
            }
        }
    }
}
