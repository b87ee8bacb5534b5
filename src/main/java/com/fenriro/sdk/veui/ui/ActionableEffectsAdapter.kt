/*
 * RecyclerView list adapter for effects that picks a row layout from each effect's typeId: 1001
 * inflates a mask row, 2001 a visual row and 2002 a time row, and any other id throws. Both
 * holders pass the effect to the ActionableEffectView, load its preview through imageLoader when a
 * previewUri is present, and hand over the action callback. The mask holder also shows either a
 * download button or a playing download animation, based on the effect's download state.
 */
package com.fenriro.sdk.veui.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.airbnb.lottie.LottieAnimationView
import com.fenriro.sdk.core.domain.ImageLoader
import com.fenriro.sdk.core.effects.Effect
import com.fenriro.sdk.core.effects.shouldBeDownloaded
import com.fenriro.sdk.core.ui.AbstractViewHolder
import com.fenriro.sdk.core.ui.ext.layoutInflater
import com.fenriro.sdk.core.ui.widget.BorderedImageView
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.ui.widget.ActionableEffectView
import com.fenriro.sdk.veui.ui.widget.ActionableViewCallback

class ActionableEffectsAdapter :
    ListAdapter<Effect, AbstractViewHolder<Effect>>(DIFF_CALLBACK) {

    /**
     * Captured when a holder is created, so it must be set before rows are built. Later changes do
     * not reach holders that already exist.
     */
    var effectCallback: ActionableViewCallback? = null
    /**
     * Read on every bind, so a change applies from the next bind on; while it is null, no
     * thumbnail is loaded.
     */
    var imageLoader: ImageLoader? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<Effect> =
        when (viewType) {
            1001 -> parent.context.layoutInflater.inflate(
                R.layout.item_actionable_mask_effect,
                parent,
                false
            ).let { view -> MaskViewHolder(view, effectCallback) }

            2001, 2002 -> parent.context.layoutInflater.inflate(
                if (viewType == 2001) R.layout.item_actionable_visual_effect
                else R.layout.item_actionable_time_effect,
                parent,
                false
            ).let { view -> EffectViewHolder(view, effectCallback) }

            else -> throw IllegalArgumentException("Unknown view type")
        }

    override fun onBindViewHolder(holder: AbstractViewHolder<Effect>, position: Int) {
        holder.onBind(currentList[position])
    }

    /**
     * typeId also serves as the view type, so it must be one of the ids that onCreateViewHolder
     * handles.
     */
    override fun getItemViewType(position: Int): Int = currentList[position].typeId

    fun clear() {
        submitList(listOf())
        notifyDataSetChanged()
    }

    inner class EffectViewHolder(
        view: View,
        private val actionCallback: ActionableViewCallback?
    ) : AbstractViewHolder<Effect>(view) {

        /**
         * The root of the inflated layout must be an ActionableEffectView, or this cast throws.
         */
        private val effectView = view as ActionableEffectView

        override fun onBind(data: Effect) {
            effectView.setEffect(data)

            // An effect without a previewUri starts no thumbnail request.
            data.previewUri?.also { previewUri ->
                imageLoader?.loadThumbnail(
                    effectView.findViewById<BorderedImageView>(R.id.effectImageView),
                    previewUri,
                    R.drawable.bg_effect_placeholder,
                    R.drawable.bg_effect_error
                )
            }

            effectView.callback = actionCallback
        }
    }

    inner class MaskViewHolder(
        view: View,
        private val actionCallback: ActionableViewCallback?
    ) : AbstractViewHolder<Effect>(view) {

        private val effectView = view as ActionableEffectView

        override fun onBind(data: Effect) {
            effectView.setEffect(data)
            data.previewUri?.also { previewUri ->
                imageLoader?.loadThumbnail(
                    effectView.findViewById<BorderedImageView>(R.id.effectImageView),
                    previewUri,
                    R.drawable.bg_effect_placeholder,
                    R.drawable.bg_effect_error
                )
            }
            effectView.callback = actionCallback

            // Only effects that still need downloading get download controls. Both branches set
            // every control, because a holder is reused for other effects.
            if (data.shouldBeDownloaded()) {
                effectView.findViewById<LottieAnimationView>(R.id.downloadingAnimationView).visibility =
                    if (data.isDownloading) View.VISIBLE else View.GONE

                // While downloading, the animation plays in place of the button. Otherwise the
                // button shows and any running animation is cancelled.
                if (data.isDownloading) {
                    effectView.findViewById<LottieAnimationView>(R.id.downloadingAnimationView).playAnimation()
                    effectView.findViewById<ImageView>(R.id.effectDownloadBtn).visibility =
                        View.GONE
                } else {
                    effectView.findViewById<LottieAnimationView>(R.id.downloadingAnimationView).cancelAnimation()
                    effectView.findViewById<ImageView>(R.id.effectDownloadBtn).visibility =
                        View.VISIBLE
                }
            } else {
                // Hides both download controls and stops the animation.
                effectView.findViewById<ImageView>(R.id.effectDownloadBtn).visibility = View.GONE

                effectView.findViewById<LottieAnimationView>(R.id.downloadingAnimationView).visibility =
                    View.GONE
                effectView.findViewById<LottieAnimationView>(R.id.downloadingAnimationView)
                    .cancelAnimation()
            }
        }
    }
}

/** Effects match by type and title; any other change, such as the download state, rebinds. */
private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Effect>() {
    override fun areItemsTheSame(oldItem: Effect, newItem: Effect) =
        oldItem.typeId == newItem.typeId && oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: Effect, newItem: Effect) = oldItem == newItem
}
