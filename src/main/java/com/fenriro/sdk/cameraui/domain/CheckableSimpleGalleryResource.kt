/*
 * Wraps a gallery resource with selection flags; new instances start unchecked and uncheckable.
 */
package com.fenriro.sdk.cameraui.domain

import com.fenriro.sdk.core.media.gallery.SimpleGalleryResource

data class CheckableSimpleGalleryResource(
    val data: SimpleGalleryResource,
    val checked: Boolean = false,
    val uncheckable: Boolean = true,
)
