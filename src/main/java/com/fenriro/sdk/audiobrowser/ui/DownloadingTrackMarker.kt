/*
 * Marks as downloading only the track whose id matches the one in the start-downloading action and
 * clears the mark on every other track; non-track entries are dropped.
 */
package com.fenriro.sdk.audiobrowser.ui

import com.fenriro.sdk.audiobrowser.data.BrowserTrackData

internal class DownloadingTrackMarker(private val action: AudioBrowserStateAction) :
    (List<BrowserTrackData>) -> List<BrowserTrackData> {
    /**
     * The action must be StartDownloadingTrack, or the cast throws for the first track in the
     * list.
     */
    override fun invoke(initialList: List<BrowserTrackData>) =
        initialList
            .filterIsInstance<BrowserTrackData.Track>()
            .map { trackData ->
                trackData.copy(
                    isDownloading =
                    trackData.durationTrackData.id == (action as AudioBrowserStateAction.StartDownloadingTrack).track.id
                )
            }
}
