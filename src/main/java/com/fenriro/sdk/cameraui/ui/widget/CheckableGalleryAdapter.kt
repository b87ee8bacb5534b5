/*
 * Shows a RecyclerView list of gallery items, each drawn with one thumb layout. submitted lists
 * are diffed through DIFF_CALLBACK, so only changed rows are bound again. Each bind sets the
 * border, loads the thumb, shows or hides the duration, and decides whether a click reaches
 * clickCallback. Moving the check means submitting a new list.
 */
package com.fenriro.sdk.cameraui.ui.widget

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenriro.sdk.cameraui.R
import com.fenriro.sdk.cameraui.domain.CheckableSimpleGalleryResource
import com.fenriro.sdk.core.data.DurationFormatter
import com.fenriro.sdk.core.domain.ImageLoader
import com.fenriro.sdk.core.media.gallery.SimpleGalleryResource
import com.fenriro.sdk.core.media.gallery.Video
import com.fenriro.sdk.core.ui.AbstractViewHolder
import com.fenriro.sdk.core.ui.ext.getLayoutInflater
import com.fenriro.sdk.core.ui.ext.setOneFirePerIntervalClickListener
import com.fenriro.sdk.core.ui.widget.BorderedImageView

/**
 * Thumbs of the gallery pictures and videos offered as backgrounds. The checked thumb has a
 * border; a video longer than maxVideoDurationMs is dimmed and cannot be picked.
 */
class CheckableGalleryAdapter(
    private val imageLoader: ImageLoader?,
    private val durationFormatter: DurationFormatter?,
    private val maxVideoDurationMs: Long,
    private val clickCallback: (SimpleGalleryResource) -> Unit
) : ListAdapter<CheckableSimpleGalleryResource, AbstractViewHolder<CheckableSimpleGalleryResource>>(DIFF_CALLBACK) {

    /**
     * Every row has the same view type and uses item_checkable_thumb.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractViewHolder<CheckableSimpleGalleryResource> = ThumbViewHolder(
        parent.context.getLayoutInflater().inflate(R.layout.item_checkable_thumb, parent, false)
    )

    override fun onBindViewHolder(holder: AbstractViewHolder<CheckableSimpleGalleryResource>, position: Int) {
        holder.onBind(getItem(position))
    }

    /**
     * An inner class, so it can read imageLoader, durationFormatter, maxVideoDurationMs and
     * clickCallback from the adapter.
     */
    private inner class ThumbViewHolder(view: View) : AbstractViewHolder<CheckableSimpleGalleryResource>(view) {

        override fun onBind(data: CheckableSimpleGalleryResource) {
            val resource = data.data
            val imageView = itemView.findViewById<BorderedImageView>(R.id.thumbImageView)
            val durationView = itemView.findViewById<TextView>(R.id.thumbDurationView)
            imageView.drawBorder = data.checked
            // With no imageLoader the thumb stays as it was inflated or last bound.
            imageLoader?.loadImage(imageView, resource.sourceUri)

            // Only Video items have a duration. Photos and other resources give null here.
            val duration = (resource as? Video)?.duration
            // The duration is shown only when the item is a video and a formatter was given.
            // Otherwise the view is GONE.
            durationView.visibility = if (duration != null && durationFormatter != null) View.VISIBLE else View.GONE
            durationView.text = duration?.let { durationFormatter?.format(it) }

            // A null duration always counts as available. Example: if maxVideoDurationMs is 15000,
            // a 20000 ms video gets alpha 0.5 and its clicks are ignored, while a 15000 ms video
            // can still be picked.
            val available = duration == null || duration <= maxVideoDurationMs
            itemView.alpha = if (available) 1f else DISABLED_ALPHA
            // The listener is replaced on each bind and uses the available value computed for that
            // bind.
            imageView.setOneFirePerIntervalClickListener(onClick = {
                if (available) clickCallback(resource)
            })
        }
    }

    private companion object {
        const val DISABLED_ALPHA = 0.5f
    }
}

/**
 * Rows are matched by sourceUri, so checking or unchecking the same item counts as a content
 * change on an existing row, not as a new row.
 */
private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CheckableSimpleGalleryResource>() {
    override fun areItemsTheSame(
        oldItem: CheckableSimpleGalleryResource,
        newItem: CheckableSimpleGalleryResource
    ): Boolean = oldItem.data.sourceUri == newItem.data.sourceUri

    // Uses equals on the wrapper, so the checked flag has to affect equality for the border to
    // refresh.
    override fun areContentsTheSame(
        oldItem: CheckableSimpleGalleryResource,
        newItem: CheckableSimpleGalleryResource
    ): Boolean = oldItem == newItem
}
