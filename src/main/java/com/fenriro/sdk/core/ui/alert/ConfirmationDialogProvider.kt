package com.fenriro.sdk.core.ui.alert

import androidx.fragment.app.FragmentManager
import com.fenriro.sdk.core.domain.AlertType

/**
 * Shows a confirmation dialog whose texts and icon come from [AlertType].
 */
interface ConfirmationDialogProvider {
    fun show(
        fragmentManager: FragmentManager,
        alertType: AlertType,
        canceledOnTouchOutside: Boolean = true,
        doOnPositive: () -> Unit,
        doOnNegative: () -> Unit = {},
        doOnBack: () -> Unit = {}
    )
}
