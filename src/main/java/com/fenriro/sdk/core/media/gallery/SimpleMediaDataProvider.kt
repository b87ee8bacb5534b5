package com.fenriro.sdk.core.media.gallery

import android.net.Uri

interface SimpleMediaDataProvider {
    fun convertToSimpleGalleryResource(uri: Uri): SimpleGalleryResource
    fun loadSimpleGalleryResources(): List<SimpleGalleryResource>
}
