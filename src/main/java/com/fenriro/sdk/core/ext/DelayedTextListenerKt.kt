package com.fenriro.sdk.core.ext

import android.widget.EditText

/**
 * Add text change listener which will be triggered only after editing finished and
 * firing on main thread.
 * */
fun EditText.setDelayedTextListener(delayMs: Long, callback: (String) -> Unit) =
    addTextChangedListener(DelayedTextListener(delayMs, callback, this))
