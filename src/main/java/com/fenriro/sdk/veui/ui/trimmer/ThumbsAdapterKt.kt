/*
 * Diffs thumbnail items: rows match by mediaId, contents match by full equality, and a change of
 * the checked flag carries the new item as payload.
 */
@file:JvmName("ThumbsAdapterKt")

package com.fenriro.sdk.veui.ui.trimmer

import androidx.recyclerview.widget.DiffUtil
import com.fenriro.sdk.core.data.CheckableData
import com.fenriro.sdk.ve.domain.VideoRecordRange

internal val DIFF_CALLBACK: DiffUtil.ItemCallback<CheckableData<VideoRecordRange>> = object : DiffUtil.ItemCallback<CheckableData<VideoRecordRange>>() {
    override fun areItemsTheSame(oldItem: CheckableData<VideoRecordRange>, newItem: CheckableData<VideoRecordRange>) = oldItem.data.mediaId == newItem.data.mediaId

    override fun areContentsTheSame(oldItem: CheckableData<VideoRecordRange>, newItem: CheckableData<VideoRecordRange>) = oldItem == newItem

    // When checked is unchanged, the base class returns null and the row gets a full rebind. For
    // example, checked going from false to true yields newItem for ThumbsAdapter's payload bind.
    override fun getChangePayload(oldItem: CheckableData<VideoRecordRange>, newItem: CheckableData<VideoRecordRange>) = if (oldItem.checked == newItem.checked) {
        super.getChangePayload(oldItem, newItem)
    } else {
        newItem
    }
}
