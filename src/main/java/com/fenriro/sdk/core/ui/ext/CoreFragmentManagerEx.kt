package com.fenriro.sdk.core.ui.ext

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.fenriro.sdk.core.ui.InfoAlertDialogFragment

/**
 * Runs synchronously and never adds to the back stack.
 */
fun FragmentManager.removeAllFragmentsImmediate() {
    beginTransaction()
        .apply {
            fragments.forEach {
                remove(it)
            }
        }
        .commitNow()
}

/**
 * The tag doubles as the back stack entry name; commit() runs asynchronously.
 */
fun FragmentManager.replaceFragment(
    fragment: Fragment,
    tag: String,
    @IdRes containerId: Int,
    addToBackStack: Boolean = false
) {
    beginTransaction()
        .replace(containerId, fragment, tag)
        .apply {
            if (addToBackStack) {
                addToBackStack(tag)
            }
        }
        .commit()
}

fun FragmentManager.showInfoAlertDialog(
    msg: String,
    btnTitle: String,
    canceledOnTouchOutside: Boolean = true,
    onBtnClick: () -> Unit,
    onBack: () -> Unit = {}
) {
    // Every dialog shares one fixed tag.
    InfoAlertDialogFragment()
        .apply {
            setMessage(msg)
            setAllowButtonTitle(btnTitle)
            setAllowButtonAction(onBtnClick)
            setActionOnBack(onBack)
            setCanceledOnTouchOutside(canceledOnTouchOutside)
        }
        .show(this, "InfoAlertDialogFragment")
}
