/*
 * Holds the six string values of a record-track request and passes mubertApiKey up to BaseParams;
 * RecordTrackParamsJsonAdapter writes that key under the JSON name "pat".
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RecordTrackParams(
    mubertApiKey: String,
    @Json(name = "playlist") val playlist: String,
    @Json(name = "duration") val duration: String,
    @Json(name = "format") val format: String,
    @Json(name = "intencity") val intencity: String,
    @Json(name = "bitrate") val bitrate: String,
) : BaseParams(mubertApiKey)
