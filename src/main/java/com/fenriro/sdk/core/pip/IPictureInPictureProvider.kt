package com.fenriro.sdk.core.pip

import android.content.Context

/**
 * Supplies the video source for picture-in-picture, built with the main surface view's context.
 */
interface IPictureInPictureProvider {
    /**
     * @param context that will be passed from main surface view
     * @return [IPictureInPictureSource] instance
     */
    fun providePictureInPictureVideoSource(context: Context): IPictureInPictureSource
}
