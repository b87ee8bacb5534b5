/*
 * Splits a mixed gallery list by subtype into image or video resources, copying each entry's
 * source URI and album name and setting other fields to fixed defaults.
 */
package com.fenriro.sdk.gallery.ext

import com.fenriro.sdk.core.Rotation
import com.fenriro.sdk.core.media.gallery.Picture
import com.fenriro.sdk.core.media.gallery.SimpleGalleryResource
import com.fenriro.sdk.core.media.gallery.Video
import com.fenriro.sdk.core.ui.Speed
import com.fenriro.sdk.gallery.data.ImageGalleryResource
import com.fenriro.sdk.gallery.data.VideoGalleryResource

/**
 * Drops entries that are not Picture but keeps the order of the rest, so a list holding only
 * videos gives an empty list.
 */
fun List<SimpleGalleryResource>.toImageResources(): List<ImageGalleryResource> =
    filterIsInstance<Picture>().map { picture ->
        ImageGalleryResource(
            picture.sourceUri, picture.albumName, 0, 0, "", null
        )
    }


/**
 * Keeps each video's duration and starts speed at Speed.X1 and rotation at ROTATION_0.
 */
fun List<SimpleGalleryResource>.toVideoResources(): List<VideoGalleryResource> =
    filterIsInstance<Video>().map { video ->
        VideoGalleryResource(
            video.duration,
            Speed.X1.value,
            video.sourceUri,
            video.albumName,
            0,
            0,
            "",
            0L,
            0L,
            Rotation.ROTATION_0,
            null
        )
    }
