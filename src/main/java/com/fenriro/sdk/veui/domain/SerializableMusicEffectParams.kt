package com.fenriro.sdk.veui.domain

import android.net.Uri
import android.os.ParcelUuid
import com.fenriro.sdk.veui.domain.effects.MusicEffectType

/**
 * Parameters of a music effect that can be serialized/deserialized
 */
data class SerializableMusicEffectParams(
    val uuid: ParcelUuid,
    val sourceUri: Uri,
    val playUri: Uri,
    val equalizerEffectFilter: String?,
    override val effectDurationMs: Long,
    val startOnSourceMs: Long,
    override val startOnTimelineMs: Long,
    val volume: Float,
    val timelineIndex: Int,
    val sourceTitle: String,
    val sourceDurationMs: Long,
    val type: MusicEffectType,
    val normalSpeedEffectDurationMs: Long
) : SerializableEffectParams
