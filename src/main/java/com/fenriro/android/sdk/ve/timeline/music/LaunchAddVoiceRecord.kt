/*
 * Turns a finished voice recording into a music effect and adds it to the timeline. It reads
 * waveform data and duration from the recorded file, asks for a free timeline index from the
 * record's start position, and uses findNextEffectStartMs's result as the effect's duration.
 * Too-short results are dropped, the speed stack is applied, and the effect is added on the main
 * dispatcher.
 */
package com.fenriro.android.sdk.ve.timeline.music

import android.net.Uri
import com.fenriro.sdk.core.CoroutineDispatcherProvider
import com.fenriro.sdk.veui.domain.VoiceRecord
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.domain.effects.MusicEffectType
import com.fenriro.sdk.veui.domain.effects.recalculateEffect
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Add a new voice record to music effect list.
 *
 * @param voiceRecord to be added.
 */
internal suspend fun MusicEditorViewModel.launchAddVoiceRecord(voiceRecord: VoiceRecord) {
    val defaultEffectTitle = generateVoiceRecordTitle("%02d", "vr-", "voice_record")

    val effectVoiceRecordFileUri = Uri.fromFile(File(voiceRecord.voiceRecordingFilepath))

    val effectsWaveformData =
        musicDataExtractor.extractRawData(effectVoiceRecordFileUri, reduce = true)

    // An unreadable duration becomes 0L before it is passed on as the source duration.
    val rawAudioFileDurationMs = musicDataExtractor.extractDurationMs(effectVoiceRecordFileUri) ?: 0L

    // With no free index the function returns and nothing is added.
    val destinationTimelineIndex = findFreeTimelineIndex(
        currentMusicEffects = currentEffects,
        minStartMs = voiceRecord.startPositionMs,
        defaultMs = musicEditorConfig.minVoiceRecordingMs.toLong()
    ) ?: return

    val finalEffectDuration = findNextEffectStartMs(
        destinationTimelineIndex,
        voiceRecord.startPositionMs,
        rawAudioFileDurationMs
    )

    // A record whose computed duration is below minVoiceRecordingMs is silently dropped.
    if (finalEffectDuration < musicEditorConfig.minVoiceRecordingMs) {
        return
    }

    // The record's own id is the effect's uuid, and its waveform is attached at creation rather
    // than afterwards.
    val newEffect = EditorMusicEffect(
        uuid = voiceRecord.id,
        sourceUri = effectVoiceRecordFileUri,
        effectDurationMs = finalEffectDuration,
        startOnSourceMs = 0,
        startOnTimelineMs = voiceRecord.startPositionMs,
        volume = 1.0f,
        timelineIndex = destinationTimelineIndex,
        playUri = effectVoiceRecordFileUri,
        normalSpeedEffectDurationMs = finalEffectDuration,
        equalizerEffect = null,
        sourceTitle = defaultEffectTitle,
        sourceDurationMs = rawAudioFileDurationMs,
        waveData = effectsWaveformData,
        type = MusicEffectType.VOICE
    ).recalculateEffect(effectsRepository.effects.speedStack)

    // Add the effect to the timeline on the main dispatcher.
    withContext(CoroutineDispatcherProvider.main) {
        addMusicEffect(newEffect)
    }
}
