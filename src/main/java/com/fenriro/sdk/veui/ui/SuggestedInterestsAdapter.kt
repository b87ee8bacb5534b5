/*
 * Shows InterestData items as text views inflated from item_interest and reports taps through
 * onInterestClick. Because it is a ListAdapter, callers submit lists, and DIFF_CALLBACK decides
 * which rows change. Items count as the same when their interest strings match. Each bind sets the
 * text, tints the item's first compound drawable with a fixed color, and installs a click listener
 * that looks up the item by its adapter position.
 */
package com.fenriro.sdk.veui.ui

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenriro.sdk.core.ui.AbstractViewHolder
import com.fenriro.sdk.core.ui.ext.getLayoutInflater
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.domain.InterestData

class SuggestedInterestsAdapter :
    ListAdapter<InterestData, AbstractViewHolder<InterestData>>(DIFF_CALLBACK) {

    /**
     * Defaults to a no-op. It is read at click time, so reassigning it also affects rows that are
     * already bound.
     */
    var onInterestClick: (InterestData) -> Unit = {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractViewHolder<InterestData> {
        val view = parent.context.getLayoutInflater().inflate(R.layout.item_interest, parent, false)
        return InterestDataViewHolder(view)
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<InterestData>, position: Int) {
        val data = currentList[position]
        holder.onBind(data)
    }

    inner class InterestDataViewHolder(view: View) : AbstractViewHolder<InterestData>(view) {
        override fun onBind(data: InterestData) {

            (itemView as AppCompatTextView).apply {
                text = data.interest
                // Index 0 of compoundDrawables is the left drawable set by the item_interest
                // layout.
                val interestItemDrawable = compoundDrawables[0]
                val interestItemIconColor = ContextCompat.getColor(
                    context,
                    R.color.interaction_on_video_interest_item_color
                )
                val drawableIconColor =
                    PorterDuffColorFilter(interestItemIconColor, PorterDuff.Mode.SRC_ATOP)
                interestItemDrawable.colorFilter = drawableIconColor
                setOnClickListener {
                    // The position is resolved at click time rather than at bind time, so a moved
                    // row reports its current item. getOrNull ignores clicks at -1 or at any
                    // position outside the list.
                    currentList.getOrNull(adapterPosition)?.let { onInterestClick(it) }
                }
            }
        }

    }
}

private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<InterestData>() {
    override fun areItemsTheSame(oldItem: InterestData, newItem: InterestData) =
        oldItem.interest == newItem.interest

    override fun areContentsTheSame(oldItem: InterestData, newItem: InterestData) = oldItem == newItem
}
