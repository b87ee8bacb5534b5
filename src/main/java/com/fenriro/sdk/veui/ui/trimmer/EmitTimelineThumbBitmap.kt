/*
 * Suspends until the thumbnail result is emitted to the model's timeline thumbnail channel.
 */
package com.fenriro.sdk.veui.ui.trimmer

import com.fenriro.sdk.ve.thumbs.ThumbCollectorThread

internal suspend fun emitTimelineThumbBitmap(
    model: VideoTrimmerViewModel,
    thumbImage: ThumbCollectorThread.ThumbnailResult
) {
    model.timelineThumbsBitmapChannel.emit(thumbImage)
}
