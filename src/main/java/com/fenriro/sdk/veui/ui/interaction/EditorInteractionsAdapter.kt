/*
 * Shows interaction types as square image cells. onCreateViewHolder inflates item_interaction at
 * itemSize by itemSize, and onBindViewHolder passes the type at that position to the holder. The
 * holder then sets that type's background image and forwards clicks to onItemClickListener.
 */
package com.fenriro.sdk.veui.ui.interaction

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.sdk.core.ui.AbstractViewHolder
import com.fenriro.sdk.core.ui.ext.getLayoutInflater
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.domain.InteractionOnVideoType
import com.fenriro.sdk.veui.domain.getBgResIdForInteractionType

/**
 * View adapter for interactions
 */
class EditorInteractionsAdapter(
    private val itemSize: Int,
    private val interactionsList: List<InteractionOnVideoType>,
    private val onItemClickListener: ((InteractionOnVideoType) -> Unit),
) : RecyclerView.Adapter<EditorInteractionsAdapter.InteractionViewHolder>() {

    override fun getItemCount() = interactionsList.size

    override fun onBindViewHolder(holder: InteractionViewHolder, position: Int) {
        holder.onBind(interactionsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InteractionViewHolder {
        val view =
            parent.context.getLayoutInflater().inflate(R.layout.item_interaction, parent, false).apply {
                // Replacing layoutParams overrides any size set in the layout file, so each cell
                // is exactly itemSize on both sides. Inflating with attachToRoot false leaves
                // attaching to the RecyclerView.
                layoutParams = ViewGroup.LayoutParams(itemSize, itemSize)
            }
        return InteractionViewHolder(view)
    }

    inner class InteractionViewHolder(itemView: View) :
        AbstractViewHolder<InteractionOnVideoType>(itemView) {

        override fun onBind(data: InteractionOnVideoType) {
            // The cast needs the root of item_interaction to be an AppCompatImageView, or onBind
            // throws ClassCastException.
            with(itemView as AppCompatImageView) {
                setImageResource(data.getBgResIdForInteractionType(itemView.context))
                // Each bind replaces the previous listener, so a recycled cell reports the type it
                // currently shows.
                setOnClickListener {
                    onItemClickListener.invoke(data)
                }
            }
        }
    }
}
