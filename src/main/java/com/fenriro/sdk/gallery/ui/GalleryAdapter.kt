/*
 * Shows gallery thumbnails in a RecyclerView and keeps an ordered multi-selection capped at
 * maxSelected. The caller's selection list is shared with every ViewHolder, which reads it to draw
 * its check state and serial number (position in the list plus one). Toggling or clearing the
 * selection notifies the affected rows with a selection payload, so only the radio button is
 * refreshed rather than the whole row. A full bind sets the video duration label, loads the
 * thumbnail and then applies validation. Validation-only payloads from DIFF_CALLBACK show or hide
 * the selection control.
 */
package com.fenriro.sdk.gallery.ui

import android.os.ParcelUuid
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.sdk.core.data.DurationFormatter
import com.fenriro.sdk.core.data.MediaValidationResultType
import com.fenriro.sdk.core.domain.ImageLoader
import com.fenriro.sdk.core.ui.ext.animate
import com.fenriro.sdk.core.ui.ext.getLayoutInflater
import com.fenriro.sdk.core.ui.ext.setOneFirePerIntervalClickListener
import com.fenriro.sdk.core.ui.ext.yShiftAnimator
import com.fenriro.sdk.gallery.R
import com.fenriro.sdk.gallery.data.GalleryResource
import com.fenriro.sdk.gallery.data.ImageGalleryResource
import com.fenriro.sdk.gallery.data.VideoGalleryResource
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_gallery_thumbnail.*

/**
 * [selection] is a mutable list of [ParcelUuid] provided right in the constructor.
 */

class GalleryAdapter(
    val selection: MutableList<ParcelUuid>,
    private val imageLoader: ImageLoader,
    private val durationFormatter: DurationFormatter,
    private val maxSelected: Int,
    private val clickCallback: (item: GalleryResource?) -> Unit
) : ListAdapter<GalleryResource, GalleryAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Payload for a partial bind that refreshes only the check state and serial number;
         * payload entries are compared against it by equality.
         */
        private const val SELECTION_CHANGED_MARKER = 1
    }

    init {
        // Needs the getItemId override below, so each id comes from the item's thumbnail uuid
        // rather than its position.
        setHasStableIds(true)
    }

    var serialNumberVisible = false
        set(value) {
            field = value
        }

    private fun isSelected(item: ParcelUuid) = selection.contains(item)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            parent.context.getLayoutInflater()
                .inflate(R.layout.item_gallery_thumbnail, parent, false)
        // Clicks are forwarded with the holder's current item, which is null until the holder is
        // first bound.
        return ViewHolder(view) { item -> clickCallback(item) }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: GalleryResource = getItem(position) ?: return
        holder.bind(item)
        holder.setSerialNumberVisibility(serialNumberVisible, true)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind, delegated to the two-argument overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            for (p in payloads) {
                // Several notifications can merge into one payload list, so each entry is applied
                // in order.
                if (p == SELECTION_CHANGED_MARKER) {
                    holder.updateSelected()
                } else if (p is GalleryResource) {
                    // GalleryResource payloads come from DIFF_CALLBACK.getChangePayload when only
                    // the validation result changed.
                    holder.updateValidation(p)
                }
            }
        }
    }

    // stable ids must be unique, so the id is derived from the thumbnail uuid
    override fun getItemId(position: Int): Long {
        val item: GalleryResource = getItem(position) ?: return -1
        // XOR folds the 128-bit uuid into a Long; for example most bits 0x1 and least bits 0x3
        // give 0x2.
        return item.provideThumbId().uuid.let { it.leastSignificantBits xor it.mostSignificantBits }
    }

    fun clearSelection() {
        // The copy is needed because updateItem must run after the clear, so that holders read an
        // unselected state, and the cleared list would have nothing left to iterate.
        val prevSelection = mutableListOf<ParcelUuid>()
        prevSelection.addAll(selection)

        selection.clear()

        prevSelection.forEach(this::updateItem)
    }

    fun deselectRemovedItems(deletedItems: List<GalleryResource>): Boolean {
        // Returns true whenever the list is non-empty, even if none of the deleted items were
        // selected.
        if (deletedItems.isNotEmpty()) {
            deletedItems
                .map { it.provideThumbId() }
                .forEach { thumbUuid ->
                    if (selection.contains(thumbUuid)) toggleItemSelection(thumbUuid)
                }
            return true
        }
        return false
    }

    /**
     * @return false if no more items can be selected
     */
    fun toggleItemSelection(item: ParcelUuid): Boolean {
        return if (isSelected(item)) {
            selection.remove(item)
            updateItem(item)
            // refresh the remaining selected items so their serial numbers stay in sync
            selection.forEach { updateItem(it) }

            true
        } else if (selection.size < maxSelected) {
            selection.add(item)
            updateItem(item)
            true
        } else {
            false
        }
    }

    private fun updateItem(item: ParcelUuid) {
        // Rows are matched by thumbnail id in currentList, using a linear scan.
        val index = currentList.indexOfFirst { it.provideThumbId() == item }
        notifyItemChanged(index, SELECTION_CHANGED_MARKER)
    }

    inner class ViewHolder(
        override val containerView: View,
        private val onItemClicked: (item: GalleryResource?) -> Unit
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * Replaced by bind and updateValidation, and read by clicks and partial updates.
         */
        private var item: GalleryResource? = null
        /**
         * A pixel value used as the radio button's translationY while it is shown.
         */
        private val radioButtonHeight =
            containerView.context.resources.getDimension(R.dimen.gallery_radio_button_height)

        init {
            // Set once per holder; the item is read at click time, so rebinding needs no new
            // listener.
            containerView.setOneFirePerIntervalClickListener {
                onItemClicked(item)
            }
        }


        private fun animateMultiSelectFadeIn() {
            val fadeAnim =
                selectRadioBtn.yShiftAnimator(0f, radioButtonHeight)

            val anims = arrayOf(fadeAnim)
            anims.animate(250, {
                selectRadioBtn.visibility = View.VISIBLE
            }, {})
        }

        private fun animateMultiSelectFadeOut() {
            // Starts from the current translationY, so an interrupted fade-in reverses from where
            // it stopped; the button is hidden only when the animation ends.
            val fadeAnim =
                selectRadioBtn.yShiftAnimator(selectRadioBtn.translationY, 0f)
            val anims = arrayOf(fadeAnim)
            anims.animate(250, onAnimationEnd = {
                selectRadioBtn.visibility = View.INVISIBLE
            })
        }

        fun bind(item: GalleryResource) {
            this.item = item

            when (item) {
                is ImageGalleryResource -> {
                    durationLabelView.visibility = View.GONE
                }
                is VideoGalleryResource -> {
                    durationLabelView.apply {
                        visibility = View.VISIBLE
                        text = durationFormatter.format(item.provideDuration())
                    }
                }
            }

            imageLoader.loadThumbnail(
                thumbnailImageView,
                item.sourceUri,
                errorPlaceholderRes = R.drawable.bg_image_placeholder_error,
            )

            // Runs last, after the item field is set, so the selection state is computed for this
            // item.
            updateValidation(item)
        }

        fun setSerialNumberVisibility(visible: Boolean, immediate: Boolean) {
            if (immediate) {
                selectRadioBtn.visibility = if (visible) View.VISIBLE else View.INVISIBLE
                // The offsets match the end values of the fade-in and fade-out animations, so both
                // paths end in the same state.
                selectRadioBtn.translationY = if (visible) radioButtonHeight else 0f
            } else {
                if (visible) animateMultiSelectFadeIn() else animateMultiSelectFadeOut()
            }
        }

        fun updateSelected() {
            item?.let { item ->
                val selected = selection.contains(item.provideThumbId())
                selectRadioBtn.updateCheckedState(selected)
                updateSerial(selected)
            }
        }

        private fun updateSerial(selected: Boolean) {

            if (selected) {
                // indexOf gives -1 when the item is absent, which becomes 0 and an empty serial;
                // the third selected item shows "3".
                val index = selection.indexOf(item?.provideThumbId()) + 1
                selectRadioBtn.serialNumber = if (index > 0) "$index" else ""
            } else {
                selectRadioBtn.serialNumber = ""
            }
            // Requests a redraw so the new serial text is drawn.
            selectRadioBtn.invalidate()
        }

        fun updateValidation(newItem: GalleryResource) {
            item = newItem
            // Any result other than VALID_FILE hides the whole container, so that item shows no
            // selection control.
            selectRadioBtnContainer.visibility = when (newItem.validationResult) {
                MediaValidationResultType.VALID_FILE -> View.VISIBLE
                else -> View.GONE
            }

            if (newItem.validationResult == MediaValidationResultType.VALID_FILE) {
                setSerialNumberVisibility(serialNumberVisible, true)
                updateSelected()
            }
        }
    }
}
