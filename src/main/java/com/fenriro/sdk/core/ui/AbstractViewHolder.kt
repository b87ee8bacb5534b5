/*
 * Base RecyclerView holder exposing its item view as the layout container; subclasses bind typed
 * data in onBind.
 */
package com.fenriro.sdk.core.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

abstract class AbstractViewHolder<T>(
    view: View
) : RecyclerView.ViewHolder(view), LayoutContainer {

    override val containerView: View
        get() = itemView

    abstract fun onBind(data: T)
}
