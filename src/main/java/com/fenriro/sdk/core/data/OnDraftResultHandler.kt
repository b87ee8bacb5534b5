package com.fenriro.sdk.core.data

/**
 * Single-method callback. The selected draft is always passed as non-null.
 */
interface OnDraftResultHandler {
    /**
     * Notify a new selected draft that should become current
     */
    fun handleCurrentDraftChanged(selectedDraft: Draft)
}
