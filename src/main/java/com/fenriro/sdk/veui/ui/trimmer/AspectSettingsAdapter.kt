/*
 * Lists aspect choices as rows of an icon, an optional text label and a border that marks the
 * checked one, and reports taps through onSettingsClicked. Each bind writes the current
 * AspectSettings into the parent view's tag. The click listener is attached once per holder and
 * reads that tag when the tap happens, so it reports whatever the row was last bound to.
 */
package com.fenriro.sdk.veui.ui.trimmer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenriro.sdk.core.data.CheckableData
import com.fenriro.sdk.core.ui.AbstractViewHolder
import com.fenriro.sdk.core.ui.ext.setOneFirePerIntervalClickListener
import com.fenriro.sdk.core.ui.widget.BorderedImageView
import com.fenriro.sdk.ve.data.aspect.AspectSettings
import com.fenriro.sdk.veui.R

internal class AspectSettingsAdapter(
    private val onSettingsClicked: (AspectSettings) -> Unit
) : ListAdapter<CheckableData<AspectSettings>, AbstractViewHolder<CheckableData<AspectSettings>>>(ASPECTS_DIFF_CALLBACK) {

    init {
        // Stable ids must be switched on before an observer is registered on the adapter, and the
        // constructor guarantees that.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // The id is the whole wrapped item's hash code widened to Long, so it depends on how
        // CheckableData and the aspect type compute hashCode.
        return getItem(position).hashCode().toLong()
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<CheckableData<AspectSettings>>, position: Int) {
        holder.onBind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractViewHolder<CheckableData<AspectSettings>> {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_aspect_settings, parent, false)
        return AspectViewHolder(view)
    }

    internal inner class AspectViewHolder(view: View) :
        AbstractViewHolder<CheckableData<AspectSettings>>(view) {

        init {
            // A tag that is missing or is not an AspectSettings, as before the first bind, is
            // ignored.
            containerView.findViewById<View>(R.id.aspectSettingsParent).setOneFirePerIntervalClickListener(onClick = {
                (it.tag as? AspectSettings)?.let { aspectSettings ->
                    onSettingsClicked.invoke(aspectSettings)
                }
            })
        }

        override fun onBind(data: CheckableData<AspectSettings>) {
            val aspectSettings = data.data
            containerView.findViewById<BorderedImageView>(R.id.aspectSettingsImage).drawBorder = data.checked
            containerView.findViewById<BorderedImageView>(R.id.aspectSettingsImage).setImageResource(aspectSettings.iconRes)
            containerView.findViewById<View>(R.id.aspectSettingsDescription)
                .isVisible =
                aspectSettings.textRes != 0
            // A textRes of 0 is not a resource id and means no label: the description is hidden
            // and setText is skipped.
            if (aspectSettings.textRes != 0) {
                containerView.findViewById<TextView>(R.id.aspectSettingsDescription)
                    .setText(aspectSettings.textRes)
            }
            containerView.findViewById<LinearLayout>(R.id.aspectSettingsParent).tag = aspectSettings
        }
    }
}

/** Aspects match by their class, as the view model picks them; a change of check rebinds. */
private val ASPECTS_DIFF_CALLBACK = object : DiffUtil.ItemCallback<CheckableData<AspectSettings>>() {
    // Two different instances of the same AspectSettings class count as one row, so replacing one
    // with the other rebinds that row in place instead of removing and inserting it.
    override fun areItemsTheSame(oldItem: CheckableData<AspectSettings>, newItem: CheckableData<AspectSettings>) =
        oldItem.data::class == newItem.data::class

    override fun areContentsTheSame(oldItem: CheckableData<AspectSettings>, newItem: CheckableData<AspectSettings>) =
        oldItem == newItem
}
