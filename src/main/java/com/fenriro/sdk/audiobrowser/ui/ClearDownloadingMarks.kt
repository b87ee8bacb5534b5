/*
 * Returns only the tracks of a list with every download mark cleared; category entries and any
 * other non-track items are dropped.
 */
package com.fenriro.sdk.audiobrowser.ui

import com.fenriro.sdk.audiobrowser.data.BrowserTrackData

internal object ClearDownloadingMarks : (List<BrowserTrackData>) -> List<BrowserTrackData> {
    override fun invoke(initialList: List<BrowserTrackData>) =
        initialList
            .filterIsInstance<BrowserTrackData.Track>()
            .map { trackData ->
                trackData.copy(
                    isDownloading = false
                )
            }
}
