/*
 * Defines the four parcelable actions shown in the object effect timeline editor, each passing an
 * icon theme attribute, a label string and a category to TimelineEffectEditorAction.
 */
package com.fenriro.android.sdk.ve.timeline.`object`.data

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import com.fenriro.android.sdk.ve.timeline.R
import com.fenriro.android.sdk.ve.timeline.domain.TimelineEffectEditorAction
import kotlinx.android.parcel.Parcelize

/**
 * Category values group actions: both add actions use 1, while Edit and Delete use 2.
 */
sealed class ObjectEffectTimelineEditorAction(
    @AttrRes iconAttrResId: Int,
    @StringRes nameResId: Int,
    category: Int,
) : TimelineEffectEditorAction(
    iconAttrResId,
    nameResId,
    category,
) {
    /**
     * Subclasses carry no state of their own, so instances differ only by type.
     */
    @Parcelize
    class AddText : ObjectEffectTimelineEditorAction(
        R.attr.object_editor_icon_text,
        R.string.action_add_text_effect,
        1
    )

    @Parcelize
    class AddSticker : ObjectEffectTimelineEditorAction(
        R.attr.object_editor_icon_sticker,
        R.string.action_add_sticker_effect,
        1
    )

    @Parcelize
    class Edit : ObjectEffectTimelineEditorAction(
        R.attr.object_editor_icon_edit,
        R.string.action_edit,
        2
    )

    @Parcelize
    class Delete : ObjectEffectTimelineEditorAction(
        R.attr.object_editor_icon_delete,
        R.string.action_delete,
        2
    )
}
