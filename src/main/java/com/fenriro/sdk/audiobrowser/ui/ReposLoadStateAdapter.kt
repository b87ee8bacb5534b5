/*
 * Supplies a single footer row to a RecyclerView, present only while the state is Loading or
 * LoadMore. Assigning placeholderState compares the old and new visibility, sends the matching
 * insert, remove or change notification for position 0, then stores the value. Binding draws the
 * spinner or button from the current state, and the button calls onLoadMore through
 * setOneFirePerIntervalClickListener.
 */
package com.fenriro.sdk.audiobrowser.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.sdk.audiobrowser.R
import com.fenriro.sdk.core.ui.ext.getLayoutInflater
import com.fenriro.sdk.core.ui.ext.setOneFirePerIntervalClickListener
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_load_more.view.loadMore
import kotlinx.android.synthetic.main.item_load_more.view.progressBar

internal class ReposLoadStateAdapter(
    private val onLoadMore: () -> Unit
) : RecyclerView.Adapter<ReposLoadStateAdapter.ReposLoadStateViewHolder>()
{
    var placeholderState: PlaceholderState = PlaceholderState.Idle
        set(loadState) {
            // Reassigning the same state does nothing. For example, Loading to LoadMore keeps the
            // row and sends notifyItemChanged(0), while Idle to Loading inserts the row.
            if (field != loadState) {
                val oldItem = displayLoadStateAsItem(field)
                val newItem = displayLoadStateAsItem(loadState)

                if (oldItem && !newItem) {
                    notifyItemRemoved(0)
                } else if (newItem && !oldItem) {
                    notifyItemInserted(0)
                } else if (newItem && oldItem) {
                    notifyItemChanged(0)
                }
                field = loadState
            }
        }

    private fun displayLoadStateAsItem(loadState: PlaceholderState): Boolean {
        return loadState is PlaceholderState.LoadMore || loadState is PlaceholderState.Loading
    }

    /**
     * Every row uses the same view type, so onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_load_more
    }

    override fun getItemCount(): Int {
        // Returns 1 or 0, so the footer is always at position 0.
        return if (displayLoadStateAsItem(placeholderState)) {
            1
        } else {
            0
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReposLoadStateViewHolder {
        return ReposLoadStateViewHolder(
            parent.context.getLayoutInflater().inflate(R.layout.item_load_more, parent, false),
            onLoadMore
        )
    }

    override fun onBindViewHolder(
        holder: ReposLoadStateViewHolder,
        position: Int
    ) {
        holder.bind(placeholderState)
    }

    internal class ReposLoadStateViewHolder(
        override val containerView: View,
        onLoadMore: () -> Unit
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * The listener is attached once per holder, not on each bind, so rebinding does not stack
         * listeners.
         */
        init {
            containerView.loadMore.setOneFirePerIntervalClickListener {
                onLoadMore.invoke()
            }
        }

        fun bind(item: PlaceholderState) {
            when (item) {
                PlaceholderState.Loading -> {
                    containerView.loadMore.isGone = true
                    containerView.progressBar.isVisible = true
                }
                PlaceholderState.LoadMore -> {
                    containerView.loadMore.isVisible = true
                    containerView.progressBar.isGone = true
                }
                // This adapter has no row while Idle, so this branch only keeps the when
                // exhaustive by hiding both views.
                PlaceholderState.Idle -> {
                    containerView.loadMore.isGone = true
                    containerView.progressBar.isGone = true
                }
            }
        }
    }
}
