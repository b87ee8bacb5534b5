package com.fenriro.sdk.core.ui

/**
 * The host activity that asks for the gallery permissions on a screen's behalf.
 */
interface GalleryPermissionRequestHandler {
    fun onGalleryPermissionsRequest()
}
