/*
 * Matches drafts across list updates by creation timestamp, and treats a matched draft as changed
 * when it is no longer equal.
 */
@file:JvmName("DraftAdapterKt")

package com.fenriro.sdk.gallery.ui.drafts

import androidx.recyclerview.widget.DiffUtil
import com.fenriro.sdk.core.data.Draft

internal val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Draft>() {
    override fun areItemsTheSame(oldItem: Draft, newItem: Draft): Boolean =
        oldItem.creationTimestampMs == newItem.creationTimestampMs

    override fun areContentsTheSame(oldItem: Draft, newItem: Draft): Boolean =
        oldItem == newItem
}
