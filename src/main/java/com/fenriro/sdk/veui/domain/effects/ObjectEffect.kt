/*
 * Models effects drawn over the video as a sealed family of sticker, text and interaction
 * variants. Each carries its timeline timing, index and placement coordinates plus its own
 * content. Identity rests on uuid alone: the base class defines equals and hashCode, and each data
 * class variant delegates back to them.
 */
package com.fenriro.sdk.veui.domain.effects

import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelUuid

import com.fenriro.sdk.veui.domain.InteractionParams
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams
import com.fenriro.sdk.veui.domain.textonvideo.TextOnVideoAppearanceParams

/**
 * Basic class for object effects shown above video
 */
sealed class ObjectEffect(
    open override val uuid: ParcelUuid,
    open override val startOnTimelineMs: Long,
    open override val effectDurationMs: Long,
    open override val timelineIndex: Int,
    open val coordinatesParams: ObjectEffectCoordinatesParams,
) : TimedEffect {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime class must match, so null or another variant with the same uuid, such as a
        // TextEffect against a StickerEffect, compares unequal.
        if (javaClass != other?.javaClass) return false

        other as ObjectEffect

        // Timing, coordinates and content are ignored, so a copy() with a moved start time still
        // equals the original.
        if (uuid != other.uuid) return false

        return true
    }

    /**
     * Derived from uuid only to match equals, so hash-based sets keep one entry per uuid.
     */
    override fun hashCode(): Int = uuid.hashCode()

    /**
     * Effect that represents a sticker on the video
     */
    data class StickerEffect(
        override val uuid: ParcelUuid,
        override val startOnTimelineMs: Long,
        override val effectDurationMs: Long,
        override val timelineIndex: Int,
        override val coordinatesParams: ObjectEffectCoordinatesParams,
        val uri: Uri,
        val isHiRes: Boolean,
        val title: String
    ) : ObjectEffect(uuid, startOnTimelineMs, effectDurationMs, timelineIndex, coordinatesParams) {

        // Equality is based on uuid only
        override fun equals(other: Any?): Boolean = super.equals(other)

        // Without this, the data class would hash uri, title and every other property, breaking
        // consistency with equals.
        override fun hashCode(): Int = super.hashCode()
    }

    /**
     * Effect that represents a text on the video
     */
    data class TextEffect(
        override val uuid: ParcelUuid,
        override val startOnTimelineMs: Long,
        override val effectDurationMs: Long,
        override val timelineIndex: Int,
        override val coordinatesParams: ObjectEffectCoordinatesParams,
        val appearanceParams: TextOnVideoAppearanceParams,
        val bitmap: Bitmap
    ) : ObjectEffect(uuid, startOnTimelineMs, effectDurationMs, timelineIndex, coordinatesParams) {

        // Equality is based on uuid only
        override fun equals(other: Any?): Boolean = super.equals(other)

        /**
         * A copy with new appearance or bitmap keeps the same hash.
         */
        override fun hashCode(): Int = super.hashCode()
    }

    /**
     * Effect that represents an interaction object on the video
     */
    data class InteractionEffect(
        override val uuid: ParcelUuid,
        override val startOnTimelineMs: Long,
        override val effectDurationMs: Long,
        override val timelineIndex: Int,
        override val coordinatesParams: ObjectEffectCoordinatesParams,
        val params: InteractionParams,
        val bitmap: Bitmap
    ) : ObjectEffect(uuid, startOnTimelineMs, effectDurationMs, timelineIndex, coordinatesParams) {

        // Equality is based on uuid only
        override fun equals(other: Any?): Boolean = super.equals(other)

        /**
         * Params and bitmap never affect the hash.
         */
        override fun hashCode(): Int = super.hashCode()
    }
}
