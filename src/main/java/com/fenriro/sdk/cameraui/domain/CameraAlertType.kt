/*
 * Five resource IDs per alert: message, description, icon attribute, positive and negative button
 * texts. Each constant fills these to implement AlertType, so alert UI can render delete, save and
 * reset prompts from the enum alone.
 */
package com.fenriro.sdk.cameraui.domain

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import com.fenriro.sdk.cameraui.R
import com.fenriro.sdk.core.domain.AlertType

/**
 * Constants pass their IDs in parameter order, so swapping two arguments swaps texts unnoticed.
 * The icon is an attribute ID, resolved through the current theme rather than pointing at one
 * drawable.
 */
enum class CameraAlertType(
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
    DELETE_LAST_VIDEO(
        R.string.alert_delete_video_message,
        R.string.alert_delete_video_desc,
        R.attr.alert_camera_delete_video,
        R.string.alert_delete_video_positive,
        R.string.alert_delete_video_negative,
    ),
    SAVE(
        R.string.alert_save_video_chunk_message,
        R.string.alert_save_video_chunk_desc,
        R.attr.alert_camera_save,
        R.string.alert_save_video_positive,
        R.string.alert_save_video_negative,
    ),
    RESET_ALL(
        R.string.alert_reset_all_message,
        R.string.alert_reset_all_desc,
        R.attr.alert_camera_reset_all,
        R.string.alert_reset_all_positive,
        R.string.alert_reset_all_negative,
    ),

}
