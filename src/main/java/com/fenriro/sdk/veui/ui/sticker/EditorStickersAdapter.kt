/*
 * Shows sticker results as a list where each StickerStatus.Success becomes a GIF cell and
 * InProgress becomes a progress cell. DIFF_CALLBACK decides which rows changed. Bound cells carry
 * tags with the loaded resource and sticker, and a shared click listener turns them into creation
 * params.
 */
package com.fenriro.sdk.veui.ui.sticker

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenriro.sdk.core.domain.ImageLoader
import com.fenriro.sdk.core.ui.AbstractViewHolder
import com.fenriro.sdk.core.ui.ext.layoutInflater
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.domain.StickerEffectCreationParams
import kotlinx.android.extensions.LayoutContainer

internal class EditorStickersAdapter(
        private val imageLoader: ImageLoader,
        private val onStickerClickCallback: (StickerEffectCreationParams) -> Unit
    ) : ListAdapter<StickerStatus, AbstractViewHolder<*>>(DIFF_CALLBACK) {

    /**
     * Edge length in pixels for new sticker cells. It is read only in onCreateViewHolder, so it
     * must be set before cells are created.
     */
    var itemSize: Int = 0

    /**
     * Shared by every sticker cell. The callback runs only when create returns non-null for the
     * clicked view.
     */
    private val onClickListener = View.OnClickListener {
        StickerEffectCreationParams.create(it)?.let(onStickerClickCallback)
    }

    override fun getItemViewType(position: Int): Int = when(getItem(position)) {
        is StickerStatus.Success -> VIEW_TYPE_GIF
        is StickerStatus.InProgress -> VIEW_TYPE_PROGRESS
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<*>, position: Int) {
        // Progress cells have nothing to bind. A GIF holder's position holds a Success because
        // getItemViewType mapped it from that item.
        if (holder is StickerViewHolder) {
            holder.onBind(getItem(position) as StickerStatus.Success)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<*> = when(viewType) {
        VIEW_TYPE_GIF -> {
            val itemView = parent.context.layoutInflater.inflate(R.layout.item_editor_sticker, parent, false)
            itemView.layoutParams = ViewGroup.LayoutParams(itemSize, itemSize)
            StickerViewHolder(itemView as ImageView)
        }
        VIEW_TYPE_PROGRESS -> {
            val itemView = parent.context.layoutInflater.inflate(R.layout.item_editor_gif_progress, parent, false)
            ProgressViewHolder(itemView)
        }
        else -> throw IllegalArgumentException("Unknown view type of sticker view holder")
    }

    inner class StickerViewHolder(view: View) : AbstractViewHolder<StickerStatus.Success>(view), LayoutContainer {
        override fun onBind(data: StickerStatus.Success) {
            (itemView as ImageView).apply {
                // Cleared first so a recycled view does not keep the previous sticker's resource
                // and data while the new GIF loads.
                setTag(R.id.tag_editor_sticker_resource, null)
                setTag(R.id.tag_editor_sticker_data, null)
                setImageResource(R.drawable.ic_gif_placeholder)
                imageLoader.loadGif(this, Uri.parse(data.sticker.previewUrl)) {
                    setTag(R.id.tag_editor_sticker_resource, it)
                    setTag(R.id.tag_editor_sticker_data, data.sticker)
                }
                setOnClickListener(onClickListener)
            }
        }
    }

    class ProgressViewHolder(view: View) : AbstractViewHolder<Void>(view) {
        override fun onBind(data: Void) { }
    }

    companion object {
        internal const val VIEW_TYPE_GIF = 1

        internal const val VIEW_TYPE_PROGRESS = 3
    }
}

private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<StickerStatus>() {

    override fun areItemsTheSame(oldItem: StickerStatus, newItem: StickerStatus): Boolean {
        // Success rows match by sticker id. Other pairs match only when both have the same class,
        // so InProgress never matches a Success.
        return if (oldItem is StickerStatus.Success && newItem is StickerStatus.Success) {
            oldItem.sticker.id == newItem.sticker.id
        } else {
            oldItem.javaClass == newItem.javaClass
        }
    }

    override fun areContentsTheSame(oldItem: StickerStatus, newItem: StickerStatus): Boolean =
        oldItem == newItem
}
