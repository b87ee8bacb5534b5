/*
 * Collects first frames or index ranges of thumbs; stop, destroy default empty.
 */
package com.fenriro.sdk.ve.thumbs

import kotlin.ranges.IntRange

internal interface ThumbCollectorWorker {

    fun collectFirstFrames(): Boolean

    fun collect(thumbIndices: List<IntRange>): Boolean

    fun stop() {}

    fun destroy() {}
}
