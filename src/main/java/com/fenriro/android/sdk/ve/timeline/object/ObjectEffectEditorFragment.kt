/*
 * Hosts a screen for editing text and sticker effects on a video, with a timeline, a playback
 * controller, action buttons and a board view laid over the video. Fragment arguments supply the
 * video ranges, the effect type and an optional effect to preselect. Every user event from these
 * widgets is forwarded to ObjectEffectEditorViewModel. The fragment observes the view model's
 * LiveData and flows and pushes the results back into the widgets. The hosting activity handles
 * adding or editing effects, and reports back through the text and sticker change-handler
 * callbacks.
 */
package com.fenriro.android.sdk.ve.timeline.`object`

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.ParcelUuid
import android.util.Size
import android.view.SurfaceView
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.android.sdk.ve.timeline.ActionButtonsAdapter
import com.fenriro.android.sdk.ve.timeline.R
import com.fenriro.android.sdk.ve.timeline.domain.EffectError
import com.fenriro.android.sdk.ve.timeline.`object`.data.ObjectEffectTimelineEditorAction
import com.fenriro.sdk.core.domain.ImageLoader
import com.fenriro.sdk.core.gl.GlViewPortSize
import com.fenriro.sdk.core.ui.SdkBaseFragment
import com.fenriro.sdk.core.ui.ext.nonNull
import com.fenriro.sdk.core.ui.ext.showTopToast
import com.fenriro.sdk.ve.domain.VideoRangeList
import com.fenriro.sdk.ve.domain.calculateDuration
import com.fenriro.sdk.veui.domain.EditorAlertType
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams
import com.fenriro.sdk.veui.domain.StickerEffectCreationParams
import com.fenriro.sdk.veui.domain.TimelineViewProvider
import com.fenriro.sdk.veui.domain.effects.ObjectEffect
import com.fenriro.sdk.veui.domain.effects.TimedEffect
import com.fenriro.sdk.veui.domain.textonvideo.TextOnVideoAppearanceParams
import com.fenriro.sdk.veui.ui.OnObjectEffectEditorActionHandler
import com.fenriro.sdk.veui.ui.OnStickerEffectChangeHandler
import com.fenriro.sdk.veui.ui.OnTextEffectChangeHandler
import com.fenriro.sdk.veui.ui.PlaybackControllerView
import com.fenriro.sdk.veui.ui.widget.BoardView
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineVideoContainerView
import kotlinx.coroutines.flow.collect
import kotlin.reflect.KClass
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import kotlin.LazyThreadSafetyMode

/**
 * Implements the text and sticker change handlers so the hosting activity can hand finished editor
 * results back here, and the view model applies them.
 */
class ObjectEffectEditorFragment : SdkBaseFragment(), OnTextEffectChangeHandler,
    OnStickerEffectChangeHandler {

    private val viewModel by viewModel<ObjectEffectEditorViewModel>()

    override val layoutId = R.layout.fragment_timeline_editor

    /**
     * Lazy so the arguments bundle is read only on first use, on the main thread. It throws if the
     * fragment was created without EXTRA_VIDEO_RANGES, so build instances through newInstance.
     */
    private val videoRanges: VideoRangeList by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getParcelable<VideoRangeList>(EXTRA_VIDEO_RANGES)
            ?: throw IllegalArgumentException("'parcelable' data must be set!")
    }

    /**
     * Reads back the Class that newInstance stored. It is needed before any view exists, because
     * onAttach passes it to the view model.
     */
    private val effectType: Class<out ObjectEffect> by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getSerializable(EXTRA_EFFECT_TYPE) as Class<out ObjectEffect>
    }

    /**
     * Enabled from the start. onAttach registers it with this fragment as lifecycle owner, so it
     * intercepts back presses only while the fragment is at least STARTED.
     */
    private val onBackCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Unsaved changes lead to a confirmation dialog instead of leaving the editor
            // directly.
            if (viewModel.containsChanges()) {
                showExitConfirmationDialog()
            } else {
                closeObjectEditor()
            }
        }
    }

    private val playbackControllerCallback = object : PlaybackControllerView.Callback {
        override fun switchPlayback() {
            viewModel.changePlayState()
        }

        // Cancel uses the same path as the system back button, so both apply the same
        // unsaved-changes check.
        override fun cancel() {
            onBackCallback.handleOnBackPressed()
        }

        // Saves before popping, and asks for no confirmation, because the changes are kept.
        override fun done() {
            viewModel.saveEffects()
            closeObjectEditor()
        }
    }


    /**
     * Lazy because building it needs both the view model and the effect type from the arguments.
     * initView first touches it when it attaches the adapter, after the arguments are available.
     */
    private val actionButtonsAdapter: ActionButtonsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ActionButtonsAdapter(viewModel.getAvailableActions(effectType)) { action ->
            when {
                action is ObjectEffectTimelineEditorAction.AddText -> {
                    // If the view model reports that adding is not allowed, the tap is ignored
                    // without any message.
                    if (!viewModel.availableToAddEffect()) return@ActionButtonsAdapter

                    viewModel.setPlayState(false)

                    // The board is hidden while the text editor is open. resetState, reached
                    // through onTextEditorDone, makes it visible again.
                    showBoard(false)

                    (requireActivity() as? OnObjectEffectEditorActionHandler)?.handleAddObjectEffect(
                        ObjectEffect.TextEffect::class,
                        null
                    ) ?: return@ActionButtonsAdapter
                }
                // Unlike AddText, the sticker path leaves the board visible.
                action is ObjectEffectTimelineEditorAction.AddSticker -> {
                    if (!viewModel.availableToAddEffect()) return@ActionButtonsAdapter

                    viewModel.setPlayState(false)

                    (requireActivity() as? OnObjectEffectEditorActionHandler)?.handleAddObjectEffect(
                        ObjectEffect.StickerEffect::class,
                        null
                    ) ?: return@ActionButtonsAdapter
                }
                action is ObjectEffectTimelineEditorAction.Edit -> {
                    // Only a selected text effect can be edited. The current effect goes to the
                    // activity so the editor opens prefilled; other selections or no selection do
                    // nothing.
                    when (val objectEffect = viewModel.selectedEffect.value) {
                        is ObjectEffect.TextEffect -> {
                            viewModel.setPlayState(false)
                            showBoard(false)

                            (requireActivity() as? OnObjectEffectEditorActionHandler)?.handleAddObjectEffect(
                                ObjectEffect.TextEffect::class,
                                objectEffect
                            ) ?: return@ActionButtonsAdapter


                        }
                        else -> {}
                    }
                }
                action is ObjectEffectTimelineEditorAction.Delete -> {
                    viewModel.deleteSelectedEffect()
                }
            }
        }
    }

    private val timelineCallback = object : TimelineContainerView.ActionCallback {
        override fun changeEffectSelection(effect: TimedEffect?) {
            // A safe cast, so any selected effect that is not an ObjectEffect reaches the view
            // model as null, which clears the selection.
            viewModel.changeEffectSelection(effect as? ObjectEffect)
        }

        override fun incrementTimelineCount(topIncrement: Boolean) {
            viewModel.incrementTimelineCount(topIncrement)
        }

        override fun getFormattedDuration(durationMs: Long) =
            viewModel.timelineDurationFormatter.format(durationMs)

        override fun getMinEffectDurationMs() = viewModel.minEffectDurationMs

        override fun onEffectChanged(effect: TimedEffect) {
            // A hard cast: the timeline is expected to report only ObjectEffect instances here,
            // and any other type throws ClassCastException.
            viewModel.updateEffect(effect as ObjectEffect)
        }

        // Returning null means the timeline gets no recalculated effect from this editor.
        override fun recalculateEffect(effect: TimedEffect) = null

        override val supportsTimePointers = true

        override val supportsTimelineCountIncrement = true

        override fun onLoadThumbs(thumbParams: TimelineVideoContainerView.ThumbParams) {
            // Thumbnails are requested for the full list of video ranges from the arguments. The
            // results come back through thumbsMetaData and indexedThumbBitmapFlow.
            viewModel.requestThumbs(thumbParams = thumbParams, videos = videoRanges.data)
        }

        override fun onPositionChanged(positionMs: Long, pauseVideo: Boolean, fromUser: Boolean) {
            // The position is narrowed from Long to Int milliseconds, so values above
            // Int.MAX_VALUE (about 24.8 days) would wrap.
            viewModel.setVideoPosition(positionMs.toInt(), pauseVideo, fromUser)
        }

        override fun shouldUpdateEffectViewImmediately(effect: TimedEffect): Boolean = false

        override fun onDragActionStarted() {
            viewModel.onDragActionStarted()
        }
    }

    private val boardActionCallback = object : BoardView.OnActionCallback {
        // Starting a drag on the board selects the effect, so the timeline and the action buttons
        // follow the object being moved.
        override fun onStartAction(effect: ObjectEffect) {
            viewModel.selectEffect(effect)
        }

        // Coordinates are committed only when the gesture ends, not while it is in progress.
        override fun onEndAction(effect: ObjectEffect, coordinatesParams: ObjectEffectCoordinatesParams) {
            viewModel.updateEffectCoordinates(effect, coordinatesParams)
        }

        override fun onClick(effect: ObjectEffect) {
            viewModel.selectEffect(effect)
        }

        override fun onDelete(effect: ObjectEffect) {
            // no action
        }

        // The board gets the viewport size and the preferred video size from the view model, so it
        // can map between screen and video coordinates.
        override fun getViewportSize(): GlViewPortSize = viewModel.viewPortSize

        override fun getVideoSize(): Size = viewModel.preferredVideoSize
    }

    private fun closeObjectEditor() {
        parentFragmentManager.popBackStack()
    }

    /**
     * Maps the selection to the buttons that should be enabled. A text effect enables Edit and
     * Delete, a sticker enables only Delete, and null enables none.
     */
    private fun getAvailableActionsForEffect(effect: ObjectEffect?): List<ObjectEffectTimelineEditorAction> {
        return when (effect) {
            is ObjectEffect.TextEffect -> listOf(
                ObjectEffectTimelineEditorAction.Edit(),
                ObjectEffectTimelineEditorAction.Delete()
            )
            is ObjectEffect.StickerEffect -> listOf(ObjectEffectTimelineEditorAction.Delete())
            else -> listOf()
        }
    }

    private fun initView() {
        // Resolved by the Koin qualifier "objectEffectTimelineViewProvider". The delegate is lazy,
        // so it is resolved on first read inside apply.
        val timelineViewProvider: TimelineViewProvider by inject(named("objectEffectTimelineViewProvider"))

        requireView().findViewById<TimelineContainerView>(R.id.timelineEffectEditorVideoTimelineView)
            .apply {
                actionCallback = timelineCallback
                setVideoRanges(videoRanges.data)
                // The total duration is computed from the same ranges, so the timeline length
                // matches the clips it shows.
                updateTotalDuration(videoRanges.data.calculateDuration())
                setTimelineViewProvider(timelineViewProvider)
                // The initial track count comes from the view model. It is reapplied each time the
                // effect list changes in observeData.
                setTimelineCount(viewModel.timelineCount)
                setMaxVisibleTimelineCount(viewModel.maxVisibleTimelineCount)
                showVideoVolume(false)
            }

        requireView().findViewById<PlaybackControllerView>(R.id.playbackView)
            .callback = playbackControllerCallback

        requireView().findViewById<RecyclerView>(R.id.timelineEffectEditorActionButtonsRecyclerView)
            .apply {
                adapter = actionButtonsAdapter
            }

        // The loader is built with the fragment's context as its Koin parameter. It is resolved
        // when the board first reads it.
        val imageLoader: ImageLoader by inject { parametersOf(requireContext()) }

        requireView().findViewById<BoardView>(R.id.timelineEffectEditorBoardView).apply {
            setImageLoader(imageLoader)
            onActionCallback = boardActionCallback
        }

        requireView().findViewById<BoardView>(R.id.timelineEffectEditorBoardView)
            .setVisibility(View.VISIBLE)
    }

    private fun observeData() {
        // nonNull drops null emissions, so the observers that use it never see null.
        viewModel.playState.nonNull().observe(viewLifecycleOwner) {
            requireView().findViewById<PlaybackControllerView>(R.id.playbackView).play(it)
        }

        viewModel.playbackError.nonNull().observe(viewLifecycleOwner) {
            // Only content not yet handled is shown, so a message already consumed is not shown
            // again.
            it?.contentIfNotHandled?.let { message ->
                context?.showTopToast(message)
            }
        }

        // The same position goes to both the timeline and the board, so the playhead and the
        // visible objects stay in step.
        viewModel.playerPositionMsData.nonNull().observe(viewLifecycleOwner) {
            requireView().findViewById<TimelineContainerView>(R.id.timelineEffectEditorVideoTimelineView)
                .setPlayerPosition(it.toLong())
            requireView().findViewById<BoardView>(R.id.timelineEffectEditorBoardView).setPosition(it.toLong())
        }

        viewModel.thumbsMetaData.nonNull().observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { result ->
                requireView().findViewById<TimelineContainerView>(R.id.timelineEffectEditorVideoTimelineView)
                    .setThumbsMeta(result)
            }
        }

        // Collection runs only while the view is at least STARTED, and is scoped to the
        // view rather than the fragment.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each emitted bitmap goes straight into the timeline. This runs alongside the
            // thumbsMetaData observer that delivers the thumbnail metadata.
            viewModel.indexedThumbBitmapFlow.collect {
                requireView().findViewById<TimelineContainerView>(R.id.timelineEffectEditorVideoTimelineView)
                    .setThumbBitmap(it)
            }
        }

        // The timeline shows only effects of this editor's type. The track count is updated before
        // the list is submitted, so that effects can be placed on the tracks.
        viewModel.getEffectListDataForType(effectType).nonNull().observe(viewLifecycleOwner) {
            requireView().findViewById<TimelineContainerView>(R.id.timelineEffectEditorVideoTimelineView)
                .setTimelineCount(viewModel.timelineCount)
            requireView().findViewById<TimelineContainerView>(R.id.timelineEffectEditorVideoTimelineView)
                .submitEffectList(it)

            // The edit buttons are shown only when at least one effect of this type exists.
            actionButtonsAdapter.switchEditButtonsVisible(it.isNotEmpty())
        }

        // The board receives effectListData, not the list filtered by type, converted to a Set so
        // any duplicate entries collapse.
        viewModel.effectListData.nonNull().observe(viewLifecycleOwner) {
            requireView().findViewById<BoardView>(R.id.timelineEffectEditorBoardView)
                .setEffects(it.toSet())
        }

        // This observer does not use nonNull, so a null selection also reaches the timeline and
        // disables every edit button.
        viewModel.selectedEffect.observe(viewLifecycleOwner) { effect ->
            requireView().findViewById<TimelineContainerView>(R.id.timelineEffectEditorVideoTimelineView)
                .setSelectedEffect(effect)

            actionButtonsAdapter
                .setEnabledEditButtons(getAvailableActionsForEffect(effect))
        }

        viewModel.addEffectActionAvailable.nonNull().observe(viewLifecycleOwner) {
            actionButtonsAdapter.switchSourceButtonsEnabled(it)
        }

        viewModel.effectError.observe(viewLifecycleOwner) {
            it?.contentIfNotHandled?.let { error ->
                showEffectError(error)
            }
        }
    }

    /**
     * The UUID is optional. When no effect was passed to newInstance, nothing is preselected.
     */
    private fun selectInitialEffect() {
        requireArguments().getParcelable<ParcelUuid>(EXTRA_EFFECT_UUID)?.let {
            viewModel.selectInitialEffect(it)
        }
    }

    private fun showBoard(show: Boolean) {
        // INVISIBLE rather than GONE, so the board keeps its size and the layout does not shift
        // while the text editor is open.
        requireView().findViewById<View>(R.id.timelineEffectEditorBoardView)
            .setVisibility(if (show) View.VISIBLE else View.INVISIBLE)
    }

    private fun showEffectError(error: EffectError) {
        val message = when {
            error == EffectError.InvalidDurationError -> {
                getString(
                    R.string.error_invalid_duration_object_effect,
                    viewModel.objectEditorConfig.objectEffectMinDurationMs / 1000f
                )
            }
            error == EffectError.NoSpaceError -> {
                getString(R.string.error_no_space)
            }
            else -> null
        }

        // Error types other than these two produce no toast.
        message?.let {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
    }

    private fun showExitConfirmationDialog() {
        viewModel.confirmationDialogProvider
            .show(childFragmentManager, EditorAlertType.RESET_EFFECTS, false, {
                viewModel.discardChanges()
                closeObjectEditor()
            })
    }

    /**
     * Applies window insets to the root constraint layout only.
     */
    override fun getInsetViews(): Sequence<View> {
        return sequenceOf(
            requireView().findViewById<ConstraintLayout>(R.id.timelineEffectEditorParentView)
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The effect type is set on the view model before any view or observer is created, since
        // later calls depend on it.
        viewModel.effectType = effectType
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player surface is detached while the view still exists, and only then are the view
        // model's resources released.
        val player =
            requireView().findViewById<SurfaceView>(R.id.timelineEffectEditorSurfaceView).holder
        viewModel.clearPlayerSurfaceHolder(player)

        viewModel.release()
    }

    override fun onStickerEffectAdded(params: StickerEffectCreationParams) {
        viewModel.putStickerEffect(params)
    }

    override fun onStop() {
        super.onStop()
        // Each time the fragment stops, the view model's stop() is called.
        viewModel.stop()
    }

    override fun onTextEditorDone() {
        // The text editor has closed, so the board hidden by AddText or Edit is shown again.
        resetState()
    }

    override fun onTextEditorEffectAdded(
        bitmap: Bitmap,
        appearanceParams: TextOnVideoAppearanceParams
    ) {
        viewModel.putTextEffect(bitmap, appearanceParams)
    }

    override fun onTextEditorEffectChanged(effect: ObjectEffect.TextEffect) {
        viewModel.updateEffect(effect)
    }

    override fun onTextEditorEffectRemoved(effect: ObjectEffect.TextEffect) {
        viewModel.deleteEffect(effect)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters here. The view model is prepared and given the ranges and the surface
        // before the selection and the observers are set up, so the first emissions see a ready
        // player.
        viewModel.prepare()
        viewModel.setVideoRanges(videoRanges.data.toList())

        val player =
            requireView().findViewById<SurfaceView>(R.id.timelineEffectEditorSurfaceView).holder
        viewModel.setPlayerSurfaceHolder(player)

        // Selecting before observeData lets the first selectedEffect emission already carry the
        // preselected effect.
        selectInitialEffect()

        initView()

        observeData()

        // If layout is already complete, the board's size is read at once. Otherwise it waits for
        // the first layout pass.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            val boardView = requireView().findViewById<BoardView>(R.id.timelineEffectEditorBoardView)
            viewModel.objectEffectAreaSize = Size(boardView.width, boardView.height)
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removes itself on the first callback, so the area size is set only once. It
                    // reads the board's size, even though the listener is on the root view.
                    view.removeOnLayoutChangeListener(this)
                    val boardView = requireView().findViewById<BoardView>(R.id.timelineEffectEditorBoardView)
                    viewModel.objectEffectAreaSize = Size(boardView.width, boardView.height)
                }
            })
        }

    }

    /**
     * Called after the text editor finishes, to show the board again.
     */
    override fun resetState() {
        showBoard(true)
    }

    companion object {
        const val TAG = "ObjectEffectEditorFragment"

        const val EXTRA_VIDEO_RANGES = "EXTRA_VIDEO_RANGES"
        const val EXTRA_EFFECT_UUID = "EXTRA_EFFECT_UUID"
        const val EXTRA_EFFECT_TYPE = "EXTRA_EFFECT_TYPE"

        @JvmStatic
        fun newInstance(
            videoRanges: VideoRangeList,
            effect: ObjectEffect?,
            effectType: KClass<out ObjectEffect>
        ) =
            ObjectEffectEditorFragment().apply {
                // effectType is stored as a Java Class, which is Serializable, and read back
                // through getSerializable. A null effect stores a null UUID, so nothing is
                // preselected.
                arguments = bundleOf(
                    EXTRA_VIDEO_RANGES to videoRanges,
                    EXTRA_EFFECT_UUID to effect?.uuid,
                    EXTRA_EFFECT_TYPE to effectType.java
                )
            }
    }
}
