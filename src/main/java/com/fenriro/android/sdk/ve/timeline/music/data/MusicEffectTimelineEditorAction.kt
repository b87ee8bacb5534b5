/*
 * Defines the fixed set of music timeline actions, each a subclass that passes an icon attribute,
 * a name string and a category number to TimelineEffectEditorAction.
 */
package com.fenriro.android.sdk.ve.timeline.music.data

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import com.fenriro.android.sdk.ve.timeline.R
import com.fenriro.android.sdk.ve.timeline.domain.TimelineEffectEditorAction
import kotlinx.android.parcel.Parcelize

/**
 * Being sealed, all subclasses live in this file, so a when used as an expression over this type
 * needs no else branch and stops compiling when a new subclass goes unhandled.
 */
sealed class MusicEffectTimelineEditorAction(
    @AttrRes iconAttrResId: Int,
    @StringRes nameResId: Int,
    category: Int
) : TimelineEffectEditorAction(iconAttrResId, nameResId, category) {

    @Parcelize
    class AddTrack : MusicEffectTimelineEditorAction(
        R.attr.music_editor_icon_tracks,
        R.string.action_add_music_track,
        1
    )

    @Parcelize
    class AddEffect : MusicEffectTimelineEditorAction(
        R.attr.music_editor_icon_effects,
        R.string.action_add_music_effect,
        1
    )

    @Parcelize
    class AddVoiceRecording : MusicEffectTimelineEditorAction(
        R.attr.music_editor_icon_track_recording,
        R.string.action_add_voice_recording,
        1
    )

    /**
     * Edit, Effects and Delete share category 2, set apart from the three add actions above, which
     * use category 1.
     */
    @Parcelize
    class Edit : MusicEffectTimelineEditorAction(
        R.attr.music_editor_icon_track_edit,
        R.string.action_edit,
        2
    )

    @Parcelize
    class Effects : MusicEffectTimelineEditorAction(
        R.attr.music_editor_icon_track_effects,
        R.string.action_effects,
        2
    )

    @Parcelize
    class Delete : MusicEffectTimelineEditorAction(
        R.attr.music_editor_icon_track_delete,
        R.string.action_delete,
        2
    )
}
