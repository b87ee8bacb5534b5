/*
 * Extensions that drop null values from a LiveData and deliver one-shot Event content to an
 * observer only while it is still unhandled.
 */
package com.fenriro.sdk.core.ui.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.fenriro.sdk.core.ui.Event

fun <T> LiveData<T>.nonNull(): NonNullMediatorLiveData<T> {
    val mediator = NonNullMediatorLiveData<T>()

    mediator.addSource(this) { value ->
        value ?: return@addSource

        mediator.value = value
    }

    return mediator
}

fun <T> LiveData<Event<T>>.observeEvent(owner: LifecycleOwner, onEventUnhandledContent: (T) -> Unit) = observe(owner, Observer { event ->
    event?.getContentIfNotHandled()?.let { value ->
        onEventUnhandledContent(value)
    }
})
