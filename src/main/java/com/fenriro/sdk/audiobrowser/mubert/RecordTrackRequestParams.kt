/*
 * Wraps RecordTrackParams with a method name that defaults to REQUEST_RECORD_TRACK when none is
 * given.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecordTrackRequestParams(
    @Json(name = "method") val method: String = REQUEST_RECORD_TRACK,
    @Json(name = "params") val params: RecordTrackParams
)
