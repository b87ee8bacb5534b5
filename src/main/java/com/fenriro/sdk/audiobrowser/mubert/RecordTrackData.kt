/*
 * Payload of a RecordTrack reply: the required list of track tasks.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecordTrackData(
    @field:Json(name = "tasks")
    val tasks: List<TrackTask>
)
