package com.fenriro.android.sdk.ve.timeline.music

import android.os.ParcelUuid
import com.fenriro.sdk.core.CoroutineDispatcherProvider
import com.fenriro.sdk.core.data.TrackData
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.domain.effects.MusicEffectType
import com.fenriro.sdk.veui.domain.effects.recalculateEffect
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * Add a new music track to effect list.
 *
 * @param trackData to be added.
 */
internal suspend fun MusicEditorViewModel.launchAddToTrackList(trackData: TrackData) {
    // With no player position yet, the track is placed at the start of the timeline.
    var timelinePositionMs = playerPositionMsData.value ?: 0

    val effectSpeed: Float = 1.0f

    val rawAudioFileDurationMs: Long = musicDataExtractor.extractDurationMs(trackData.localUri) ?: 0L

    val finalEffectDurationMs: Long
    val destinationTimelineIndex: Int


    // A null index means no track can take the effect at this position. The track is then dropped
    // and nothing changes.
    destinationTimelineIndex =
        findFreeTimelineIndex(currentEffects, timelinePositionMs.toLong(), musicEditorConfig.minAudioDurationMs)
            ?: return

    // Check if there is an instance of tracks from this library in the timeline
    val effectFromLibraryMatchFound = currentEffects.find { it.uuid.uuid == trackData.id }
    // A track already in the timeline gets a new unique uuid.
    val newEffectUuid = if (effectFromLibraryMatchFound != null) UUID.randomUUID() else trackData.id

    // This result becomes the effect's length. It is used for both startTimelineTimeMs and
    // originalAudioFileDurationMs below.
    finalEffectDurationMs = findNextEffectStartMs(
        destinationTimelineIndex,
        timelinePositionMs.toLong(),
        rawAudioFileDurationMs
    )

    // Do not add music effects that are shorter than the configured minimum.
    if (finalEffectDurationMs < musicEditorConfig.minAudioDurationMs) {
        // A rejected track leaves lastAddedMusicEffect unchanged.
        return
    }

    val effect = EditorMusicEffect(
        uuid = ParcelUuid(newEffectUuid),
        sourceUri = trackData.localUri,
        effectDurationMs = finalEffectDurationMs,
        startOnSourceMs = 0,
        startOnTimelineMs = timelinePositionMs.toLong(),
        volume = effectSpeed,
        timelineIndex = destinationTimelineIndex,
        playUri = trackData.localUri,
        normalSpeedEffectDurationMs = finalEffectDurationMs,
        equalizerEffect = null,
        sourceTitle = trackData.title,
        sourceDurationMs = rawAudioFileDurationMs,
        waveData = null,
        type = MusicEffectType.TRACK
    )
    // Apply the speed stack to the new effect.
    val calculatedEffect: EditorMusicEffect = effect.recalculateEffect(effectsRepository.effects.speedStack)

    // Save the existing effect, or the newly created one.
    lastAddedMusicEffect = effectFromLibraryMatchFound ?: calculatedEffect

    // The effect is added before waveform extraction, which then runs in the caller's context.
    withContext(CoroutineDispatcherProvider.main) {
        addMusicEffect(calculatedEffect)
    }

    // Add the effect to the timeline first, then update it with wave data
    // extracted from the underlying raw audio file.
    val waveEffect = getMusicEffectWithWaveData(calculatedEffect)

    withContext(CoroutineDispatcherProvider.main) {
        // This runs only after extraction returns, so the track first shows without wave data.
        updateEffect(waveEffect)
    }
}
