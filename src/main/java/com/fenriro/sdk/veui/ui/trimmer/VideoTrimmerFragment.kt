/*
 * Runs the video trimming screen: it takes a video range list, an optional track and two flags
 * from its arguments, sets up VideoTrimmerViewModel once, then mirrors the view model's LiveData
 * into the timeline, the single-range trimmer, the labels and three RecyclerViews. User input from
 * those widgets, the buttons and the adapters goes back to the view model through the callback
 * objects defined here. The view model's state (Preview, Trimmer, Aspects or Thumbs) picks which
 * views are visible, and it also decides what the cancel, done and back actions do. onAttach
 * resolves the host callbacks and registers the back handler, onViewCreated sets up, wires views
 * and observes, onStart prepares the player or resumes trimming on the surface, and onStop pauses
 * and stops the trimmer thread.
 */
package com.fenriro.sdk.veui.ui.trimmer

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Range
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.sdk.core.data.OnGalleryResultHandler
import com.fenriro.sdk.core.data.TrackData
import com.fenriro.sdk.core.domain.ImageLoader
import com.fenriro.sdk.core.domain.OpenGalleryMode
import com.fenriro.sdk.core.ui.ContentFeatureProvider
import com.fenriro.sdk.core.ui.Event
import com.fenriro.sdk.core.ui.GalleryPermissionRequestConsumer
import com.fenriro.sdk.core.ui.GalleryPermissionRequestHandler
import com.fenriro.sdk.core.ui.SdkBaseFragment
import com.fenriro.sdk.core.ui.ext.getResIdFromAttr
import com.fenriro.sdk.core.ui.ext.nonNull
import com.fenriro.sdk.core.ui.ext.permissionsForGallery
import com.fenriro.sdk.core.ui.ext.permissionsGranted
import com.fenriro.sdk.core.ui.ext.setOneFirePerIntervalClickListener
import com.fenriro.sdk.core.ui.ext.setVisibleOrGoneWithAlpha
import com.fenriro.sdk.core.ui.ext.setVisibleOrInvisibleWithAlpha
import com.fenriro.sdk.core.ui.ext.showTopToast
import com.fenriro.sdk.ve.domain.VideoRangeList
import com.fenriro.sdk.ve.domain.VideoRecordRange
import com.fenriro.sdk.ve.thumbs.ThumbCollectorThread
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.domain.EditorAlertType
import com.fenriro.sdk.veui.domain.EditorArgs
import com.fenriro.sdk.veui.domain.TrimmerParams
import com.fenriro.sdk.veui.ext.getBooleanFromAttr
import com.fenriro.sdk.veui.ui.widget.TrimmerView
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineMode
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.lang.ref.WeakReference

/**
 * Also implements GalleryPermissionRequestConsumer, so a host that asked for gallery permissions
 * can report the outcome through onGalleryPermissionsGranted.
 */
class VideoTrimmerFragment : SdkBaseFragment(), GalleryPermissionRequestConsumer {
    companion object {
        const val TAG = "VideoTrimmerFragment"
        /**
         * Argument keys written by newInstance and read back in onViewCreated and by trackData;
         * both sides must use the same constant or the lookup returns null or false.
         */
        const val EXTRA_VIDEO_LIST = "EXTRA_VIDEO_LIST"
        const val EXTRA_TRACK_DATA = "EXTRA_TRACK_DATA"
        const val EXTRA_PREDEFINED_VIDEOS = "EXTRA_PREDEFINED_VIDEOS"
        const val EXTRA_SESSION_WAS_RESTORED = "EXTRA_SESSION_WAS_RESTORED"

        /**
         * Create new instance of the VideoTrimmerFragment
         *
         * @param videos predefined videos [VideoRangeList]
         * @param data sound selected by user before entering the value. [TrackData] May be null if no track was selected
         * @param predefined if the flag is true then predefined videos are opened
         */
        fun newInstance(
            videos: VideoRangeList,
            data: TrackData?,
            predefined: Boolean,
            sessionWasRestored: Boolean
        ): VideoTrimmerFragment = VideoTrimmerFragment()
            .apply {
                // VideoRangeList and TrackData are read back with getParcelable, so they must be
                // Parcelable; a null TrackData is stored as null and later reads back as null.
                arguments = bundleOf(
                    EXTRA_VIDEO_LIST to videos,
                    EXTRA_PREDEFINED_VIDEOS to predefined,
                    EXTRA_TRACK_DATA to data,
                    EXTRA_SESSION_WAS_RESTORED to sessionWasRestored
                )
            }
    }

    /**
     * Resolved in onAttach from the parent fragment or the host context and cleared in onDetach;
     * it stays null when neither implements ActionCallback, which is why every call uses a safe
     * call.
     */
    internal var actionCallback: ActionCallback? = null
    /**
     * Resolved the same way as actionCallback; while it is null, gallery results from openGallery
     * are dropped.
     */
    private var galleryResultHandler: OnGalleryResultHandler? = null
    override val layoutId = R.layout.fragment_video_trimmer
    /**
     * Scoped to this fragment through Koin, so the same instance can outlive a destroyed view;
     * isInitialState in onViewCreated keeps setup from running twice.
     */
    internal val trimmerViewModel: VideoTrimmerViewModel by viewModel()
    /**
     * Read once on first use, on the main thread only; it is null when no track was passed.
     */
    private val trackData: TrackData? by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getParcelable<TrackData>(EXTRA_TRACK_DATA)
    }
    /**
     * Set from a theme attribute in initViews and combined with every visibility request in
     * setPlayButtonVisibility.
     */
    private var supportsPlayButton = false
    /**
     * Pauses playback before applying the picked aspect, so the preview does not keep running
     * while the canvas changes.
     */
    private val aspectsAdapter: AspectSettingsAdapter = AspectSettingsAdapter {
        trimmerViewModel.pauseVideo()
        trimmerViewModel.selectAspectSettings(it)
    }
    private val timelineActionsAdapter: TrimmerActionButtonsAdapter =
        TrimmerActionButtonsAdapter { action -> trimmerViewModel.onActionSelected(action) }

    /**
     * Enabled from the start. When handleBackPressed returns true the press is consumed. Otherwise
     * the callback disables itself before re-dispatching, so the activity's onBackPressed reaches
     * the next handler instead of re-entering this one.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (handleBackPressed()) return
            isEnabled = false
            activity?.onBackPressed()
        }
    }

    /**
     * Receives events from the single-range TrimmerView that is shown in the Trimmer state.
     */
    private val singleTrimmerActionCallback: TrimmerView.ActionCallback =
        object : TrimmerView.ActionCallback {

            override fun onLoadThumbs(thumbParams: TrimmerView.ThumbParams) {
                trimmerViewModel.setTrimmerThumbParams(thumbParams)
            }

            override fun onRangeChanged(
                range: Range<Long>,
                lastDiffToMinRange: Long,
                fromUser: Boolean,
            ) {
                // The current-time label shows lastDiffToMinRange, not a range bound; the view
                // model update also stops playback so the preview does not run past a handle that
                // is being moved.
                currentTimeTxt.text = timelineCallback.getFormattedDuration(lastDiffToMinRange)
                trimmerViewModel.updateTrimVideoRange(range, lastDiffToMinRange, stopPlayback = true)
            }
        }

    /**
     * Receives timeline events; the fragment also reuses getFormattedDuration from it to format
     * its own time labels.
     */
    private val timelineCallback: TimelineContainerView.ActionCallback =
        object : TimelineContainerView.ActionCallback {

            override fun getFormattedDuration(durationMs: Long): String {
                return trimmerViewModel.getTimelineDurationFormatter().format(durationMs)
            }

            // Minimum selectable range length, taken from the editor config rather than from the
            // trim rule used by the result observer.
            override fun getMinRangeDurationMs(): Long {
                return trimmerViewModel.getEditorConfig().trimmerMinSourceVideoDurationMs
            }

            // The add flow only proceeds when availableToAddNewSourcesData is exactly true. With
            // permissions granted it opens the gallery at once; otherwise it asks the host, which
            // answers through onGalleryPermissionsGranted. A false or null value shows the
            // max-sources toast instead, and nothing is shown if the fragment has no context.
            override fun onAddVideoClicked() {
                if (trimmerViewModel.availableToAddNewSourcesData.value == true) {
                    if (requireActivity().permissionsGranted(permissionsForGallery)) {
                        openGallery()
                    } else {
                        actionCallback?.onGalleryPermissionsRequest()
                    }
                } else {
                    // show err
                    context?.showTopToast(
                        context?.getString(
                            R.string.err_trimmer_max_videos,
                            trimmerViewModel.getEditorConfig().maxMediaSources
                        ) ?: ""
                    )
                }
            }

            override fun onDragActionStarted() {
                trimmerViewModel.onTimelineDragActionStarted()
            }

            override fun onLoadThumbs(thumbParams: TimelineVideoContainerView.ThumbParams) {
                trimmerViewModel.setTimelineThumbParams(thumbParams)
            }

            override fun onPositionChanged(
                positionMs: Long,
                pauseVideo: Boolean,
                fromUser: Boolean,
            ) {
                // Position changes from the timeline are forwarded only while Preview is open, so
                // scrolling the timeline in any other state does not seek the player.
                if (trimmerViewModel.isPreviewOpen()) {
                    trimmerViewModel.setTimelinePosition(positionMs, pauseVideo)
                }
            }

            override fun onVideoRangeChanged(range: VideoRecordRange) {
                trimmerViewModel.updateRange(range)
            }

            override fun onVideoRangeClicked(range: VideoRecordRange?) {
                trimmerViewModel.onVideoRangeClicked(range)
            }

            override fun onVideoRangeLongClicked(range: VideoRecordRange) {
                trimmerViewModel.showThumbs(range)
            }
        }

    /**
     * Each of these getters calls findViewById on every access. requireView throws
     * IllegalStateException when no view exists, so they are only usable between onViewCreated and
     * the end of onDestroyView.
     */
    private val currentTimeTxt: TextView
        get() = requireView().findViewById(
            R.id.singleTrimmerCurrentTimeView
        )

    private val totalTimeTxt: TextView
        get() = requireView().findViewById(
            R.id.singleTrimmerTotalTimeView
        )

    private val trimmerParentView: ConstraintLayout
        get() = requireView().findViewById(
            R.id.trimmerParentView
        )

    private val timelineView: TimelineContainerView
        get() = requireView().findViewById(
            R.id.trimmerTimelineView
        )

    private val singleTrimmerView: TrimmerView
        get() = requireView().findViewById(
            R.id.singleTrimmerView
        )

    /**
     * Built lazily because it needs requireContext and the trim rule. The single instance matters:
     * handleBackPressed removes exactly this observer, and observeTrimResult re-adds it.
     */
    private val trimmerResultObserver by lazy(LazyThreadSafetyMode.NONE) {
        VideoTrimmerResultObserver(
            this,
            requireContext(),
            minVideoDurationMs = trimmerViewModel.getTrimRule().minVideoDurationMs,
            maxVideoDurationMs = trimmerViewModel.getTrimRule().maxVideoDurationMs
        )
    }

    /**
     * Koin injection that receives this fragment as a parameter.
     */
    private val imageLoader by inject<ImageLoader> { parametersOf(this) }

    /**
     * Lazy because the duration formatter comes from the view model; the adapter lives on the
     * fragment, so a recreated view reattaches the same instance in initViews.
     */
    private val videoThumbAdapter: ThumbsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ThumbsAdapter(
            imageLoader = imageLoader,
            durationFormatter = trimmerViewModel.getTimelineDurationFormatter(),
            onThumbClicked = VideoThumbSelectListener(this)
        )
    }

    private val videoThumbTouchCallback = object : DraggableVideoThumbCallback.ActionCallback {
        override fun changeSelection(index: Int, selected: Boolean) {
            // The selected flag is ignored; only the index reaches the view model.
            trimmerViewModel.thumbSelectVideo(index)
        }

        // Reordering is allowed only when there are at least two thumbs; with one thumb a drag
        // would have nothing to swap.
        override fun isDraggingAllowed(): Boolean = videoThumbAdapter.currentList.size > 1

        // Each move reported by the touch helper becomes a swap in the view model; Cancel in the
        // Thumbs state later restores the previous order.
        override fun onItemMoved(oldIndex: Int, newIndex: Int) {
            trimmerViewModel.swapVideo(oldIndex, newIndex)
        }
    }

    /**
     * Each state sets the same set of views, so adding a view to this screen means updating all
     * four branches. trimCanvasButton is set to gone while the others become invisible and keep
     * their layout space. In Preview the canvas button also depends on shouldShowAspects.
     */
    private fun handleState(state: VideoTrimmerViewModel.State) {
        when (state) {
            is VideoTrimmerViewModel.State.Preview -> {
                requireView().findViewById<View>(R.id.trimCanvasButton).setVisibleOrGoneWithAlpha(trimmerViewModel.shouldShowAspects())
                requireView().findViewById<View>(R.id.trimmerTimelineActionButtonsRecyclerView).setVisibleOrInvisibleWithAlpha(true)
                requireView().findViewById<View>(R.id.trimmerTimelineView).setVisibleOrInvisibleWithAlpha(true)
                requireView().findViewById<View>(R.id.singleTrimmerView).setVisibleOrInvisibleWithAlpha(false)
                requireView().findViewById<View>(R.id.singleTrimmerCurrentTimeView).setVisibleOrInvisibleWithAlpha(false)
                requireView().findViewById<View>(R.id.singleTrimmerTotalTimeView).setVisibleOrInvisibleWithAlpha(false)
                requireView().findViewById<View>(R.id.trimmerAspectsRecyclerView).setVisibleOrInvisibleWithAlpha(false)
                requireView().findViewById<View>(R.id.trimmerThumbsRecyclerView).setVisibleOrInvisibleWithAlpha(false)
                requireView().findViewById<View>(R.id.trimmerThumbsHintText).setVisibleOrInvisibleWithAlpha(false)
            }
            is VideoTrimmerViewModel.State.Trimmer -> {
                requireView().findViewById<View>(R.id.trimCanvasButton).setVisibleOrGoneWithAlpha(false)
                requireView().findViewById<View>(R.id.trimmerTimelineActionButtonsRecyclerView).setVisibleOrInvisibleWithAlpha(false)
                requireView().findViewById<View>(R.id.trimmerTimelineView).setVisibleOrInvisibleWithAlpha(false)
                // The trimmer is put into its trimmer state before it fades in.
                requireView().findViewById<TrimmerView>(R.id.singleTrimmerView).setTrimmerState(true)
                requireView().findViewById<View>(R.id.singleTrimmerView).setVisibleOrInvisibleWithAlpha(true)
                requireView().findViewById<View>(R.id.singleTrimmerCurrentTimeView).setVisibleOrInvisibleWithAlpha(true)
                requireView().findViewById<View>(R.id.singleTrimmerTotalTimeView).setVisibleOrInvisibleWithAlpha(true)
                requireView().findViewById<View>(R.id.trimmerAspectsRecyclerView).setVisibleOrInvisibleWithAlpha(false)
                requireView().findViewById<View>(R.id.trimmerThumbsRecyclerView).setVisibleOrInvisibleWithAlpha(false)
                requireView().findViewById<View>(R.id.trimmerThumbsHintText).setVisibleOrInvisibleWithAlpha(false)
            }
            is VideoTrimmerViewModel.State.Aspects -> {
                requireView().findViewById<View>(R.id.trimCanvasButton).setVisibleOrGoneWithAlpha(false)
                requireView().findViewById<View>(R.id.trimmerTimelineActionButtonsRecyclerView).setVisibleOrInvisibleWithAlpha(false)
                requireView().findViewById<View>(R.id.trimmerTimelineView).setVisibleOrInvisibleWithAlpha(false)
                requireView().findViewById<View>(R.id.singleTrimmerView).setVisibleOrInvisibleWithAlpha(false)
                requireView().findViewById<View>(R.id.singleTrimmerCurrentTimeView).setVisibleOrInvisibleWithAlpha(false)
                requireView().findViewById<View>(R.id.singleTrimmerTotalTimeView).setVisibleOrInvisibleWithAlpha(false)
                requireView().findViewById<View>(R.id.trimmerAspectsRecyclerView).setVisibleOrInvisibleWithAlpha(true)
                requireView().findViewById<View>(R.id.trimmerThumbsRecyclerView).setVisibleOrInvisibleWithAlpha(false)
                requireView().findViewById<View>(R.id.trimmerThumbsHintText).setVisibleOrInvisibleWithAlpha(false)
            }
            is VideoTrimmerViewModel.State.Thumbs -> {
                requireView().findViewById<View>(R.id.trimCanvasButton).setVisibleOrGoneWithAlpha(false)
                requireView().findViewById<View>(R.id.trimmerTimelineActionButtonsRecyclerView).setVisibleOrInvisibleWithAlpha(false)
                requireView().findViewById<View>(R.id.trimmerTimelineView).setVisibleOrInvisibleWithAlpha(false)
                requireView().findViewById<View>(R.id.singleTrimmerView).setVisibleOrInvisibleWithAlpha(false)
                requireView().findViewById<View>(R.id.singleTrimmerCurrentTimeView).setVisibleOrInvisibleWithAlpha(false)
                requireView().findViewById<View>(R.id.singleTrimmerTotalTimeView).setVisibleOrInvisibleWithAlpha(false)
                requireView().findViewById<View>(R.id.trimmerAspectsRecyclerView).setVisibleOrInvisibleWithAlpha(false)
                requireView().findViewById<View>(R.id.trimmerThumbsHintText).setVisibleOrInvisibleWithAlpha(true)
                requireView().findViewById<View>(R.id.trimmerThumbsRecyclerView).setVisibleOrInvisibleWithAlpha(true)
            }
        }
    }

    private fun initViews() {
        timelineView.actionCallback = timelineCallback
        // Single mode with thumb params set directly; the video volume control is hidden on this
        // screen.
        timelineView.mode = TimelineMode.SINGLE
        timelineView.shouldSetThumbsParamsDirectly = true
        timelineView.showVideoVolume(false)

        // In the Thumbs state a tap on play first runs performDoneAction, which applies the new
        // order and hides the thumbs, and only then toggles playback.
        requireView().findViewById<View>(R.id.trimPlayButton)
            .setOneFirePerIntervalClickListener {
                if (trimmerViewModel.isThumbsOpen()) {
                    performDoneAction()
                }
                trimmerViewModel.togglePlay()
            }

        singleTrimmerView.actionCallback = singleTrimmerActionCallback
        // Reads the boolean theme attribute through the parent view's context;
        // setSupportsPlayButton then re-applies visibility with the new flag.
        setSupportsPlayButton(trimmerParentView.context.getBooleanFromAttr(R.attr.trimmer_play_control_visible))
        requireView().findViewById<View>(R.id.trimCanvasButton).setOneFirePerIntervalClickListener {
            trimmerViewModel.showAspects()
        }
        requireView().findViewById<View>(R.id.trimmerActionCancelButton)
            .setOneFirePerIntervalClickListener {
                performCancelAction()
            }
        requireView().findViewById<View>(R.id.trimmerActionDoneButton).setOneFirePerIntervalClickListener {
            performDoneAction()
        }
        // aspect
        requireView().findViewById<RecyclerView>(R.id.trimmerAspectsRecyclerView).adapter = aspectsAdapter
        // Removing the item animator avoids change animations when the selected aspect's list is
        // resubmitted.
        requireView().findViewById<RecyclerView>(R.id.trimmerAspectsRecyclerView).itemAnimator = null

        // timeline actions
        requireView().findViewById<RecyclerView>(R.id.trimmerTimelineActionButtonsRecyclerView).adapter =
            timelineActionsAdapter
        requireView().findViewById<RecyclerView>(R.id.trimmerTimelineActionButtonsRecyclerView).itemAnimator = null

        // thumbs
        requireView().findViewById<RecyclerView>(R.id.trimmerThumbsRecyclerView).adapter = videoThumbAdapter
        // The animator is kept for moves, so drag reordering still animates, but content changes
        // are applied without a cross-fade.
        requireView().findViewById<RecyclerView>(R.id.trimmerThumbsRecyclerView).itemAnimator?.apply { changeDuration = 0 }
        // Drag-to-reorder and selection on thumbs go through videoThumbTouchCallback.
        val videoThumbTouchHelper = ItemTouchHelper(DraggableVideoThumbCallback(videoThumbTouchCallback))
        videoThumbTouchHelper.attachToRecyclerView(requireView().findViewById(R.id.trimmerThumbsRecyclerView))
    }

    private fun observeData() {
        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and registered again by the next onViewCreated.
        trimmerViewModel.getVideoRecordRangesData().nonNull().observe(viewLifecycleOwner) { ranges ->
            timelineView.setVideoRanges(ranges)
        }
        trimmerViewModel.getTimelineSelectedRangeData().observe(viewLifecycleOwner) { selectedRange ->
            timelineView.setSelectedRange(selectedRange)
        }
        // The player position goes to the single trimmer and the current-time label while Trim is
        // open, and to the timeline otherwise.
        trimmerViewModel.getPlayerPositionData().nonNull().observe(viewLifecycleOwner) { positionMs ->
            if (trimmerViewModel.isTrimOpen()) {
                singleTrimmerView.setPlayerPosition(positionMs)
                currentTimeTxt.text = timelineCallback.getFormattedDuration(positionMs)
            } else {
                timelineView.setPlayerPosition(positionMs)
            }
        }

        trimmerViewModel.availableToAddNewSourcesData.nonNull().observe(viewLifecycleOwner) { newSourceAvailable ->
            timelineView.availableToAddNewSources(newSourceAvailable)
        }
        // The toast text is read through getContentIfNotHandled, and only non-null content is
        // shown.
        trimmerViewModel.getPlaybackError().nonNull().observe(viewLifecycleOwner) { textEvent: Event<String>? ->
            textEvent?.getContentIfNotHandled()?.let { context?.showTopToast(it) }
        }

        trimmerViewModel.getTrimmerParamsData().nonNull().observe(viewLifecycleOwner) { paramsEvent: Event<TrimmerParams>? ->
            paramsEvent?.getContentIfNotHandled()?.let { params ->
                singleTrimmerView.setParams(params)
            }
        }

        trimmerViewModel.getSingleTrimmerThumbBitmapData().nonNull()
            .observe(viewLifecycleOwner) { indexedBitmap: IndexedValue<Bitmap?> ->
                singleTrimmerView.setIndexedThumbBitmap(indexedBitmap)
            }

        trimmerViewModel.getTimelineThumbParams().nonNull()
            .observe(viewLifecycleOwner) { params: Event<ThumbCollectorThread.ResultVideoThumbsMeta>? ->
                params?.getContentIfNotHandled()?.let { timelineView.setThumbsMeta(it) }
            }
        trimmerViewModel.getTimelineThumbBitmapData().nonNull().observe(viewLifecycleOwner) { bitmaps ->
            timelineView.setThumbBitmap(bitmaps)
        }

        trimmerViewModel.getRotation().nonNull().observe(viewLifecycleOwner) {
            singleTrimmerView.thumbsRotation = it
        }

        trimmerViewModel.getStateData().nonNull().observe(viewLifecycleOwner) {
            handleState(it)
        }
        trimmerViewModel.getDurationResultData().nonNull().observe(viewLifecycleOwner) { result ->
            timelineView.updateTotalDuration(result.durationList.sum())
            totalTimeTxt.text =
                timelineCallback.getFormattedDuration(result.changedVideoDurationMs)
        }

        trimmerViewModel.availableActionsData.nonNull().observe(viewLifecycleOwner) { actions ->
            timelineActionsAdapter.submitList(actions)
        }

        trimmerViewModel.getPlayState().nonNull().observe(viewLifecycleOwner) {
            // iconAttrResId is a theme attribute, resolved to a drawable with getResIdFromAttr;
            // when it is null the current icon is kept.
            val iconAttr = it.iconAttrResId
            if (iconAttr != null) {
                val iconId = iconAttr.toInt()
                requireView().findViewById<AppCompatImageButton>(R.id.trimPlayButton)
                    .setImageResource(requireContext().getResIdFromAttr(iconId))
            }
        }

        // The trim result observer is registered here and again when the reset dialog is declined
        // in handleBackPressed.
        observeTrimResult()

        // aspects
        trimmerViewModel.getAspectSettingsData().nonNull().observe(viewLifecycleOwner) { aspects ->
            aspectsAdapter.submitList(aspects)
            // The canvas button is only visible in Preview and only when shouldShowAspects allows
            // it, the same rule handleState uses.
            requireView().findViewById<View>(R.id.trimCanvasButton)
                .isVisible = trimmerViewModel.isPreviewOpen() && trimmerViewModel.shouldShowAspects()
        }

        // thumbs
        trimmerViewModel.getThumbsRangesData().nonNull().observe(viewLifecycleOwner) { thumbs ->
            videoThumbAdapter.submitList(thumbs)
            // scroll to first selected video.
            val selectedPosition = thumbs.indexOfFirst { it.checked }
            // Scrolls to the first checked thumb so the current selection is in view after each
            // list update.
            requireView().findViewById<RecyclerView>(R.id.trimmerThumbsRecyclerView).scrollToPosition(selectedPosition)
        }
    }

    private fun observeTrimResult() {
        // Registers the shared trimmerResultObserver; handleBackPressed removes this same instance
        // before the reset dialog.
        trimmerViewModel.getResultData().observe(viewLifecycleOwner, trimmerResultObserver)
    }

    /**
     * With RequestUi, the view model launches the intent through a weak fragment reference and
     * forwards the picked Uris, with null turned into an empty list. With Content, the Uris are
     * forwarded at once after a cast to List<Uri>. With null, nothing happens. Both forwarding
     * paths use ADD_TO_TRIMMER mode.
     */
    private fun openGallery() {
        when (val openGallery = trimmerViewModel.requestMediaContent(requireContext())) {
            is ContentFeatureProvider.Result.RequestUi -> {
                trimmerViewModel.handleMediaData(WeakReference(this), openGallery.intent) {
                    galleryResultHandler?.handleGalleryResult(
                        OpenGalleryMode.ADD_TO_TRIMMER, it ?: emptyList()
                    )
                }
            }
            is ContentFeatureProvider.Result.Content<*> -> {
                galleryResultHandler?.handleGalleryResult(
                    OpenGalleryMode.ADD_TO_TRIMMER, (openGallery.content as List<Uri>?) ?: emptyList()
                )
            }
            null -> Unit
        }
    }

    /**
     * Checks run in order Trim, Aspects, Thumbs, so the first open panel wins. The Aspects branch
     * restores the old aspect and then re-dispatches back, which reaches backPressedCallback and
     * its Aspects branch, which hides the panel. With no panel open, the host gets onTrimmerBack.
     */
    private fun performCancelAction() {
        when {
            trimmerViewModel.isTrimOpen() -> {
                trimmerViewModel.discardSingleTrimmerChanges()
            }
            trimmerViewModel.isAspectsOpen() -> {
                trimmerViewModel.restorePreviousAspect()
                activity?.onBackPressed()
            }
            trimmerViewModel.isThumbsOpen() -> {
                trimmerViewModel.restorePreviousRangesOrder()
                trimmerViewModel.hideThumbs()
            }
            else -> {
                actionCallback?.onTrimmerBack()
            }
        }
    }

    /**
     * Mirrors performCancelAction but applies changes instead. The check order is Aspects, Thumbs,
     * Trim, and only in Preview does Done start trimming through prepareAndTrim.
     */
    internal fun performDoneAction() {
        when {
            trimmerViewModel.isAspectsOpen() -> {
                trimmerViewModel.applySelectedAspect()
                // This back dispatch is handled by backPressedCallback, whose Aspects branch in
                // handleBackPressed hides the aspects panel.
                activity?.onBackPressed()
            }
            trimmerViewModel.isThumbsOpen() -> {
                trimmerViewModel.applyRangesOrder()
                trimmerViewModel.hideThumbs()
            }
            trimmerViewModel.isTrimOpen() -> {
                trimmerViewModel.applySingleTrimmerRangeChanges()
            }
            else -> {
                trimmerViewModel.prepareAndTrim()
            }
        }
    }

    private fun setPlayButtonVisibility(isVisible: Boolean) {
        // The button is shown only when both the request and supportsPlayButton are true.
        requireView().findViewById<View>(R.id.trimPlayButton).isVisible = isVisible && supportsPlayButton
    }

    private fun setSupportsPlayButton(value: Boolean) {
        supportsPlayButton = value
        // Re-applies the button's current visibility with the new flag. For example, after a false
        // flag hides the button, a later call with true reads isVisible as false and leaves it
        // hidden.
        setPlayButtonVisibility(requireView().findViewById<View>(R.id.trimPlayButton).isVisible)
    }

    /**
     * Entry point for the host to pass picked gallery Uris to the view model.
     */
    fun addFromGallery(uris: List<Uri>) {
        trimmerViewModel.applyResources(uris)
    }

    /**
     * Window insets are applied to the surface's parent layout.
     */
    override fun getInsetViews(): Sequence<View> = sequenceOf(
        requireView().findViewById<FrameLayout>(R.id.trimmerSurfaceParentView)
    )


    /**
     * Returns true when the press was handled here. Open panels close first, in order Aspects,
     * Thumbs, Trim. With unsaved changes a reset dialog is shown. Otherwise the session is cleaned
     * up and false lets backPressedCallback forward the press.
     */
    fun handleBackPressed(): Boolean = when {
        trimmerViewModel.isAspectsOpen() -> {
            trimmerViewModel.restorePreviousAspect()
            trimmerViewModel.hideAspects()
            true
        }

        trimmerViewModel.isThumbsOpen() -> {
            // Delegates to performCancelAction, which restores the previous order and hides the
            // thumbs.
            performCancelAction()
            true
        }

        trimmerViewModel.isTrimOpen() -> {
            trimmerViewModel.discardSingleTrimmerChanges()
            true
        }

        trimmerViewModel.hasChanges() -> {
            // The result observer is detached while the dialog is open, so a trim result arriving
            // then is not delivered; a negative answer re-attaches it through observeTrimResult.
            trimmerViewModel.getResultData().removeObserver(trimmerResultObserver)
            trimmerViewModel.getConfirmationDialogProvider().show(
                fragmentManager = childFragmentManager,
                alertType = EditorAlertType.RESET_ALL,
                doOnPositive = {
                    trimmerViewModel.getResultData().value?.decline()
                    trimmerViewModel.stopTrimmerThread(byUser = true)
                    trimmerViewModel.clearCurrentSession()
                    backPressedCallback.isEnabled = false
                    activity?.onBackPressed()
                },
                doOnNegative = {
                    observeTrimResult()
                }
            )
            true
        }

        else -> {
            // Without changes, the pending result is declined, the trimmer thread is stopped as a
            // user action and the session is cleared before returning false.
            trimmerViewModel.getResultData().removeObserver(trimmerResultObserver)
            trimmerViewModel.getResultData().value?.decline()
            trimmerViewModel.stopTrimmerThread(byUser = true)
            trimmerViewModel.clearCurrentSession()
            false
        }
    }

    /**
     * Both callbacks are looked up on the parent fragment first and then on the host context, and
     * Log.wtf is logged when neither matches. The back callback is bound to this fragment's
     * lifecycle, so it is active only while the fragment is started and is removed when the
     * fragment is destroyed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        actionCallback = when {
            parentFragment is ActionCallback -> parentFragment as ActionCallback
            this.getContext() is ActionCallback -> this.getContext() as ActionCallback
            this.getContext() == null -> {
                Log.wtf(javaClass.simpleName, "Fragment not attached to host")
                null
            }
            else -> {
                Log.wtf(
                    javaClass.simpleName,
                    "Can not get ${ActionCallback::class.java.simpleName} callback"
                )
                null
            }

        }

        galleryResultHandler = when {
            parentFragment is OnGalleryResultHandler -> parentFragment as OnGalleryResultHandler
            this.getContext() is OnGalleryResultHandler -> this.getContext() as OnGalleryResultHandler
            else -> {
                Log.wtf(
                    javaClass.simpleName,
                    if (this.getContext() == null) "Fragment not attached to host" else "Can not get ${OnGalleryResultHandler::class.java.simpleName} callback"
                )
                null
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model receives only a weak reference, so it does not keep a detached fragment
        // alive.
        trimmerViewModel.onCreate(WeakReference(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("VEFragmentsFlow", "VideoTrimmerFragment - onDestroyView")
        // Clearing the adapters keeps the destroyed RecyclerViews from holding on to adapters that
        // live on the fragment and are reattached in initViews.
        trimmerViewModel.releaseResources()
        requireView().findViewById<RecyclerView>(R.id.trimmerAspectsRecyclerView).adapter = null
        requireView().findViewById<RecyclerView>(R.id.trimmerTimelineActionButtonsRecyclerView).adapter = null
        requireView().findViewById<RecyclerView>(R.id.trimmerThumbsRecyclerView).adapter = null
    }

    override fun onDetach() {
        super.onDetach()
        // Pairs with onAttach so the fragment keeps no host references once detached.
        actionCallback = null
        galleryResultHandler = null
    }

    override fun onGalleryPermissionsGranted(isGranted: Boolean) {
        // A denial is ignored here; the gallery opens only when permission is granted.
        if (isGranted) {
            openGallery()
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d("VEFragmentsFlow", "VideoTrimmerFragment - onResume")
        // The host is notified on every resume, not only the first.
        actionCallback?.onTrimmerReady()
    }

    override fun onStart() {
        super.onStart()
        Log.d("VEFragmentsFlow", "VideoTrimmerFragment - onStart")

        // A trim that was in progress when the fragment stopped is resumed on the new surface
        // holder; otherwise only the player is prepared.
        if (trimmerViewModel.isTrimmerInProgress()) {
            trimmerViewModel.prepareAndTrim(requireView().findViewById<SurfaceView>(R.id.trimSurfaceView).holder)
        } else {
            trimmerViewModel.prepare(requireView().findViewById<SurfaceView>(R.id.trimSurfaceView).holder)
        }
    }

    override fun onStop() {
        super.onStop()
        Log.d("VEFragmentsFlow", "VideoTrimmerFragment - onStop")
        trimmerViewModel.pauseVideo()
        // byUser = false marks a lifecycle stop, as opposed to the user-driven stops in
        // handleBackPressed.
        trimmerViewModel.stopTrimmerThread(byUser = false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.d("VEFragmentsFlow", "VideoTrimmerFragment - onViewCreated")

        // Setup runs only for a fresh view model, so recreating the view does not reset the
        // session. It throws IllegalArgumentException when the video list argument is missing, and
        // both flags default to false.
        if (trimmerViewModel.isInitialState()) {
            trimmerViewModel.setup(
                surfaceHolder = requireView().findViewById<SurfaceView>(R.id.trimSurfaceView).holder,
                videoRanges = requireArguments().getParcelable<VideoRangeList>(EXTRA_VIDEO_LIST)
                    ?.data
                    ?: throw IllegalArgumentException("'parcelable' data must be set!"),
                predefined = requireArguments().getBoolean(EXTRA_PREDEFINED_VIDEOS, false),
                trackData = trackData,
                sessionWasRestored = requireArguments().getBoolean(EXTRA_SESSION_WAS_RESTORED)
            )
        }

        // Views and their callbacks are wired before the observers are registered, so the first
        // delivered values find adapters and callbacks in place.
        initViews()
        observeData()
    }

    override fun resetState() {
        // The surface view stays hidden while the player is re-initialized
        requireView().findViewById<View>(R.id.trimSurfaceView).isVisible = false
        // The player handler is re-initialized and prepared with the same surface holder, and the
        // surface is shown again afterwards.
        with(requireView().findViewById<SurfaceView>(R.id.trimSurfaceView).holder) {
            trimmerViewModel.initPlayerHandler(this)
            trimmerViewModel.prepare(this)
        }
        requireView().findViewById<View>(R.id.trimSurfaceView).isVisible = true
    }

    /**
     * Listener for events which are produced by this [Fragment]
     */
    interface ActionCallback : GalleryPermissionRequestHandler {
        /**
         * Called when Cancel is pressed with no panel open.
         */
        fun onTrimmerBack()

        fun onTrimmerOpenEditor(
            videoRanges: List<VideoRecordRange>,
            trackInfoList: List<EditorArgs.TrackInfo>,
        )

        /**
         * Called from every onResume.
         */
        fun onTrimmerReady()
    }
}
