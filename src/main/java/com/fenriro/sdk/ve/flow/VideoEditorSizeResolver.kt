/*
 * Caps a requested video resolution by the editor license: an expired token forces VGA360, and a
 * license without FHD support lowers anything above HD to HD.
 */
package com.fenriro.sdk.ve.flow

import com.fenriro.sdk.core.MediaSizeResolver
import com.fenriro.sdk.core.VideoResolution
import com.fenriro.sdk.token.storage.license.EditorLicenseManager

class VideoEditorSizeResolver : MediaSizeResolver {

    private fun getSupportsFHD(): Boolean =
        EditorLicenseManager.getLicense().supportsFHD

    override fun resolve(resolution: VideoResolution): VideoResolution {
        // if token is expired return safe size
        if(EditorLicenseManager.isTokenExpired()) {
            return VideoResolution.VGA360
        }

        // Example: with a valid token, a license lacking FHD, and a request above HD, the result
        // is HD.
        if(!getSupportsFHD() && resolution > VideoResolution.HD) {
            return VideoResolution.HD
        }

        return resolution
    }
}
