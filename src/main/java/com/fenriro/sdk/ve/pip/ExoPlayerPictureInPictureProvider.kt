/*
 * Returns a new ExoPlayerPiPSource, built from the given context, each time a picture-in-picture
 * source is requested.
 */
package com.fenriro.sdk.ve.pip

import android.content.Context
import com.fenriro.sdk.core.pip.IPictureInPictureProvider
import com.fenriro.sdk.core.pip.IPictureInPictureSource

class ExoPlayerPictureInPictureProvider : IPictureInPictureProvider {
    override fun providePictureInPictureVideoSource(context: Context): IPictureInPictureSource =
        ExoPlayerPiPSource(context)
}
