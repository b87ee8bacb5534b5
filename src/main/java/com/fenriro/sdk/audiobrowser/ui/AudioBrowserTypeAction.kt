/*
 * Defines a closed set of actions for an audio browser, each either a payload-free singleton
 * object or a data class carrying a category, search query, track or loading status. Because the
 * class is sealed, every subtype is declared here, so a Kotlin when over it can be exhaustive
 * without an else branch.
 */
package com.fenriro.sdk.audiobrowser.ui

import com.fenriro.sdk.audiobrowser.data.BrowserTrackData
import com.fenriro.sdk.audiobrowser.data.LoadingStatus
import com.fenriro.sdk.audiobrowser.domain.DurationTrackData

sealed class AudioBrowserTypeAction {

    object LoadInitialData : AudioBrowserTypeAction()

    /**
     * As a data class, two OpenCategory actions are equal when both the category and
     * replaceExisting match, and replaceExisting is false when omitted.
     */
    data class OpenCategory(
        val data: BrowserTrackData.Category,
        val replaceExisting: Boolean = false,
    ) : AudioBrowserTypeAction()

    object OpenLibrary : AudioBrowserTypeAction()

    /** Request permissions to access local audio library. */
    object AskLibraryPermissions : AudioBrowserTypeAction()

    /**
     * The query is stored exactly as given, and the type also accepts an empty string.
     */
    data class PerformSearch(
        val query: String,
    ) : AudioBrowserTypeAction()

    object Back : AudioBrowserTypeAction()

    object LoadMoreTracks : AudioBrowserTypeAction()

    data class TogglePlayback(
        val track: DurationTrackData,
    ) : AudioBrowserTypeAction()

    data class SetLoadingStatus(
        val status: LoadingStatus,
    ) : AudioBrowserTypeAction()

    object ResetSelectedTrack : AudioBrowserTypeAction()

    object PauseSelectedTrack : AudioBrowserTypeAction()

    object ResumeSelectedTrack : AudioBrowserTypeAction()

    data class StartDownloadingTrack(
        val track: DurationTrackData,
    ) : AudioBrowserTypeAction()

    data class FinishDownloadingTrack(
        val track: DurationTrackData,
    ) : AudioBrowserTypeAction()

    object UpdateLibrary : AudioBrowserTypeAction()

    object RetryLastOperation : AudioBrowserTypeAction()

    object ResetActiveAudioTrack : AudioBrowserTypeAction()

    object LostInternetConnection : AudioBrowserTypeAction()

    object RestoreInternetConnection : AudioBrowserTypeAction()
}
