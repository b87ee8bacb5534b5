/*
 * States of loading tracks: in progress, either of two success variants carrying a track list, or
 * an error.
 */
package com.fenriro.sdk.audiobrowser.data

sealed class LoadingStatus {
    object InProgress : LoadingStatus()
    data class Success(val trackList: List<BrowserTrackData>) : LoadingStatus()
    data class SuccessLoadMore(val trackList: List<BrowserTrackData>) : LoadingStatus()
    data class Error(val error: TrackLoadingException) : LoadingStatus()
}
