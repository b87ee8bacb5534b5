/*
 * Tells ListAdapter how GalleryResource lists differ, treating items with the same source Uri as
 * the same item. Contents match only when Uri, album and validation result are all equal. When
 * only the validation result differs, the new item becomes the change payload for GalleryAdapter's
 * partial bind.
 */
package com.fenriro.sdk.gallery.ui

import androidx.recyclerview.widget.DiffUtil
import com.fenriro.sdk.gallery.data.GalleryResource

internal val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GalleryResource>() {

    // make sure that Uri is unique for all types of items

    override fun areItemsTheSame(oldItem: GalleryResource, newItem: GalleryResource) =
        oldItem.sourceUri == newItem.sourceUri


    // Including the album means an album change with the same Uri still counts as a changed item.
    override fun areContentsTheSame(oldItem: GalleryResource, newItem: GalleryResource) =
        oldItem.sourceUri == newItem.sourceUri &&
                oldItem.album == newItem.album &&
                oldItem.validationResult == newItem.validationResult


    override fun getChangePayload(oldItem: GalleryResource, newItem: GalleryResource): Any? {
        return if (oldItem.validationResult == newItem.validationResult) {
            // The default payload here is null, which causes a full rebind; otherwise newItem is
            // the payload handled by updateValidation.
            super.getChangePayload(oldItem, newItem)
        } else newItem
    }
}
