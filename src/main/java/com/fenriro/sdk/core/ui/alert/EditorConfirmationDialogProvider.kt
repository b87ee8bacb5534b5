/*
 * Shows a confirmation dialog described by an AlertType. Each resource id in it is resolved
 * through the context into text, the dialog fragment is built from that text, the three callbacks
 * are attached and the dialog is shown under a fixed tag.
 */
package com.fenriro.sdk.core.ui.alert

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.fenriro.sdk.core.domain.AlertType
import com.fenriro.sdk.core.ext.getResIdFromThemeAttribute

internal class EditorConfirmationDialogProvider(private val context: Context) :
    ConfirmationDialogProvider {
    override fun show(
        fragmentManager: FragmentManager,
        alertType: AlertType,
        canceledOnTouchOutside: Boolean,
        doOnPositive: () -> Unit,
        doOnNegative: () -> Unit,
        doOnBack: () -> Unit
    ) {
        EditorAlertDialogFragment.Builder()
            .setTitleData(
                AlertDialogTitleData(
                    context.getString(alertType.messageResId),
                    context.getResIdFromThemeAttribute(alertType.iconResId)
                )
            )
            .setDescription(context.getString(alertType.descriptionResId))
            .setPositiveButtonText(context.getString(alertType.positiveTextResId))
            .setNegativeButtonText(context.getString(alertType.negativeTextResId))
            .setCanceledOnTouchOutside(canceledOnTouchOutside)
            .build()
            .also {
                // Callbacks are assigned after build() and before show(), so they are in place
                // before the dialog can report a button or back press.
                it.doOnPositive = doOnPositive
                it.doOnNegative = doOnNegative
                it.doOnBack = doOnBack
                it.show(
                    fragmentManager,
                    "EditorAlertDialogFragment"
                )
            }
    }
}
