/*
 * Runs the video editor screen. It wires the EditorOverlayView, looked up by id in the inflated
 * layout, to an activity-shared EditorViewModel, and passes navigation outcomes to a host
 * OnActionCallback. User gestures arrive through three callback objects: the overlay callback, the
 * effect hold callback and the board callback. Each one calls into the view model, and LiveData
 * observers registered in onViewCreated and onStart push state back into the overlay. The
 * isEffectApplying flag is changed only by the view model's applying-effect stream. It decides
 * whether an effect stop is forwarded and whether playback positions also extend the effect drawn
 * on the overlay. The player surface is handed to the view model in onViewCreated, after the
 * observers are set up, and is taken back in onDestroyView.
 */
package com.fenriro.sdk.veui.ui.editor

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.fenriro.sdk.arcloud.data.source.EffectNotFoundException
import com.fenriro.sdk.arcloud.data.source.EffectsServerException
import com.fenriro.sdk.arcloud.data.source.MaskNotFoundException
import com.fenriro.sdk.arcloud.data.source.NotEnoughDiskSpaceException
import com.fenriro.sdk.arcloud.ext.NetworkUnavailableException
import com.fenriro.sdk.arcloud.ext.UnpackFileException
import com.fenriro.sdk.core.data.TrackData
import com.fenriro.sdk.core.domain.AlertType
import com.fenriro.sdk.core.domain.DraftAlertType
import com.fenriro.sdk.core.domain.DraftConfig
import com.fenriro.sdk.core.domain.ImageLoader
import com.fenriro.sdk.core.effects.CheckableArEffect
import com.fenriro.sdk.core.effects.Effect
import com.fenriro.sdk.core.effects.ISpeedEffectDrawable
import com.fenriro.sdk.core.effects.IVisualEffectDrawable
import com.fenriro.sdk.core.ui.SdkBaseFragment
import com.fenriro.sdk.core.ui.ext.nonNull
import com.fenriro.sdk.core.ui.ext.showTopToast
import com.fenriro.sdk.ve.domain.VideoRangeList
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.data.editorSupportsColorEffects
import com.fenriro.sdk.veui.data.editorSupportsInteractionEffects
import com.fenriro.sdk.veui.domain.EditorAlertType
import com.fenriro.sdk.veui.domain.EditorArgs
import com.fenriro.sdk.veui.domain.LinkOnVideo
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams
import com.fenriro.sdk.veui.domain.StickerEffectCreationParams
import com.fenriro.sdk.veui.domain.effects.ObjectEffect
import com.fenriro.sdk.veui.domain.textonvideo.TextOnVideoAppearanceParams
import com.fenriro.sdk.veui.ui.OnAttachLinkHandler
import com.fenriro.sdk.veui.ui.OnExportHandler
import com.fenriro.sdk.veui.ui.OnStickerEffectChangeHandler
import com.fenriro.sdk.veui.ui.OnTextEffectChangeHandler
import com.fenriro.sdk.veui.ui.PlayState
import com.fenriro.sdk.veui.ui.widget.ActionableViewCallback
import com.fenriro.sdk.veui.ui.widget.BoardView
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

/**
 * External API Fragment of the Editor flow
 *
 * @constructor Create empty Editor fragment
 */
class EditorFragment : SdkBaseFragment(),
    OnAttachLinkHandler,
    OnExportHandler, OnTextEffectChangeHandler, OnStickerEffectChangeHandler {

    /**
     * Actions callback to host interface
     */
    interface OnActionCallback {
        /**
         * Called after the view model reports a newly added interaction effect, once the overlay
         * has switched to its text editor state.
         */
        fun onEditorAddInteractionOnVideo()
        /**
         * Receives the fragment's video ranges and a list of at most one track: the view model's
         * music track, or an empty list when that track is null.
         */
        fun onEditorHandleMusic(
            videoRanges: VideoRangeList,
            trackDataList: List<TrackData>
        )

        /**
         * Called when the user taps an interaction effect that already sits on the board.
         */
        fun onEditorOpenInteractionOnVideo(effect: ObjectEffect.InteractionEffect)
        fun onEditorOpenInteractions()
        /**
         * Called from the overlay's back button and again after the session is cleared on a back
         * press.
         */
        fun onEditorBack()
        /**
         * skipExport is true only when the user confirms saving a draft under
         * DraftConfig.ENABLED_ASK_IF_SAVE_NOT_EXPORT. Every other path passes false.
         */
        fun onEditorNext(skipExport: Boolean)
    }

    companion object {
        /**
         * newInstance stores the arguments under this key, and the lazy args property reads them
         * back from the same key, so both must keep using this constant.
         */
        const val EXTRA_EDITOR_ARGS = "EXTRA_EDITOR_ARGS"
        const val TAG = "EditorFragment"

        /**
         * Creates the editor fragment with the given arguments
         *
         */
        @JvmStatic
        fun newInstance(args: EditorArgs) = EditorFragment().apply {
            // The args value must be Parcelable for bundleOf to store it. The args property later
            // reads it back as a Parcelable and casts it.
            arguments = bundleOf(
                EXTRA_EDITOR_ARGS to args,
            )
        }
    }

    /**
     * Koin resolves the loader on first access and passes the activity's base context. That first
     * access happens in initOverlay, while the fragment is attached, so requireActivity can
     * succeed.
     */
    private val imageLoader: ImageLoader by inject { parametersOf(requireActivity().baseContext) }

    /**
     * sharedViewModel scopes the view model to the host activity, so it survives this fragment's
     * view and is shared with other fragments that use the same scope.
     */
    internal val viewModel by sharedViewModel<EditorViewModel>()
    /**
     * Set only through setEffectApplyingInternal, from the editorApplyingEffect observer. It is
     * read when an effect stops and on every position update.
     */
    private var isEffectApplying = false

    /**
     * Resolved in onAttach and cleared in onDetach. Every use goes through a safe call, so events
     * are silently dropped while no host callback is set.
     */
    internal var actionCallback: OnActionCallback? = null

    /**
     * Resolved once, without synchronisation. A missing entry fails with IllegalArgumentException,
     * and a Parcelable of another type fails on the cast.
     */
    private val args: EditorArgs by lazy(LazyThreadSafetyMode.NONE) {
        val parcelable: Parcelable? = requireArguments().getParcelable(EXTRA_EDITOR_ARGS)
        requireNotNull(parcelable) { "'parcelable' data must be set!" }
        return@lazy parcelable as EditorArgs
    }

    /**
     * Cached on first read, which is handleVideoRanges in onViewCreated. Later uses in onNext,
     * onEditMusic and object-effect actions see the same instance.
     */
    internal val videoRanges: VideoRangeList by lazy(LazyThreadSafetyMode.NONE) {
        args.videoRanges
    }


    /**
     * Handles press-and-hold effect gestures from the overlay. A start switches to the timeline
     * player, and a stop switches back to the editor player.
     */
    private val effectCallback = object : ActionableViewCallback {

        override fun onDownloadEffect(effect: Effect) {
            viewModel.downloadEffect(effect)
        }

        override fun onStartEffect(effect: Effect) {
            // When the view model refuses to prepare, nothing is started and the player type stays
            // as it was.
            if (!viewModel.prepareStartEffect()) return
            viewModel.startApplyingEffect()
            // A type id not listed below starts no effect, but startApplyingEffect has already run
            // and the timeline player type is still set after the when.
            when (effect.typeId) {
                // mask effect
                1001 -> {
                    startMaskEffect(effect)
                }

                // visual effect
                2001 -> {
                    startVisualEffect(effect)
                }

                // time effect
                2002 -> {
                    startTimeEffect(effect)
                }
            }
            // The timeline player stays active while the effect is held. onStopEffect restores the
            // editor player.
            viewModel.setTimelinePlayerType()
        }

        override fun onStopEffect(effect: Effect) {
            // A stop is forwarded only while the view model reports an effect being applied, so a
            // stop without a running effect does nothing in the view model. The player type is
            // reset either way.
            if (isEffectApplying) {
                viewModel.stopApplyingEffect(effect.typeId)
            }
            viewModel.setEditorPlayerType()
        }
    }

    /**
     * Receives the overlay's toolbar, timeline and effect-screen actions and turns each into view
     * model calls or host callbacks.
     */
    private val overlayViewCallback = object : EditorOverlayView.Callback {
        override fun onAttachLink() {
            viewModel.requestLink()
        }

        override fun onBack() {
            actionCallback?.onEditorBack()
        }

        // Cancel throws away the changes of the open effect category, then returns to the editor
        // player and restarts playback from the start.
        override fun onCancel(effectTypeId: Int) {
            when (effectTypeId) {
                // color effect
                1000 -> {
                    // Builds a CheckableArEffect from the view model's lastColorEffect, with both
                    // boolean arguments false, and sends it through the same path as a user pick
                    // in the color list.
                    handleCheckedColorEffect(
                        CheckableArEffect(
                            viewModel.lastColorEffect,
                            false,
                            false,
                        )
                    )
                }

                // mask, visual and time effects
                1001,
                2001,
                2002 -> {
                    viewModel.cancelAppliedEffects()
                }
            }
            viewModel.setEditorPlayerType()
            viewModel.restartVideo()
        }

        override fun onColorEffectChecked(checkableEffect: CheckableArEffect) {
            handleCheckedColorEffect(checkableEffect)
        }

        // Resetting the overlay leaves the visual or time effects screen. The user is asked to
        // confirm only when the view model reports changes in those effects; otherwise the reset
        // happens at once.
        override fun onConfirmCancelVisualOrTimeEffects() {
            if (viewModel.containsVisualOrTimeEffectChanges()) {
                showConfirmationDialogInternal(
                    type = EditorAlertType.RESET_EFFECTS,
                    onPositiveBtnClick = {
                        requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView)
                            .reset()
                    }
                )
            } else {
                requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView).reset()
            }
        }

        // Done commits the open category's work to the view model. The player type is then
        // restored and playback restarted, as on cancel.
        override fun onDone(effectTypeId: Int) {
            when (effectTypeId) {
                // color, mask, visual and time effects
                1000,
                1001,
                2001,
                2002 -> {
                    // Takes the overlay's effect history as it stands when Done is pressed and
                    // hands it to the view model together with the category id.
                    val effectsHistory =
                        requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView)
                            .getVideoEffectsHistory()
                    viewModel.handleAppliedEffects(effectTypeId, effectsHistory)
                }
            }
            viewModel.setEditorPlayerType()
            viewModel.restartVideo()
        }

        override fun onEditMusic() {
            // Music editing is blocked while the view model reports that music effects are not
            // generated yet. In that case the host is not called.
            if (viewModel.musicEffectsNotGenerated()) return
            actionCallback?.onEditorHandleMusic(videoRanges, listOfNotNull(viewModel.musicTrackData))
        }

        override fun onNext() {

            // The disk space check comes before any draft handling. When it fails, no draft is
            // saved or updated and only the no-space toast is shown.
            if (viewModel.hasEnoughSpaceForExport(videoRanges)) {

                // Export parameters are set on the view model before the host is told to move on.
                val onNextClick = { skipExport: Boolean ->
                    viewModel.setExportParams(videoRanges)
                    actionCallback?.onEditorNext(skipExport)
                }

                // When the view model reports an existing draft to update, it updates that draft;
                // otherwise it saves a new one. Either way, onNextClick runs afterwards with the
                // same skipExport value.
                val saveDraftAndNext = { skipExport: Boolean ->
                    if (viewModel.shouldUpdateCurrentDraft()) {
                        viewModel.updateCurrentDraft()
                    } else {
                        viewModel.saveCurrentDraft()
                    }
                    onNextClick(skipExport)
                }

                // Example: with ENABLED_ASK_IF_SAVE_NOT_EXPORT, the positive button saves the
                // draft and calls onEditorNext(true), while the negative button skips saving and
                // calls onEditorNext(false). ENABLED_SAVE_BY_DEFAULT saves without asking.
                when (viewModel.draftConfig) {
                    DraftConfig.ENABLED_SAVE_BY_DEFAULT -> {
                        saveDraftAndNext(false)
                    }

                    // The dialog type follows the same update-or-save test that saveDraftAndNext
                    // uses, so the wording matches the action that is taken.
                    DraftConfig.ENABLED_ASK_TO_SAVE -> {
                        showConfirmationDialogInternal(
                            type =
                            if (viewModel.shouldUpdateCurrentDraft())
                                DraftAlertType.UPDATE
                            else
                                DraftAlertType.SAVE,
                            onPositiveBtnClick = { saveDraftAndNext(false) },
                            onNegativeBtnClick = { onNextClick(false) }
                        )
                    }

                    DraftConfig.ENABLED_ASK_IF_SAVE_NOT_EXPORT -> {
                        showConfirmationDialogInternal(
                            type =
                            if (viewModel.shouldUpdateCurrentDraft())
                                DraftAlertType.UPDATE
                            else
                                DraftAlertType.SAVE,
                            onPositiveBtnClick = { saveDraftAndNext(true) },
                            onNegativeBtnClick = { onNextClick(false) }
                        )
                    }

                    DraftConfig.DISABLED -> {
                        onNextClick(false)
                    }
                }
                // Returning here keeps the no-space toast below for the failed space check only.
                return
            }

            notifyNotEnoughSpace()
        }

        override fun onOpenEffects(effectTypeId: Int) {
            // The view model receives the category id so it can load that category's effect list,
            // which arrives through effectsData.
            viewModel.prepareEditorEffects(effectTypeId)
        }

        override fun onOpenInteractions() {
            actionCallback?.onEditorOpenInteractions()
        }

        override fun onOpenStickers() {
            // A null effect tells the feature provider to create a new sticker rather than edit an
            // existing one.
            handleObjectEffectAction(ObjectEffect.StickerEffect::class)
        }

        override fun onOpenText() {
            handleObjectEffectAction(ObjectEffect.TextEffect::class)
        }

        override fun onStopTrackingTimeline() {
            viewModel.userStoppedTrackingTimeline()
        }

        override fun onTimeLinePositionChanged(position: Int) {
            // Each drag step seeks the view model. onStopTrackingTimeline marks the end of the
            // drag.
            viewModel.userSeeksTo(position, false)
        }

        override fun onTogglePlay() {
            viewModel.togglePlay()
        }

        override fun onUndo() {
            viewModel.undoLastEffect()
        }
    }

    /**
     * Gives BoardView the view model's current video and viewport sizes on each request. It also
     * turns taps and drag gestures on object effects into view model updates.
     */
    private val boardActionCallback = object : BoardView.OnActionCallback {
        override fun getVideoSize() = viewModel.preferredVideoSize

        override fun getViewportSize() = viewModel.viewPortSize

        // Stickers and text open their editors through the feature provider with the tapped
        // effect. Interaction effects are handed to the host instead.
        override fun onClick(effect: ObjectEffect) {
            when (effect) {
                is ObjectEffect.StickerEffect -> {
                    handleObjectEffectAction(ObjectEffect.StickerEffect::class, effect)
                }

                is ObjectEffect.TextEffect -> {
                    requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView)
                        .onShowTextEditor()
                    handleObjectEffectAction(ObjectEffect.TextEffect::class, effect)
                }

                is ObjectEffect.InteractionEffect -> {
                    requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView)
                        .onShowTextEditor()
                    actionCallback?.onEditorOpenInteractionOnVideo(effect)
                }
            }
        }

        override fun onDelete(effect: ObjectEffect) {
            // The effect's file is deleted together with the effect. The board overlay is then
            // hidden, as at the end of a gesture.
            viewModel.removeObjectEffect(effect, deleteEffectFile = true)
            requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView).onShowBoard(false)
            // When the provider asks for a pause during editing, onStartAction paused playback.
            // Playback is resumed here whatever its state was before the gesture.
            if (viewModel.objectEffectEditorFeatureProvider.requirePauseOnObjectEffectEditing) {
                viewModel.playVideo()
            }
        }

        override fun onEndAction(
            effect: ObjectEffect,
            coordinatesParams: ObjectEffectCoordinatesParams
        ) {
            // The board is hidden before the final coordinates are stored, so the overlay leaves
            // its board state as soon as the gesture ends.
            requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView).onShowBoard(false)
            viewModel.updateObjectEffectCoordinates(effect, coordinatesParams)
            if (viewModel.objectEffectEditorFeatureProvider.requirePauseOnObjectEffectEditing) {
                viewModel.playVideo()
            }
        }

        // Shows the board when a drag or other gesture starts. When the provider requires it,
        // playback is paused for the rest of the gesture.
        override fun onStartAction(effect: ObjectEffect) {
            requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView).onShowBoard(true)
            if (viewModel.objectEffectEditorFeatureProvider.requirePauseOnObjectEffectEditing) {
                viewModel.pauseVideo()
            }
        }
    }

    /**
     * Enabled from the start. It is registered in onAttach with this fragment as lifecycle owner,
     * so the dispatcher drops it when the fragment is destroyed.
     */
    private val onBackCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!handleBackPressed()) {
                // Disables itself before passing the press to the activity, so the dispatcher does
                // not route it back here. Nothing in this class turns it on again.
                isEnabled = false
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Routes sticker and text actions to the view model's feature provider. The fragment is passed
     * through a WeakReference, so the provider holds it only weakly.
     */
    private fun handleObjectEffectAction(
        effectType: KClass<out ObjectEffect>,
        effect: ObjectEffect? = null
    ) {
        viewModel.objectEffectEditorFeatureProvider.handleAction(
            from = WeakReference(this),
            effectType = effectType,
            effect = effect,
            videoRanges = videoRanges
        )
    }

    /**
     * Resolution order: an explicit colorInt wins; otherwise colorRes is resolved; otherwise
     * R.color.transparent is used. Example: colorInt null and colorRes null gives the transparent
     * resource's color.
     */
    @ColorInt
    private fun getAssignedOverlayColor(effect: Effect): Int = effect.colorInt
        ?: ContextCompat.getColor(
            requireContext(),
            effect.colorRes ?: R.color.transparent
        )

    /**
     * Each flag of the view model's applied-effects state switches the matching indicator on the
     * overlay, and this runs again on every emission.
     */
    private fun handleAppliedEffectsState(state: EditorViewModel.AppliedEffectsState) {
        with(requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView)) {
            setColorEffectsApplied(state.containsColor)
            setVisualEffectsApplied(state.containsVisual)
            setMaskEffectsApplied(state.containsMask)
            setTimeEffectsApplied(state.containsTime)
            setMusicApplied(state.containsMusic)
            setTextApplied(state.containsText)
            setStickerApplied(state.containsSticker)
            setAttachLinkApplied(state.containsLink)
            setInteractionEffectApplied(state.containsInteraction)
        }
    }

    /**
     * The effect is always stored first as the last LUT. An unchecked effect is then applied with
     * putLutEffect, and a checked one clears the current LUT instead.
     */
    private fun handleCheckedColorEffect(checkableEffect: CheckableArEffect) {
        viewModel.setLastLutEffect(checkableEffect)
        if (!checkableEffect.checked) {
            viewModel.putLutEffect(checkableEffect.arEffect)
        } else {
            viewModel.removeLutEffect()
        }
    }

    private fun handleVideoRanges() {
        // Only the range data list is passed; the VideoRangeList wrapper stays with the fragment.
        viewModel.setVideoRanges(videoRanges.data)
    }

    /**
     * Installs all three callback objects and the image loader, and sets which tools the overlay
     * offers. This must run before the observers and before any user input reaches the overlay.
     */
    private fun initOverlay() {
        with(requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView)) {
            callback = overlayViewCallback
            setSupportsConfigView(viewModel.editorConfig.showEditorConfig)
            setConfig(viewModel.formattedConfig)
            setSupportsTimeEffects(viewModel.supportsTimeEffects)
            setSupportsVisualEffects(viewModel.supportsVisualEffects)
            // Mask support depends on the view model's canApplyEffects, not on an editor config
            // flag.
            setSupportsMaskEffects(viewModel.canApplyEffects)
            setSupportsMusicMixer(viewModel.editorConfig.editorSupportsMusicMixer)
            setSupportsColorEffects(viewModel.editorConfig.editorSupportsColorEffects)
            setSupportsTextOnVideo(viewModel.editorConfig.supportsTextOnVideo)
            setSupportsAttachLink(viewModel.editorConfig.supportsEditorLinkOnVideo)
            // The interactions button appears when either interaction effects or interaction links
            // are supported.
            setSupportsInteractions(
                viewModel.editorConfig.editorSupportsInteractionEffects ||
                        viewModel.editorConfig.supportsInteractionLinkOnVideo
            )
            // Sticker interactions are offered only when the sticker key is non-empty.
            setSupportsStickersInteractions(viewModel.stickerKeyProvider.stickerKey.isNotEmpty())
            setActionEffectCallback(effectCallback)
            setBoardCallback(boardActionCallback)
            setImageLoader(imageLoader)
        }
    }

    /**
     * Both lambdas call requireView, so onDestroyView sets them back to null before the view goes
     * away.
     */
    private fun initViewModel() {
        viewModel.isRestoredSession = args.sessionWasRestored
        viewModel.onEffectNotAddedCallback = {
            requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView)
                .removeLastOverlay()
        }
        viewModel.onEffectApplyingStopCallback = {
            requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView).stopEffect()
        }
    }

    /**
     * Uses context? so the toast is skipped quietly when the fragment is detached.
     */
    private fun notifyNotEnoughSpace() {
        context?.showTopToast(getString(R.string.err_no_space_left))
    }

    /**
     * Every observer here is bound to viewLifecycleOwner, so all are removed when the view is
     * destroyed and registered again on the next onViewCreated.
     */
    private fun observeData() {

        /* Observe LUT effects */
        viewModel.colorEffectData.nonNull().observe(viewLifecycleOwner) { luts ->
            requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView)
                .setColorEffects(luts)
        }

        /* Observe effect errors */
        viewModel.effectErrorData.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                // UnpackFileException and EffectNotFoundException share the mask-not-found
                // message. Any other error shows its own message, or the generic unknown-error
                // text when that message is null.
                val errMsg = when (it) {
                    is UnpackFileException,
                    is EffectNotFoundException -> getString(R.string.exception_msg_mask_is_not_found)

                    is NotEnoughDiskSpaceException -> getString(R.string.exception_msg_no_space_left)
                    is MaskNotFoundException -> {
                        getString(R.string.exception_msg_mask_is_not_available)
                    }

                    is EffectsServerException -> {
                        getString(R.string.exception_msg_server_is_not_available)
                    }

                    is NetworkUnavailableException -> {
                        getString(R.string.exception_msg_network_unavailable)
                    }

                    else -> it.message ?: getString(R.string.exception_msg_unknown_error)
                }

                context?.showTopToast(errMsg)
            }
        }

        // Every state except PlayState.PAUSED shows as playing, so the toggle icon follows any
        // non-paused state.
        viewModel.playState.nonNull().observe(viewLifecycleOwner) { isPlaying ->
            requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView)
                .changePlayState(isPlaying != PlayState.PAUSED)
        }

        viewModel.thumbsMetaData.nonNull().observe(viewLifecycleOwner) { meta ->
            requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView).setThumbsMeta(meta)
        }

        viewModel.indexedThumbBitmapFlow.observe(viewLifecycleOwner) { thumbBitmap ->
            requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView)
                .setIndexedThumbBitmap(thumbBitmap)
        }

        // Every position moves the progress marker. While an effect is being applied, the same
        // position, truncated to Int, also extends the effect drawn on the overlay.
        viewModel.editorPositionUpdateData.nonNull().observe(viewLifecycleOwner) { pos ->
            requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView)
                .setProgressPosition(pos)
            if (isEffectApplying) {
                requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView)
                    .updateEffect(pos.toInt())
            }
        }

        viewModel.editorApplyingEffect.nonNull().observe(viewLifecycleOwner) {
            setEffectApplyingInternal(it)
        }

        viewModel.editorTotalDurationData.nonNull().observe(viewLifecycleOwner) { totalDuration ->
            requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView)
                .setDuration(totalDuration)
            totalDurationMs = totalDuration
        }

        viewModel.effectsAppliedData.nonNull().observe(viewLifecycleOwner) { applied ->
            requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView).showUndo(applied)
        }

        viewModel.effectsData.nonNull().observe(viewLifecycleOwner) { effects ->
            requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView)
                .setEffects(effects)
        }

        viewModel.effectHistoryData.nonNull().observe(viewLifecycleOwner) { effectHistory ->
            requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView)
                .setEffectsHistory(effectHistory)
        }

        // Any unhandled action event shows the no-space toast. The event content itself is not
        // read.
        viewModel.actionEventData.nonNull().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.run {
                notifyNotEnoughSpace()
            }
        }

        // The event content is shown directly as the toast text, and getContentIfNotHandled makes
        // sure each event is shown only once.
        viewModel.playerExceptionData.nonNull().observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let {
                context?.showTopToast(it)
            }
        })
    }

    /**
     * Each add event is consumed once. The overlay switches to its text editor state before the
     * host is asked to open the interaction screen.
     */
    private fun observeInteractionEffectWasAdded() {
        viewModel.interactionOnVideoJustAdded.nonNull().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.run {
                requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView)
                    .onShowTextEditor()
                actionCallback?.onEditorAddInteractionOnVideo()
            }
        }
    }

    /**
     * Keeps the fragment flag and the overlay's flag equal, because both decide how stops and
     * position updates are handled.
     */
    private fun setEffectApplyingInternal(applying: Boolean) {
        isEffectApplying = applying
        requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView)
            .isEffectApplying = applying
    }

    /* --------------- VideoEditor -------------------- */

    private fun showConfirmationDialogInternal(
        type: AlertType,
        onPositiveBtnClick: () -> Unit = {},
        onNegativeBtnClick: () -> Unit = {},
    ) {
        // childFragmentManager ties the dialog to this fragment. A missing handler defaults to an
        // empty lambda, so that button only closes the dialog.
        viewModel.confirmationDialogProvider.show(
            fragmentManager = childFragmentManager,
            alertType = type,
            doOnPositive = onPositiveBtnClick,
            doOnNegative = onNegativeBtnClick
        )
    }

    /**
     * Starts a mask effect. When the effect has no provider, or the provider returns null, it
     * returns without drawing anything.
     */
    private fun startMaskEffect(effect: Effect) {
        val effectInstance = effect.provider?.provide() ?: return
        // Only IVisualEffectDrawable instances are accepted. The overlay starts drawing in the
        // effect's color before the view model receives the instance.
        when (effectInstance) {
            is IVisualEffectDrawable -> {
                requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView)
                    .startEffect(
                        getAssignedOverlayColor(effect)
                    )
                viewModel.setMaskEffect(effectInstance)
            }

            else -> {
                Log.w(TAG, "Not supported effect $effect")
            }
        }
    }

    /**
     * Starts a time effect. It takes the same steps as the mask path but requires an
     * ISpeedEffectDrawable and adds it with putTimeEffect.
     */
    private fun startTimeEffect(effect: Effect) {
        val effectInstance = effect.provider?.provide() ?: return
        when (effectInstance) {
            is ISpeedEffectDrawable -> {
                requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView)
                    .startEffect(
                        getAssignedOverlayColor(effect)
                    )
                viewModel.putTimeEffect(effectInstance)
            }

            else -> {
                Log.w(TAG, "Not supported effect $effect")
            }
        }
    }

    /**
     * Set from editorTotalDurationData each time the total duration changes.
     */
    private var totalDurationMs = 0

    /**
     * Starts a visual effect. It takes the same steps as the mask path but hands the drawable to
     * setVisualEffect.
     */
    private fun startVisualEffect(effect: Effect) {
        val effectInstance = effect.provider?.provide() ?: return
        when (effectInstance) {
            is IVisualEffectDrawable -> {
                requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView)
                    .startEffect(
                        getAssignedOverlayColor(effect)
                    )
                viewModel.setVisualEffect(effectInstance)
            }

            else -> {
                Log.w(TAG, "Not supported effect $effect")
            }
        }
    }

    /**
     * Returns the overlay's direct children except the surface parent, the board and the config
     * viewer parent. The filter is lazy, so views are looked up only when the sequence is
     * iterated.
     */
    override fun getInsetViews(): Sequence<View> {
        return requireView().findViewById<ViewGroup>(R.id.editorOverlayView).children
            .filter { view ->
                view != requireView().findViewById<View>(R.id.editorSurfaceParentView)
                        && view != requireView().findViewById<View>(R.id.editorBoardView)
                        && view != requireView().findViewById<View>(R.id.editorConfigViewerParentView)
            }
    }

    override val layoutId: Int = R.layout.fragment_editor

    /**
     * Returns true when the press is handled here. The checks run in this order: a running
     * animation swallows it; the visual or time screen asks to reset; any other non-normal state
     * resets; a clearable session is cleared; otherwise the view model's onBack runs and false is
     * returned.
     */
    fun handleBackPressed(): Boolean {
        if (requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView).isAnimationInProgress()) {
            return true
        }
        return if (requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView)
                .isVisualOrTimeEffectsState()
        ) {
            overlayViewCallback.onConfirmCancelVisualOrTimeEffects()
            true
        } else {
            if (!requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView).isNormalState()) {
                requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView).reset()
                return true
            }

            // Clearing the session also sends the host back, after confirmation when the view
            // model reports changes, and at once otherwise.
            if (viewModel.shouldClearData()) {
                val clearData: () -> Unit = {
                    with(viewModel) {
                        clearCurrentSession()
                    }
                    actionCallback?.onEditorBack()
                }

                if (viewModel.containsChanges()) {
                    showConfirmationDialogInternal(
                        type = EditorAlertType.RESET_ALL,
                        onPositiveBtnClick = clearData
                    )
                } else {
                    clearData()
                }
                return true
            }
            viewModel.onBack()

            // False makes onBackCallback disable itself and pass the press to the activity.
            return false
        }
    }

    override fun handleLink(linkOnVideo: LinkOnVideo?) {
        viewModel.setAttachLink(linkOnVideo)
    }

    /* --------------- Lifecycle -------------------- */

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment that implements the callback comes first, then the context. When
        // neither implements it, a wtf log is written and the callback stays null.
        actionCallback = when {
            parentFragment is OnActionCallback -> parentFragment as OnActionCallback
            this.context !is OnActionCallback -> {
                if (this.context != null) {
                    Log.wtf(
                        javaClass.simpleName,
                        "Can not get ${OnActionCallback::class.java.simpleName} callback"
                    )
                } else {
                    Log.wtf(
                        javaClass.simpleName,
                        "Fragment not attached to host"
                    )
                }
                null
            }

            else -> this.context as OnActionCallback
        }
        // Attaching the callback with this fragment as owner makes it active only while the
        // fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The effect callbacks are cleared and the surface holder is taken back here because both
        // depend on this view.
        viewModel.onClose()
        viewModel.onEffectNotAddedCallback = null
        viewModel.onEffectApplyingStopCallback = null
        viewModel.clearPlayerSurfaceHolder(
            requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView).getSurfaceHolder()
        )
    }

    override fun onDetach() {
        super.onDetach()
        actionCallback = null
        // The view model's onDestroy runs on every detach, even though the view model itself is
        // shared at activity scope.
        viewModel.onDestroy()
    }

    override fun onExportStarted() {
        // During export, playback is paused and the editor options and board gestures are
        // disabled. onExportStopped turns them back on.
        viewModel.pausePlayer()
        requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView)
            .showEditorOptions(false)
        requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView)
            .allowBoardGestures(false)
    }

    override fun onExportStopped() {
        viewModel.restartVideo()
        // Uses view? because the export can finish after the view is gone. In that case only the
        // restart request is made.
        view?.findViewById<EditorOverlayView>(R.id.editorOverlayView)?.run {
            showEditorOptions(true)
            allowBoardGestures(true)
        }
    }

    override fun onStart() {
        super.onStart()
        Log.d("VEFragmentsFlow", "EditorFragment - onStart")
        // A restart is needed only when the overlay is in its normal, color or text editor state.
        // The flag is set before onStart(args) runs.
        viewModel.isNeedToRestartVideo =
            requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView)
                .run { isNormalState() || isColorState() || isTextEditorState() }
        viewModel.onStart(args)
        requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView).showBoard(true)
        // Both observers are registered on every start, and onStop removes the observers for these
        // two streams.
        viewModel.appliedEffectsStateData.nonNull().observe(viewLifecycleOwner) { state ->
            handleAppliedEffectsState(state)
        }

        viewModel.objectsEffectsData.nonNull().observe(viewLifecycleOwner) { effects ->
            requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView)
                .setObjectEffects(effects)
        }
    }

    override fun onStickerEffectAdded(params: StickerEffectCreationParams) {
        viewModel.putFullRangedStickerEffect(params)
    }

    override fun onStop() {
        super.onStop()
        Log.d("VEFragmentsFlow", "EditorFragment - onStop")
        viewModel.onStop()
        requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView).showBoard(false)
        viewModel.appliedEffectsStateData.removeObservers(this)
        viewModel.objectsEffectsData.removeObservers(this)
    }

    /**
     * Leaving the text editor returns the overlay to its default state, but only while the
     * fragment is started.
     */
    override fun onTextEditorDone() {
        resetState()
    }

    override fun onTextEditorEffectAdded(bitmap: Bitmap, appearanceParams: TextOnVideoAppearanceParams) {
        viewModel.putFullRangedTextEffect(bitmap, appearanceParams)
    }

    override fun onTextEditorEffectChanged(effect: ObjectEffect.TextEffect) {
        viewModel.changeTextEffect(effect)
    }

    override fun onTextEditorEffectRemoved(effect: ObjectEffect.TextEffect) {
        viewModel.removeObjectEffect(effect, deleteEffectFile = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("VEFragmentsFlow", "EditorFragment - onViewCreated")
        viewModel.onOpen()
        initOverlay()
        initViewModel()
        handleVideoRanges()
        observeInteractionEffectWasAdded()
        observeData()
        viewModel.setPlayerSurfaceHolder(
            requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView).getSurfaceHolder()
        )

        // When the root is already laid out, the board size is read right away. Otherwise it is
        // read on the root's first layout change, and the listener then removes itself.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            viewModel.objectEffectAreaSize =
                Size(
                    /* width = */ requireView().findViewById<BoardView>(R.id.editorBoardView).width,
                    /* height = */ requireView().findViewById<BoardView>(R.id.editorBoardView).height
                )
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    viewModel.objectEffectAreaSize =
                        Size(
                            /* width = */ requireView().findViewById<BoardView>(R.id.editorBoardView).width,
                            /* height = */ requireView().findViewById<BoardView>(R.id.editorBoardView).height
                        )
                }
            })
        }
    }

    override fun resetState() {
        // Resets made while the fragment is below STARTED are ignored, so the overlay keeps its
        // state until the user acts again.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            requireView().findViewById<EditorOverlayView>(R.id.editorOverlayView).reset()
        }
    }
}
