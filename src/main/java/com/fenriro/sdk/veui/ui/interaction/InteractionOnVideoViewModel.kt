/*
 * Debounces interest searches: each non-empty query cancels the pending search, waits taskDelayMs
 * on the IO dispatcher, then posts the loader's result to interestsData, so a query replaced
 * during its delay is never loaded.
 */
package com.fenriro.sdk.veui.ui.interaction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.fenriro.sdk.veui.data.InterestLoader
import com.fenriro.sdk.veui.ui.EditorBaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class InteractionOnVideoViewModel(
    private val interestLoader: InterestLoader,
    private val taskDelayMs: Long
) : EditorBaseViewModel() {

    val interestsData = MutableLiveData<InterestResult>()

    private var searchInterestsJob: Job? = null

    fun processQuery(query: String?) {
        // Null or empty queries are ignored and leave any pending search running.
        if (!query.isNullOrEmpty()) {

            searchInterestsJob?.cancel()

            searchInterestsJob = viewModelScope.launch(Dispatchers.IO) {
                delay(taskDelayMs)
                interestsData.postValue(
                    interestLoader.loadInterests(query)
                )
            }
        }
    }
}
