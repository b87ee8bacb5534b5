package com.fenriro.sdk.cameraui.data

/**
 * Duration in milliseconds of the video made from a photo (slideshow).
 */
interface SlideshowVideoDurationProvider {
    val slideshowVideoDuration: Long
}
