/*
 * Request body that pairs a method name, defaulting to REQUEST_GET_MUBERT_MUSIC, with its
 * BaseParams payload.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPlayMusicRequestParams(
    @Json(name = "method")
    val method: String = REQUEST_GET_MUBERT_MUSIC,
    @Json(name = "params")
    val params: BaseParams
)
