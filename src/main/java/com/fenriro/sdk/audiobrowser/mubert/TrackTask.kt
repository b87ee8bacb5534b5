/*
 * Holds one task's id, numeric and text status, and download link, read from snake_case JSON keys
 * such as task_id and download_link.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackTask(
    @Json(name = "task_id")
    val taskId: String,
    @Json(name = "task_status_code")
    val statusCode: Int,
    @Json(name = "task_status_text")
    val statusName: String,
    @Json(name = "download_link")
    val url: String
)
