/*
 * Describes objects placed on the video timeline as a sealed pair of variants, text and sticker.
 * Both share an id, placement coordinates, start time, duration and timeline index, and also
 * fulfil the common serializable effect contract.
 */
package com.fenriro.sdk.veui.domain

import android.net.Uri
import android.os.ParcelUuid
import com.fenriro.sdk.veui.domain.textonvideo.TextOnVideoAppearanceParams

/**
 * Sealed, so a when over its subclasses can skip the else branch; the shared fields are open so
 * each data class can override them, which puts them into its equals, copy and toString.
 */
sealed class SerializableObjectEffectParams(
    open val uuid: ParcelUuid,
    open val coordinatesParams: ObjectEffectCoordinatesParams,
    override val startOnTimelineMs: Long,
    override val effectDurationMs: Long,
    open val timelineIndex: Int
) : SerializableEffectParams {
    /**
     * Besides the shared fields, Text holds a bitmap Uri and its appearance params, and it passes
     * each shared value unchanged to the parent.
     */
    data class Text(
        override val uuid: ParcelUuid,
        override val coordinatesParams: ObjectEffectCoordinatesParams,
        override val startOnTimelineMs: Long,
        override val effectDurationMs: Long,
        override val timelineIndex: Int,
        val bitmapUri: Uri,
        val appearanceParams: TextOnVideoAppearanceParams
    ) : SerializableObjectEffectParams(
        uuid,
        coordinatesParams,
        startOnTimelineMs,
        effectDurationMs,
        timelineIndex
    )

    /**
     * Sticker adds a source Uri and a title.
     */
    data class Sticker(
        override val uuid: ParcelUuid,
        override val coordinatesParams: ObjectEffectCoordinatesParams,
        override val startOnTimelineMs: Long,
        override val effectDurationMs: Long,
        override val timelineIndex: Int,
        val uri: Uri,
        val title: String
    ) : SerializableObjectEffectParams(
        uuid,
        coordinatesParams,
        startOnTimelineMs,
        effectDurationMs,
        timelineIndex
    )
}
