package com.fenriro.sdk.veui.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Adds the given [observer] function bound to the lifecycle of [owner]
 */
internal fun <T> LiveData<T>.observe(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, Observer(observer))
}

/**
 * Reacts on the first observed value with [observer] and removes the observer
 * after reaction.
 *
 * By default [observer] does nothing.
 */
internal fun <T> LiveData<T>.observeOnce(observer: (T) -> Unit = {}) {
    // The observer stays registered until the first value arrives, so without an emission it is
    // never removed.
    observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            // Removed before invoking, so a value set inside observer does not reach it again.
            removeObserver(this)
            observer(value)
        }
    })
}

/**
 * Removes all observers associated with [owner] and then adds the given [observer].
 */
internal fun <T> LiveData<T>.reObserve(owner: LifecycleOwner, observer: Observer<T>) {
    // Clearing first avoids stacking duplicate observers when called again for the same owner.
    removeObservers(owner)
    observe(owner, observer)
}
