/*
 * Loads one page of tracks of all types in descending sort order and turns the loader's result
 * into a LoadingStatus for the browser UI. Loaded tracks become a Success list, an empty page
 * becomes an Error, and loader failures become an Error.
 */
package com.fenriro.sdk.audiobrowser.ui

import com.fenriro.sdk.audiobrowser.data.BrowserTrackData
import com.fenriro.sdk.audiobrowser.data.LoadingStatus
import com.fenriro.sdk.audiobrowser.data.Result
import com.fenriro.sdk.audiobrowser.data.TrackLoadingException
import com.fenriro.sdk.audiobrowser.domain.TrackCategory
import com.fenriro.sdk.audiobrowser.domain.TrackLoader
import com.fenriro.sdk.core.data.SortOrder
import com.fenriro.sdk.core.data.TrackType

internal suspend fun loadTracksInternal(
    loader: TrackLoader,
    category: TrackCategory?,
    query: String,
    offset: Int,
    limit: Int
): LoadingStatus {
    val result = when (val tracksResult =
        loader.loadTracks(category, TrackType.ALL, SortOrder.DESC, query, offset, limit)) {
        is Result.Data -> {
            // Each loaded item becomes exactly one Track entry with the playing and downloading
            // flags off, so the list has as many entries as the page the loader returned.
            val tracks = tracksResult.data.flatMap { track ->
                mutableListOf<BrowserTrackData>(
                    BrowserTrackData.Track(
                        durationTrackData = track,
                        isPlaying = false,
                        isDownloading = false
                    ),
                )
            }

            // An empty page is always an error, even past the first page, so paging beyond the end
            // yields EmptyLibrary or TracksNotFound instead of an empty Success.
            if (tracks.isNotEmpty()) {
                LoadingStatus.Success(trackList = tracks)
            } else {
                // An empty query means the library itself has no tracks
                LoadingStatus.Error(
                    error = if (query.isEmpty()) {
                        TrackLoadingException.EmptyLibrary()
                    } else {
                        TrackLoadingException.TracksNotFound()
                    }
                )
            }
        }
        is Result.Failure -> {
            // The loader's exception is passed through unchanged.
            LoadingStatus.Error(
                error = tracksResult.exception
            )
        }
    }
    return result
}
