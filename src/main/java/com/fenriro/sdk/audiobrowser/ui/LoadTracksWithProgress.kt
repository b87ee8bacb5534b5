/*
 * Loads one page of tracks and publishes the final loading status through typeActionFlow. A
 * category load with no network connection stops immediately with an Unknown error. A local load,
 * or the first page of a category, first stops playback and starts a delayed progress job in the
 * caller's scope. That job is cancelled once loading finishes, and then the result is emitted.
 */
package com.fenriro.sdk.audiobrowser.ui

import com.fenriro.sdk.audiobrowser.data.LoadingStatus
import com.fenriro.sdk.audiobrowser.data.TrackLoadingException
import com.fenriro.sdk.audiobrowser.domain.TrackCategory
import com.fenriro.sdk.audiobrowser.domain.TrackLoader
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadTracksWithProgress(
    model: AudioBrowserViewModel,
    category: TrackCategory?,
    query: String,
    loader: TrackLoader,
    offset: Int,
    limit: Int
) {
    // A null connection value counts as offline.
    val hasNetworkConnection = model.connectionLiveData.value == true
    // Local loads have no category, so they go ahead even when the device is offline.
    if (category != null && !hasNetworkConnection) {
        model.typeActionFlow.tryEmit(
            AudioBrowserTypeAction.SetLoadingStatus(
                LoadingStatus.Error(
                    TrackLoadingException.Unknown()
                )
            )
        )
        return
    }
    // Progress is shown only for local loads or the first page of a category
    val loadingStatusJob = if (category == null || offset == 0) {
        model.stopPlayback()
        model.showDelayedProgress(scope = this)
    } else {
        null
    }
    val loadingStatus = model.loadTracksInternal(
        category = category,
        searchQuery = query,
        trackLoader = loader,
        offset = offset,
        limit = limit
    )
    // Cancelling before the final status is emitted keeps the progress job from running on after
    // the load has finished.
    loadingStatusJob?.cancel()
    model.typeActionFlow.tryEmit(AudioBrowserTypeAction.SetLoadingStatus(loadingStatus))
}
