/*
 * Defines the editor's confirmation alerts, each binding a title, description, themed icon and two
 * button labels as resource IDs to satisfy the core AlertType contract.
 */
package com.fenriro.sdk.veui.domain

import androidx.annotation.AttrRes
import androidx.annotation.StringRes

import com.fenriro.sdk.core.domain.AlertType
import com.fenriro.sdk.veui.R

/**
 * The icon is a theme attribute rather than a drawable ID, so it has to be resolved against the
 * current theme before use; the other four are string resources.
 */
enum class EditorAlertType(
    @StringRes
    override val messageResId: Int,
    @StringRes
    override val descriptionResId: Int,

    @AttrRes
    override val iconResId: Int,

    @StringRes
    override val positiveTextResId: Int,
    @StringRes
    override val negativeTextResId: Int,
) : AlertType {

    RESET_ALL(
        messageResId = R.string.editor_alert_reset_all,
        descriptionResId = R.string.editor_alert_reset_all_desc,

        iconResId = R.attr.alert_editor_reset_all,

        positiveTextResId = R.string.editor_alert_reset_all_positive,
        negativeTextResId = R.string.editor_alert_reset_all_negative,
    ),

    RESET_EFFECTS(
        messageResId = R.string.editor_alert_reset_effects,
        descriptionResId = R.string.editor_alert_reset_effects_desc,

        iconResId = R.attr.alert_editor_reset_effects,

        positiveTextResId = R.string.editor_alert_reset_effects_positive,
        negativeTextResId = R.string.editor_alert_reset_effects_negative,
    ),

}
