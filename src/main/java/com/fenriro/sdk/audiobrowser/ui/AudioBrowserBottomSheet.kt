/*
 * Hosts the audio browser as a bottom sheet that shows categories, tracks or the local library
 * from the view model's state and returns the chosen track to the parent fragment or host. The
 * view model drives the screen: observeData renders each currentStateData emission by feeding the
 * list adapter, title, search field and error views, and dismisses the sheet when the state
 * becomes null. User actions in the list go through trackAdapterCallback back to the view model,
 * and local tracks are checked by doIfTrackValid before they are played or returned. Opening the
 * library runs a permission flow (event, check, rationale dialog, system request) before
 * viewModel.openLibrary. initViews runs from the dialog's show listener, which relies on
 * onViewCreated having already created trackFooterAdapter.
 */
package com.fenriro.sdk.audiobrowser.ui

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.fenriro.sdk.audiobrowser.R
import com.fenriro.sdk.audiobrowser.data.AudioBrowserAlertType
import com.fenriro.sdk.audiobrowser.data.AudioBrowserConfig
import com.fenriro.sdk.audiobrowser.data.BrowserTrackData
import com.fenriro.sdk.audiobrowser.data.ContentData
import com.fenriro.sdk.audiobrowser.data.LoadingStatus
import com.fenriro.sdk.audiobrowser.data.TrackLoadingException
import com.fenriro.sdk.audiobrowser.domain.DurationTrackData
import com.fenriro.sdk.audiobrowser.domain.TrackSource
import com.fenriro.sdk.audiobrowser.ext.toTrackData
import com.fenriro.sdk.core.data.TrackDataValidationResult
import com.fenriro.sdk.core.domain.ImageLoader
import com.fenriro.sdk.core.ext.whenStateAtLeast
import com.fenriro.sdk.core.ext.getDescription
import com.fenriro.sdk.core.ui.OnMusicTrackHandler
import com.fenriro.sdk.core.ui.ext.getResIdFromAttr
import com.fenriro.sdk.core.ui.ext.removeDecorations
import com.fenriro.sdk.core.ui.ext.setOneFirePerIntervalClickListener
import com.fenriro.sdk.core.ui.ext.setVisibleOrGoneWithAlpha
import com.fenriro.sdk.core.ui.ext.setVisibleOrInvisibleWithAlpha
import com.fenriro.sdk.core.ui.ext.showInfoAlertDialog
import com.fenriro.sdk.core.ui.ext.showTopToast
import com.fenriro.sdk.core.ui.widget.EditorSearchView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AudioBrowserBottomSheet : BottomSheetDialogFragment() {

    private val viewModel by viewModel<AudioBrowserViewModel>()
    /**
     * Set in onAttach and cleared in onDetach; it stays null when neither the parent fragment nor
     * the host context implements OnMusicTrackHandler.
     */
    private var trackDataHandler: OnMusicTrackHandler? = null

    /**
     * Resolved lazily with the activity's base context, so it is first created when
     * trackDataAdapter is built, after the fragment is attached.
     */
    private val imageLoader by inject<ImageLoader> { parametersOf(requireActivity().baseContext) }
    private lateinit var trackFooterAdapter: ReposLoadStateAdapter

    private val myLibraryPermission = Manifest.permission.READ_EXTERNAL_STORAGE
    /**
     * Registered as a property initializer, during fragment construction, before the fragment is
     * created. A denial closes the sheet only in the LOCAL config; otherwise the browser stays
     * open without the library.
     */
    private val requestLibraryPermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            viewModel.openLibrary()
        } else {
            // only when library is opened for local tracks
            if (viewModel.audioBrowserConfig == AudioBrowserConfig.LOCAL) {
                dismiss()
            }
        }
    }

    /**
     * Reads the parcelable stored by newInstance; if newInstance received null or the key is
     * missing, the first access throws.
     */
    private val args: AudioBrowserArgs by lazy(mode = LazyThreadSafetyMode.NONE) {
        requireArguments()
            .getParcelable<AudioBrowserArgs>("EXTRA_AUDIO_BROWSER_ARGS")
            ?: throw IllegalArgumentException("'parcelable' data must be set!")
    }

    /**
     * Bridges list item actions to the view model. Selecting a track returns it and closes the
     * sheet, while toggling playback first runs the same local validation.
     */
    private val trackAdapterCallback = object : AudioBrowserAdapter.ActionCallback {
        override fun onTrackSelected(data: BrowserTrackData.Track) =
            applyTrack(data.durationTrackData)

        override fun onCancelDownloading(data: BrowserTrackData.Track) =
            viewModel.cancelDownloadingTrack(data)

        override fun onStartDownloading(data: BrowserTrackData.Track) =
            viewModel.downloadTrack(data)

        override fun onTogglePlayback(data: BrowserTrackData.Track) {
            doIfTrackValid(data.durationTrackData) {
                viewModel.togglePlayback(data)
            }
        }

        override fun onCurrentTrackPositionChanged(positionMs: Long) =
            viewModel.setSelectedTrackPosition(positionMs)

        // Dragging the progress bar pauses the selected track for the whole drag, and the position
        // is resumed on release, so seeking does not play audio under the user's finger.
        override fun onStartCurrentTrackPositionChange() = viewModel.pauseSelectedTrack()

        override fun onStopCurrentTrackPositionChange() = viewModel.resumeSelectedTrack()

        override fun onOpenCategory(data: BrowserTrackData.Category) {
            viewModel.openCategory(data)
        }
    }

    /**
     * Built lazily on first use in initViews, by which point args and the view model are
     * available; minTrackDurationMs is the same limit doIfTrackValid uses.
     */
    private val trackDataAdapter: AudioBrowserAdapter by lazy(mode = LazyThreadSafetyMode.NONE) {
        AudioBrowserAdapter(
            imageLoader = imageLoader,
            actionCallback = trackAdapterCallback,
            durationFormatter = viewModel.durationFormatter,
            trackDataValidator = viewModel.trackDataValidator,
            minTrackDurationMs = args.minTrackDurationMs
        )
    }

    /**
     * Every text change is forwarded to performSearch.
     */
    private val searchQueryTextListener: (query: String) -> Unit = { query ->
        viewModel.performSearch(query)
    }

    /**
     * The parent fragment is tried before the host context, so a nested host takes precedence over
     * the activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        trackDataHandler = when {
            parentFragment is OnMusicTrackHandler -> parentFragment as OnMusicTrackHandler
            this.context is OnMusicTrackHandler -> this.context as OnMusicTrackHandler
            else -> {
                val logMessage = if (this.context == null) "Fragment not attached to host"
                else "Can not get ${OnMusicTrackHandler::class.java.simpleName} callback"
                Log.wtf(this::class.java.simpleName, logMessage)
                null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fails fast during creation when the plan does not include the feature, before any dialog
        // or view is built.
        if (!viewModel.supportsAudioBrowser) {
            throw IllegalAccessException("Feature Audio Browser is not allowed in your plan")
        }
    }

    /**
     * Back presses are routed to the view model instead of dismissing, so back can step up from a
     * category or the library; the sheet closes only through a dismiss path such as a null state.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = object : BottomSheetDialog(requireContext(), theme) {
            override fun onBackPressed() {
                viewModel.handleBackPressed()
            }
        }
        // Runs on each show. The sheet's height and peek height are both set to 70 percent of the
        // screen, so it opens fully expanded at that size; a 2000 px tall display gives 1400 px.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val dialogHeight =
                    (bottomSheet.resources.displayMetrics.heightPixels * DISPLAY_HEIGHT_PERCENT).toInt()
                bottomSheet.layoutParams.height = dialogHeight
                bottomSheet.requestLayout()
                BottomSheetBehavior.from(bottomSheet).peekHeight = dialogHeight
            }
            initViews()
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_audio_browser, container, false)
    }

    /**
     * Dropping the handler here prevents results from being delivered to a host that is no longer
     * attached.
     */
    override fun onDetach() {
        super.onDetach()
        trackDataHandler = null
    }

    /**
     * The view model is notified before the superclass dismiss work runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        viewModel.onClose()
        super.onDismiss(dialog)
    }

    /**
     * Playback stops whenever the sheet leaves the foreground; onResume restarts only the selected
     * track.
     */
    override fun onPause() {
        viewModel.stopPlayback()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.resumeSelectedTrack()
    }

    /**
     * The footer adapter must exist before initViews, which the show listener calls later,
     * combines it with trackDataAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackFooterAdapter = ReposLoadStateAdapter { viewModel.loadMoreTracks() }
        observeData()
    }

    /**
     * Old decorations are removed first so repeated calls do not stack dividers. A Category with
     * subcategories, a leaf Category and a Track each use their own theme attribute, and a null or
     * other first item falls back to the bundled drawable. An attribute that resolves to 0 leaves
     * the list without a divider.
     */
    private fun applyDivider(tracksType: BrowserTrackData?) {
        requireView().findViewById<RecyclerView>(R.id.audioBrowserTrackList).removeDecorations()

        val dividerDrawableRes = when (tracksType) {
            is BrowserTrackData.Category ->
                requireContext()
                    .getResIdFromAttr(
                        if (tracksType.trackCategory.hasSubCategories) {
                            R.attr.audioBrowserCategoryItemDividerDrawable
                        } else {
                            R.attr.audioBrowserSubCategoryItemDividerDrawable
                        }
                    )
            is BrowserTrackData.Track ->
                requireContext().getResIdFromAttr(R.attr.audioBrowserTrackItemDividerDrawable)
            else -> R.drawable.bg_track_item_divider
        }

        if (dividerDrawableRes != 0) {
            ResourcesCompat
                .getDrawable(resources, dividerDrawableRes, requireContext().theme)
                ?.let {
                    val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                    decoration.setDrawable(it)
                    requireView().findViewById<RecyclerView>(R.id.audioBrowserTrackList)
                        .addItemDecoration(decoration)
                }
        }
    }

    /**
     * Dismisses even when trackDataHandler is null, in which case the valid track is not delivered
     * anywhere.
     */
    private fun applyTrack(track: DurationTrackData) {
        doIfTrackValid(track) {
            trackDataHandler?.handleMusicTrack(it.toTrackData())
            dismiss()
        }
    }

    /**
     * Granted leads straight to openLibrary. If the activity reports that a rationale should be
     * shown, the explanation dialog comes first. Otherwise the system request is launched and its
     * result is handled by requestLibraryPermissionsLauncher.
     */
    private fun checkLibraryPermissions() {
        when {
            ContextCompat.checkSelfPermission(requireContext(), myLibraryPermission) == PackageManager.PERMISSION_GRANTED -> {
                viewModel.openLibrary()
            }
            // shouldShowRequestPermissionRationale only exists from API 23, so older devices go
            // directly to the request branch.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                requireActivity().shouldShowRequestPermissionRationale(myLibraryPermission) -> {
                showPermissionDescriptionDialog()
            }
            else -> {
                requestLibraryPermissionsLauncher.launch(myLibraryPermission)
            }
        }
    }

    /**
     * Only LOCAL tracks are validated, by URI against minTrackDurationMs; tracks from any other
     * source are treated as ACCEPTABLE. A rejected track shows a top toast when its result has a
     * description, and the action is skipped.
     */
    private fun doIfTrackValid(track: DurationTrackData, action: (DurationTrackData) -> Unit) {
        val validationResult = when (track.source) {
            TrackSource.LOCAL -> viewModel.trackDataValidator.validateByUri(
                trackUri = track.uri,
                minDuration = args.minTrackDurationMs
            )
            else -> TrackDataValidationResult.ACCEPTABLE
        }

        if (validationResult != TrackDataValidationResult.ACCEPTABLE) {
            validationResult.getDescription(requireContext())?.let {
                requireContext().showTopToast(it)
            }
        } else {
            action(track)
        }
    }

    /**
     * Tracks match by their durationTrackData id, so a track whose download or playback flags
     * changed is still found, while other items use equality. With a null or missing item the
     * result is 0, which scrolls to the top.
     */
    private fun findItemIndex(itemList: List<BrowserTrackData>, item: BrowserTrackData?) =
        itemList.withIndex().find {
            val current = it.value
            if (current is BrowserTrackData.Track && item is BrowserTrackData.Track) {
                current.durationTrackData.id == item.durationTrackData.id
            } else {
                current == item
            }
        }?.index ?: 0

    /**
     * Invoked from the dialog's show listener, so it runs each time the dialog is shown.
     */
    private fun initViews() = with(requireView()) {
        findViewById<RecyclerView>(R.id.audioBrowserTrackList).layoutManager =
            LinearLayoutManager(requireContext())
        findViewById<RecyclerView>(R.id.audioBrowserTrackList).adapter =
            ConcatAdapter(trackDataAdapter, trackFooterAdapter)

        findViewById<EditorSearchView>(R.id.audioBrowserTrackSearch)
            .setTextListener(0L, searchQueryTextListener)

        // The close button goes through the same back handling as the system back button, instead
        // of dismissing directly.
        findViewById<View>(R.id.audioBrowserCloseView).setOneFirePerIntervalClickListener {
            dialog?.onBackPressed()
        }

        // Only emits a request to the view model; the actual check happens when the
        // askLibraryPermissions event is observed.
        findViewById<View>(R.id.audioBrowserLibraryView).setOneFirePerIntervalClickListener {
            viewModel.askLibraryPermissions()
        }

        (findViewById<RecyclerView>(R.id.audioBrowserTrackList).itemAnimator as? SimpleItemAnimator)?.apply {
            // Zero durations make list swaps and per-item updates appear immediately, without
            // animations between states.
            addDuration = 0
            removeDuration = 0
            changeDuration = 0
        }

        findViewById<View>(R.id.audioBrowserCameraTrackResetBtn).setOneFirePerIntervalClickListener {
            viewModel.resetActiveAudioTrack()
        }
    }

    /**
     * All observers use viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun observeData() {
        viewModel.connectionLiveData.observe(viewLifecycleOwner) { hasInternet ->
            viewModel.handleInternetConnection(hasInternet)
        }

        viewModel.currentStateData.observe(viewLifecycleOwner) { state ->
            if (state == null) {
                // A null state is how the view model closes the browser, for example after back is
                // pressed at the top level.
                dismiss()
                return@observe
            }

            // Loading status is applied before the title and search views, and a downloaded track
            // is returned last, which closes the sheet if it is valid.
            setLoadingStatus(state.loadingStatus, state.contentData, state.lastChosenItem)
            setContentData(state.contentData)
            setSearchQuery(state.searchQuery)
            state.downloadedTrack?.let { applyTrack(it) }
        }

        // Updates only the visible holder of the first playing track instead of resubmitting the
        // list. When nothing is playing the index is -1, no holder matches and nothing happens.
        viewModel.selectedTrackCurrentPosition.observe(
            viewLifecycleOwner,
            Observer { currentPosition ->
                val selectedTrackIndex = trackDataAdapter.currentList.indexOfFirst {
                    it is BrowserTrackData.Track && it.isPlaying
                }
                requireView()
                    .findViewById<RecyclerView>(R.id.audioBrowserTrackList)
                    .findViewHolderForLayoutPosition(selectedTrackIndex)?.let { vh ->
                        (vh as? AudioBrowserAdapter.TrackViewHolder)
                            ?.updatePlayingProgress(currentPosition)
                    }
            }
        )

        // The event is consumed once through getContentIfNotHandled, so a redelivered value after
        // a configuration change does not start the permission flow again.
        viewModel.askLibraryPermissions.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled().takeIf { requires -> requires == true }?.let {
                checkLibraryPermissions()
            }
        }

        // When disabled, the active track row keeps its layout defaults and its reset button is
        // never refreshed.
        if (args.observeActiveAudioTrack) {
            viewModel.activeAudioTrack.observe(viewLifecycleOwner) { track ->
                with(requireView()) {
                    findViewById<TextView>(R.id.audioBrowserCameraTrackName).text = track?.title
                    findViewById<View>(R.id.audioBrowserCameraTrackContainer).isVisible =
                        track != null
                }
            }
        }
    }

    /**
     * Picks the title and search hint for each content kind. The library button is hidden only
     * while the library itself is shown. Category titles fall back to string resources when no
     * category is set, and the sub-category hint is used when the current category has a parent.
     */
    private fun setContentData(contentData: ContentData) {
        val title: String
        val searchHint: Int

        when (contentData) {
            is ContentData.Tracks -> {
                requireView().findViewById<View>(R.id.audioBrowserLibraryView).setVisibleOrInvisibleWithAlpha(true)
                title = contentData.category?.title
                    ?: getString(R.string.audio_browser_title_empty_category)
                searchHint = R.string.audio_browser_hint_search_tracks
            }
            is ContentData.Categories -> {
                requireView().findViewById<View>(R.id.audioBrowserLibraryView).setVisibleOrInvisibleWithAlpha(true)
                title = contentData.category?.title ?: getString(R.string.audio_browser_title_category)
                searchHint = if (contentData.category?.hasParent == true) {
                    R.string.audio_browser_hint_search_sub_categories
                } else {
                    R.string.audio_browser_hint_search_categories
                }
            }
            is ContentData.Library -> {
                requireView().findViewById<View>(R.id.audioBrowserLibraryView).setVisibleOrInvisibleWithAlpha(false)
                title = getString(R.string.audio_browser_title_library)
                searchHint = R.string.audio_browser_hint_search_tracks
            }
        }
        requireView().findViewById<AppCompatTextView>(R.id.audioBrowserTitleView).text = title
        requireView().findViewById<EditorSearchView>(R.id.audioBrowserTrackSearch).setHint(getString(searchHint))
    }

    private fun setLoadingStatus(
        loadingStatus: LoadingStatus,
        contentData: ContentData,
        lastChosenItem: BrowserTrackData?
    ) {
        // Each branch submits a list and updates the footer placeholder, error view and search
        // activation. Work after submitList runs in the commit callback, after the diff completes,
        // and is wrapped in whenStateAtLeast(CREATED).
        when (loadingStatus) {
            is LoadingStatus.SuccessLoadMore -> {
                trackDataAdapter.submitList(loadingStatus.trackList) {
                    whenStateAtLeast(Lifecycle.State.CREATED) {
                        requireView().findViewById<View>(R.id.errorView)
                            .setVisibleOrGoneWithAlpha(false)
                        trackFooterAdapter.placeholderState = PlaceholderState.Loading
                        requireView().findViewById<EditorSearchView>(R.id.audioBrowserTrackSearch)
                            .isActivated = false
                    }
                }
            }
            is LoadingStatus.Error -> {
                // Errors clear the list. Client and server errors show a dialog whose positive
                // button goes back and whose negative button retries. Other errors show inline,
                // with search kept active only for CategoriesNotFound and TracksNotFound.
                trackDataAdapter.submitList(emptyList())

                trackFooterAdapter.placeholderState = PlaceholderState.Idle
                if (shouldShowErrorDialog(loadingStatus.error)) {
                    showErrorDialog()
                } else {
                    showError(loadingStatus.error)
                    requireView().findViewById<EditorSearchView>(R.id.audioBrowserTrackSearch)
                        .isActivated = !shouldHideSearch(loadingStatus.error)
                }
            }
            is LoadingStatus.InProgress -> {
                // Clearing the list and its dividers shows the footer spinner alone while loading.
                trackDataAdapter.submitList(emptyList()) {
                    whenStateAtLeast(Lifecycle.State.CREATED) {
                        requireView().findViewById<View>(R.id.errorView)
                            .setVisibleOrGoneWithAlpha(false)
                        trackFooterAdapter.placeholderState = PlaceholderState.Loading
                        requireView().findViewById<EditorSearchView>(R.id.audioBrowserTrackSearch)
                            .isActivated = false
                        requireView().findViewById<RecyclerView>(R.id.audioBrowserTrackList)
                            .removeDecorations()
                    }
                }
            }
            is LoadingStatus.Success -> {
                // The load-more footer appears only for track lists outside the library. A list
                // that starts with a Category, is empty, or is in Library content gets Idle.
                val state = when {
                    loadingStatus.trackList.firstOrNull() is BrowserTrackData.Track &&
                            contentData !is ContentData.Library -> PlaceholderState.LoadMore
                    else -> PlaceholderState.Idle
                }
                trackFooterAdapter.placeholderState = state

                trackDataAdapter.submitList(loadingStatus.trackList) {
                    whenStateAtLeast(Lifecycle.State.CREATED) {
                        requireView().findViewById<View>(R.id.errorView)
                            .setVisibleOrGoneWithAlpha(false)
                        requireView().findViewById<EditorSearchView>(R.id.audioBrowserTrackSearch)
                            .isActivated = true

                        // The divider style follows the first item, so a mixed list is styled by
                        // whatever comes first.
                        applyDivider(loadingStatus.trackList.firstOrNull())

                        // Scrolling to the last chosen item puts it at the top with a zero offset,
                        // restoring the place the user left when returning from a category.
                        val selectedItemIndex =
                            findItemIndex(trackDataAdapter.currentList, lastChosenItem)

                        requireView().findViewById<RecyclerView>(R.id.audioBrowserTrackList)
                            .layoutManager
                            ?.takeIf { it is LinearLayoutManager }
                            ?.let { layoutManager ->
                                (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                                    selectedItemIndex,
                                    0
                                )
                            }
                    }
                }
            }
        }
    }

    /**
     * The text is written only when it differs from the field, so re-rendering the same query does
     * not reset the field's text or cursor. A null query clears the field.
     */
    private fun setSearchQuery(data: String?) =
        with(requireView().findViewById<EditorSearchView>(R.id.audioBrowserTrackSearch)) {
            if (data != getText()) setText(data.orEmpty())
        }

    /**
     * Returns false for "not found" errors, which the Error branch turns into an active search
     * field so the user can change the query.
     */
    private fun shouldHideSearch(ex: TrackLoadingException): Boolean = when (ex) {
        is TrackLoadingException.CategoriesNotFound,
        is TrackLoadingException.TracksNotFound -> false

        else -> true
    }

    private fun shouldShowErrorDialog(ex: TrackLoadingException): Boolean = when (ex) {
        is TrackLoadingException.ClientError,
        is TrackLoadingException.ServerError -> true

        else -> false
    }

    /**
     * The message and top icon come from the exception itself, so each error type decides what is
     * shown.
     */
    private fun showError(ex: TrackLoadingException) =
        requireView().findViewById<TextView>(R.id.errorView).apply {
            this.setVisibleOrGoneWithAlpha(true)
            setText(ex.messageResId)
            setCompoundDrawablesWithIntrinsicBounds(0, ex.iconResId, 0, 0)
        }

    private fun showErrorDialog() = viewModel.alertDialogProvider.show(
        fragmentManager = childFragmentManager,
        alertType = AudioBrowserAlertType.ERROR,
        doOnPositive = { viewModel.handleBackPressed() },
        doOnNegative = { viewModel.retryLastOperation() }
    )

    /**
     * Allow launches the system request. Cancel steps back only in the LOCAL config, where the
     * browser cannot work without the library.
     */
    private fun showPermissionDescriptionDialog() {
        childFragmentManager
            .showInfoAlertDialog(
                message = getString(R.string.permission_library_description_message),
                positiveBtnText = getString(R.string.permission_dialog_allow),
                onBtnClick = {
                    requestLibraryPermissionsLauncher.launch(myLibraryPermission)
                },
                onCancel = {
                    if (viewModel.audioBrowserConfig == AudioBrowserConfig.LOCAL) {
                        dialog?.onBackPressed()
                    }
                }
            )
    }

    companion object {
        const val TAG = "AudioBrowserBottomSheet"

        /**
         * Fraction of the display height used for both the sheet height and its peek height.
         */
        private const val DISPLAY_HEIGHT_PERCENT = 0.7

        /**
         * The args are stored under the same key that args reads, so passing null makes the
         * created sheet throw on first use of args.
         */
        fun newInstance(audioBrowserArgs: AudioBrowserArgs?) =
            AudioBrowserBottomSheet().also { bottomSheet ->
                bottomSheet.arguments = bundleOf(
                    "EXTRA_AUDIO_BROWSER_ARGS" to audioBrowserArgs
                )
            }
    }
}
