/*
 * Base for timeline editor actions: an icon attribute, a name string and a category that groups
 * their buttons.
 */
package com.fenriro.android.sdk.ve.timeline.domain

import android.os.Parcelable
import androidx.annotation.AttrRes
import androidx.annotation.StringRes

abstract class TimelineEffectEditorAction(
    @AttrRes
    val iconAttrResId: Int,
    @StringRes
    val nameResId: Int,
    val category: Int
) : Parcelable {

    /**
     * Actions are equal only for the same class with matching icon, name and category, which lets
     * list lookups match actions by value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TimelineEffectEditorAction

        if (iconAttrResId != other.iconAttrResId) return false
        if (nameResId != other.nameResId) return false
        return category == other.category
    }

    override fun hashCode(): Int {
        var result = iconAttrResId
        result = 31 * result + nameResId
        result = 31 * result + category
        return result
    }
}
