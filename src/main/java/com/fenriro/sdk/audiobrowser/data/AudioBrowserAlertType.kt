/*
 * Describes the audio browser's alert dialogs as AlertType entries, each bundling the string
 * resources for its title, description and two button labels plus an icon attribute.
 */
package com.fenriro.sdk.audiobrowser.data

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import com.fenriro.sdk.audiobrowser.R
import com.fenriro.sdk.core.domain.AlertType

enum class AudioBrowserAlertType(
    @StringRes override val messageResId: Int,
    @StringRes override val descriptionResId: Int,
    @AttrRes override val iconResId: Int,
    @StringRes override val positiveTextResId: Int,
    @StringRes override val negativeTextResId: Int
) : AlertType {

    /**
     * Uses 0 for the icon attribute, which is never a valid Android resource ID, so this alert
     * names no icon.
     */
    ERROR(
        messageResId = R.string.audio_browser_error_dialog_title,
        descriptionResId = R.string.audio_browser_error_dialog_description,
        iconResId = 0,
        positiveTextResId = R.string.audio_browser_error_dialog_close,
        negativeTextResId = R.string.audio_browser_error_dialog_retry
    )
}
