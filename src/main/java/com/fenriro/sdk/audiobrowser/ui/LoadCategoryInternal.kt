/*
 * Loads the subcategories of the given category, which may be null, filtered by the query, and
 * converts the loader's result into a LoadingStatus. A non-empty result becomes Success with each
 * category wrapped for the browser list. An empty result becomes an error whose type depends on
 * whether a query was given. A loader failure passes its exception through unchanged.
 */
package com.fenriro.sdk.audiobrowser.ui

import com.fenriro.sdk.audiobrowser.data.BrowserTrackData
import com.fenriro.sdk.audiobrowser.data.LoadingStatus
import com.fenriro.sdk.audiobrowser.data.Result
import com.fenriro.sdk.audiobrowser.data.TrackLoadingException
import com.fenriro.sdk.audiobrowser.domain.TrackCategory
import com.fenriro.sdk.audiobrowser.domain.TrackLoader

internal suspend fun loadCategoryInternal(
    loader: TrackLoader,
    category: TrackCategory?,
    query: String
): LoadingStatus =
    when (val loadingResult = loader.loadCategories(category = category, filter = query)) {
        is Result.Data -> {
            val categoryList = loadingResult.data.map {
                BrowserTrackData.Category(trackCategory = it)
            }
            // For example, zero categories with query "" give EmptyCategory, while zero categories
            // with query "rock" give CategoriesNotFound.
            if (categoryList.isNotEmpty()) {
                LoadingStatus.Success(categoryList)
            } else {
                // An empty query means the category itself has no entries
                val exception = if (query.isEmpty()) {
                    TrackLoadingException.EmptyCategory()
                } else {
                    TrackLoadingException.CategoriesNotFound()
                }
                LoadingStatus.Error(exception)
            }
        }
        is Result.Failure -> LoadingStatus.Error(error = loadingResult.exception)
    }
