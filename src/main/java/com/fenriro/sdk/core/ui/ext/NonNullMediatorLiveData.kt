/*
 * A MediatorLiveData whose observe overload takes a plain Kotlin lambda and wraps it in an
 * androidx Observer.
 */
package com.fenriro.sdk.core.ui.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class NonNullMediatorLiveData<T> : MediatorLiveData<T>() {

    fun observe(owner: LifecycleOwner, observer: (T) -> Unit) {
        super.observe(owner, Observer { observer(it) })
    }
}
