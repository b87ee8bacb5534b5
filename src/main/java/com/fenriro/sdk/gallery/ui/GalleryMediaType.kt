/*
 * Maps each gallery page kind to the media types it shows and to a plural resource that captions
 * the selection count.
 */
package com.fenriro.sdk.gallery.ui

import android.content.Context
import androidx.annotation.PluralsRes
import com.fenriro.sdk.core.media.MediaType
import com.fenriro.sdk.gallery.R

enum class GalleryMediaType(
    private val mediaTypes: ArrayList<MediaType>,
    @PluralsRes private val selectionPluralRes: Int
) {

    VIDEO(
        arrayListOf(MediaType.Video),
        R.plurals.gallery_selection_count_description_video
    ),
    IMAGE(
        arrayListOf(MediaType.Image),
        R.plurals.gallery_selection_count_description_image
    ),
    MIX(
        arrayListOf(MediaType.Image, MediaType.Video),
        R.plurals.gallery_selection_count_description_mix
    ),
    EMPTY(
        arrayListOf(),
        0
    );

    fun buildSelectionText(context: Context, selectionSize: Int): String {
        // EMPTY carries 0, so it returns an empty string without a resource lookup; otherwise the
        // count picks the plural form and also fills its format placeholder, so 3 gives the
        // "other" text with 3 in it.
        return if (selectionPluralRes == 0) ""
        else context.resources.getQuantityText(selectionPluralRes, selectionSize)
            .toString().format(selectionSize)
    }

    fun getMediaTypes() = mediaTypes
}
