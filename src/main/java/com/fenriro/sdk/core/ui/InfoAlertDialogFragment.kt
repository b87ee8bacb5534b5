/*
 * Shows a one-button alert whose message, button title, actions and outside-touch rule are set
 * through the setters before it is shown. onCreateDialog and onViewCreated read those fields once,
 * so a setter called after the dialog is up does not change it. The button dismisses first and
 * then runs its action. Back or an outside touch goes through onCancel to the back action.
 */
package com.fenriro.sdk.core.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.fenriro.sdk.core.ui.ext.setupAlertDialogWindow

/**
 * A message with one button. Back or a touch outside (when allowed) cancels it and runs the back
 * action; the button dismisses it and runs its action.
 */
class InfoAlertDialogFragment : DialogFragment() {

    /**
     * With the empty defaults, a dialog shown without setters has blank texts and actions that do
     * nothing.
     */
    private var message: String = ""
    private var allowButtonTitle: String = ""
    private var allowButtonAction: () -> Unit = {}
    private var actionOnBack: () -> Unit = {}
    private var canceledOnTouchOutside = true

    fun setMessage(message: String) {
        this.message = message
    }

    fun setAllowButtonTitle(title: String) {
        allowButtonTitle = title
    }

    fun setAllowButtonAction(action: () -> Unit) {
        allowButtonAction = action
    }

    fun setActionOnBack(action: () -> Unit) {
        actionOnBack = action
    }

    fun setCanceledOnTouchOutside(canceled: Boolean) {
        canceledOnTouchOutside = canceled
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // The flag is read only here, so setCanceledOnTouchOutside must be called before the
            // dialog is created.
            setCanceledOnTouchOutside(canceledOnTouchOutside)
            window?.setupAlertDialogWindow()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_dialog_info_alert, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.infoAlertMessageText)!!.text = message
        view.findViewById<TextView>(R.id.infoAlertAllowButton)!!.apply {
            text = allowButtonTitle
            setOnClickListener {
                // dismiss() goes through onDismiss and not onCancel, so the back action does not
                // also run on a button press.
                dismiss()
                allowButtonAction()
            }
        }
    }

    override fun onCancel(dialog: android.content.DialogInterface) {
        super.onCancel(dialog)
        actionOnBack()
    }
}
