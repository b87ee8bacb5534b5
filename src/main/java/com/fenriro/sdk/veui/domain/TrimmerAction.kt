/*
 * Lists the trimmer actions, each pairing an icon drawable resource with a string resource for its
 * name.
 */
package com.fenriro.sdk.veui.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenriro.sdk.veui.R

enum class TrimmerAction(
    @DrawableRes
    val iconResId: Int,
    @StringRes
    val nameResId: Int
) {
    ROTATE(R.drawable.ic_trimmer_rotate, R.string.trimmer_action_rotate),
    DELETE(R.drawable.ic_trimmer_remove, R.string.trimmer_action_delete),
    TRIM(R.drawable.ic_trimmer_trim, R.string.trimmer_action_trim),
}
