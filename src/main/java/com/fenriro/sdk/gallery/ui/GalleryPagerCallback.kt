/*
 * Lets a page report its selection size and media type, and pass itself as the current page.
 */
package com.fenriro.sdk.gallery.ui

interface GalleryPagerCallback {
    fun onSelectionChanged(selectionSize: Int, mediaType: GalleryMediaType)
    fun setCurrentPage(page: GalleryPage)
}
