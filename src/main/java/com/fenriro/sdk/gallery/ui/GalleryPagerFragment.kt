/*
 * Hosts a ViewPager2 of media-type pages (video and/or image) under a tab bar, along with a
 * slide-down album list, a selection counter, a Next button and an optional drafts button. The
 * visible page registers itself through setCurrentPage and is held only weakly. Albums chosen in
 * the view model are pushed to that page through onRequestList, and the page reports its selection
 * back through onSelectionChanged, which locks swiping and other tabs once the minimum count is
 * reached. Next sends the selected source URIs, together with the open mode, to a result handler
 * resolved in onAttach. The fragment must be created through newInstance, because every setup step
 * reads the arguments stored there.
 */
package com.fenriro.sdk.gallery.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fenriro.sdk.core.data.Draft
import com.fenriro.sdk.core.data.OnDraftResultHandler
import com.fenriro.sdk.core.data.OnGalleryResultHandler
import com.fenriro.sdk.core.domain.DraftConfig
import com.fenriro.sdk.core.domain.ImageLoader
import com.fenriro.sdk.core.domain.OpenGalleryMode
import com.fenriro.sdk.core.media.MediaType
import com.fenriro.sdk.core.ui.ContentFeatureProvider
import com.fenriro.sdk.core.ui.SdkBaseFragment
import com.fenriro.sdk.core.ui.ext.animate
import com.fenriro.sdk.core.ui.ext.getResIdFromAttr
import com.fenriro.sdk.core.ui.ext.setOneFirePerIntervalClickListener
import com.fenriro.sdk.core.ui.ext.shiftToBottomAnimator
import com.fenriro.sdk.core.ui.ext.shiftToTopAnimator
import com.fenriro.sdk.core.ui.ext.showTopToast
import com.fenriro.sdk.gallery.R
import com.fenriro.sdk.gallery.ui.album.AlbumAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.lang.ref.WeakReference
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Acts as the GalleryPagerCallback for its pages: setCurrentPage and onSelectionChanged are the
 * entry points they call back into.
 */
class GalleryPagerFragment : SdkBaseFragment(), GalleryPagerCallback {

    companion object {
        const val TAG = "GalleryContainer"

        const val EXTRA_ARGUMENTS = "EXTRA_ARGUMENTS"

        /**
         * Stores args under EXTRA_ARGUMENTS, the only key the args delegate reads; a fragment
         * created without this factory throws on its first access to args.
         */
        fun newInstance(args: GalleryPagerArgs): GalleryPagerFragment {
            return GalleryPagerFragment().apply {
                arguments = bundleOf(EXTRA_ARGUMENTS to args)
            }
        }
    }

    /**
     * Held weakly so this fragment never keeps a page alive after the pager drops it; currentPage
     * then returns null and every call made through it is skipped.
     */
    private var _currentPage: WeakReference<GalleryPage>? = null
    private var draftResultHandler: OnDraftResultHandler? = null
    /**
     * Replaced on every switchPageDisabling call; kept here so the previous mediator can be
     * detached first and released in onDestroyView.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    private val galleryPagerViewModel by viewModel<GalleryPagerViewModel>()
    private val imageLoader: ImageLoader by inject { parametersOf(this@GalleryPagerFragment) }
    /**
     * The cast with as throws ClassCastException if the stored Parcelable is not a
     * GalleryPagerArgs; a missing entry throws IllegalArgumentException instead. The lazy uses no
     * locking, so it is read only from lifecycle and click callbacks.
     */
    private val args: GalleryPagerArgs by lazy(LazyThreadSafetyMode.NONE) { (requireArguments().getParcelable<Parcelable>(EXTRA_ARGUMENTS) ?: throw IllegalArgumentException("'parcelable' data must be set!")) as GalleryPagerArgs }
    /**
     * Order matters: an open album list is closed first, and only then is the page asked. When the
     * page declines, the callback disables itself before re-dispatching, so the activity's back
     * handling does not loop back into this callback. If no page is registered, null == false is
     * false and the press is consumed with no effect.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (requireView().findViewById<View>(R.id.albumsParentView).isVisible) {
                hideAlbums()
            } else {
                if (currentPage?.onHandleBackPressed() == false) {
                    isEnabled = false
                    activity?.onBackPressed()
                }
            }
        }
    }
    /**
     * Null before the view exists or after onDestroyView clears the adapter, so submitList is then
     * skipped.
     */
    private val albumsAdapter: AlbumAdapter?
        get() = view?.findViewById<RecyclerView>(R.id.albumsRecyclerView)?.adapter as? AlbumAdapter
    private val allMediaAlbumTitle: String
        get() = resources.getString(R.string.gallery_album_all_media)
    private val currentPage: GalleryPage?
        get() = _currentPage?.get()
    /**
     * Calls requireView, so it is only valid while the view exists; the tab configuration reads
     * the media type for each position from it.
     */
    private val pagerAdapter: GalleryPagerAdapter?
        get() = requireView().findViewById<ViewPager2>(R.id.galleryViewPager).adapter as? GalleryPagerAdapter
    var resultHandler: OnGalleryResultHandler? = null
    override fun getInsetViews(): Sequence<View> =
        sequenceOf(requireView().findViewById(R.id.galleryTitleViewContainer))
    override val layoutId: Int
        get() = R.layout.fragment_gallery_pager

    /**
     * Looks up each handler on the parent fragment first and on the host context second. A missing
     * handler is logged and left null, so later results and draft changes are silently dropped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        resultHandler = when {
            parentFragment is OnGalleryResultHandler -> parentFragment as OnGalleryResultHandler
            // A null context and a context without the interface both land in this branch; only
            // the log message differs.
            getContext() !is OnGalleryResultHandler -> {
                if (getContext() == null) {
                    Log.wtf(javaClass.simpleName, "Fragment not attached to host")
                } else {
                    Log.wtf(
                        javaClass.simpleName,
                        "Can not get ${OnGalleryResultHandler::class.java.simpleName} callback"
                    )
                }
                null
            }
            else -> getContext() as OnGalleryResultHandler
        }
        draftResultHandler = when {
            parentFragment is OnDraftResultHandler -> parentFragment as OnDraftResultHandler
            getContext() !is OnDraftResultHandler -> {
                if (getContext() == null) {
                    Log.wtf(javaClass.simpleName, "Fragment not attached to host")
                } else {
                    Log.wtf(
                        javaClass.simpleName,
                        "Can not get ${OnDraftResultHandler::class.java.simpleName} callback"
                    )
                }
                null
            }
            else -> getContext() as OnDraftResultHandler
        }
        // Registered with this fragment as the lifecycle owner, so the dispatcher consults it only
        // while the fragment is started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * Runs before super so the views still exist. The mediator is detached and both adapters are
     * unset so the views stop referencing adapters that are bound to the view lifecycle and the
     * child fragment manager.
     */
    override fun onDestroyView() {
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        requireView().findViewById<ViewPager2>(R.id.galleryViewPager).adapter = null
        requireView().findViewById<RecyclerView>(R.id.albumsRecyclerView).adapter = null

        super.onDestroyView()
    }

    /**
     * Drops both host references so a detached fragment keeps no link to its former host.
     */
    override fun onDetach() {
        super.onDetach()
        resultHandler = null
        draftResultHandler = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the albums are rebuilt each time the fragment returns to the
        // foreground; the title is passed as the label for the all-media album.
        galleryPagerViewModel.prepareMediaData(allMediaAlbumTitle)
    }

    override fun onSelectionChanged(selectionSize: Int, mediaType: GalleryMediaType) {
        updateSelectionDescription(selectionSize, mediaType)

        // For example, with minItems 2, one selected item gives false and swiping stays enabled,
        // while two items give true and lock the pager and the other tabs. With minItems 0 this is
        // true even for an empty selection.
        val hasSelection = selectionSize >= args.minItems

        updateNextButtonVisibility(hasSelection)
        switchPageDisabling(hasSelection)
        switchBackIcon(hasSelection)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager must get its adapter before switchPageDisabling attaches a TabLayoutMediator,
        // because attaching to a ViewPager2 without an adapter throws.
        setupGalleryTypesViewPager()
        requireView().findViewById<View>(R.id.galleryBackView).setOneFirePerIntervalClickListener { activity?.onBackPressed() }
        requireView().findViewById<View>(R.id.galleryNextButtonView).setOneFirePerIntervalClickListener {
            // Ignores the click when no page is registered; the minimum count is checked again
            // here because the activated state of the button does not block clicks.
            val selectedList = currentPage?.onHandleSelectedResources() ?: return@setOneFirePerIntervalClickListener
            if (selectedList.size >= args.minItems) {
                val uriList = ArrayList(selectedList.map { it.sourceUri })
                resultHandler?.handleGalleryResult(args.mode, uriList)
            } else {
                // The plural form is chosen by minItems and then filled by String.format; for
                // example, minItems 3 gives the plural text formatted with 3.
                requireContext().showTopToast(
                    String.format(
                        requireContext().resources.getQuantityText(
                            R.plurals.gallery_choose_at_least,
                            args.minItems
                        ).toString(), args.minItems
                    )
                )
            }
        }
        requireView().findViewById<View>(R.id.galleryTitleViewContainer).setOneFirePerIntervalClickListener { toggleAlbums() }
        // Evaluated once, when the view is created: shown only in NORMAL mode, with drafts
        // enabled, and while no draft is currently being edited.
        requireView().findViewById<View>(R.id.galleryDraftsButtonView).isVisible = args.mode == OpenGalleryMode.NORMAL &&
        galleryPagerViewModel.draftConfig != DraftConfig.DISABLED &&
            !galleryPagerViewModel.isCurrentDraftInEdit()
        requireView().findViewById<View>(R.id.galleryDraftsButtonView).setOneFirePerIntervalClickListener { showDrafts() }

        // Must run before observeAlbums, since the albums observer finds its adapter through the
        // inflated RecyclerView.
        setupAlbumsListView()
        observeAlbums()
        updateTitleMargin()
    }

    override fun setCurrentPage(page: GalleryPage) {
        // Together with the selectedAlbum observer, this sends the album to the page whichever
        // comes first: page registration or album selection.
        _currentPage = WeakReference(page)

        galleryPagerViewModel.selectedAlbum.value?.let { currentPage?.onRequestList(it) }

        // Reports the height of the bottom Next area to the page once it is known; if layout is
        // still pending, a one-shot listener removes itself on the first layout pass and reports
        // then.
        requireView().findViewById<View>(R.id.galleryNextParentView).let { view ->
            // On layout ready
            if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                currentPage?.onHandleLayoutChanges(view.height)
            } else {
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v.removeOnLayoutChangeListener(this)
                        currentPage?.onHandleLayoutChanges(v.height)
                    }
                })
            }
        }
    }

    /**
     * Only Image and Video have tab titles; any other type throws. The list built in
     * setupGalleryTypesViewPager contains only these two.
     */
    private fun getTabName(tabType: MediaType): String = when (tabType) {
        MediaType.Image -> getString(R.string.gallery_tab_title_image)
        MediaType.Video -> getString(R.string.gallery_tab_title_video)
        else -> throw IllegalArgumentException("Unknown MediaType for Gallery")
    }

    /**
     * Title clicks are disabled for the 250 ms slide so a second toggle cannot start
     * mid-animation. The list is hidden only when the animation ends, so the back callback and
     * toggleAlbums treat it as open until then.
     */
    private fun hideAlbums() {
        requireView().findViewById<ImageView>(R.id.galleryTitleArrowView).setImageResource(R.drawable.ic_arrow_down_with_top_space)
        val animator = requireView().findViewById<View>(R.id.albumsParentView).shiftToTopAnimator()

        arrayOf(animator).animate(
            250L,
            onAnimationStart = { requireView().findViewById<LinearLayout>(R.id.galleryTitleViewContainer).isClickable = false },
            onAnimationEnd = {
                requireView().findViewById<LinearLayout>(R.id.galleryTitleViewContainer).isClickable = true
                requireView().findViewById<FrameLayout?>(R.id.albumsParentView)?.isVisible = false
            }
        )
    }

    /**
     * Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
     */
    private fun observeAlbums() {
        galleryPagerViewModel.albumsList.observe(viewLifecycleOwner) { albumList ->
            albumsAdapter?.submitList(albumList)
        }
        galleryPagerViewModel.selectedAlbum.observe(viewLifecycleOwner) { album ->
            requireView().findViewById<TextView>(R.id.galleryTitleView).text = album.title
            currentPage?.onRequestList(album)
        }
    }

    /**
     * Inflates the album list into its container, then parks albumsParentView above its resting
     * place. For example, a measured height of 600 px gives translationY -600, the start point for
     * the shift animators.
     */
    private fun setupAlbumsListView() {
        layoutInflater.inflate(
            R.layout.view_albums_list,
            requireView().findViewById(R.id.galleryAlbumsListContainer),
            true
        )

        // Config for background view that will be moved from the top to the bottom and vice versa
        requireView().findViewById<View>(R.id.albumsParentView).let { view ->
            if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                view.translationY = view.measuredHeight.toFloat() * -1
            } else {
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v.removeOnLayoutChangeListener(this)
                        v.translationY = v.measuredHeight.toFloat() * -1
                    }
                })
            }
        }

        requireView().findViewById<RecyclerView>(R.id.albumsRecyclerView).let {
            it.layoutManager = LinearLayoutManager(it.context)
            // Selecting an album updates the view model and then closes the list; the
            // selectedAlbum observer updates the title and the page.
            it.adapter = AlbumAdapter(imageLoader) { selected ->
                galleryPagerViewModel.setAlbumSelected(selected)
                toggleAlbums()
            }
        }
    }

    @Suppress("MagicNumber")
    private fun setupGalleryTypesViewPager() {
        // Video is added before Image, so with both supported Video is page 0 and Image is page 1;
        // with only images, Image is page 0.
        val mediaTypes = arrayListOf<MediaType>().apply {
            if (args.supportsVideo) {
                add(MediaType.Video)
            }
            if (args.supportsImage) {
                add(MediaType.Image)
            }
        }

        requireView().findViewById<ViewPager2>(R.id.galleryViewPager).adapter = GalleryPagerAdapter(
            mode = args.mode,
            fragmentManager = childFragmentManager,
            lifecycle = viewLifecycleOwner.lifecycle,
            maxVideoItems = args.maxVideoItems,
            maxImageItems = args.maxImageItems,
            mediaTypes = mediaTypes.toList(),
        )

        val isControlLocked = args.forceOpenType != null

        args.forceOpenType?.let {
            // Uses the forced type's ordinal directly as the page position.
            requireView().findViewById<ViewPager2>(R.id.galleryViewPager).setCurrentItem(it.ordinal)
        }

        setupTextColorsOnTabs()

        // Locks the controls when a type is forced; the same call also creates and attaches the
        // first tab mediator.
        switchPageDisabling(isControlLocked)

        // Hide tabs
        if (args.forceOpenType != null) {
            requireView().findViewById<View>(R.id.galleryTabs).isVisible = false
        }
    }

    private fun setupTextColorsOnTabs() {
        ContextCompat.getColorStateList(requireContext(), requireContext().getResIdFromAttr(R.attr.galleryTabTextColors))?.let {
            requireView().findViewById<TabLayout>(R.id.galleryTabs).setTabTextColors(it)
        }
    }

    /**
     * The list is made visible at the start of the animation so the slide down can be seen.
     */
    private fun showAlbums() {
        requireView().findViewById<ImageView>(R.id.galleryTitleArrowView).setImageResource(R.drawable.ic_arrow_up_with_top_space)
        val animator = requireView().findViewById<View>(R.id.albumsParentView).shiftToBottomAnimator()

        arrayOf(animator).animate(
            250L,
            onAnimationStart = {
                requireView().findViewById<View>(R.id.albumsParentView).isVisible = true
                requireView().findViewById<LinearLayout>(R.id.galleryTitleViewContainer).isClickable = false
            },
            onAnimationEnd = {
                requireView().findViewById<LinearLayout>(R.id.galleryTitleViewContainer).isClickable = true
            }
        )
    }

    private fun showDrafts() {

        fun handleDraftSelected(draft: Draft?) {
            draft?.let {
                draftResultHandler?.handleCurrentDraftChanged(it)
            }
        }
        // The provider either returns a draft directly or asks for UI through an intent. In the UI
        // case, the result arrives through the callback with a weakly held activity. A null draft
        // or a null result changes nothing.
        val result = galleryPagerViewModel.draftsContentProvider.requestContent(
            requireContext(),
            bundleOf()
        )
        when(result) {
            is ContentFeatureProvider.Result.Content -> {
                result.content?.let { handleDraftSelected(it) }
            }
            is ContentFeatureProvider.Result.RequestUi -> {
                galleryPagerViewModel.draftsContentProvider.handleResult(WeakReference(requireActivity()), result.intent) { content ->
                    handleDraftSelected(content)
                }
            }
            null -> Unit
        }
    }

    private fun switchBackIcon(hasSelection: Boolean) {
        // Only the activated state changes; drawables that depend on that state can show a
        // different back icon.
        requireView().findViewById<AppCompatImageView>(R.id.galleryBackView).isActivated = hasSelection
    }

    /**
     * Enable control locking if [args.forceOpenType != null]
     */
    private fun switchPageDisabling(hasSelection: Boolean) {
        // Swiping is allowed only when the minimum selection is not reached and no type is forced.
        requireView().findViewById<ViewPager2>(R.id.galleryViewPager).isUserInputEnabled = !hasSelection && args.forceOpenType == null

        // Tab enabled states are set only inside the configuration callback, which runs on attach,
        // so the mediator is rebuilt for each change after the old one is detached.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(requireView().findViewById(R.id.galleryTabs), requireView().findViewById<ViewPager2>(R.id.galleryViewPager)) { tab, position ->
            tab.text = pagerAdapter?.mediaTypes?.get(position)?.let { getTabName(it) } ?: ""

            // Enable all additional control locking if [args.forceOpenType != null]
            if (requireView().findViewById<TabLayout>(R.id.galleryTabs).selectedTabPosition != position) {
                // Only tabs other than the selected one are changed, along with their child views,
                // so the current tab stays usable while the others are disabled when locked.
                tab.view.apply {
                    isEnabled = !hasSelection && args.forceOpenType == null
                    children.forEach {
                        it.isEnabled = !hasSelection && args.forceOpenType == null
                    }
                }
            }
        }.also { it.attach() }
    }

    /**
     * Decides by visibility, which hideAlbums clears only when its animation ends.
     */
    private fun toggleAlbums() {
        if (requireView().findViewById<View>(R.id.albumsParentView).isVisible) {
            hideAlbums()
        } else {
            showAlbums()
        }
    }

    private fun updateNextButtonVisibility(hasSelection: Boolean) {
        // Changes the activated state rather than visibility, so the button stays clickable
        // whatever the selection count.
        requireView().findViewById<TextView>(R.id.galleryNextButtonView).isActivated = hasSelection
    }

    private fun updateSelectionDescription(selectionSize: Int, mediaType: GalleryMediaType) {
        // Zero selected shows the default text; any other count is formatted by the media type,
        // for example 3 images.
        requireView().findViewById<TextView>(R.id.gallerySelectionDescription).text = if (selectionSize == 0) {
            resources.getString(R.string.gallery_selection_count_default)
        } else {
            mediaType.buildSelectionText(requireContext(), selectionSize)
        }
    }

    private fun updateTitleMargin() {
        (requireView().findViewById<TextView>(R.id.galleryTitleView).layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The params are assigned back to the view so that the new right margin triggers a
            // layout pass.
            rightMargin = resources.getDimensionPixelSize(R.dimen.album_arrow_margin)
            requireView().findViewById<TextView>(R.id.galleryTitleView).layoutParams = this
        }
    }

}
