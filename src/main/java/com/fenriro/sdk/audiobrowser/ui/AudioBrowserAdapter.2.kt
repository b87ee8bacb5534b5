package com.fenriro.sdk.audiobrowser.ui

import androidx.recyclerview.widget.DiffUtil

import com.fenriro.sdk.audiobrowser.data.BrowserTrackData

internal val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BrowserTrackData>() {

    // Only two items of the same kind with equal ids match, so a category and a track with equal
    // ids count as different items.
    override fun areItemsTheSame(oldItem: BrowserTrackData, newItem: BrowserTrackData): Boolean {
        return if (oldItem is BrowserTrackData.Category && newItem is BrowserTrackData.Category) {
            oldItem.trackCategory.id == newItem.trackCategory.id
        } else if (oldItem is BrowserTrackData.Track && newItem is BrowserTrackData.Track) {
            oldItem.durationTrackData.id == newItem.durationTrackData.id
        } else {
            false
        }
    }

    // Any difference in equality makes DiffUtil rebind the row.
    override fun areContentsTheSame(oldItem: BrowserTrackData, newItem: BrowserTrackData): Boolean =
        oldItem == newItem
}
