package com.fenriro.sdk.core.ui

import androidx.lifecycle.MutableLiveData

/**
 * Wraps a LiveData value so observers can consume it only once.
 */
open class Event<out T>(private val content: T) {
    var hasBeenHandled: Boolean = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    @JvmName("takeContentIfNotHandled")
    fun getContentIfNotHandled(): T? {
        // Only the first call returns the content; later calls return null.
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Property form of [getContentIfNotHandled]; reading it marks the event handled.
     */
    val contentIfNotHandled: T?
        get() = getContentIfNotHandled()

    /**
     * Marks the event as handled without reading its content.
     */
    fun decline() {
        hasBeenHandled = true
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}

fun MutableLiveData<Event<Unit>>.postEmptyEvent() {
    // Sets value directly, so this must be called on the main thread.
    value = Event(Unit)
}
