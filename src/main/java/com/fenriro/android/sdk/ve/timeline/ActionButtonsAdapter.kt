/*
 * Binds a list of action buttons to a RecyclerView and passes a tapped button's action to
 * onActionClick. The full list sits in buttons. Its setter derives buttonsInternal, the list
 * actually shown, by dropping category 2 buttons while edit buttons are hidden, and then redraws
 * every item. View holders read the bound button back from the view tag when clicked.
 */
package com.fenriro.android.sdk.ve.timeline

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.android.sdk.ve.timeline.domain.TimelineEffectEditorAction
import com.fenriro.android.sdk.ve.timeline.domain.TimelineEffectEditorActionButton
import com.fenriro.sdk.core.ui.AbstractViewHolder
import com.fenriro.sdk.core.ui.ext.getResIdFromAttr
import com.fenriro.sdk.core.ui.ext.postAfter
import com.fenriro.sdk.core.ui.ext.setOneFirePerIntervalClickListener
import kotlinx.android.synthetic.main.view_holder_action_button.*

internal class ActionButtonsAdapter(
    buttons: List<TimelineEffectEditorActionButton>,
    private val onActionClick: (action: TimelineEffectEditorAction) -> Unit
) : RecyclerView.Adapter<ActionButtonsAdapter.ActionButtonViewHolder>() {

    companion object {
        private const val CLICK_DELAY_MS = 300L
    }

    private var editButtonsVisible: Boolean = false
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    var buttons: List<TimelineEffectEditorActionButton> = emptyList()
        // Every assignment, including the enable switches that map to a new list, recomputes the
        // shown list with the current visibility flag and redraws all items.
        private set(value) {
            field = value

            buttonsInternal = getResultButtons(editButtonsVisible).also {
                notifyDataSetChanged()
            }
        }
    private var buttonsInternal: List<TimelineEffectEditorActionButton> = emptyList()
    var isClickable: Boolean = true
    // The tag is set in onBind, so views without one are ignored, and a tap while isClickable is
    // false does nothing.
    private val onClick = { view: View ->
        (view.tag as? TimelineEffectEditorActionButton)?.let { button ->
            if (isClickable) {
                delayClickEvents(view.handler, CLICK_DELAY_MS)
                onActionClick.invoke(button.action)
            }
        }
        Unit
    }

    // This runs after the initializers above, so the emptyList initializer of buttonsInternal
    // cannot overwrite the setter's result. editButtonsVisible is still false here, so edit
    // buttons start hidden.
    init {
        this.buttons = buttons
    }

    // Blocks clicks and reopens them after delayMs on the view's handler, so two taps within 300
    // ms fire onActionClick once.
    private fun delayClickEvents(handler: Handler, delayMs: Long) {
        isClickable = false
        handler.postAfter(delayMs) { isClickable = true }
    }

    override fun getItemCount(): Int = buttonsInternal.size

    override fun onBindViewHolder(holder: ActionButtonViewHolder, position: Int) {
        holder.onBind(buttonsInternal[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionButtonViewHolder {
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.view_holder_action_button, parent, false)

        return ActionButtonViewHolder(itemView)
    }

    // Category 2 holds the edit actions
    private fun getResultButtons(editActionVisible: Boolean): List<TimelineEffectEditorActionButton> =
        if (editActionVisible) {
            buttons
        } else {
            // Example: A in category 1 and B, C in category 2, with edit buttons hidden, give [A],
            // so getItemCount returns 1.
            buttons.filter { it.action.category != 2 }
        }

    fun setEnabledEditButtons(enabledButtonActions: List<TimelineEffectEditorAction>) {
        // Category 2 buttons end up enabled only if the list holds an equal action. Other buttons
        // keep their state.
        buttons = buttons.map { button ->
            button.copy(
                isEnabled = if (button.action.category == 2) {
                    enabledButtonActions.contains(button.action)
                } else {
                    button.isEnabled
                }
            )
        }
    }

    fun switchEditButtonsEnabled(isEnabled: Boolean) {
        buttons = buttons.map { button ->
            button.copy(
                isEnabled = if (button.action.category == 2) {
                    isEnabled
                } else {
                    button.isEnabled
                }
            )
        }
    }

    fun switchEditButtonsVisible(isVisible: Boolean) {
        // Changes only which buttons are shown. The enable states in buttons stay unchanged.
        editButtonsVisible = isVisible
        buttonsInternal = getResultButtons(editButtonsVisible).also {
            notifyDataSetChanged()
        }
    }

    // Category 1 holds the source actions
    fun switchSourceButtonsEnabled(isEnabled: Boolean) {
        buttons = buttons.map { button ->
            button.copy(
                isEnabled = if (button.action.category == 1) {
                    isEnabled
                } else {
                    button.isEnabled
                }
            )
        }
    }

    inner class ActionButtonViewHolder(itemView: View) :
        AbstractViewHolder<TimelineEffectEditorActionButton>(itemView) {

        init {
            itemView.setOneFirePerIntervalClickListener(onClick = onClick)
        }

        override fun onBind(data: TimelineEffectEditorActionButton) {
            containerView.apply {
                actionBtnIconView.setImageResource(context.getResIdFromAttr(data.action.iconAttrResId))
                actionBtnTextView.text = itemView.context.getString(data.action.nameResId)
            }

            // Category 1 buttons stay clickable and show their state as the activated look, while
            // category 2 buttons show it by being disabled. Other categories keep the flags the
            // recycled view last had.
            when (data.action.category) {
                1 -> {
                    itemView.isEnabled = true
                    itemView.isActivated = data.isEnabled
                }
                2 -> {
                    itemView.isEnabled = data.isEnabled
                    itemView.isActivated = true
                }
            }

            // Set on every bind so that a recycled view's click reports its current button.
            itemView.tag = data
        }
    }

}
