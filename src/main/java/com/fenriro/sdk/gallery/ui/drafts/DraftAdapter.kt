/*
 * Shows drafts in a RecyclerView list, each row with the draft's thumbnail and name. Taps on the
 * thumbnail or the options button pass the bound draft to the constructor callbacks. The adapter
 * diffs submitted lists with the shared callback and inflates one holder per row. The holder
 * stores the bound draft in the row's tag, so listeners set once at creation act on the most
 * recently bound draft.
 */
package com.fenriro.sdk.gallery.ui.drafts

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import com.fenriro.sdk.core.data.Draft
import com.fenriro.sdk.core.domain.ImageLoader
import com.fenriro.sdk.core.ui.AbstractViewHolder
import com.fenriro.sdk.core.ui.ext.getLayoutInflater
import com.fenriro.sdk.core.ui.ext.setOneFirePerIntervalClickListener
import com.fenriro.sdk.gallery.R

internal class DraftAdapter(
    private val imageLoader: ImageLoader,
    private val onItemClicked: (draft: Draft) -> Unit,
    private val onOptionsClicked: (draft: Draft) -> Unit,
) : ListAdapter<Draft, AbstractViewHolder<Draft>>(DIFF_CALLBACK) {

    init {
        // Stable ids let RecyclerView keep rows matched across list changes; ids come from
        // getItemId below.
        setHasStableIds(true)
    }

    /**
     * The draft's creation timestamp serves as its id, the same key the diff callback matches on;
     * -1 is used when getItem yields null.
     */
    override fun getItemId(position: Int): Long =
        getItem(position)?.creationTimestampMs ?: -1L

    override fun onBindViewHolder(holder: AbstractViewHolder<Draft>, position: Int) {
        holder.onBind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<Draft> {
        val inflater = parent.context.getLayoutInflater()
        val rootView = inflater.inflate(R.layout.item_draft, parent, false)
        return DraftViewHolder(rootView)
    }

    private inner class DraftViewHolder(view: View) : AbstractViewHolder<Draft>(view) {

        init {
            // Listeners are attached once per holder and read the draft from the tag at click
            // time, because the holder is rebound to other drafts.
            containerView.findViewById<View>(R.id.draftItemThumbnailImage)!!
                .setOneFirePerIntervalClickListener {
                    (itemView.tag as? Draft)?.let(onItemClicked)
                }
            containerView.findViewById<View>(R.id.draftOptionsButton)!!
                .setOneFirePerIntervalClickListener {
                    (itemView.tag as? Draft)?.let(onOptionsClicked)
                }
        }

        override fun onBind(data: Draft) {
            imageLoader.loadThumbnail(
                view = containerView.findViewById<ImageView>(R.id.draftItemThumbnailImage)!!,
                uri = data.previewUri,
                placeholderRes = R.drawable.bg_image_placeholder_error,
            )

            containerView.findViewById<TextView>(R.id.draftNameText)!!.text = data.name
            // The click listeners read this tag.
            itemView.tag = data
        }
    }
}
