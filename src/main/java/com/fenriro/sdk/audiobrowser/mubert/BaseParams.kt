/*
 * Request body holding only the API key, sent as JSON key "pat". It is open so it can be
 * subclassed.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class BaseParams(
    @Json(name = "pat") val mubertApiKey: String
)
