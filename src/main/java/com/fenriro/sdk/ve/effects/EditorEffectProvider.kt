/*
 * Extends an effect provider with the color, icon and name resources and the preview URI that an
 * editor uses to show the effect.
 */
package com.fenriro.sdk.ve.effects

import android.net.Uri

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.fenriro.sdk.core.effects.EffectProvider

interface EditorEffectProvider<T> : EffectProvider<T> {
    @get:ColorRes
    val colorRes: Int

    @get:DrawableRes
    val iconRes: Int

    @get:StringRes
    val nameRes: Int

    val previewUri: Uri
}
