/*
 * Parcelable category tree node that links to its parent, so ancestors can be looked up by type.
 */
package com.fenriro.sdk.audiobrowser.domain

import android.net.Uri
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TrackCategory(
    val id: Int,
    val title: String,
    val type: Type,
    val imageUri: Uri,
    private val parent: TrackCategory?
) : Parcelable {

    /**
     * Returns the nearest match walking upward, starting with this category itself, or null once
     * the chain ends.
     */
    fun getParentByType(type: Type): TrackCategory? {
        return if (this.type == type) {
            this
        } else {
            parent?.getParentByType(type)
        }
    }

    val hasParent: Boolean
        get() = parent != null

    val hasSubCategories: Boolean
        get() = type != Type.TRACKS

    enum class Type {
        CATEGORY,
        GROUPS,
        TRACKS
    }
}
