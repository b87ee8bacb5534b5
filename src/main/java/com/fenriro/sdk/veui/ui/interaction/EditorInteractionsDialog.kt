/*
 * Shows a bottom sheet where the user picks an interaction effect or a link for the video being
 * edited. Which sections appear, and which effect types fill the grid, come from flags on the
 * shared editor view model's config. initView wires the sections inside onViewCreated, and the
 * sheet is sized later in the dialog's show listener from measured view heights. Choosing an
 * effect applies it and dismisses. The close button, the link entry and a cancel all reset the
 * editor fragment's state.
 */
package com.fenriro.sdk.veui.ui.interaction

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.data.editorSupportsInteractionEffects
import com.fenriro.sdk.veui.domain.InteractionOnVideoType
import com.fenriro.sdk.veui.domain.InteractionOnVideoType.INTEREST
import com.fenriro.sdk.veui.domain.InteractionOnVideoType.POLL
import com.fenriro.sdk.veui.domain.InteractionOnVideoType.QUESTION
import com.fenriro.sdk.veui.domain.InteractionOnVideoType.QUIZ
import com.fenriro.sdk.veui.ext.getEditorFragment
import com.fenriro.sdk.veui.ext.setHeight
import com.fenriro.sdk.veui.ui.Offset
import com.fenriro.sdk.veui.ui.RecyclerViewOffsetGridDecoration
import com.fenriro.sdk.veui.ui.editor.EditorViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.LazyThreadSafetyMode.NONE
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EditorInteractionsDialog : BottomSheetDialogFragment() {

    /**
     * Shared view model, so config flags and effect actions reach the editor's own instance.
     */
    private val editorViewModel: EditorViewModel by sharedViewModel()
    private val blockMargin: Int by lazy(NONE) { resources.getDimensionPixelSize(R.dimen.interaction_entry_point_block_margin) }
    private val itemMargin: Int by lazy(NONE) { resources.getDimensionPixelSize(R.dimen.interaction_list_item_margin) }
    private val viewMargin: Int by lazy(NONE) { resources.getDimensionPixelSize(R.dimen.interaction_entry_point_padding_horizontal) }
    /**
     * Built on first access, which only happens when the effects grid is visible. Grid order
     * follows the add order: poll, interest, quiz, question. With no flag set, the list is empty.
     */
    private val interactionsAdapter: EditorInteractionsAdapter by lazy(NONE) {
        val list = mutableListOf<InteractionOnVideoType>()
        if (editorViewModel.editorConfig.supportsInteractionPoll) {
            list.add(POLL)
        }
        if (editorViewModel.editorConfig.supportsInteractionInterest) {
            list.add(INTEREST)
        }
        if (editorViewModel.editorConfig.supportsInteractionQuiz) {
            list.add(QUIZ)
        }
        if (editorViewModel.editorConfig.supportsInteractionQuestion) {
            list.add(QUESTION)
        }
        // Unlike the close paths, picking an item applies the effect and dismisses without
        // resetting editor state.
        EditorInteractionsAdapter(calculateItemSize(
            itemMargin,
            viewMargin
        ), list) {
            editorViewModel.applyInteractionEffect(it)
            dismiss()
        }
    }
    /**
     * Assigned in the show listener once the sheet has been sized.
     */
    private var dialogBehavior: BottomSheetBehavior<View>? = null

    /**
     * @return The calculated size of the items.
     */
    private fun calculateItemSize(itemMargin: Int, viewMargin: Int) =
        (resources.displayMetrics.widthPixels - (2 * itemMargin) - (2 * viewMargin)) / GRID_SPAN_COUNT

    /**
     * @return The desired height of the dialog considering the measured heights of its sections.
     */
    private fun calculatePerceivedHeight(): Int = requireView().run {
        val isEffectsSupported = editorViewModel.editorConfig.editorSupportsInteractionEffects
        val titleViewHeight = findViewById<TextView>(R.id.editorInteractionsTitle).measuredHeight
        val descViewHeight = findViewById<TextView>(R.id.editorInteractionsDesc).measuredHeight
        val topPadding = resources.getDimensionPixelSize(R.dimen.interaction_entry_point_padding_top)
        val titleTouchSize = resources.getDimensionPixelSize(R.dimen.interaction_small_padding)
        val bottomPadding = resources.getDimensionPixelSize(R.dimen.interaction_entry_point_padding_bottom)
        // Fixed paddings are always counted, while the grid and link sections add their height
        // plus blockMargin only when their config flag is on.
        titleViewHeight + descViewHeight + topPadding + titleTouchSize + bottomPadding + if (isEffectsSupported) {
            findViewById<RecyclerView>(R.id.editorInteractionsRecyclerView).measuredHeight + blockMargin
        } else {
            0
        } + if (editorViewModel.editorConfig.supportsInteractionLinkOnVideo) {
            findViewById<View>(R.id.editorLinkOnVideoContainerView).measuredHeight + blockMargin + resources.getDimensionPixelSize(R.dimen.interaction_entry_point_link_bottom_margin)
        } else {
            0
        }
    }

    /**
     * Shared by the close button and the link entry. When getEditorFragment returns null, it only
     * dismisses.
     */
    private fun closeWithEditorReset() {
        requireActivity().supportFragmentManager.getEditorFragment()?.resetState()
        dismiss()
    }

    private fun initView() {
        requireView().run {
            findViewById<ImageView>(R.id.editorInteractionsCloseBtn)
                .setOnClickListener { closeWithEditorReset() }

            findViewById<RecyclerView>(R.id.editorInteractionsRecyclerView).apply {
                // Decoration, layout manager and adapter are attached only when the grid is shown,
                // so the lazy adapter is never built otherwise.
                isVisible = editorViewModel.editorConfig.editorSupportsInteractionEffects
                if (isVisible) {
                    // Gives equal itemMargin spacing on all four sides of each cell.
                    val tenMargin = Offset(
                        itemMargin,
                        itemMargin,
                        itemMargin,
                        itemMargin
                    )
                    addItemDecoration(RecyclerViewOffsetGridDecoration(tenMargin))
                    layoutManager = GridLayoutManager(context, GRID_SPAN_COUNT)
                    adapter = interactionsAdapter
                }
            }

            // The divider line follows the same flag as the link section.
            findViewById<View>(R.id.editorLineView).isVisible = editorViewModel.editorConfig.supportsInteractionLinkOnVideo

            findViewById<FrameLayout>(R.id.editorLinkOnVideoContainerView).apply {
                isVisible = editorViewModel.editorConfig.supportsInteractionLinkOnVideo
                if (isVisible) {
                    // Requests the link before closing and resetting, so the request reaches the
                    // view model first.
                    setOnClickListener {
                        editorViewModel.requestLink()
                        closeWithEditorReset()
                    }
                }
            }
        }
    }

    /**
     * A cancel, such as a back press or an outside tap, resets the editor as the close button
     * does.
     */
    override fun onCancel(dialog: DialogInterface) {
        requireActivity().supportFragmentManager
            .getEditorFragment()
            ?.resetState()
        super.onCancel(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_editor_interactions, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are wired only when a dialog exists for this fragment.
        dialog?.let { dialog ->
            initView()
            // Sizing is deferred until the dialog is shown, when section heights have been
            // measured.
            dialog.setOnShowListener {
                // design_bottom_sheet is the Material library's container view for the sheet
                // content.
                dialog.findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
                    val perceivedHeight = calculatePerceivedHeight()
                    bottomSheet.setHeight(perceivedHeight)
                    val behaviour = BottomSheetBehavior.from(bottomSheet)
                    // Peek height equals the full computed height, so the sheet opens showing all
                    // of its content.
                    behaviour.peekHeight = perceivedHeight
                    dialogBehavior = behaviour
                }
            }
        }
    }

    companion object {
        const val TAG = "EditorInteractionsDialog"
        /**
         * Used both for the grid layout and for dividing the width in calculateItemSize.
         */
        private const val GRID_SPAN_COUNT = 2

        fun newInstance() = EditorInteractionsDialog()

    }
}
