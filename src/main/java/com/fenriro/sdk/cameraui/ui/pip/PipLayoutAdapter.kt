/*
 * Lists picture-in-picture layout choices, each wrapped with a checked flag, and reports the
 * tapped layout to the constructor's callback. The selected item gets a bordered image. The click
 * target's tag holds the unwrapped settings, and that is what the callback receives. Identity in
 * the diff depends only on the settings, so a change in the checked flag rebinds the same row
 * instead of replacing it.
 */
package com.fenriro.sdk.cameraui.ui.pip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenriro.sdk.cameraui.R
import com.fenriro.sdk.cameraui.domain.PipLayoutSettings
import com.fenriro.sdk.core.data.CheckableData
import com.fenriro.sdk.core.ui.AbstractViewHolder
import com.fenriro.sdk.core.ui.ext.setOneFirePerIntervalClickListener
import com.fenriro.sdk.core.ui.widget.BorderedImageView

class PipLayoutAdapter(private val onLayoutClicked: (PipLayoutSettings) -> Unit) : ListAdapter<CheckableData<PipLayoutSettings>, AbstractViewHolder<CheckableData<PipLayoutSettings>>>(DIFF_CALLBACK) {

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).hashCode().toLong()
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<CheckableData<PipLayoutSettings>>, position: Int) {
        holder.onBind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<CheckableData<PipLayoutSettings>> {
        return ActionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_pip_layout, parent, false)
        )
    }

    inner class ActionViewHolder(view: View) : AbstractViewHolder<CheckableData<PipLayoutSettings>>(view) {

        init {
            // The listener is attached once per holder and reads the tag that onBind refreshes. An
            // item that has not been bound yet yields no callback.
            containerView.findViewById<View>(R.id.pipLayoutSettingParent).setOneFirePerIntervalClickListener { v ->
                val settings = v.tag as? PipLayoutSettings ?: return@setOneFirePerIntervalClickListener
                onLayoutClicked(settings)
            }
        }

        override fun onBind(data: CheckableData<PipLayoutSettings>) {
            val settings = data.data

            // The checked flag becomes the border, which marks the selected layout.
            containerView.findViewById<BorderedImageView>(R.id.pipLayoutSettingImage).drawBorder = data.checked
            containerView.findViewById<BorderedImageView>(R.id.pipLayoutSettingImage).setImageResource(settings.iconRes)
            containerView.findViewById<TextView>(R.id.pipLayoutSettingDescription).setText(settings.stringRes)
            // The bare settings, not the CheckableData wrapper, are stored, so the callback
            // receives exactly what the user chose.
            containerView.findViewById<LinearLayout>(R.id.pipLayoutSettingParent).tag = settings
        }
    }
}

private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CheckableData<PipLayoutSettings>>() {
    // Rows are matched by their settings alone. Toggling checked is then a content change on the
    // same row.
    override fun areItemsTheSame(
        oldItem: CheckableData<PipLayoutSettings>,
        newItem: CheckableData<PipLayoutSettings>
    ): Boolean = oldItem.data == newItem.data

    override fun areContentsTheSame(
        oldItem: CheckableData<PipLayoutSettings>,
        newItem: CheckableData<PipLayoutSettings>
    ): Boolean = oldItem == newItem
}
