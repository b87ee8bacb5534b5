/*
 * Shows albums as RecyclerView rows with a title, an item count and a thumbnail. ListAdapter diffs
 * each submitted list with DIFF_CALLBACK. Tapping a row hands that row's album to the callback
 * given to the constructor, which the inner view holder reads directly.
 */
package com.fenriro.sdk.gallery.ui.album

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.sdk.core.domain.ImageLoader
import com.fenriro.sdk.core.ui.ext.layoutInflater
import com.fenriro.sdk.gallery.R
import com.fenriro.sdk.gallery.data.Album
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_album.view.*

internal class AlbumAdapter(
    private val imageLoader: ImageLoader,
    private val onAlbumClickedCallback: ((Album) -> Unit)
) : ListAdapter<Album, AlbumAdapter.AlbumViewHolder>(DIFF_CALLBACK) {

    init {
        // Stable ids are off, so item identity during updates comes from the list diffing.
        setHasStableIds(false)
    }

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        getItem(position)?.let(holder::bind) ?: return
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AlbumViewHolder(parent.context.layoutInflater.inflate(R.layout.item_album, parent, false))

    inner class AlbumViewHolder(
        val view: View
    ) : RecyclerView.ViewHolder(view), LayoutContainer {

        // Backing containerView with itemView makes the synthetic view lookups in bind resolve
        // inside this row.
        override val containerView: View
            get() = itemView

        private fun getFormattedItemsCount(album: Album) = album.itemsCount.toString()

        fun bind(album: Album) {
            // An empty title is shown as the localized untitled text.
            containerView.albumItemTitleView.text = album.title.ifEmpty {
                containerView.context.getString(R.string.gallery_album_untitled)
            }
            containerView.albumItemImagesCountView.text = getFormattedItemsCount(album)
            // The listener is set again on each bind, so a recycled row reports the album it
            // currently shows.
            containerView.setOnClickListener { onAlbumClickedCallback.invoke(album) }

            imageLoader.loadImage(
                containerView.albumItemThumbnailView,
                album.thumbnailSourceUri,
                errorPlaceholderRes =
                R.drawable.bg_image_placeholder_error
            )
        }
    }
}
