/*
 * Describes one music or voice clip placed on the editor timeline, joining the player fields from
 * MusicEffect with source metadata used by the UI. The extensions below read or copy it: one maps
 * its source window to percentages, one compares the playback fields, one rebuilds the timeline
 * duration from speed effects, and one maps it to TrackData.
 */
package com.fenriro.sdk.veui.domain.effects

import android.net.Uri
import android.os.ParcelUuid
import android.util.Range
import com.fenriro.sdk.core.data.TrackData
import com.fenriro.sdk.core.domain.SoundRawData
import com.fenriro.sdk.core.effects.IEqualizerEffect
import com.fenriro.sdk.ve.effects.SpeedTimedEffect
import com.fenriro.sdk.ve.ext.getEffectDurationWithSpeedEffects
import com.fenriro.sdk.ve.player.MusicEffect

/**
 * effectDurationMs is the length on the timeline after speed effects, and
 * normalSpeedEffectDurationMs is the length at normal speed.
 */
data class EditorMusicEffect(
    override val uuid: ParcelUuid,
    override val sourceUri: Uri,
    override val effectDurationMs: Long,
    override val startOnSourceMs: Long,
    override val startOnTimelineMs: Long,
    override val volume: Float,
    override val timelineIndex: Int,

    override val playUri: Uri,
    override val normalSpeedEffectDurationMs: Long,
    override val equalizerEffect: IEqualizerEffect?,

    val sourceTitle: String,
    val sourceDurationMs: Long,
    val waveData: SoundRawData?,
    val type: MusicEffectType
) : MusicEffect, TimedEffect


/**
 * Uses the normal-speed length so the range marks source audio, unaffected by speed; start 30000,
 * length 15000 and source 60000 give 50 to 75.
 */
fun EditorMusicEffect.getPositionRange(): Range<Float> {
        val start = startOnSourceMs.toFloat() / sourceDurationMs * 100f
        val end = (startOnSourceMs + normalSpeedEffectDurationMs).toFloat() / sourceDurationMs * 100f
        return Range(start, end)
    }

/**
 * Checks every constructor field except waveData and type.
 */
fun EditorMusicEffect.notEqual(other: EditorMusicEffect): Boolean =
    uuid != other.uuid ||
            sourceUri != other.sourceUri ||
            effectDurationMs != other.effectDurationMs ||
            startOnSourceMs != other.startOnSourceMs ||
            startOnTimelineMs != other.startOnTimelineMs ||
            volume != other.volume ||
            timelineIndex != other.timelineIndex ||
            playUri != other.playUri ||
            normalSpeedEffectDurationMs != other.normalSpeedEffectDurationMs ||
            equalizerEffect != other.equalizerEffect ||
            sourceTitle != other.sourceTitle ||
            sourceDurationMs != other.sourceDurationMs

/**
 * Builds from the normal-speed length, never the current effectDurationMs, so repeated calls with
 * the same speed effects give the same result.
 */
fun EditorMusicEffect.recalculateEffect(speedEffects: List<SpeedTimedEffect>) =
    copy(
        effectDurationMs = getEffectDurationWithSpeedEffects(
            speedEffects,
            normalSpeedEffectDurationMs,
            startOnTimelineMs
        )
    )

/**
 * Keeps only the raw UUID, title and source URI.
 */
fun EditorMusicEffect.toTrackData() =
    TrackData(
        uuid.uuid,
        sourceTitle,
        sourceUri
    )
