package com.fenriro.sdk.veui.ui.editor

import com.fenriro.sdk.ve.thumbs.ThumbCollectorThread
import kotlin.collections.IndexedValue

internal suspend fun EditorViewModel.handleIndexedThumbBitmapBody(result: ThumbCollectorThread.ThumbnailResult) {
    /**
     * Global index is the start index of the result's video range
     * plus the local index of the thumbnail within that range.
     * The indexed thumbnail is then delivered to the UI part
     **/
    val globalIndex =
        (thumbnailsStartIndices[result.videoRangeUuid] ?: 0) + result.localIndex

    // A range missing from thumbnailsStartIndices counts from 0. For example, start 10 plus local
    // 3 gives 13, and a missing range gives 3.
    indexedThumbBitmapChannel.emit(IndexedValue(globalIndex, result.thumbnail ?: return))
}
