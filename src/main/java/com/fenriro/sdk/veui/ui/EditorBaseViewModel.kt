/*
 * Gives editor view models two helpers that start coroutines in viewModelScope, so launched jobs
 * and async results are cancelled when the view model is cleared.
 */
package com.fenriro.sdk.veui.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class EditorBaseViewModel : ViewModel() {
    /**
     * Extra context elements are merged with the scope's own, and the default adds nothing.
     */
    fun launchCoroutine(
        context: CoroutineContext = EmptyCoroutineContext,
        body: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch(context) { body() }

    fun <T> async(
        context: CoroutineContext = EmptyCoroutineContext,
        body: suspend CoroutineScope.() -> T
    ): Deferred<T> = viewModelScope.async(context) { body() }
}
