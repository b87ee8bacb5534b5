/*
 * Models one row in the browser list, which is either a track with playing and downloading flags
 * or a category entry.
 */
package com.fenriro.sdk.audiobrowser.data

import com.fenriro.sdk.audiobrowser.domain.DurationTrackData
import com.fenriro.sdk.audiobrowser.domain.TrackCategory

sealed class BrowserTrackData {

    data class Track(
        val durationTrackData: DurationTrackData,
        val isPlaying: Boolean,
        val isDownloading: Boolean
    ) : BrowserTrackData()

    data class Category(
        val trackCategory: TrackCategory
    ) : BrowserTrackData()
}
