/*
 * Shows checkable AR effects in a RecyclerView, with DIFF_CALLBACK diffing each submitted list.
 * Each holder stores its bound effect in the item view's tag. The click listener, set up once per
 * holder, reads that tag back, so clicks act on the most recently bound item. Effects with a
 * network uri go to the download callback, and local ones go to selection. Thumbnails load through
 * the optional imageLoader.
 */
package com.fenriro.sdk.core.ui

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.fenriro.sdk.core.domain.ImageLoader
import com.fenriro.sdk.core.effects.CheckableArEffect
import com.fenriro.sdk.core.ui.ext.getLayoutInflater
import com.fenriro.sdk.core.ui.widget.BorderedImageView
import com.fenriro.sdk.core.ui.widget.CheckableArEffectView
import java.io.File
import kotlinx.android.extensions.LayoutContainer

class CheckableArEffectsAdapter(
    @LayoutRes private val effectLayoutId: Int
) : ListAdapter<CheckableArEffect, CheckableArEffectsAdapter.MaskEffectViewHolder>(
    DIFF_CALLBACK
) {

    var actionCallback: ActionCallback? = null
    var imageLoader: ImageLoader? = null

    init {
        setHasStableIds(true)
    }

    fun clear() {
        submitList(listOf())
    }

    fun getCheckedEffect() = currentList.firstOrNull { it.checked }

    /**
     * The item's hashCode is its stable id, so items with equal hashCode share one id.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).hashCode().toLong()
    }

    /**
     * Takes the type from the first item alone, and returns null for an empty list.
     */
    fun getTypeId(): Int? {
        return if (currentList.isEmpty()) null else currentList[0].arEffect.typeId
    }

    override fun onBindViewHolder(holder: MaskEffectViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaskEffectViewHolder {
        val layoutInflater = parent.context.getLayoutInflater()
        val view = layoutInflater.inflate(effectLayoutId, parent, false)
        // The holder captures actionCallback now, so a later reassignment does not reach holders
        // already created.
        return MaskEffectViewHolder(view, actionCallback)
    }

    interface ActionCallback {
        fun onStartDownloading(checkableEffect: CheckableArEffect, position: Int)
        fun onCancelDownloading(checkableEffect: CheckableArEffect)
        fun onEffectSelected(checkableEffect: CheckableArEffect)
    }

    inner class MaskEffectViewHolder(
        view: View,
        callback: ActionCallback?
    ) : RecyclerView.ViewHolder(view), LayoutContainer {

        /**
         * The inflated layout root must be a CheckableArEffectView, or this cast throws
         * ClassCastException.
         */
        private val effectView: CheckableArEffectView = view as CheckableArEffectView

        init {
            effectView.setOnClickListener {
                (containerView.tag as? CheckableArEffect)?.let {
                    // Remote effects start a download with adapterPosition, which is NO_POSITION
                    // (-1) if the holder is no longer bound.
                    if (URLUtil.isNetworkUrl(it.arEffect.uri)) {
                        callback?.onStartDownloading(it, adapterPosition)
                    } else {
                        // A checked effect that is also uncheckable ignores the click. Every other
                        // local effect is reported as selected.
                        if (!(it.checked && it.uncheckable)) {
                            callback?.onEffectSelected(it)
                        }
                    }
                }
            }
        }

        override val containerView get() = itemView

        fun bind(checkableArEffect: CheckableArEffect) {

            // The tag lets the click listener set in init find the currently bound item.
            containerView.tag = checkableArEffect

            // Network previews are parsed directly. Otherwise typeId decides how the preview
            // string becomes a uri, and a missing preview or any other type gives Uri.EMPTY.
            val uri: Uri = if (URLUtil.isNetworkUrl(checkableArEffect.arEffect.preview)) {
                checkableArEffect.arEffect.preview?.let { Uri.parse(it) } ?: Uri.EMPTY
            } else {
                // 1000 - preview given as a parseable uri, 1001 - preview given as a file path
                when (checkableArEffect.arEffect.typeId) {
                    1000 -> checkableArEffect.arEffect.preview?.let {
                        Uri.parse(
                            it
                        )
                    }
                    1001 -> checkableArEffect.arEffect.preview?.let {
                        Uri.fromFile(File(it))
                    }
                    else -> null
                } ?: Uri.EMPTY
            }
            // An empty uri shows the static normal background. With no imageLoader set, the image
            // stays unchanged.
            if (uri == Uri.EMPTY) {
                containerView.findViewById<BorderedImageView>(R.id.effectImageView)
                    .setImageResource(R.drawable.bg_effect_normal)
            } else {
                imageLoader?.loadThumbnail(
                    containerView.findViewById<BorderedImageView>(R.id.effectImageView),
                    uri,
                    R.drawable.bg_effect_placeholder,
                    R.drawable.bg_effect_error
                )
            }

            // Setup effect checked state
            effectView.effect = checkableArEffect

            effectView.animateScale()

            // show download icon and setup it state
            if (URLUtil.isNetworkUrl(checkableArEffect.arEffect.uri)) {
                // For remote effects, exactly one of the spinner and the download button is
                // visible: the spinner while downloading, the button otherwise.
                effectView.findViewById<View>(R.id.downloadingAnimationView).visibility =
                    if (checkableArEffect.isDownloading) View.VISIBLE else View.GONE

                if (checkableArEffect.isDownloading) {
                    (effectView.findViewById<LottieAnimationView>(R.id.downloadingAnimationView)).playAnimation()
                    effectView.findViewById<View>(R.id.effectDownloadBtn).visibility = View.GONE
                } else {
                    (effectView.findViewById<LottieAnimationView>(R.id.downloadingAnimationView)).cancelAnimation()
                    effectView.findViewById<View>(R.id.effectDownloadBtn).visibility = View.VISIBLE
                }
            } else {
                // Local effects need neither control. Cancelling stops a spinner left running by
                // an earlier bind of this recycled view.
                effectView.findViewById<View>(R.id.effectDownloadBtn).visibility = View.GONE
                effectView.findViewById<View>(R.id.downloadingAnimationView).visibility = View.GONE
                (effectView.findViewById<LottieAnimationView>(R.id.downloadingAnimationView)).cancelAnimation()
            }
        }
    }
}
