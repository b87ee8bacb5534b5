/*
 * Runs a block only when the relevant lifecycle has reached at least the given state, and
 * otherwise skips it.
 */
package com.fenriro.sdk.core.ext

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner

/**
 * Stop this business logic if current lifecycle state is below [state]
 */
fun View.whenStateAtLeast(state: Lifecycle.State, block: () -> Unit) {
    // A view with no lifecycle owner in its tree also skips the block.
    if (findViewTreeLifecycleOwner()?.lifecycle?.currentState?.isAtLeast(state) == true) {
        block()
    }
}

fun Fragment.whenStateAtLeast(state: Lifecycle.State, block: () -> Unit) {
    // The view is checked first because viewLifecycleOwner throws when the fragment has no view.
    if (this.view != null && viewLifecycleOwner.lifecycle.currentState.isAtLeast(state)) {
        block()
    }
}
