/*
 * Fragment helpers for finding a callback interface on the parent fragment or the host context,
 * and for running code only once the lifecycle has reached STARTED.
 */
package com.fenriro.sdk.core.ui.ext

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

/**
 * Reified, so the type check happens at each call site; the parent fragment wins over the host
 * when both implement T.
 */
inline fun <reified T> Fragment.getCallbackOrNull(): T? {
    val parentFragmentCallback = parentFragment
    if (parentFragmentCallback is T) return parentFragmentCallback

    val hostActivityCallback = context
    if (hostActivityCallback is T) return hostActivityCallback

    Log.wtf(
        javaClass.simpleName, when (context) {
            null -> "Fragment not attached to host"
            else -> "Can not get ${T::class.java.simpleName} callback"
        }
    )

    return null
}

/**
 * Runs the block right away when STARTED or RESUMED; otherwise it is dropped, not deferred.
 */
fun Fragment.whenStarted(block: () -> Unit) {
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        block()
    }
}
