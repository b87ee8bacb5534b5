/*
 * Holds the list of categories read from a JSON object's categories field.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "categories")
    val categories: List<Category>
)
