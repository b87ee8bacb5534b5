package com.fenriro.sdk.veui.ui.sticker

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.widget.Button
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.sdk.core.domain.ImageLoader
import com.fenriro.sdk.core.ui.ext.nonNull
import com.fenriro.sdk.core.ui.ext.showTopToast
import com.fenriro.sdk.core.ui.widget.EditorSearchView
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.data.StickerLoadingException
import com.fenriro.sdk.veui.ext.getInputMethodManager
import com.fenriro.sdk.veui.ext.setHeight
import com.fenriro.sdk.veui.ext.updateBottomMarginWithAnimation
import com.fenriro.sdk.veui.ui.Offset
import com.fenriro.sdk.veui.ui.OnStickerEffectChangeHandler
import com.fenriro.sdk.veui.ui.RecyclerViewOffsetGridDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Dialog of stickers effects.
 * Contains a search view; body is grid view of stickers.
 *
 * If parent fragment or host context implements OnStickerEffectChangeHandler,
 * the result is passed to it.
 */

class EditorStickersDialog : BottomSheetDialogFragment() {

    /**
     * Receives chosen stickers. It is set in onAttach from the parent fragment or the host
     * context, and cleared in onDetach so the dialog holds no reference after it is detached.
     */
    private var stickerChangeHandler: OnStickerEffectChangeHandler? = null
    /**
     * Behavior of the bottom sheet, set once the dialog is shown and its peek height is set to the
     * full sheet height.
     */
    private var dialogBehavior: BottomSheetBehavior<View>? = null
    /**
     * When this is true, later errors are ignored until clearErrors resets it. clearErrors runs on
     * new data, on a new search and on retry, so only one error shows per load attempt.
     */
    private var isErrorAlreadyShown = false

    /**
     * The activity's base context is passed to the injected loader as a parameter, so the first
     * access needs the fragment to be attached.
     */
    private val imageLoader: ImageLoader by inject {
        parametersOf(requireActivity().baseContext)
    }
    private val viewModel: EditorStickersViewModel by viewModel()

    /**
     * Asks the decor view to reapply insets on every layout pass, so the insets listener below
     * sees keyboard changes without waiting for another source of insets.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        activity?.window?.decorView?.requestApplyInsets()
    }

    /**
     * Set on the activity's decor view in onViewCreated and removed in onDestroyView. It moves the
     * content up by the keyboard height.
     */
    private val onApplyInsetsListener = object : View.OnApplyWindowInsetsListener {
        private var previousKeyboardHeight = 0

        override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
            // The stable inset leaves out the keyboard, so the difference is the keyboard height.
            // For example, 900 minus 120 gives 780, and equal insets give 0, so the margin returns
            // to 0.
            val newKeyboardHeight = insets.systemWindowInsetBottom - insets.stableInsetBottom

            // Layout passes trigger frequent inset dispatches, so an unchanged height skips the
            // animation.
            if (newKeyboardHeight == previousKeyboardHeight)
                return insets

            previousKeyboardHeight = newKeyboardHeight

            view?.findViewById<View>(R.id.editorStickersContentParentView)!!.let {
                it.updateBottomMarginWithAnimation(newKeyboardHeight)
            }

            return insets
        }
    }

    /**
     * The adapter is lazy, so observers registered in onViewCreated can submit lists to it before
     * initView attaches it to the RecyclerView.
     */
    private val stickersAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // The dialog closes on every callback. Only a non-null result reaches the handler, and a
        // null result just dismisses.
        EditorStickersAdapter(imageLoader) { result ->
            result?.let {
                stickerChangeHandler?.onStickerEffectAdded(it)
            }
            dismiss()
        }
    }

    /**
     * On each scroll event, it passes the last visible position and the current search text, so
     * paging continues the same query.
     */
    private val recyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = recyclerView.layoutManager ?: return

            when (layoutManager) {
                is GridLayoutManager -> {
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                    val searchTerm = view!!.findViewById<EditorSearchView>(R.id.editorStickersSearch)!!.getText()

                    viewModel.loadMoreStickers(searchTerm, lastVisibleItemPosition)
                }
                else -> {
                    // The span lookup and sizing in initView depend on the grid, and no other
                    // layout manager is expected here.
                    throw UnsupportedOperationException()
                }
            }
        }
    }

    /**
     * The item width is the screen width minus one margin per column and padding on both sides,
     * split evenly. For example, (1080 - 8*4 - 16*2) / 4 = 254 px, and integer division drops the
     * remainder.
     */
    private fun calculateItemSize(numberColumns: Int, deltaSpace: Int, paddingSpace: Int): Int {
        return (resources.displayMetrics.widthPixels - deltaSpace * numberColumns - paddingSpace * 2) / numberColumns
    }

    /**
     * Hides both error panels and re-enables error display for the next load.
     */
    private fun clearErrors() {
        listOf(
            view?.findViewById<View>(R.id.editorStickersNoConnection), view?.findViewById(
                R.id.editorStickersNoStickers
            )
        ).forEach {
            it!!.visibility = View.GONE
        }
        isErrorAlreadyShown = false
    }

    /**
     * Sets up the grid, the search box and the retry button. It runs from the dialog's show
     * listener, after the sheet is sized.
     */
    private fun initView() {
        view!!.findViewById<RecyclerView>(R.id.editorStickersRv)!!.let { rv ->
            val margin = rv.context.resources.getDimensionPixelSize(R.dimen.editor_sticker_margin) // used for all sides
            // Calculate item size with margin and padding
            val itemSize = calculateItemSize(GRID_SPAN_COUNT, margin, rv.context.resources.getDimensionPixelSize(R.dimen.editor_sticker_screen_padding))

            // Setup items
            stickersAdapter.run {
                this.itemSize = itemSize
                rv.adapter = this
            }

            // Setup grid layout
            val gridLayoutManager = GridLayoutManager(rv.context, GRID_SPAN_COUNT)
            // Lets full-row items span all columns while stickers take one cell each.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // view type 3 takes the whole row
                    return when (stickersAdapter.getItemViewType(position)) {
                        // Using spanCount keeps a view-type-3 row full width if the column count
                        // changes.
                        3 -> gridLayoutManager.spanCount
                        else -> 1
                    }
                }
            }
            rv.layoutManager = gridLayoutManager

            // setup listeners
            rv.addOnScrollListener(recyclerViewScrollListener)

            //add margin offset between items
            rv.addItemDecoration(
                RecyclerViewOffsetGridDecoration(
                    Offset(
                        margin, // left
                        margin, // top
                        margin, // right
                        margin // bottom
                    )
                )
            )

            // disable changing items animations
            rv.itemAnimator = null
        }

        view!!.findViewById<EditorSearchView>(R.id.editorStickersSearch)!!.run {
            // Runs after the text has been stable for 300 ms. It empties the grid and clears
            // errors before the new query, so results from the old term are not mixed with the new
            // ones.
            setTextListener(SEARCH_QUERY_DELAY_MS) {
                stickersAdapter.submitList(emptyList())
                clearErrors()
                viewModel.loadStickers(it)
            }
            // Returning true consumes the done action once the keyboard is hidden.
            setOnDoneActionListener {
                this@EditorStickersDialog.context?.getInputMethodManager()?.hideSoftInputFromWindow(view?.windowToken, 0)
                return@setOnDoneActionListener true
            }
        }

        // Retry repeats the first-page load for the text currently in the search box.
        view!!.findViewById<Button>(R.id.noConnectionRetryButton).setOnClickListener {
            clearErrors()
            val searchTerm = view!!.findViewById<EditorSearchView>(R.id.editorStickersSearch)!!.getText()
            viewModel.loadStickers(searchTerm)
        }
    }

    /**
     * Observers are bound to the view lifecycle, so they stop when the view is destroyed and are
     * registered again on the next onViewCreated.
     */
    private fun observeData() {
        viewModel.run {
            // Successful data also clears errors, so a stale error panel disappears and the next
            // failure can be shown.
            stickersData.nonNull().observe(viewLifecycleOwner) { stickers ->
                stickersAdapter.submitList(stickers)
                clearErrors()
            }

            exceptionData.nonNull().observe(viewLifecycleOwner) { exception ->
                if (isErrorAlreadyShown) {
                    return@observe
                }
                isErrorAlreadyShown = true
                // Exceptions of other types still set the flag without showing anything, and that
                // suppresses later errors until clearErrors runs.
                if (exception is StickerLoadingException.NoDataSourceConnection) {
                    showInternetError()
                } else if (exception is StickerLoadingException.DataSourceUnavailable) {
                    showServerError()
                } else if (exception is StickerLoadingException.LoadMore) {
                    showLoadMoreError()
                } else if (exception is StickerLoadingException.NotFound) {
                    showEmptyListError()
                }
            }
        }
    }

    private fun showEmptyListError() {
        view!!.findViewById<View>(R.id.editorStickersNoStickers)!!.visibility = View.VISIBLE
    }

    private fun showInternetError() {
        view!!.findViewById<View>(R.id.editorStickersNoConnection)!!.visibility = View.VISIBLE
    }

    private fun showLoadMoreError() {
        // A load-more failure keeps the loaded grid and only shows a toast, while first-page
        // failures use the full panels.
        context?.showTopToast(getString(R.string.err_editor_network_connection_failure))
    }

    private fun showServerError() {
        view!!.findViewById<View>(R.id.editorStickersNoConnection)!!.visibility = View.VISIBLE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment takes priority over the host context. If neither implements the
        // handler, it stays null and selections only dismiss the dialog.
        stickerChangeHandler = when {
            parentFragment is OnStickerEffectChangeHandler -> parentFragment as OnStickerEffectChangeHandler?
            this.context is OnStickerEffectChangeHandler -> this.context as OnStickerEffectChangeHandler?
            else ->
                // fragment not attached to host activity yet
                // or callback from host is not implemented
                if (this.context == null) {
                    Log.wtf(this.javaClass.simpleName, "Fragment not attached to host")
                    null
                } else {
                    Log.wtf(
                        this.javaClass.simpleName,
                        "Can not get ${OnStickerEffectChangeHandler::class.java.simpleName} callback"
                    )
                    null
                }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Sizing must wait until the sheet container exists, which the show listener guarantees
        // here.
        dialog.setOnShowListener {
            dialog.findViewById<View>(R.id.design_bottom_sheet)?.let {
                // The sheet takes 90% of the screen height. For example, 2000 px gives 1800 px,
                // and the peek height matches so the sheet opens fully expanded.
                val maxHeight = (resources.displayMetrics.heightPixels * DISPLAY_HEIGHT_PERCENT).toInt()
                it.setHeight(maxHeight)
                dialogBehavior = BottomSheetBehavior.from(it).apply {
                    peekHeight = maxHeight
                }
            }
            // initView runs on every show, so calling show again would add another scroll listener
            // and item decoration.
            initView()
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_editor_stickers, container, false)
    }


    /**
     * Listeners are removed before super, so neither the view tree nor the activity's decor view
     * keeps calling into a destroyed view. Setting null clears whatever listener the decor view
     * holds.
     */
    override fun onDestroyView() {
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        activity?.window?.decorView?.setOnApplyWindowInsetsListener(null)
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        stickerChangeHandler = null
    }

    /**
     * The order matters here: layout and insets listeners first, then observers that may submit
     * data to the lazy adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        activity?.window?.decorView?.setOnApplyWindowInsetsListener(onApplyInsetsListener)
        observeData()
    }

    companion object {

        const val TAG = "EditorStickersDialog"

        // uses for grid layout
        private const val GRID_SPAN_COUNT = 4

        // filter stickers with delay when str is changed
        private const val SEARCH_QUERY_DELAY_MS = 300L

        // share of the screen height used as the dialog height
        private const val DISPLAY_HEIGHT_PERCENT = 0.9

        /**
         * Takes no arguments, so the dialog depends only on injected objects and the attached
         * handler.
         */
        fun newInstance(): EditorStickersDialog = EditorStickersDialog()
    }
}
