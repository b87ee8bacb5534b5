/*
 * Reloads the content on screen each time a new search query is emitted, choosing the loader and
 * load method from the kind of content in the current state. Categories reload through the remote
 * loader, tracks reload from the remote loader starting at offset 0, and the library reloads
 * tracks from the local loader with no category. If there is no current state or content, the
 * query is ignored.
 */
package com.fenriro.sdk.audiobrowser.ui

import com.fenriro.sdk.audiobrowser.data.ContentData
import kotlinx.coroutines.flow.FlowCollector

internal class AudioBrowserViewModelCollector(private val model: AudioBrowserViewModel) :
    FlowCollector<String> {
    override suspend fun emit(query: String) {
        model.currentStateData.value?.contentData?.let { contentData ->
            when (contentData) {
                is ContentData.Categories -> model.loadCategories(
                    category = contentData.category,
                    searchQuery = query,
                    trackLoader = model.remoteTrackLoader
                )
                is ContentData.Tracks -> model.loadTracks(
                    category = contentData.category,
                    searchQuery = query,
                    trackLoader = model.remoteTrackLoader,
                    offset = 0,
                    limit = 0
                )
                is ContentData.Library -> model.loadTracks(
                    searchQuery = query,
                    category = null,
                    trackLoader = model.localTrackLoader,
                    offset = 0,
                    limit = 0
                )
            }
        }
    }
}
