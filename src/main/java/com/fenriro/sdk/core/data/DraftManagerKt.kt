/*
 * Adds an in-edit check and a reset that replaces the current draft with a new one.
 */
@file:JvmName("DraftManagerKt")

package com.fenriro.sdk.core.data

fun DraftManager.isCurrentDraftInEdit() = current.value.parent != null

fun DraftManager.resetPreviousDraft() {
    delete()
    setCurrentDraft(addNewDraft())
}
