/*
 * Shows picture-in-picture actions as a list and passes a tapped action to the callback given to
 * the constructor. Each holder stores its bound action in the view tag, so the click listener
 * attached once at creation always reports the current item.
 */
package com.fenriro.sdk.cameraui.ui.pip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenriro.sdk.cameraui.R
import com.fenriro.sdk.cameraui.domain.PipLayoutAction
import com.fenriro.sdk.core.ui.AbstractViewHolder
import com.fenriro.sdk.core.ui.ext.setOneFirePerIntervalClickListener
import com.fenriro.sdk.core.ui.widget.TitledImageView

class PipActionAdapter(private val onActionClicked: (PipLayoutAction) -> Unit) : ListAdapter<PipLayoutAction, AbstractViewHolder<PipLayoutAction>>(DIFF_CALLBACK) {

    init {
        setHasStableIds(true)
    }

    /**
     * Stable ids come from the item's hash, so equal actions share one id.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).hashCode().toLong()
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<PipLayoutAction>, position: Int) {
        holder.onBind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<PipLayoutAction> {
        return ActionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_pip_action, parent, false)
        )
    }

    inner class ActionViewHolder(view: View) : AbstractViewHolder<PipLayoutAction>(view) {

        /**
         * The cast throws if the root view of item_pip_action is not a TitledImageView.
         */
        private val actionView = view as TitledImageView

        init {
            actionView.setOneFirePerIntervalClickListener { v ->
                val action = v.tag as? PipLayoutAction ?: return@setOneFirePerIntervalClickListener
                onActionClicked(action)
            }
        }

        override fun onBind(data: PipLayoutAction) {
            actionView.setImageResource(data.iconRes)
            actionView.setDescription(actionView.context.getString(data.stringRes))
            // The click listener in init reads this tag, so it must be set on every bind.
            actionView.tag = data
        }
    }
}

/**
 * Both checks use plain equality, so a changed action counts as a different item, not as an update
 * of the same row.
 */
private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PipLayoutAction>() {
    override fun areItemsTheSame(oldItem: PipLayoutAction, newItem: PipLayoutAction): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: PipLayoutAction, newItem: PipLayoutAction): Boolean =
        oldItem == newItem
}
