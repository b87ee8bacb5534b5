/*
 * A fixed set of picture-in-picture layout actions, each a singleton that pairs a drawable icon
 * with a string label and is exposed through the PipLayoutAction interface.
 */
package com.fenriro.sdk.cameraui.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.fenriro.sdk.cameraui.R
import com.fenriro.sdk.cameraui.domain.PipLayoutAction

/**
 * Every subclass is an object, so actions compare by identity and a when over this sealed type
 * needs no else branch.
 */
sealed class EditorPipLayoutAction(
    @DrawableRes
    override val iconRes: Int,
    @StringRes
    override val stringRes: Int
) : PipLayoutAction {

    /**
     * Each object only passes resource ids, so adding an action means adding a drawable, a string
     * and a new object here.
     */
    object SwitchVertical :
        EditorPipLayoutAction(
            iconRes = R.drawable.ic_pip_action_swap_vertical,
            stringRes = R.string.pip_action_swap_vertical
        )

    object SwitchHorizontal :
        EditorPipLayoutAction(
            iconRes = R.drawable.ic_pip_action_swap_horizontal,
            stringRes = R.string.pip_action_swap_horizontal
        )

    object Square :
        EditorPipLayoutAction(
            iconRes = R.drawable.ic_pip_action_square,
            stringRes = R.string.pip_action_square
        )

    object Round :
        EditorPipLayoutAction(
            iconRes = R.drawable.ic_pip_action_round,
            stringRes = R.string.pip_action_round
        )

    object Original :
        EditorPipLayoutAction(
            iconRes = R.drawable.ic_pip_action_original,
            stringRes = R.string.pip_action_original
        )

    object Centered :
        EditorPipLayoutAction(
            iconRes = R.drawable.ic_pip_action_centered,
            stringRes = R.string.pip_action_centered
        )
}
