/*
 * A closed set of actions that change the audio browser's state, each carrying only the data that
 * its change needs, so a when over them can be exhaustive without an else branch.
 */
package com.fenriro.sdk.audiobrowser.ui

import com.fenriro.sdk.audiobrowser.data.BrowserTrackData
import com.fenriro.sdk.audiobrowser.data.LoadingStatus
import com.fenriro.sdk.audiobrowser.domain.DurationTrackData
import com.fenriro.sdk.audiobrowser.domain.TrackCategory

sealed class AudioBrowserStateAction {
    /**
     * The replaceExisting flag travels with the category, so the same category can be opened
     * either way.
     */
    data class OpenCategory(val data: BrowserTrackData.Category, val replaceExisting: Boolean) :
        AudioBrowserStateAction()

    object OpenLibrary : AudioBrowserStateAction()

    data class PerformSearch(val query: String) : AudioBrowserStateAction()

    object Back : AudioBrowserStateAction()

    /**
     * The category is nullable, so a load-more action can be sent with no category attached.
     */
    data class LoadMoreTracks(val category: TrackCategory?, val status: LoadingStatus) :
        AudioBrowserStateAction()

    data class SetLoadingStatus(val status: LoadingStatus) : AudioBrowserStateAction()

    data class SetSelectedTrack(val track: DurationTrackData?) : AudioBrowserStateAction()

    /**
     * The start and finish actions take the same track type, so a finish can be matched to its
     * start by track.
     */
    data class StartDownloadingTrack(val track: DurationTrackData) : AudioBrowserStateAction()

    data class FinishDownloadingTrack(val track: DurationTrackData) : AudioBrowserStateAction()

    /**
     * Describes a retry of the last operation.
     *
     * [actionToRetry] - specific type action to retry
     */
    data class RetryLastOperation(val actionToRetry: AudioBrowserTypeAction) :
        AudioBrowserStateAction()
}
