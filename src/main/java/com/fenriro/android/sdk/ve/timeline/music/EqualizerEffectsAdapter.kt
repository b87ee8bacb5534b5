/*
 * A RecyclerView list adapter that shows equalizer effects as checkable tiles, each with a preview
 * thumbnail and a loading throbber, and forwards taps to onCheckedEffectCallback. Each bind stores
 * the item in the container view's tag. One shared click listener reads that tag back, so a tap
 * always acts on the item last bound to that row. DIFF_CALLBACK matches items by type id and
 * title, and it rebinds them when they are no longer equal.
 */
package com.fenriro.android.sdk.ve.timeline.music

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenriro.android.sdk.ve.timeline.R
import com.fenriro.android.sdk.ve.timeline.music.domain.EqualizerEffectData
import com.fenriro.android.sdk.ve.timeline.music.domain.EqualizerEffectStatus
import com.fenriro.sdk.core.domain.ImageLoader
import com.fenriro.sdk.core.ui.AbstractViewHolder
import com.fenriro.sdk.core.ui.ext.layoutInflater
import com.fenriro.sdk.core.ui.widget.CheckableEffectView

internal class EqualizerEffectsAdapter(
    private val imageLoader: ImageLoader,
    private val onCheckedEffectCallback: (effect: EqualizerEffectData) -> Unit,
) : ListAdapter<EqualizerEffectData, EqualizerEffectsAdapter.EffectViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: EffectViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EffectViewHolder {
        val itemView = parent.context.layoutInflater.inflate(
            R.layout.item_equalizer_effect,
            parent,
            false
        )
        return EffectViewHolder(itemView)
    }

    /**
     * A tile that is both checked and uncheckable ignores taps, and a view whose tag is not an
     * EqualizerEffectData is skipped. Example: checked=true with uncheckable=true does nothing,
     * while checked=true with uncheckable=false invokes the callback so the host can react to the
     * tap.
     */
    private val onClickListener = View.OnClickListener {
        (it.tag as? EqualizerEffectData)
            ?.let { effectData ->
                if (effectData.effect.checked && effectData.effect.uncheckable) {
                    return@let
                }
                onCheckedEffectCallback.invoke(effectData)
            }
    }

    inner class EffectViewHolder(itemView: View) : AbstractViewHolder<EqualizerEffectData>(itemView) {

        init {
            // Attached once per holder when it is created, not on each bind; the data comes from
            // the tag.
            containerView.setOnClickListener(onClickListener)
        }

        override fun onBind(data: EqualizerEffectData) {
            // While the status is Loading, the throbber is shown and the title is hidden.
            val isThrobberVisible = data.status == EqualizerEffectStatus.Loading

            containerView.findViewById<CheckableEffectView>(R.id.equalizerItemEffectView).let { checkableEffectView ->
                checkableEffectView.setEffect(data.effect)

                // If there is no preview URI, the image is filled with the lightGray color instead
                // of a loaded thumbnail.
                data.effect.effect.previewUri?.let { previewUri ->
                    imageLoader.loadThumbnail(
                        view = checkableEffectView.effectImage,
                        uri = previewUri,
                        placeholderRes = R.drawable.bg_effect_placeholder,
                        errorPlaceholderRes = R.drawable.bg_effect_error
                    )
                } ?: run {
                    checkableEffectView.effectImage.setImageResource(R.color.lightGray)
                }

                // The border marks the checked state, and animateScale runs on every bind.
                checkableEffectView.effectImage.drawBorder = data.effect.checked
                checkableEffectView.animateScale()
                checkableEffectView.setTitleVisible(!isThrobberVisible)
            }

            containerView.findViewById<View>(R.id.equalizerItemThrobber).apply {
                visibility = if (isThrobberVisible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            // This tag is what onClickListener reads, so it must be refreshed on each bind.
            containerView.tag = data
        }
    }
}

private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<EqualizerEffectData>() {
    // Two items with the same type id and title count as the same row. Any other difference, as
    // judged by equals, makes areContentsTheSame false and triggers a rebind.
    override fun areItemsTheSame(oldItem: EqualizerEffectData, newItem: EqualizerEffectData) =
        oldItem.effect.effect.typeId == newItem.effect.effect.typeId &&
                oldItem.effect.effect.title == newItem.effect.effect.title

    override fun areContentsTheSame(oldItem: EqualizerEffectData, newItem: EqualizerEffectData) =
        oldItem == newItem
}
