/*
 * Contract for reading gallery media: separate image and video lists, a mixed list limited to the
 * given media types, and album summaries headed by an album with the given parent title.
 */
package com.fenriro.sdk.gallery.domain

import com.fenriro.sdk.core.media.MediaType
import com.fenriro.sdk.gallery.data.Album
import com.fenriro.sdk.gallery.data.GalleryResource
import com.fenriro.sdk.gallery.data.ImageGalleryResource
import com.fenriro.sdk.gallery.data.VideoGalleryResource

interface GalleryMediaLoader {

    fun loadGalleryImages(): List<ImageGalleryResource>

    fun loadGalleryMediaData(mediaTypes: Collection<MediaType>): List<GalleryResource>

    fun loadGalleryVideos(): List<VideoGalleryResource>

    fun loadAlbums(parentAlbumTitle: String, mediaTypes: Collection<MediaType>): List<Album>
}
