/*
 * Contract that a gallery page implements so its host can pass bottom padding, the chosen album
 * and back presses, and can read the selected resources.
 */
package com.fenriro.sdk.gallery.ui

import androidx.annotation.Px
import com.fenriro.sdk.gallery.data.Album
import com.fenriro.sdk.gallery.data.GalleryResource

interface GalleryPage {
    fun onHandleLayoutChanges(@Px bottomPadding: Int)
    fun onHandleSelectedResources(): List<GalleryResource>
    fun onRequestList(selectedAlbum: Album)
    fun onHandleBackPressed(): Boolean
}
