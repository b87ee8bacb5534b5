/*
 * Pairs a single video range's thumb meta with its thumb request parameters in one immutable
 * value.
 */
package com.fenriro.sdk.ve.thumbs

import com.fenriro.sdk.ve.thumbs.ThumbCollectorThread.ResultVideoThumbsMeta
import com.fenriro.sdk.ve.thumbs.ThumbCollectorThread.ThumbVideoRequestParams

internal data class ThumbSingleVideoParams(
    val meta: ResultVideoThumbsMeta.SingleVideoRangeThumbsMeta,
    val requestParams: ThumbVideoRequestParams
)
