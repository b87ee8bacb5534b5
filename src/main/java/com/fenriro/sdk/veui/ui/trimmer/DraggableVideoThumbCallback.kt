package com.fenriro.sdk.veui.ui.trimmer

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag-to-reorder for the trimmer's video thumbs: a long press selects the thumb and starts the
 * drag, each step of the drag is reported as a move. Swiping is off.
 */
internal class DraggableVideoThumbCallback(
    private val actionCallback: ActionCallback
) : ItemTouchHelper.Callback() {

    interface ActionCallback {
        fun changeSelection(index: Int, selected: Boolean)

        fun isDraggingAllowed(): Boolean

        fun onItemMoved(oldIndex: Int, newIndex: Int)
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = if (actionCallback.isDraggingAllowed()) {
            ItemTouchHelper.START or ItemTouchHelper.END or ItemTouchHelper.UP or ItemTouchHelper.DOWN
        } else {
            0
        }
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        actionCallback.onItemMoved(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            actionCallback.changeSelection(viewHolder.adapterPosition, true)
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Swiping is disabled in getMovementFlags.
    }
}
