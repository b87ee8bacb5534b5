package com.fenriro.sdk.ve.player

/**
 * Selects how video content is scaled into the drawing area.
 */
enum class VideoScaleType {

    /**
     * Scale content to fit inside whole size without preserving of the content aspect ratio
     */
    FIT,

    /**
     * Scale content to fill whole size with preserving of the content aspect ratio and crop payload
     */
    CENTER
}
