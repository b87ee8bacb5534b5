/*
 * Reads the last gallery resource URI on the default dispatcher, then publishes it as an event:
 * Content with the URI, or NotAvailable when the check finds it null or empty.
 */
package com.fenriro.sdk.cameraui.ui

import com.fenriro.sdk.core.CoroutineDispatcherProvider
import com.fenriro.sdk.core.ext.isNullOrEmpty
import com.fenriro.sdk.core.ui.Event
import kotlinx.coroutines.withContext

internal suspend fun CameraViewModel.loadLastGalleryResource() {
    // The with block makes the dispatcher the receiver, so withContext(this) below switches to it.
    with(CoroutineDispatcherProvider.default) {
        // Only the provider read runs on that dispatcher; the result assignment below runs back in
        // the caller's context.
        val resourceUri = withContext(this) { lastMediaResourceProvider.lastResourceUri }
        lastGalleryResourceData.value = if (resourceUri.isNullOrEmpty()) {
            Event(CameraViewModel.LastGalleryResourceResult.NotAvailable)
        } else {
            Event(CameraViewModel.LastGalleryResourceResult.Content(resourceUri!!))
        }
    }
}
