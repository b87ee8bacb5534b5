package com.fenriro.sdk.veui.ui.widget

import android.widget.EditText
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.ui.LimitTextWatcher

/**
 * The line limit for answers comes from an integer resource.
 */
internal class PollAnswerTextWatcher(textField: EditText) : LimitTextWatcher(
    textField,
    textField.context.resources.getInteger(R.integer.interaction_poll_answer_lines_limit),
) {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
        // Resizes the owning field from the text as it stands after this change; skipped when
        // weakOwner yields no field.
        getWeakOwner().get()?.applyTextSize(s)
    }
}
