/*
 * Decoded GetPlayMusic reply; data and error are each null when absent or null in the JSON.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPlayMusicResponse(
    @field:Json(name = "data")
    val data: Data?,
    @field:Json(name = "error")
    val error: com.fenriro.sdk.audiobrowser.mubert.Error?
)
