/*
 * Shows video ranges as checkable thumbnails with a duration label, a rotated image and a border
 * on the checked one, and reports taps by adapter position. Row identity comes from the media id,
 * both for stable ids and for the diff. DIFF_CALLBACK hands back the new item as a payload
 * whenever the checked flag flips, and the payload overload binds from that item.
 */
package com.fenriro.sdk.veui.ui.trimmer

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import com.fenriro.sdk.core.data.CheckableData
import com.fenriro.sdk.core.data.DurationFormatter
import com.fenriro.sdk.core.domain.ImageLoader
import com.fenriro.sdk.core.ui.AbstractViewHolder
import com.fenriro.sdk.core.ui.ext.layoutInflater
import com.fenriro.sdk.core.ui.ext.setOneFirePerIntervalClickListener
import com.fenriro.sdk.core.ui.widget.BorderedImageView
import com.fenriro.sdk.ve.domain.VideoRecordRange
import com.fenriro.sdk.veui.R

internal class ThumbsAdapter(
        private val imageLoader: ImageLoader,
        private val durationFormatter: DurationFormatter,
        private val onThumbClicked: (itemPosition: Int) -> Unit
) : ListAdapter<CheckableData<VideoRecordRange>, ThumbsAdapter.VideoThumbItemViewHolder>(DIFF_CALLBACK) {

    init {
        setHasStableIds(true)
    }

    /**
     * Hashing mediaId.uuid ties the id to the same key DIFF_CALLBACK uses in areItemsTheSame, so a
     * row keeps its id when its range or check changes.
     */
    override fun getItemId(position: Int) = currentList[position].data.mediaId.uuid.hashCode().toLong()

    override fun onBindViewHolder(holder: VideoThumbItemViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }

    override fun onBindViewHolder(holder: VideoThumbItemViewHolder, position: Int, payloads: MutableList<Any>) {
        payloads.filterIsInstance<CheckableData<VideoRecordRange>>()
                .firstOrNull()?.also {
                    @Suppress("UNCHECKED_CAST") holder.onBind(it)
                } ?: super.onBindViewHolder(holder, position, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoThumbItemViewHolder {
        val view = parent.context.layoutInflater.inflate(R.layout.item_checkable_thumb, parent, false)
        return VideoThumbItemViewHolder(view)
    }

    internal inner class VideoThumbItemViewHolder(view: View) : AbstractViewHolder<CheckableData<VideoRecordRange>>(view) {

        override fun onBind(data: CheckableData<VideoRecordRange>) {
            containerView.findViewById<BorderedImageView>(R.id.thumbImageView).drawBorder = data.checked
            val thumb = data.data
            containerView.findViewById<TextView>(R.id.thumbDurationView).text = durationFormatter.format(thumb.providePlaybackDurationMs())
            imageLoader.loadImage(containerView.findViewById(R.id.thumbImageView), thumb.sourceUri)
            // Rotation is in degrees clockwise around the view centre; an angle of 90 turns the
            // thumbnail a quarter turn.
            containerView.findViewById<BorderedImageView>(R.id.thumbImageView).rotation = thumb.rotation.angle.toFloat()
            containerView.findViewById<View>(R.id.thumbImageView).setOneFirePerIntervalClickListener(onClick = {
                onThumbClicked.invoke(absoluteAdapterPosition)
            })
        }
    }
}
