/*
 * Holds a swappable DispatcherProvider behind four dispatcher properties, which by default return
 * the standard kotlinx Dispatchers.
 */
package com.fenriro.sdk.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object CoroutineDispatcherProvider {

    private class DefaultProvider : DispatcherProvider {
        override val main = Dispatchers.Main
        override val default: CoroutineDispatcher = Dispatchers.Default
        override val io: CoroutineDispatcher = Dispatchers.IO
        override val unconfined: CoroutineDispatcher = Dispatchers.Unconfined
    }

    interface DispatcherProvider {
        val main: CoroutineDispatcher
        val default: CoroutineDispatcher
        val io: CoroutineDispatcher
        val unconfined: CoroutineDispatcher
    }

    /**
     * Each getter reads this field on every access, so set() changes what later reads return,
     * while dispatchers already captured keep their old value; Volatile makes a swap on one thread
     * visible to reads on others.
     */
    @Volatile
    private var provider: DispatcherProvider = DefaultProvider()

    val main: CoroutineDispatcher
        get() = provider.main

    val default: CoroutineDispatcher
        get() = provider.default

    val IO: CoroutineDispatcher
        get() = provider.io

    val unconfined: CoroutineDispatcher
        get() = provider.unconfined

    fun set(provider: DispatcherProvider) {
        this.provider = provider
    }
}
