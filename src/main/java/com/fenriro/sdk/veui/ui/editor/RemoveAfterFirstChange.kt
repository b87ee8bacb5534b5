package com.fenriro.sdk.veui.ui.editor

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observer that removes itself from [source] after the first change
 * */
internal class RemoveAfterFirstChange<T>(
    private val source: LiveData<T>
) : Observer<T> {
    /**
     * The observer detaches on the first value delivered, so later changes never reach it.
     */
    override fun onChanged(t: T?) {
        source.removeObserver(this)
    }
}
