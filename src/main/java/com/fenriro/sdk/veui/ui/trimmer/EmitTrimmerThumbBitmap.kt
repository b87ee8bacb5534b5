/*
 * Emits the thumbnail paired with its local index as an IndexedValue to the single-trimmer
 * channel, suspending until emitted.
 */
package com.fenriro.sdk.veui.ui.trimmer

import com.fenriro.sdk.ve.thumbs.ThumbCollectorThread

internal suspend fun emitTrimmerThumbBitmap(
    model: VideoTrimmerViewModel,
    thumbImage: ThumbCollectorThread.ThumbnailResult
) {
    model.singleTrimmerThumbBitmapChannel.emit(
        IndexedValue(
            thumbImage.localIndex,
            thumbImage.thumbnail
        )
    )
}
