/*
 * One channel group from the service, with its name, numeric id and channels; all three are
 * required when decoded.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Group(
    @field:Json(name = "name")
    val name: String,
    @field:Json(name = "group_id")
    val groupId: Int,
    @field:Json(name = "channels")
    val channels: List<Channel>
)
