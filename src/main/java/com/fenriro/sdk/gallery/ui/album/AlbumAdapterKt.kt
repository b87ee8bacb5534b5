/*
 * DiffUtil callback for album lists: albums with the same title count as one item, and an item
 * that differs by equals is rebound.
 */
@file:JvmName("AlbumAdapterKt")

package com.fenriro.sdk.gallery.ui.album

import androidx.recyclerview.widget.DiffUtil
import com.fenriro.sdk.gallery.data.Album

internal val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Album>() {
    override fun areItemsTheSame(oldItem: Album, newItem: Album): Boolean =
        oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: Album, newItem: Album): Boolean =
        oldItem == newItem
}
