/*
 * Shows a list that mixes track categories and tracks in a RecyclerView and sends every tap and
 * seek-bar drag to an ActionCallback. getItemViewType picks one of three layouts, and
 * onCreateViewHolder pairs each layout with a category holder or a track holder. Each holder sets
 * its click listeners once, when it is created. On every bind it stores the current item in the
 * row's tag, and the listeners read the item back from that tag. Track holders also check local
 * files on a background thread and dim rows that fail the check. DIFF_CALLBACK matches items by
 * category id or track id so that list updates are animated.
 */
package com.fenriro.sdk.audiobrowser.ui

import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.airbnb.lottie.LottieAnimationView
import com.fenriro.sdk.audiobrowser.R
import com.fenriro.sdk.audiobrowser.data.BrowserTrackData
import com.fenriro.sdk.audiobrowser.domain.DurationTrackData
import com.fenriro.sdk.audiobrowser.domain.TrackSource
import com.fenriro.sdk.core.data.DurationFormatter
import com.fenriro.sdk.core.data.TrackDataValidationResult
import com.fenriro.sdk.core.data.TrackDataValidator
import com.fenriro.sdk.core.domain.ImageLoader
import com.fenriro.sdk.core.ui.AbstractViewHolder
import com.fenriro.sdk.core.ui.ext.layoutInflater
import com.fenriro.sdk.core.ui.ext.setOneFirePerIntervalClickListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AudioBrowserAdapter(
    val imageLoader: ImageLoader,
    private val actionCallback: ActionCallback,
    private val durationFormatter: DurationFormatter,
    private val trackDataValidator: TrackDataValidator,
    private val minTrackDurationMs: Long,
) : ListAdapter<BrowserTrackData, AbstractViewHolder<out BrowserTrackData>>(DIFF_CALLBACK) {
    init {
        // Stable ids let RecyclerView keep each row tied to its item across updates. This requires
        // getItemId to return the same value for the same item.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // The id is the item's hashCode widened to Long. It stays the same only while the hash
        // does, and two items with equal hashes get the same id.
        return currentList[position].hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // A category with sub-categories uses the category layout, and a category without them
        // uses the sub-category layout. For example, a leaf category with hasSubCategories = false
        // gets VIEW_TYPE_SUB_CATEGORY.
        return when (val data = currentList[position]) {
            is BrowserTrackData.Category -> if (data.trackCategory.hasSubCategories) VIEW_TYPE_CATEGORY else VIEW_TYPE_SUB_CATEGORY
            is BrowserTrackData.Track -> VIEW_TYPE_TRACK
        }
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<out BrowserTrackData>, position: Int) {
        // The cast holds because each view type maps to a holder for the same item class that
        // getItemViewType chose for that position.
        @Suppress("UNCHECKED_CAST")
        (holder as AbstractViewHolder<BrowserTrackData>).onBind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<out BrowserTrackData> {
        val inflater = parent.context.layoutInflater
        return when (viewType) {
            VIEW_TYPE_TRACK -> TrackViewHolder(inflater.inflate(R.layout.item_track, parent, false))
            VIEW_TYPE_CATEGORY -> CategoryViewHolder(inflater.inflate(R.layout.item_category, parent, false))
            VIEW_TYPE_SUB_CATEGORY -> CategoryViewHolder(inflater.inflate(R.layout.item_subcategory, parent, false))
            else -> throw IllegalArgumentException("Unknown viewType")
        }
    }

    /**
     * Cancelling the pending validation here stops a result computed for the old item from
     * restyling the row after it is reused.
     */
    override fun onViewRecycled(holder: AbstractViewHolder<out BrowserTrackData>) {
        super.onViewRecycled(holder)
        if (holder is TrackViewHolder) {
            holder.onViewRecycled()
        }
    }

    /**
     * Seek-bar drags arrive in order: onStartCurrentTrackPositionChange, then any number of
     * onCurrentTrackPositionChanged calls in milliseconds, then onStopCurrentTrackPositionChange.
     */
    internal interface ActionCallback {
        fun onOpenCategory(data: BrowserTrackData.Category)

        fun onTrackSelected(data: BrowserTrackData.Track)

        fun onStartDownloading(data: BrowserTrackData.Track)

        fun onCancelDownloading(data: BrowserTrackData.Track)

        fun onTogglePlayback(data: BrowserTrackData.Track)

        fun onStartCurrentTrackPositionChange()

        fun onStopCurrentTrackPositionChange()

        fun onCurrentTrackPositionChanged(positionMs: Long)
    }

    internal inner class CategoryViewHolder(itemView: View) :
        AbstractViewHolder<BrowserTrackData.Category>(itemView) {

        init {
            // The listener is set up once, so it reads whatever item onBind last stored in the
            // tag. A row with no Category tag ignores the tap.
            containerView.setOneFirePerIntervalClickListener {
                val data = containerView.tag as? BrowserTrackData.Category ?: return@setOneFirePerIntervalClickListener
                actionCallback.onOpenCategory(data)
            }
        }

        override fun onBind(data: BrowserTrackData.Category) {
            containerView.tag = data

            imageLoader.loadImage(
                view = containerView.findViewById(R.id.categoryImageView),
                uri = data.trackCategory.imageUri,
                placeholderRes = R.drawable.ic_category_placeholder
            )

            containerView.findViewById<TextView>(R.id.categoryName).run {
                text = data.trackCategory.title
            }
        }
    }

    internal inner class TrackViewHolder(itemView: View) :
        AbstractViewHolder<BrowserTrackData.Track>(itemView) {
        /**
         * Holds the scope of the running validation. It is replaced on each validation and
         * cancelled and cleared when the view is recycled.
         */
        private var trackValidationScope: CoroutineScope? = null

        init {
            setListeners()
        }

        private fun changeActiveState(isPlaying: Boolean) {
            containerView.isActivated = isPlaying
            // The seek bar is shown only while the track is playing.
            containerView.findViewById<View>(R.id.trackSeekBar).isVisible = isPlaying
        }

        private fun changeDownloadingState(isDownloading: Boolean) {
            // The use button and the cancel button swap places. Download progress is shown by the
            // Lottie animation, which plays only while downloading.
            containerView.findViewById<View>(R.id.trackUseBtn).isVisible = !isDownloading
            containerView.findViewById<View>(R.id.trackDownloadingCancelButton).isVisible = isDownloading
            containerView.findViewById<View>(R.id.trackDownloadingAnimationView).isGone = !isDownloading

            if (isDownloading) {
                containerView.findViewById<LottieAnimationView>(R.id.trackDownloadingAnimationView).playAnimation()
            } else {
                containerView.findViewById<LottieAnimationView>(R.id.trackDownloadingAnimationView).cancelAnimation()
            }
        }

        private fun changeValidState(isValid: Boolean) {
            // An invalid track hides its duration and use button, shows the error image, and fades
            // the whole row to INVALID_TRACK_ALPHA.
            containerView.findViewById<TextView>(R.id.trackDuration).isVisible = isValid
            containerView.findViewById<View>(R.id.trackErrorImage).isVisible = !isValid
            containerView.findViewById<View>(R.id.trackUseBtn).isGone = !isValid
            containerView.findViewById<ConstraintLayout>(R.id.trackItemParentView).alpha =
                if (isValid) VALID_TRACK_ALPHA else INVALID_TRACK_ALPHA
        }

        // Local tracks are checked against the minimum duration off the main thread; remote ones count as valid
        private fun performTrackValidation(data: DurationTrackData) {
            // Any earlier check for this holder is cancelled first, so only the newest bound
            // item's result can reach changeValidState.
            trackValidationScope?.cancel()
            // The Main dispatcher makes changeValidState run on the UI thread after the IO work
            // finishes.
            trackValidationScope = CoroutineScope(Dispatchers.Main).also { scope ->
                scope.launch {
                    val isValid = withContext(Dispatchers.IO) {
                        // Because of the short-circuit, non-local tracks are marked valid without
                        // calling the validator.
                        data.source != TrackSource.LOCAL
                                || trackDataValidator.validateByUri(data.uri, minTrackDurationMs) == TrackDataValidationResult.ACCEPTABLE
                    }
                    changeValidState(isValid)
                }
            }
        }

        private fun setListeners() {
            // The use button selects a local track or starts downloading a remote one. Any other
            // source does nothing.
            containerView.findViewById<View>(R.id.trackUseBtn).setOneFirePerIntervalClickListener {
                val data = containerView.tag as? BrowserTrackData.Track ?: return@setOneFirePerIntervalClickListener

                when (data.durationTrackData.source) {
                    TrackSource.LOCAL -> actionCallback.onTrackSelected(data)
                    TrackSource.REMOTE -> actionCallback.onStartDownloading(data)
                    else -> Unit
                }
            }

            // Tapping anywhere else on the row toggles playback of the bound track.
            containerView.setOneFirePerIntervalClickListener {
                val data = containerView.tag as? BrowserTrackData.Track ?: return@setOneFirePerIntervalClickListener
                actionCallback.onTogglePlayback(data)
            }

            containerView.findViewById<AppCompatSeekBar>(R.id.trackSeekBar).setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Only drags by the user are forwarded. Progress set by updatePlayingProgress
                    // does not call back into the callback.
                    if (fromUser) {
                        actionCallback.onCurrentTrackPositionChanged(progress.toLong())
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    // This refers to the same actionCallback as the other handlers. The qualifier
                    // only names the outer adapter instance.
                    this@AudioBrowserAdapter.actionCallback.onStartCurrentTrackPositionChange()
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    this@AudioBrowserAdapter.actionCallback.onStopCurrentTrackPositionChange()
                }
            })

            containerView.findViewById<View>(R.id.trackDownloadingCancelButton).setOneFirePerIntervalClickListener {
                val data = containerView.tag as? BrowserTrackData.Track ?: return@setOneFirePerIntervalClickListener
                actionCallback.onCancelDownloading(data)
            }
        }

        private fun setTrackDataSource(trackData: BrowserTrackData.Track) {
            containerView.tag = trackData
            // This tag holds DurationTrackData, but the click listeners read the Track stored on
            // containerView instead.
            containerView.findViewById<TextView>(R.id.trackUseBtn).tag = trackData.durationTrackData
            containerView.findViewById<TextView>(R.id.trackName).text = trackData.durationTrackData.title
            containerView.findViewById<TextView>(R.id.trackDuration).text = durationFormatter.format(trackData.durationTrackData.durationMs)
        }

        override fun onBind(data: BrowserTrackData.Track) {
            containerView.isActivated = data.isPlaying
            containerView.findViewById<View>(R.id.trackSeekBar).isVisible = data.isPlaying
            // The seek bar range is in milliseconds. A 180000 ms track gives max = 180000, and
            // updatePlayingProgress uses the same unit.
            containerView.findViewById<AppCompatSeekBar>(R.id.trackSeekBar).max = data.durationTrackData.durationMs.toInt()

            setTrackDataSource(data)
            // The row is reset to valid first, so a reused view does not keep the previous item's
            // dimmed styling. The check below may then mark it invalid.
            changeValidState(true)
            changeActiveState(data.isPlaying)
            changeDownloadingState(data.isDownloading)

            // The check runs only when the track is neither downloading nor playing. Otherwise the
            // row stays styled as valid.
            if (!(data.isDownloading || data.isPlaying)) {
                performTrackValidation(data.durationTrackData)
            }
        }

        fun onViewRecycled() {
            trackValidationScope?.cancel()
            trackValidationScope = null
        }

        /**
         * The caller must find the holder for the playing track. The value is truncated to Int,
         * like the seek bar's max.
         */
        fun updatePlayingProgress(currentProgressMs: Long) {
            containerView.findViewById<AppCompatSeekBar>(R.id.trackSeekBar).progress = currentProgressMs.toInt()
        }
    }

    companion object {
        /**
         * These view-type values must match the branches in getItemViewType and
         * onCreateViewHolder, or onCreateViewHolder throws.
         */
        private const val VIEW_TYPE_TRACK = 1
        private const val VIEW_TYPE_CATEGORY = 2
        private const val VIEW_TYPE_SUB_CATEGORY = 3

        private const val VALID_TRACK_ALPHA = 1.0f
        /**
         * This is the opacity of a local track that failed the minimum-duration check.
         */
        private const val INVALID_TRACK_ALPHA = 0.4f
    }
}

/**
 * A category and a track are never the same item, even if their ids are equal. Within one kind,
 * identity is the category id or the track id.
 */
internal val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BrowserTrackData>() {

    override fun areItemsTheSame(oldItem: BrowserTrackData, newItem: BrowserTrackData): Boolean {
        return if (oldItem is BrowserTrackData.Category && newItem is BrowserTrackData.Category) {
            oldItem.trackCategory.id == newItem.trackCategory.id
        } else if (oldItem is BrowserTrackData.Track && newItem is BrowserTrackData.Track) {
            oldItem.durationTrackData.id == newItem.durationTrackData.id
        } else {
            false
        }
    }

    // Full equality decides whether to rebind, so any change to an item, such as its playing or
    // downloading flag, refreshes that row.
    override fun areContentsTheSame(oldItem: BrowserTrackData, newItem: BrowserTrackData): Boolean =
        oldItem == newItem
}
