/*
 * Selects what the browser shows: the library, or categories or tracks under a category that may
 * be null.
 */
package com.fenriro.sdk.audiobrowser.data

import com.fenriro.sdk.audiobrowser.domain.TrackCategory

sealed class ContentData {
    object Library : ContentData()

    data class Categories(val category: TrackCategory?) : ContentData()

    data class Tracks(val category: TrackCategory?) : ContentData()
}
