/*
 * Lists typefaces as text rows, each drawn in its own typeface with its name, and tracks one
 * checked position. select stores the typeface's index in checkedIndex, whose setter asks
 * RecyclerView to rebind the previous and new rows. onBind activates a row only when its index
 * matches. A click only passes the bound typeface to onTypefaceSelected, so the checked row moves
 * only through select.
 */
package com.fenriro.sdk.veui.ui.text

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenriro.sdk.core.ui.AbstractViewHolder
import com.fenriro.sdk.core.ui.ext.setOneFirePerIntervalClickListener
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.domain.textonvideo.TextOnVideoTypeface

/**
 * Adapter for text typeface selection UI.
 */
class EditorTextTypefaceAdapter(
    private val onTypefaceSelected: (TextOnVideoTypeface) -> Unit
) : ListAdapter<TextOnVideoTypeface, EditorTextTypefaceAdapter.TypefaceViewHolder>(DIFF_CALLBACK) {

    /**
     * -1 means none is checked. A typeface passed to select that is not in the list is coerced to
     * index 0, the first row.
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
     * Selected typeface index.
     */
    val checkedTypefaceIndex: Int get() = checkedIndex

    override fun onBindViewHolder(holder: TypefaceViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypefaceViewHolder =
        TypefaceViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_text_editor_typeface,
                parent,
                false
            )
        )

    /**
     * Marks the given typeface as checked.
     */
    fun select(typeface: TextOnVideoTypeface) {
        // falls back to the first item when the typeface is not in the list
        checkedIndex = currentList.indexOfFirst { c -> c == typeface }.coerceAtLeast(0)
    }

    inner class TypefaceViewHolder(
        rootView: View
    ) : AbstractViewHolder<TextOnVideoTypeface>(rootView) {

        init {
            itemView.setOneFirePerIntervalClickListener {
                // The listener is set once at creation, so the tag written in onBind identifies
                // the typeface the holder was last bound to.
                onTypefaceSelected(it.tag as TextOnVideoTypeface)
            }
        }

        override fun onBind(data: TextOnVideoTypeface) {
            itemView.tag = data
            (itemView as AppCompatTextView).apply {
                typeface = data.typeface
                text = data.name
                // indexOf returns the first equal item, so equal typefaces in the list all show as
                // activated when the first one is checked.
                isActivated = currentList.indexOf(data) == checkedIndex
            }
        }
    }
}

/**
 * Both checks use equals, so DiffUtil never reports an in-place change, only insertions, removals
 * and moves.
 */
private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TextOnVideoTypeface>() {
    override fun areItemsTheSame(oldItem: TextOnVideoTypeface, newItem: TextOnVideoTypeface): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: TextOnVideoTypeface, newItem: TextOnVideoTypeface): Boolean =
        oldItem == newItem
}
