/*
 * Declares turning one Bitmap into a video, returned as VideoDetails through a callback, with a
 * way to cancel.
 */
package com.fenriro.sdk.core.domain

import android.graphics.Bitmap

import com.fenriro.sdk.core.media.VideoDetails

interface ImageToVideoMaker {

    fun createVideo(picture: Bitmap, videoDataResult: (video: VideoDetails) -> Unit)
    fun cancelCreateVideo()
}
