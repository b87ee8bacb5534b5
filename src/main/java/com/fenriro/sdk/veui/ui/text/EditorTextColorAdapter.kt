/*
 * Shows color resource ids as checkable swatches with one checked position. select stores the
 * matching index in checkedIndex, whose setter asks RecyclerView to rebind the old and new rows.
 * onBind activates a swatch only when its index matches. Clicks only report the bound color, so
 * the check moves only through select.
 */
package com.fenriro.sdk.veui.ui.text

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenriro.sdk.core.ui.AbstractViewHolder
import com.fenriro.sdk.core.ui.ext.setOneFirePerIntervalClickListener
import com.fenriro.sdk.core.ui.ext.updateMargin
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.ui.widget.CheckableColorView

/**
 * Adapter for text color selection UI.
 */
class EditorTextColorAdapter(
    private val itemMargin: Int,
    private val onColorSelected: (Int) -> Unit
) : ListAdapter<Int, EditorTextColorAdapter.ColorViewHolder>(DIFF_CALLBACK) {

    /**
     * -1 means none is checked. Both notified rows rebind later and read the new value.
     * select(green) on [red, blue] gives -1 from indexOfFirst, which is coerced to 0, so red is
     * checked.
     */
    private var checkedIndex: Int = -1
        set(value) {
            if (checkedIndex > -1) {
                notifyItemChanged(checkedIndex)
            }
            field = value
            notifyItemChanged(value)
        }

    /**
     * Selected color index.
     */
    val checkedColorIndex: Int get() = checkedIndex

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_text_editor_color,
            parent,
            false
        )
        // Margins on both sides put neighboring items 2 × itemMargin apart.
        view.updateMargin(left = itemMargin, right = itemMargin)
        return ColorViewHolder(view)
    }

    /**
     * Marks the given color as checked.
     */
    fun select(@ColorRes color: Int) {
        // falls back to the first item when the color is not in the list
        checkedIndex = currentList.indexOfFirst { c -> c == color }.coerceAtLeast(0)
    }

    inner class ColorViewHolder(
        rootView: View
    ) : AbstractViewHolder<Int>(rootView) {

        init {
            itemView.setOneFirePerIntervalClickListener {
                // The listener is set once per holder, so the tag written in onBind tells which
                // color the holder was last bound to.
                onColorSelected(it.tag as Int)
            }
        }

        override fun onBind(@ColorRes data: Int) {
            itemView.tag = data
            (itemView as CheckableColorView).apply {
                color = ContextCompat.getColor(context, data)
                // indexOf finds the first match, so duplicate colors all show as activated when
                // the first one is checked.
                isActivated = currentList.indexOf(data) == checkedIndex
            }
        }
    }
}

private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Int>() {
    override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean = oldItem == newItem
    override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean = oldItem == newItem
}
