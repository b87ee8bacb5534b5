package com.fenriro.sdk.core.ui

/**
 * A screen that the host activity tells the result of its gallery permissions request.
 */
interface GalleryPermissionRequestConsumer {
    fun onGalleryPermissionsGranted(granted: Boolean)
}
