/*
 * Describes one track generation job by its id, status and URL.
 */
package com.fenriro.sdk.audiobrowser.mubert

data class GenerateTrackTask(val id: String, val status: GenerateStatus, val url: String)
