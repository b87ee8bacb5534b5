/*
 * Describes a PiP layout by label, icon, composition and offered actions. handleAction takes one
 * of those actions and returns the resulting settings.
 */
package com.fenriro.sdk.cameraui.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenriro.sdk.core.pip.params.PiPParamsComposition

interface PipLayoutSettings {

    @get:StringRes
    val stringRes: Int

    @get:DrawableRes
    val iconRes: Int

    val composition: PiPParamsComposition

    val availableActions: Set<PipLayoutAction>

    fun handleAction(action: PipLayoutAction): PipLayoutSettings
}
