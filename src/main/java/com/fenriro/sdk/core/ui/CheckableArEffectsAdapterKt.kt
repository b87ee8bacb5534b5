@file:JvmName("CheckableArEffectsAdapterKt")

package com.fenriro.sdk.core.ui

import androidx.recyclerview.widget.DiffUtil
import com.fenriro.sdk.core.effects.CheckableArEffect

/**
 * Effects match by their AR effect id; a change of check or download state, via equals, rebinds
 * the item.
 */
internal val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CheckableArEffect>() {
    override fun areItemsTheSame(oldItem: CheckableArEffect, newItem: CheckableArEffect): Boolean =
        oldItem.arEffect.id == newItem.arEffect.id

    override fun areContentsTheSame(oldItem: CheckableArEffect, newItem: CheckableArEffect): Boolean =
        oldItem == newItem
}
