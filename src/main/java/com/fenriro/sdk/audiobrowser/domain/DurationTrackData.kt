/*
 * Describes a playable audio track with its length and whether it is local or remote. The
 * factories assign a fresh random UUID on each call.
 */
package com.fenriro.sdk.audiobrowser.domain

import android.net.Uri
import java.util.UUID

data class DurationTrackData(
    val id: UUID,
    val title: String,
    val uri: Uri,
    val durationMs: Long,
    val source: TrackSource
) {
    companion object {

        /**
         * Two calls with the same arguments give unequal objects, because the ids differ.
         */
        fun createLocal(title: String, uri: Uri, durationMs: Long): DurationTrackData {
            return DurationTrackData(UUID.randomUUID(), title, uri, durationMs, TrackSource.LOCAL)
        }

        fun createRemote(title: String, uri: Uri, durationMs: Long): DurationTrackData {
            return DurationTrackData(UUID.randomUUID(), title, uri, durationMs, TrackSource.REMOTE)
        }
    }
}
