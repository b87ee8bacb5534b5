/*
 * FragmentManager helpers that remove every fragment synchronously, replace a container's fragment
 * with optional back stack entry, and build and show an info alert dialog.
 */
package com.fenriro.sdk.core.ui.ext

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.fenriro.sdk.core.ui.InfoAlertDialogFragment

fun FragmentManager.removeAllFragmentsImmediate() {
    // commitNow applies the removals before returning, and fragments is read when the transaction
    // is built.
    beginTransaction()
        .apply {
            fragments.forEach {
                remove(it)
            }
        }
        .commitNow()
}

/**
 * The same tag names both the fragment and its back stack entry; commit is asynchronous, so
 * findFragmentByTag may miss it until the transaction runs.
 */
fun FragmentManager.replaceFragment(
    fragment: Fragment,
    tag: String,
    @IdRes containerViewId: Int,
    addToBackStack: Boolean = false
) {
    beginTransaction()
        .replace(containerViewId, fragment, tag)
        .apply {
            if (addToBackStack) {
                addToBackStack(tag)
            }
        }
        .commit()
}

fun FragmentManager.showInfoAlertDialog(
    message: String,
    positiveBtnText: String,
    canceledOnTouchOutside: Boolean = true,
    onBtnClick: () -> Unit,
    onCancel: () -> Unit = {}
) {
    // The dialog is set up before show, and it is always shown under the fixed tag
    // InfoAlertDialogFragment.
    InfoAlertDialogFragment()
        .apply {
            setMessage(message)
            setAllowButtonTitle(positiveBtnText)
            setAllowButtonAction(onBtnClick)
            setActionOnBack(onCancel)
            setCanceledOnTouchOutside(canceledOnTouchOutside)
        }
        .show(this, "InfoAlertDialogFragment")
}
