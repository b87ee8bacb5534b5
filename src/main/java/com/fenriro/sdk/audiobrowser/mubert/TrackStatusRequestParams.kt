/*
 * Request body whose method defaults to "TrackStatus" and whose params must always be supplied.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackStatusRequestParams(
    @Json(name = "method")
    val method: String = "TrackStatus",
    @Json(name = "params")
    val params: BaseParams
)
