package com.fenriro.sdk.ve.domain

import android.net.Uri

/**
 * Shared base for anything backed by a media file URI.
 */
interface SourceUriProvider {

    /**
     * Absolute URI to the original media source file on the device.
     *
     * @return absolute URI to the original source file.
     */
    val sourceUri: Uri
}
