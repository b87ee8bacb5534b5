/*
 * Holds the draft list and one-shot draft actions that are shared between fragments. The draft
 * list is kept up to date from the manager's flows. The actions travel through draftActionData,
 * and observers decide what to do with them, for example calling removeDraft.
 */
package com.fenriro.sdk.gallery.ui.drafts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.fenriro.sdk.core.CoroutineDispatcherProvider
import com.fenriro.sdk.core.data.Draft
import com.fenriro.sdk.core.data.DraftManager
import com.fenriro.sdk.core.ui.Event
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class DraftsViewModel(
    private val draftManager: DraftManager
) : ViewModel() {

    // All drafts except the current one, newest first
    val draftsData = combine(draftManager.allDrafts, draftManager.current) { drafts, current ->
        drafts.filterNot {
            it.sameAs(current)
        }.sortedByDescending {
            it.creationTimestampMs
        }
    }.asLiveData()

    private val _draftActionData = MutableLiveData<Event<DraftAction>>()
    val draftActionData: LiveData<Event<DraftAction>>
        get() = _draftActionData

    fun removeDraft(draft: Draft) {
        // The delete runs on the IO dispatcher and is cancelled if the ViewModel is cleared.
        viewModelScope.launch(CoroutineDispatcherProvider.IO) {
            draftManager.delete(draft)
        }
    }

    fun sendDraftRemoveIntentEvent(data: Draft) {
        // LiveData.setValue requires the main thread, and the click handler runs there.
        _draftActionData.value = Event(DraftAction.RemoveIntent(data))
    }

    fun setCurrentDraft(draft: Draft) {
        viewModelScope.launch(CoroutineDispatcherProvider.IO) {
            // postValue is needed off the main thread, and if several posts arrive before delivery
            // only the last one is kept. Only an event is emitted here, and the manager's current
            // draft is not changed.
            _draftActionData.postValue(Event(DraftAction.CurrentChanged(draft)))
        }
    }

    sealed class DraftAction {
        data class RemoveIntent(val draft: Draft) : DraftAction()
        data class CurrentChanged(val draft: Draft) : DraftAction()
    }
}
