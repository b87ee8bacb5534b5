/*
 * Keeps an EditText within a set number of lines by putting back the text seen before a change
 * whenever the line count goes over the limit.
 */
package com.fenriro.sdk.veui.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.lang.ref.WeakReference

internal open class LimitTextWatcher(owner: EditText, private val limit: Int = 1) :
    TextWatcher {
    private var lastValue: String = ""
    /**
     * Held weakly so the watcher does not keep the view alive.
     */
    private val weakOwner: WeakReference<EditText> = WeakReference(owner)

    protected fun getWeakOwner(): WeakReference<EditText> {
        return weakOwner
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        lastValue = s.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        weakOwner.get()?.let { editText ->
            if (editText.lineCount > limit) {
                // Steps the cursor back one place, never below 0, then clamps it to the restored
                // length, e.g. cursor 10 over restored text of 8 ends at 8.
                val selection: Int = (editText.selectionStart - 1).coerceAtLeast(0)
                editText.setText(lastValue.toCharArray(), 0, lastValue.length)
                editText.setSelection(if (selection >= editText.length()) editText.length() else selection)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
