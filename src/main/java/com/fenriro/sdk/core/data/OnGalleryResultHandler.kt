package com.fenriro.sdk.core.data

import android.net.Uri
import com.fenriro.sdk.core.domain.OpenGalleryMode

/**
 * Receives every selected uri at once, together with the mode that was used to open the gallery.
 */
interface OnGalleryResultHandler {
    /**
     * Callback when a gallery result is provided.
     *
     * @param mode determines actual gallery mode.
     * @param uris source uris of the selected resources
     */
    fun handleGalleryResult(mode: OpenGalleryMode, uris: List<Uri>)
}
