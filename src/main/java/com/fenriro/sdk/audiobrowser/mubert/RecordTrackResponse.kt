/*
 * Holds a record-track reply whose data and error parts may each be null.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RecordTrackResponse(
    @Json(name = "data") val data: RecordTrackData?,
    @Json(name = "error") val error: Error?
)
