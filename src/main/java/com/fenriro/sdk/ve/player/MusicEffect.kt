package com.fenriro.sdk.ve.player

import android.net.Uri
import android.os.ParcelUuid
import com.fenriro.sdk.core.effects.IEqualizerEffect

/**
 * One background sound placed on the video timeline, cut from a media file.
 */
public interface MusicEffect {
    public val uuid: ParcelUuid
    public val playUri: Uri
    public val sourceUri: Uri

    /**
     * Duration in music source (media file) in milliseconds (before speed)
     */
    public val normalSpeedEffectDurationMs: Long

    /**
     * Duration in video timeline in milliseconds (after speed)
     */
    public val effectDurationMs: Long

    /**
     * Begin in music source (media file) in milliseconds
     */
    public val startOnSourceMs: Long

    /**
     * Begin in video timeline in milliseconds
     */
    public val startOnTimelineMs: Long
    /**
     * Players clamp this to the range 0 to 1.
     */
    public val volume: Float
    public val equalizerEffect: IEqualizerEffect?
}
