/*
 * Base fragment for editing text over video. It ties an actions bar, a horizontal color list and a
 * horizontal typeface list to one input field. Two color resources, foreground and background, are
 * kept as a matched pair; every change to color, fill mode or alignment ends in invalidateState,
 * which re-applies them to the field. Subclasses supply onProcessText, onFinishEditing and whether
 * appearance params are supported. Both the Done button and a back press run processing and then
 * finishing, and a flag keeps a back press from processing a second time.
 */
package com.fenriro.sdk.veui.ui.text

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.domain.textonvideo.TextOnVideoTypeface
import com.fenriro.sdk.veui.ext.getInputMethodManager
import com.fenriro.sdk.veui.ext.setTextBackgroundColor
import com.fenriro.sdk.veui.ui.AbstractEditEffectFragment
import com.fenriro.sdk.veui.ui.TextOnVideoColorProvider
import com.fenriro.sdk.veui.ui.widget.EditorTextActionsView
import kotlinx.android.synthetic.main.fragment_editor_text.*
import org.koin.android.ext.android.inject

abstract class AbstractTextFragment : AbstractEditEffectFragment() {

    companion object {
        /**
         * The background corner radius is the text size divided by this, so 48px text gets a 12px
         * radius.
         */
        private const val TEXT_BACKGROUND_RADIUS_COEFFICIENT = 4
    }

    protected abstract fun onProcessText()
    protected abstract fun onFinishEditing()
    protected abstract fun supportsAppearanceParams(): Boolean

    override val layoutId = R.layout.fragment_editor_text

    /**
     * The value comes from on-screen positions, so it is only meaningful once the views have been
     * laid out.
     */
    override val doBeforeOnGlobalLayout: () -> Unit = {
        editorTextInputText.maxTextHeight = calculateMaxEditTextHeight()
    }

    override val doAfterOnGlobalLayout: (Int) -> Unit = { updateBottomSpaceHeight(it) }

    private val textBackgroundPadding by lazy(LazyThreadSafetyMode.NONE) {
        // The value is read once and cached. If the fragment is detached at that first read, the
        // padding stays 0f.
        context?.resources?.getDimension(R.dimen.editor_text_background_padding) ?: 0f
    }

    private val colorProvider: TextOnVideoColorProvider by inject()
    private val colorAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // In fill mode a tapped color becomes the background, and the foreground becomes its
        // paired color. Otherwise the tapped color is the foreground and the background is derived
        // from it. The item margin is computed only once, from the list size.
        EditorTextColorAdapter(
            calculateItemMargin(colorProvider.textColorResourcesList.size),
            { colorRes ->
                if (editorTextActionsView.isTextFillBackground) {
                    currentBackgroundTextColorRes = colorRes
                    currentForegroundTextColorRes = colorProvider.findColorResource(colorRes, false)
                } else {
                    currentForegroundTextColorRes = colorRes
                    currentBackgroundTextColorRes = colorProvider.findColorResource(colorRes, true)
                }
                invalidateState()
            }
        ).apply {
            submitList(colorProvider.textColorResourcesList)
        }
    }
    protected val typefaceAdapter by lazy(LazyThreadSafetyMode.NONE) {
        EditorTextTypefaceAdapter { typeface ->
            applyTypeface(typeface)
        }
    }

    // Spreads the items over the screen width; when they overflow it, the margin is widened
    // according to the fractional part of the visible items count
    private fun calculateItemMargin(itemsCount: Int): Int {
        // Example: width 1080, item 40, min margin 8 gives a slot of 56. With 25 items (1400 >
        // 1080), 1080/56 = 19.29, so the offset is 0.29 and the chosen offset is 0.79. Then
        // 56*0.79/(2*19.29) ≈ 1.14, which gives a margin of 9. With 10 items, (108 - 40)/2 = 34.
        val screenWidth = resources.displayMetrics.widthPixels
        val itemSize = resources.getDimensionPixelSize(R.dimen.editor_text_color_item_size)
        var itemMargin = resources.getDimensionPixelSize(R.dimen.editor_text_color_min_item_margin)
        val singleItemSize = itemSize + itemMargin * 2

        val itemsSizesSum = itemsCount * singleItemSize
        return if (itemsSizesSum > screenWidth) {
            val sizesSumOffset = screenWidth / singleItemSize.toDouble() % 1
            val chosenOffset = when {
                sizesSumOffset > 0.5 -> sizesSumOffset - 0.5
                sizesSumOffset < 0.5 -> sizesSumOffset + 0.5
                else -> return itemMargin
            }
            val newSizesSum = screenWidth / singleItemSize.toDouble()
            val newItemSize = singleItemSize * chosenOffset / (2 * newSizesSum)
            itemMargin + newItemSize.toInt()
        } else {
            (screenWidth / itemsCount - itemSize) / 2
        }
    }

    private val textActionsCallback = object : EditorTextActionsView.Callback {
        override fun onAlignmentChanged() {
            hideContainers()
            invalidateState()
        }

        // The color panel and the typeface panel are mutually exclusive, so opening one closes the
        // other.
        override fun onColorClicked() {
            toggleTypefaceContainer(false)

            val colorContainer: View = editorTextColorParentView
            toggleColorContainer(colorContainer.visibility != View.VISIBLE)
        }

        override fun onFillTypeChanged(isFillBackground: Boolean) {
            hideContainers()

            // Switching modes swaps roles, so the color the user picked stays visible as the fill
            // or as the text. The other color of the pair is re-derived from it.
            if (isFillBackground) {
                currentBackgroundTextColorRes = currentForegroundTextColorRes
                currentForegroundTextColorRes =
                    colorProvider.findColorResource(currentForegroundTextColorRes, false)
            } else {
                currentForegroundTextColorRes = currentBackgroundTextColorRes
                currentBackgroundTextColorRes =
                    colorProvider.findColorResource(currentBackgroundTextColorRes, true)
            }

            invalidateState()
        }

        override fun onTypefaceClicked() {
            toggleColorContainer(show = false)

            val typefaceContainer: View = editorTextTypefaceParentView
            toggleTypefaceContainer(typefaceContainer.visibility != View.VISIBLE)
        }

        override fun onDoneClicked() {
            onDoneClickInternal()
        }
    }

    /**
     * Starts from the provider's default foreground. The background is its paired color.
     */
    protected var currentForegroundTextColorRes = colorProvider.defaultForegroundColorResource
    protected var currentBackgroundTextColorRes =
        colorProvider.findColorResource(currentForegroundTextColorRes, true)

    /**
     * Registered with the fragment as lifecycle owner, so it only intercepts back presses while
     * the fragment is started and is dropped when the fragment is destroyed.
     */
    private val onBackCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Skips processing if Done has already processed the text. Finishing still runs.
            if (!isTextProcessed) {
                processTextInternal()
            }
            onFinishEditing()
        }
    }

    override fun getInsetViews(): Sequence<View> = sequenceOf(editorTextActionsView)

    private var isTextProcessed: Boolean = false

    protected val inputText: String
        get() = editorTextInputText.text?.toString() ?: ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackCallback)
    }

    override fun onDoneClickInternal() {
        processTextInternal()
        onFinishEditing()
    }

    override fun onStart() {
        super.onStart()
        // The keyboard is shown on start and hidden on stop, so it follows the fragment's
        // visibility.
        context?.getInputMethodManager()?.showSoftInput(editorTextInputText, 0)
    }

    override fun onStop() {
        super.onStop()
        context?.getInputMethodManager()?.hideSoftInputFromWindow(
            editorTextInputText.windowToken,
            0
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun calculateMaxEditTextHeight(): Int {
        // One array is reused for both screen-location reads. Index 1 holds the y coordinate.
        val tempIntArray = IntArray(2)

        val actionsViewTopLocation: Int
        editorTextActionsView.let { actionsView ->
            actionsView.getLocationOnScreen(tempIntArray)
            actionsViewTopLocation = tempIntArray[1]
        }

        val actionsViewBottomLocation: Int = actionsViewTopLocation + editorTextActionsView.height

        val inputTextTopMargin: Int
        editorTextInputText.let { inputText ->
            inputTextTopMargin = (inputText.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        }

        val inputTextTopLocation = actionsViewBottomLocation + inputTextTopMargin

        val inputTextBottomLocation: Int
        bottomBarrier.let { inputBottomBarrier ->
            inputBottomBarrier.getLocationOnScreen(tempIntArray)
            inputTextBottomLocation = tempIntArray[1]
        }

        val inputTextBottomMargin: Int
        editorTextInputText.let { inputText ->
            inputTextBottomMargin = (inputText.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        }

        // Example: actions view top 100 and height 150 give a bottom of 250. A top margin of 20
        // gives 270. A barrier at 1200 with a bottom margin of 30 gives 1200 - 30 - 270 = 900.
        return inputTextBottomLocation - inputTextBottomMargin - inputTextTopLocation
    }

    private fun getTextBackgroundRadius(textView: TextView) =
        textView.textSize / TEXT_BACKGROUND_RADIUS_COEFFICIENT

    private fun initView() {
        editorTextActionsView.apply {
            actionCallback = textActionsCallback
            setSupportsAppearanceParams(supportsAppearanceParams())
        }

        editorTextColorRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = colorAdapter
            // Disabling item animations avoids change animations each time the selection is
            // re-highlighted.
            itemAnimator = null
        }

        editorTextTypefaceRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = typefaceAdapter
            itemAnimator = null
        }

        editorTextInputText.apply {
            // Closing the keyboard is routed through the back dispatcher, so it processes and
            // finishes like a back press.
            onKeyboardClose = { activity?.onBackPressed() }
            onTextSizeChanged = {
                setTextBackgroundColor(
                    currentBackgroundTextColorRes,
                    textBackgroundPadding,
                    getTextBackgroundRadius(this)
                )
            }
        }
    }

    /**
     * Alignment sets both the field's horizontal bias within the constraint layout and its
     * gravity. Colors are resolved from resource ids on every call.
     */
    protected fun invalidateState() {
        editorTextInputText.apply {
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                horizontalBias = editorTextActionsView.currentTextAlignment.constraintBias
            }
            gravity = editorTextActionsView.currentTextAlignment.value
            setTextColor(ContextCompat.getColor(context, currentForegroundTextColorRes))
            setTextBackgroundColor(currentBackgroundTextColorRes, textBackgroundPadding, getTextBackgroundRadius(this))
        }
        // The highlighted swatch is the color the user controls in the current mode: background
        // when filling, foreground otherwise.
        colorAdapter.select(
            if (editorTextActionsView.isTextFillBackground) {
                currentBackgroundTextColorRes
            } else {
                currentForegroundTextColorRes
            }
        )
    }

    private fun processTextInternal() {
        isTextProcessed = true

        onProcessText()
    }

    private fun toggleColorContainer(show: Boolean) {
        editorTextColorParentView.visibility = if (show) View.VISIBLE else View.GONE
        // The button's activated state mirrors the panel's visibility.
        editorTextColorBtn.isActivated = show
        if (show) {
            // On opening, the list scrolls so the checked color is on screen.
            editorTextColorRecyclerView.scrollToPosition(
                colorAdapter.checkedColorIndex
            )
        }
    }

    private fun toggleTypefaceContainer(show: Boolean) {
        editorTextTypefaceParentView.visibility = if (show) View.VISIBLE else View.GONE
        editorTextTypefaceBtn.isActivated = show

        if (show) {
            editorTextTypefaceRecyclerView.scrollToPosition(typefaceAdapter.checkedTypefaceIndex)
        }
    }

    private fun updateBottomSpaceHeight(@Px keyboardHeight: Int) {
        // The spacer takes the keyboard height so the layout sits above the keyboard. Assigning
        // the params back makes the view request a new layout.
        with(editorTextKeyboardSpace.layoutParams as ConstraintLayout.LayoutParams) {
            height = keyboardHeight
            editorTextKeyboardSpace.layoutParams = this
        }
    }

    protected fun applyTypeface(typefaceInfo: TextOnVideoTypeface) {
        // The list's selection and the field's typeface are updated together, whether the call
        // comes from the list or from a subclass.
        typefaceAdapter.select(typefaceInfo)
        editorTextInputText.typeface = typefaceInfo.typeface
    }

    protected fun hideContainers() {
        toggleColorContainer(false)
        toggleTypefaceContainer(false)
    }

    protected fun closeFragment() {
        // Pops the parent fragment manager's back stack rather than the activity's.
        parentFragmentManager.popBackStack()
    }
}
