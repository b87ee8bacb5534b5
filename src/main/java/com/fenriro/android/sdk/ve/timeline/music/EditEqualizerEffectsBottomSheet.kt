/*
 * Shows a bottom sheet that lists equalizer effects for the selected music effect and loops that
 * effect's audio through the player held by the shared MusicEditorViewModel. The view model
 * supplies the selected effect and the effect list as LiveData. The fragment draws the list
 * horizontally and sends each tap back through handleCheckedEqualizerEffect. Playback follows the
 * fragment lifecycle: onStart starts the player and position updates, onStop pauses both, and
 * dismissing releases the player and cancels any pending equalizer application.
 */
package com.fenriro.android.sdk.ve.timeline.music

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.android.sdk.ve.timeline.R
import com.fenriro.android.sdk.ve.timeline.music.domain.EqualizerEffectData
import com.fenriro.android.sdk.ve.timeline.music.domain.EqualizerEffectStatus
import com.fenriro.sdk.core.domain.ImageLoader
import com.fenriro.sdk.core.ui.ext.getResIdFromAttr
import com.fenriro.sdk.core.ui.ext.nonNull
import com.fenriro.sdk.core.ui.ext.setOneFirePerIntervalClickListener
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.domain.effects.getPositionRange
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class EditEqualizerEffectsBottomSheet: BottomSheetDialogFragment() {

    /**
     * The view model is scoped to the host activity, so this sheet shares its state with the
     * screen that opened it rather than creating its own.
     */
    private val viewModel: MusicEditorViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(
            owner = { ViewModelOwner.from(requireActivity(), requireActivity()) },
            clazz = MusicEditorViewModel::class
        )
    }

    private val imageLoader: ImageLoader by inject { parametersOf(this@EditEqualizerEffectsBottomSheet) }

    /**
     * A tap forwards only the tapped item's effect; the updated checked state comes back later
     * through equalizerEffectData.
     */
    private val equalizerEffectsAdapter: EqualizerEffectsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        EqualizerEffectsAdapter(imageLoader) { effectData ->
            viewModel.handleCheckedEqualizerEffect(effectData.effect)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Wraps the activity with the style resolved from the musicEditorTrimViewStyle attribute,
        // so the inflated layout uses that theme instead of the dialog's default.
        val themedContext = ContextThemeWrapper(
            activity,
            requireContext().getResIdFromAttr(R.attr.musicEditorTrimViewStyle)
        )
        val themedInflater: LayoutInflater = inflater.cloneInContext(themedContext)

        return themedInflater.inflate(R.layout.dialog_edit_equalizer_effects, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Outside touches don't cancel the dialog, and once it is shown the sheet container is
        // made non-hideable, so swiping down can't hide it either.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener {
            // If the container id isn't found, the dialog keeps its default behavior.
            dialog.findViewById<View>(R.id.design_bottom_sheet)?.let {
                it.requestLayout()
                BottomSheetBehavior.from(it).isHideable = false
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.editTrackDoneBtn).setOneFirePerIntervalClickListener {
            dismiss()
        }
        initEqualizerRecyclerView()
        observeData()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The player is released before the pending equalizer work is cancelled; onStop has
        // already paused it by this point.
        viewModel.editMusicPlayer.release()
        viewModel.cancelApplyingEqualizerEffect()
    }

    override fun onStop() {
        super.onStop()
        viewModel.editMusicPlayer.pause()
        viewModel.editMusicPlayer.removeCurrentPositionUpdates()
    }

    /**
     * Paired with onStop, so playback and position polling run only while the sheet is started.
     */
    override fun onStart() {
        super.onStart()
        viewModel.editMusicPlayer.start()
        viewModel.editMusicPlayer.requestCurrentPositionUpdates()
    }

    private fun initEqualizerRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.editTrackEqualizerRecyclerView)
            .apply {
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = equalizerEffectsAdapter
                // With no item animator, resubmitted lists update without change animations.
                itemAnimator = null
            }
    }

    private fun observeData() {
        // Null selections are ignored, so the title and playback stay on the previous effect.
        viewModel.selectedEffect.observe(viewLifecycleOwner) { effect ->
            effect?.let {
                requireView().findViewById<TextView>(R.id.editTrackName).text = effect.sourceTitle
                playEffect(effect)
            }
        }
        viewModel.equalizerEffectData.nonNull().observe(viewLifecycleOwner) { list ->
            setEqualizerEffects(list)
        }
    }

    /**
     * A playing source is paused and released before the new one is set. The new source is then
     * prepared, set to loop inside the effect's position range, started, and given its volume
     * after it starts.
     */
    private fun playEffect(musicEffect: EditorMusicEffect) {
        with(viewModel.editMusicPlayer) {
            if (isPlaying()) {
                pause()
                release()
            }
            setSource(
                requireContext().applicationContext,
                musicEffect.playUri,
                musicEffect.sourceDurationMs,
            )
            prepare()
            repeat(true)
            setRange(musicEffect.getPositionRange())
            start()
            setVolume(musicEffect.volume)
        }
    }

    private fun setEqualizerEffects(effects: List<EqualizerEffectData>) {
        // An empty list hides the list view but is still submitted, which clears the adapter.
        requireView().findViewById<View>(R.id.editTrackEqualizerRecyclerView).isVisible = effects.isNotEmpty()
        equalizerEffectsAdapter.submitList(effects)
        // The first item that is either checked or loading sets the scroll target; for [A, B
        // loading, C checked] this is index 1, and with no match it falls back to 0.
        val checkedEffectPosition =
            effects.find { it.effect.checked || it.status == EqualizerEffectStatus.Loading }
                ?.let { effects.indexOf(it) }
                ?: 0
        requireView().findViewById<RecyclerView>(R.id.editTrackEqualizerRecyclerView).scrollToPosition(
            checkedEffectPosition
        )
    }

    companion object {
        const val TAG = "EditEqualizerEffectsBottomSheet"
        fun newInstance(): EditEqualizerEffectsBottomSheet {
            return EditEqualizerEffectsBottomSheet()
        }
    }
}
