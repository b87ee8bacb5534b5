package com.fenriro.sdk.ve.thumbs

/**
 * Index of a thumbnail cell among all the thumbs of all the video ranges.
 */
internal typealias FrameIndex = Int
