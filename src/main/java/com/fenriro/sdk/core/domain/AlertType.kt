/*
 * String resource ids for a dialog's message, description and two buttons.
 */
package com.fenriro.sdk.core.domain

import androidx.annotation.AttrRes
import androidx.annotation.StringRes

/**
 * Texts and icon of a confirmation dialog.
 */
interface AlertType {
    @get:StringRes
    val messageResId: Int

    @get:StringRes
    val descriptionResId: Int

    /**
     * This is a theme attribute, not a drawable id, so it must be resolved through the theme.
     */
    @get:AttrRes
    val iconResId: Int

    @get:StringRes
    val positiveTextResId: Int

    @get:StringRes
    val negativeTextResId: Int
}
