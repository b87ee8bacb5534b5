/*
 * Pairs each of the two close-button states with a string resource, held in descriptionRes.
 */
package com.fenriro.sdk.cameraui.ui.widget

import androidx.annotation.StringRes
import com.fenriro.sdk.cameraui.R

enum class CameraCloseButtonState(@StringRes val descriptionRes: Int) {
    NORMAL(R.string.control_description_camera_normal_close),
    DRAFTS(R.string.control_description_camera_draft_close)
}
