/*
 * Contract for creating, copying, updating and deleting drafts, with all drafts and the current
 * one exposed as state flows; copy and delete default to the current draft.
 */
package com.fenriro.sdk.core.data

import kotlinx.coroutines.flow.StateFlow

interface DraftManager : StorageProviderFactory {

    val allDrafts: StateFlow<List<Draft>>
    fun addNewDraft(): Draft
    fun copy(draft: Draft = current.value): Draft
    fun delete(draft: Draft = current.value)
    fun update(draft: Draft)
    val current: StateFlow<Draft>
    fun setCurrentDraft(draft: Draft)
}
