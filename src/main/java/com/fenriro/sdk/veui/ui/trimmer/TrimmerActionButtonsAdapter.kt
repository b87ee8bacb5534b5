/*
 * Renders action buttons as icon-and-label rows, faded and disabled when an action is not enabled,
 * and forwards taps as TrimmerAction values. Each bind stores the ActionableButton in the item
 * view's tag, and one shared onClick lambda, attached once per holder, reads it back. Besides the
 * per-view interval listener, an adapter-wide isClickable flag is cleared for CLICK_DELAY_MS after
 * every accepted tap, so all buttons share one cool-down.
 */
package com.fenriro.sdk.veui.ui.trimmer

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenriro.sdk.core.domain.ActionableButton
import com.fenriro.sdk.core.ui.AbstractViewHolder
import com.fenriro.sdk.core.ui.ext.getFloatFromAttr
import com.fenriro.sdk.core.ui.ext.layoutInflater
import com.fenriro.sdk.core.ui.ext.postAfter
import com.fenriro.sdk.core.ui.ext.setOneFirePerIntervalClickListener
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.domain.TrimmerAction

internal class TrimmerActionButtonsAdapter(
    private val onActionClicked: (TrimmerAction) -> Unit
) : ListAdapter<ActionableButton<TrimmerAction>, AbstractViewHolder<ActionableButton<TrimmerAction>>>(ACTIONS_DIFF_CALLBACK) {

    companion object {
        private const val CLICK_DELAY_MS = 300L
        private const val ACTION_DISABLED_ALPHA = 0.5F
    }

    private val onClick: (View) -> Unit = click@{ view ->
        val item = view.tag as? ActionableButton<TrimmerAction> ?: return@click

        if (isClickable) {
            // Because the flag is shared, a tap on A at 0 ms is handled, a tap on B at 100 ms is
            // dropped, and a tap at 350 ms is handled again.
            view.handler.delayClickEvents(CLICK_DELAY_MS)
            onActionClicked.invoke(item.action)
        }
    }

    // a little trick to avoid buttons double clicking
    private var isClickable = true
    private fun Handler.delayClickEvents(postDelay: Long) {
        isClickable = false
        // The reset is posted on the clicked view's handler, so isClickable is set back on that
        // handler's thread after the delay.
        postAfter(postDelay) {
            isClickable = true
        }
    }

    override fun onBindViewHolder(
        holder: AbstractViewHolder<ActionableButton<TrimmerAction>>,
        position: Int
    ) {
        holder.onBind(currentList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractViewHolder<ActionableButton<TrimmerAction>> {
        val inflater = parent.context.layoutInflater
        val view = inflater.inflate(R.layout.item_trimmer_action_button, parent, false)
        return ActionButtonViewHolder(view)
    }

    private inner class ActionButtonViewHolder(itemView: View) :
        AbstractViewHolder<ActionableButton<TrimmerAction>>(itemView) {

        /**
         * Read once per holder from the theme attribute, with ACTION_DISABLED_ALPHA passed as the
         * fallback.
         */
        private val disabledAlpha = itemView.context.getFloatFromAttr(
            R.attr.trimmer_action_disabled_alpha,
            ACTION_DISABLED_ALPHA
        )

        init {
            itemView.setOneFirePerIntervalClickListener(onClick = onClick)
        }

        override fun onBind(data: ActionableButton<TrimmerAction>) {
            itemView.isEnabled = data.isEnabled
            itemView.alpha = if (data.isEnabled) 1.0F else disabledAlpha
            containerView.findViewById<ImageView>(R.id.trimmerActionButtonIcon)
                .setImageResource(data.action.iconResId)
            containerView.findViewById<AppCompatTextView>(R.id.trimmerActionButtonLabel).text =
                itemView.context.getString(data.action.nameResId)
            itemView.tag = data
        }
    }
}


private val ACTIONS_DIFF_CALLBACK = object : DiffUtil.ItemCallback<ActionableButton<TrimmerAction>>() {
    override fun areContentsTheSame(
        oldItem: ActionableButton<TrimmerAction>,
        newItem: ActionableButton<TrimmerAction>
    ) = oldItem == newItem

    // Buttons match by action, so toggling isEnabled on the same action rebinds that row in place.
    override fun areItemsTheSame(
        oldItem: ActionableButton<TrimmerAction>,
        newItem: ActionableButton<TrimmerAction>
    ) = oldItem.action == newItem.action
}
