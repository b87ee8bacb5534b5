package com.fenriro.sdk.veui.ext

import android.widget.EditText

fun EditText.finishEdit() {
    isCursorVisible = false
    // Clearing the hint keeps an empty finished field blank.
    hint = ""
    clearComposingText()
}

fun EditText.startEdit() {
    // Enabled first, because a disabled view can't take focus.
    isEnabled = true
    isCursorVisible = true
    requestFocus()
}
