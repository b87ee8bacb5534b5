/*
 * Downloads a remote track and reports the outcome as an action on typeActionFlow instead of
 * returning it. A non-empty result Uri turns the track into a local copy under the prefixed name,
 * an empty Uri finishes with the track unchanged, and a failure becomes an error loading status.
 */
package com.fenriro.sdk.audiobrowser.ui

import android.net.Uri
import com.fenriro.sdk.audiobrowser.data.LoadingStatus
import com.fenriro.sdk.audiobrowser.data.Result
import com.fenriro.sdk.audiobrowser.domain.DurationTrackData
import com.fenriro.sdk.audiobrowser.domain.TrackSource

internal suspend fun AudioBrowserViewModel.downloadTrackInternal(
    prefix: String?,
    trackData: DurationTrackData
) {
    // A null prefix is rendered as the text "null"; for example, prefix "a" and title "Song" give
    // "a_Song".
    val fileName = "$prefix" + "_" + trackData.title
    sdkDownloadManager.download(
        remoteUri = trackData.uri,
        fileName = fileName
    ).also { result ->
        if (result is Result.Data<*>) {
            // The cast assumes a successful download always carries a Uri.
            val newUri = result.data as Uri
            val newTrackData = if (newUri != Uri.EMPTY) {
                trackData.copy(title = fileName, uri = newUri, source = TrackSource.LOCAL)
            } else {
                trackData
            }
            typeActionFlow.tryEmit(AudioBrowserTypeAction.FinishDownloadingTrack(newTrackData))
        } else if (result is Result.Failure) {
            typeActionFlow.tryEmit(
                AudioBrowserTypeAction.SetLoadingStatus(
                    LoadingStatus.Error(
                        result.exception
                    )
                )
            )
        }
    }
}
