/*
 * One channel from JSON: an integer id and a name, both required by the adapter.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Channel(
    @Json(name = "channel_id") val channelId: Int,
    @Json(name = "name") val name: String
)
