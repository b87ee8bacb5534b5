/*
 * Pairs an integer error code with its text, and both are required JSON fields.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Error(
    @Json(name = "code")
    val code: Int,
    @Json(name = "text")
    val text: String
)
