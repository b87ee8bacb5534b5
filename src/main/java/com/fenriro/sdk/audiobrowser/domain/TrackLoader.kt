package com.fenriro.sdk.audiobrowser.domain

import com.fenriro.sdk.audiobrowser.data.Result
import com.fenriro.sdk.core.data.SortOrder
import com.fenriro.sdk.core.data.TrackType

interface TrackLoader {
    val hasCategories: Boolean

    /**
     * Every argument has a default, so callers pass them by name; renaming sortOder would break
     * those calls.
     */
    suspend fun loadCategories(
        category          : TrackCategory? = null,
        sortOder          : SortOrder      = SortOrder.NONE,
        filter            : String         = "",
    ): Result<List<TrackCategory>>

    /**
     * What the default limit of 0 means for paging is left to each implementation.
     */
    suspend fun loadTracks(
        category          : TrackCategory? = null,
        type              : TrackType      = TrackType.ALL,
        sortOder          : SortOrder      = SortOrder.NONE,
        filter            : String         = "",
        offset            : Int            = 0,
        limit             : Int            = 0,
    ): Result<List<DurationTrackData>>

    /**
     * Registers [onNewDataAvailable] to be notified about new data. Does nothing by default.
     */
    fun requestUpdates(onNewDataAvailable : () -> Boolean ) {}

    /**
     * Cancels the update request made by [requestUpdates]. Does nothing by default.
     */
    fun cancelUpdateListener() {}
}
