/*
 * Parcelable start-up arguments for the editor: the video ranges, the tracks to place, and flags
 * for where it was opened from and whether a session was restored.
 */
package com.fenriro.sdk.veui.domain

import android.os.Parcelable

import com.fenriro.sdk.core.data.TrackData
import com.fenriro.sdk.ve.domain.VideoRangeList

import kotlinx.android.parcel.Parcelize

@Parcelize
data class EditorArgs(
    val videoRanges: VideoRangeList,
    val trackInfoList: List<TrackInfo>,
    val fromTrimmer: Boolean,
    val sessionWasRestored: Boolean = false
) : Parcelable {

    /**
     * One track on the timeline: its data plus start offset and length in milliseconds.
     */
    @Parcelize
    data class TrackInfo(
        val trackData: TrackData,
        val startOffsetMs: Long,
        val durationMs: Long
    ) : Parcelable
}
