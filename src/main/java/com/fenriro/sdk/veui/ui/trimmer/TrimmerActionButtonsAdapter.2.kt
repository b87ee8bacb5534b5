package com.fenriro.sdk.veui.ui.trimmer

import androidx.recyclerview.widget.DiffUtil
import com.fenriro.sdk.core.domain.ActionableButton
import com.fenriro.sdk.veui.domain.TrimmerAction

/**
 * Buttons match as items by their action alone, so one whose other fields change is updated in
 * place rather than removed and re-added.
 */
private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ActionableButton<TrimmerAction>>() {
    override fun areContentsTheSame(
        oldItem: ActionableButton<TrimmerAction>,
        newItem: ActionableButton<TrimmerAction>
    ) = oldItem == newItem

    override fun areItemsTheSame(
        oldItem: ActionableButton<TrimmerAction>,
        newItem: ActionableButton<TrimmerAction>
    ) = oldItem.action == newItem.action
}
