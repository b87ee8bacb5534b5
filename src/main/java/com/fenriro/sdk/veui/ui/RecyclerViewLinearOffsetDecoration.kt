/*
 * Sets fixed item spacing from an Offset for a linear RecyclerView. Only the first item gets the
 * leading offset, on the left when horizontal or on top when vertical. Every item gets the
 * cross-axis offset and the right and bottom offsets.
 */
package com.fenriro.sdk.veui.ui

import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Creates recycler view item decoration for linear layout manager.
 * It allows to set item offsets according to orientation.
 */
class RecyclerViewLinearOffsetDecoration(
    private val offset: Offset,
    @RecyclerView.Orientation private val orientation: Int = RecyclerView.HORIZONTAL,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // With left=8 and right=4 in a horizontal list, item 0 gets left 8 and right 4, and later
        // items get only right 4 from this code, so items are 4 apart.
        val itemPosition = parent.getChildAdapterPosition(view)
        when (orientation) {
            RecyclerView.HORIZONTAL -> {
                if (itemPosition == 0) {
                    outRect.left = offset.left
                }
                outRect.top = offset.top
            }
            RecyclerView.VERTICAL -> {
                if (itemPosition == 0) {
                    outRect.top = offset.top
                }
                outRect.left = offset.left
            }
            else -> {
                // An unsupported orientation returns before the right and bottom assignments, so
                // this code sets no offsets at all.
                Log.w("OffsetDecoration", "Unknown orientation = $orientation")
                return
            }
        }
        // The trailing offsets apply to every item in both orientations and provide the gap
        // between neighbours.
        outRect.right = offset.right
        outRect.bottom = offset.bottom
    }
}
