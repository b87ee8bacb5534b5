/*
 * Shows a grid of gallery media of one media type, lets the user tap items to select them up to a
 * limit, and reports each selection change to a pager callback taken from the parent fragment or
 * the host context. Media lists arrive through the view model's galleryResources LiveData, which
 * is observed from onViewCreated. Each list either swaps the grid for an empty-state view, or goes
 * to the adapter after selections of removed items are dropped. A scroll listener asks the view
 * model to validate the visible item range when scrolling settles or stops. The selection is saved
 * to the view model in onDestroyView and restored into the new adapter when the view is created
 * again.
 */
package com.fenriro.sdk.gallery.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.sdk.core.data.DurationFormatter
import com.fenriro.sdk.core.data.MediaValidationResultType
import com.fenriro.sdk.core.domain.ImageLoader
import com.fenriro.sdk.core.ui.SdkBaseFragment
import com.fenriro.sdk.core.ui.ext.nonNull
import com.fenriro.sdk.core.ui.ext.showTopToast
import com.fenriro.sdk.gallery.R
import com.fenriro.sdk.gallery.data.Album
import com.fenriro.sdk.gallery.data.GalleryResource
import com.fenriro.sdk.gallery.ext.getColumnsNumber
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * Fragment that display media from gallery,
 * user can select items from this page.
 */
class GalleryFragment : SdkBaseFragment(), GalleryPage {

    /**
     * Set in onAttach and cleared in onDetach; it stays null when neither the parent fragment nor
     * the context implements the interface, so every use goes through a safe call.
     */
    private var galleryPagerCallback: GalleryPagerCallback? = null

    internal val galleryViewModel by viewModel<GalleryViewModel>()
    private val imageLoader: ImageLoader by inject { parametersOf(this) }
    private val durationFormatter: DurationFormatter by inject(named("galleryDurationFormatter"))

    /**
     * Read once, on first use; throws if the arguments bundle lacks a GalleryArgs under
     * EXTRA_GALLERY_ARGS, which is the key newInstance writes.
     */
    private val galleryArgs by lazy(LazyThreadSafetyMode.NONE) {
        requireNotNull(
            requireArguments().getParcelable<GalleryArgs>(
                EXTRA_GALLERY_ARGS
            )
        ) { "'parcelable' data must be set!" }
    }

    /**
     * A request below 1 means no limit: 0 or -1 become Int.MAX_VALUE, while 5 stays 5; the same
     * value also picks the plural form of the limit toast.
     */
    private val maxSelectedItems by lazy(LazyThreadSafetyMode.NONE) {
        val requested = galleryArgs.maxSelectedItems
        if (requested < 1) Int.MAX_VALUE else requested
    }

    private val galleryMediaType by lazy(LazyThreadSafetyMode.NONE) { galleryArgs.galleryMediaType }

    private val galleryScrollListener by lazy(LazyThreadSafetyMode.NONE) {
        object : RecyclerView.OnScrollListener() {

            /**
             * Starting at DRAGGING means a first drag event is skipped as a repeat, while a first
             * IDLE or SETTLING event still gets through.
             */
            var state: Int = RecyclerView.SCROLL_STATE_DRAGGING

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // do nothing for same state
                if (newState == state) return

                state = newState

                when (newState) {
                    // Both states trigger validation, so a fling validates once when settling
                    // begins and again when it goes idle; dragging triggers nothing.
                    RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_SETTLING -> {
                        // validate resources of the visible items
                        val layoutManager = recyclerView.layoutManager as GridLayoutManager
                        // For example, if items 12 to 29 are on screen, validateResources gets
                        // 12..29; either end is NO_POSITION when no item is laid out.
                        val range = IntRange(
                            layoutManager.findFirstVisibleItemPosition(),
                            layoutManager.findLastVisibleItemPosition()
                        )
                        // range - is item position
                        if (range.first != RecyclerView.NO_POSITION && range.last != RecyclerView.NO_POSITION) {
                            galleryViewModel.validateResources(range)
                        }
                    }
                }
            }
        }
    }

    /**
     * Looked up on each access instead of stored, so it throws when the view is gone or after
     * onDestroyView has set the adapter to null.
     */
    private val adapter: GalleryAdapter
        get() = requireView().findViewById<RecyclerView>(R.id.galleryRecyclerView).adapter as GalleryAdapter

    /**
     * Runs after onViewCreated has installed the adapter, so the pager learns the size of the
     * restored selection.
     */
    private fun invalidateState() {
        showSerialNumbers()
        galleryPagerCallback?.onSelectionChanged(adapter.selection.size, galleryMediaType)
    }

    private fun observeGalleryResources() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume with
        // the next view.
        galleryViewModel.galleryResources.nonNull().observe(viewLifecycleOwner) {
            when (it) {
                is GalleryViewModel.GalleryResult.Empty -> onEmptyGallery()
                is GalleryViewModel.GalleryResult.Content -> onGalleryResourcesReady(
                    it.isAlbumChanged,
                    it.picturesList
                )
            }
        }
    }

    private fun onEmptyGallery() {
        requireView().findViewById<View>(R.id.galleryRecyclerView).isGone = true
        requireView().findViewById<View>(R.id.galleryEmptyView).isVisible = true
        requireView().findViewById<TextView>(R.id.galleryEmptyTitleView).text =
            provideEmptyTitleText()
        // Only the title carries text in the empty state; the description is cleared.
        requireView().findViewById<TextView>(R.id.galleryEmptyDescriptionView).text = ""
    }

    private fun onGalleryResourcesReady(
        isAlbumChanged: Boolean,
        galleryResources: List<GalleryResource>
    ) {
        val removedResources = galleryViewModel.removedGalleryResources
        // Stale selections are dropped before the new list is shown, and the pager is told only
        // when at least one item was deselected.
        if (adapter.deselectRemovedItems(removedResources)) {
            galleryPagerCallback?.onSelectionChanged(adapter.selection.size, galleryMediaType)
        }
        // Scrolling waits for the commit callback so it acts on the new list, and happens only on
        // album change so a refresh of the same album keeps its position.
        adapter.submitList(galleryResources) {
            if (isAlbumChanged) {
                scrollRecyclerViewToTop()
            }
        }
        requireView().findViewById<View>(R.id.galleryRecyclerView).isVisible = true
        requireView().findViewById<View>(R.id.galleryEmptyView).isGone = true
    }

    private fun provideEmptyTitleText(): String {
        // Any media type other than VIDEO or IMAGE gets the generic empty text.
        return when (galleryArgs.galleryMediaType) {
            GalleryMediaType.VIDEO -> getString(R.string.gallery_empty_video_list)
            GalleryMediaType.IMAGE -> getString(R.string.gallery_empty_image_list)
            else -> getString(R.string.gallery_empty_media_list)
        }
    }

    private fun provideGalleryAdapter() = GalleryAdapter(
        galleryViewModel.restoreSelection().toMutableList(),
        imageLoader,
        durationFormatter,
        maxSelectedItems,
        { resource: GalleryResource? ->
            resource ?: return@GalleryAdapter
            // A resource with no validation result yet is not checked, so taps on it are ignored.
            if (resource.validationResult == null) return@GalleryAdapter

            // check validation result type
            if (resource.validationResult != MediaValidationResultType.VALID_FILE) {
                context?.showTopToast(getString(R.string.err_gallery_broken_file))
            } else {
                // tap on preview to select item
                if (adapter.toggleItemSelection(resource.provideThumbId())) {
                    galleryPagerCallback?.onSelectionChanged(
                        adapter.selection.size, galleryMediaType
                    )
                } else {
                    context?.showTopToast(
                        resources.getQuantityString(
                            R.plurals.err_gallery_limit_selected,
                            maxSelectedItems,
                            maxSelectedItems
                        )
                    )
                }
            }
        }
    )

    private fun scrollRecyclerViewToTop() {
        (requireView().findViewById<RecyclerView>(R.id.galleryRecyclerView).layoutManager)?.let { layoutManager ->
            if (layoutManager is GridLayoutManager) {
                // An offset of 0 puts the first item flush with the top edge.
                layoutManager.scrollToPositionWithOffset(0, 0)
            }
        }
    }

    override fun getInsetViews(): Sequence<View> = emptySequence()

    override val layoutId: Int = R.layout.fragment_gallery

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is checked before the host context, so a parent that implements the
        // callback wins over an activity that also does.
        galleryPagerCallback = when {
            parentFragment is GalleryPagerCallback -> parentFragment as GalleryPagerCallback
            this.context is GalleryPagerCallback -> this.context as GalleryPagerCallback
            this.context == null -> {
                Log.wtf(javaClass.simpleName, "Fragment not attached to host")
                null
            }
            else -> {
                Log.wtf(
                    javaClass.simpleName,
                    "Can not get ${GalleryPagerCallback::class.java.simpleName} callback"
                )
                null
            }
        }
    }

    @MainThread
    private fun showSerialNumbers() {
        // The flag is set on the adapter so later-bound holders show numbers; views already on
        // screen are updated directly in the loop below.
        adapter.serialNumberVisible = true
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.galleryRecyclerView)
        // GridLayoutManager extends LinearLayoutManager, so this cast holds for the manager set in
        // onViewCreated.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val childsCount = recyclerView.childCount
        // loop over available onScreenViews
        repeat(childsCount) { index ->
            recyclerView.getChildAt(index)?.also { view ->
                val holder = recyclerView.getChildViewHolder(view) as? GalleryAdapter.ViewHolder
                holder?.run {
                    val position: Int = layoutManager.getPosition(view)
                    // check for item is visible
                    val isVisible =
                        position >= layoutManager.findFirstVisibleItemPosition() && position <= layoutManager.findLastVisibleItemPosition()
                    // Children that are attached but outside the first-to-last visible range get
                    // true as the second argument.
                    setSerialNumberVisibility(true, !isVisible)
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        galleryPagerCallback = null
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        invalidateState()
    }

    override fun onDestroyView() {
        // Must run before the adapter is set to null below, since the adapter getter would then
        // fail.
        galleryViewModel.saveSelection(adapter.selection)
        requireView().findViewById<RecyclerView>(R.id.galleryRecyclerView)
            .removeOnScrollListener(galleryScrollListener)
        requireView().findViewById<RecyclerView>(R.id.galleryRecyclerView).adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The column count comes from the galleryColumnsNumber theme attribute, resolved through
        // the RecyclerView's context.
        val columnsCount = requireView().findViewById<RecyclerView>(R.id.galleryRecyclerView)
            .context.getColumnsNumber(R.attr.galleryColumnsNumber)

        // setup recycler view
        requireView().findViewById<RecyclerView>(R.id.galleryRecyclerView).apply {
            layoutManager = GridLayoutManager(context, columnsCount)
            adapter = provideGalleryAdapter()
            addOnScrollListener(galleryScrollListener)
        }

        // Observation starts only after the adapter exists, because every result is delivered to
        // it.
        observeGalleryResources()
    }

    override fun onHandleBackPressed(): Boolean {
        // Back is consumed only while something is selected; clearing reports a count of 0 to the
        // pager.
        return if (adapter.selection.isNotEmpty()) {
            adapter.clearSelection()
            galleryPagerCallback?.onSelectionChanged(0, galleryMediaType)
            true
        } else false
    }

    override fun onHandleLayoutChanges(bottomPadding: Int) {
        with(requireView().findViewById<RecyclerView>(R.id.galleryRecyclerView)) {
            // The new bottom padding is bottomPadding plus the top padding, for example 48 + 8 =
            // 56.
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                bottomPadding + paddingTop
            )
        }
    }

    override fun onHandleSelectedResources(): List<GalleryResource> {
        val selectedIdList = adapter.selection
        val resultList = mutableListOf<GalleryResource>()
        // Results follow selection order; an id with no match in allGalleryResources is skipped,
        // so the list can be shorter than the selection.
        selectedIdList.forEach { id ->
            galleryViewModel.allGalleryResources.firstOrNull { it.provideThumbId() == id }
                ?.also {
                    resultList += it
                }
        }
        return resultList
    }

    override fun onRequestList(selectedAlbum: Album) {
        // The loaded list returns through the galleryResources observer, not as a return value.
        galleryViewModel.loadMediaFromGallery(galleryArgs.mode, galleryMediaType, selectedAlbum)
    }

    override fun onResume() {
        super.onResume()
        // Each resume marks this page as current, so the pager tracks the visible page.
        galleryPagerCallback?.setCurrentPage(this)
    }

    companion object {
        const val TAG = "GalleryFragment"
        const val EXTRA_GALLERY_ARGS = "GALLERY_ARGS"

        /**
         * Stores the args under the key that galleryArgs reads back.
         */
        fun newInstance(args: GalleryArgs): GalleryFragment {
            return GalleryFragment().apply {
                arguments = bundleOf(
                    EXTRA_GALLERY_ARGS to args
                )
            }
        }
    }
}
