/*
 * Lets the user type a text overlay for a video, renders the edit field into a bitmap and reports
 * the result to a host callback. When previousEffect is set, its appearance params prefill the
 * text, alignment, colours, fill flag and typeface. onProcessText then removes that effect when
 * the text is empty, or replaces it with a new bitmap, params and size while keeping its position,
 * scale and rotation. With no previous effect, non-empty text is reported as added. The callback
 * is resolved in onAttach and cleared in onDetach; fonts come from the shared EditorViewModel,
 * requested in onViewCreated and observed from onActivityCreated.
 */
package com.fenriro.sdk.veui.ui.text

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.util.Log
import android.view.View
import com.fenriro.sdk.core.ui.ext.nonNull
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.data.TEXT_ON_VIDEO_MAX_SYMBOLS_UNSPECIFIED
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams
import com.fenriro.sdk.veui.domain.effects.ObjectEffect
import com.fenriro.sdk.veui.domain.textonvideo.TextOnVideoAppearanceParams
import com.fenriro.sdk.veui.ui.OnTextEffectChangeHandler
import com.fenriro.sdk.veui.ui.TextOnVideoAlignment
import com.fenriro.sdk.veui.ui.editor.EditorViewModel
import com.fenriro.sdk.veui.ui.widget.AutoSizeEditText
import com.fenriro.sdk.veui.ui.widget.EditorTextActionsView
import com.fenriro.sdk.veui.ui.widget.RoundedBackgroundColorSpan
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TextOnVideoFragment : AbstractTextFragment() {
    /**
     * Activity-scoped through Koin, so the editor config and font data come from the same instance
     * that other fragments of the activity use.
     */
    private val editorViewModel: EditorViewModel by sharedViewModel()

    /**
     * Null means a new text is being created. It must be set before onViewCreated, because
     * initTextParams and the font observer read it there.
     */
    var previousEffect: ObjectEffect.TextEffect? = null

    /**
     * Stays null when no host implements the interface; every call goes through ?. so results are
     * then silently dropped.
     */
    private var textChangeHandler: OnTextEffectChangeHandler? = null

    /**
     * Snapshot of the current UI state, so it needs a created view. Alignment is stored as its
     * index, which initTextParams turns back with findByIndex.
     */
    private fun createNewTextAppearanceParams() =
        TextOnVideoAppearanceParams(
            text = inputText,
            alignmentType = requireView().findViewById<EditorTextActionsView>(R.id.editorTextActionsView)
                .currentTextAlignment.index,
            foregroundColorRes = currentForegroundTextColorRes,
            backgroundColorRes = currentBackgroundTextColorRes,
            typefaceIndex = typefaceAdapter.checkedTypefaceIndex,
            isTextFillBackground = requireView().findViewById<EditorTextActionsView>(R.id.editorTextActionsView)
                .isTextFillBackground
        )

    /**
     * The bitmap has the field's current size, e.g. a 600×200 view gives a 600×200 ARGB_8888
     * image; onProcessText uses that size as the effect's width and height.
     */
    private fun getResultBitmap(): Bitmap {
        val editorTextInputText =
            requireView().findViewById<AutoSizeEditText>(R.id.editorTextInputText)

        // Saved so the user's cursor or selection can be restored once drawing is done.
        val currentSelectionStart = editorTextInputText.selectionStart
        val currentSelectionEnd = editorTextInputText.selectionEnd

        // Drop every span except the rounded backgrounds before rendering
        (editorTextInputText.text as? Spannable)?.let { spannable ->
            val allSpans = spannable.getSpans(0, spannable.length, Any::class.java).toList()
            val roundedSpans = spannable.getSpans(
                0, spannable.length, RoundedBackgroundColorSpan::class.java
            ).toList()

            (allSpans - roundedSpans).forEach { span ->
                spannable.removeSpan(span)
            }
        }

        // Hiding the cursor and collapsing the selection to 0 keep both the caret and any
        // selection highlight out of the rendered image.
        editorTextInputText.isCursorVisible = false
        editorTextInputText.setSelection(0)

        val resultBitmap = Bitmap.createBitmap(
            editorTextInputText.width,
            editorTextInputText.height,
            Bitmap.Config.ARGB_8888,
        )

        val canvas = Canvas(resultBitmap)
        editorTextInputText.draw(canvas)

        // Restores the editing state saved above, so the capture is invisible to the user.
        editorTextInputText.isCursorVisible = true
        editorTextInputText.setSelection(currentSelectionStart, currentSelectionEnd)

        return resultBitmap
    }

    private fun initTextParams() {
        previousEffect?.appearanceParams?.let { textAppearanceParams ->
            requireView().findViewById<AutoSizeEditText>(R.id.editorTextInputText).apply {
                setText(textAppearanceParams.text)
                // Places the cursor after the restored text.
                setSelection(length())
            }

            requireView().findViewById<EditorTextActionsView>(R.id.editorTextActionsView).currentTextAlignment =
                TextOnVideoAlignment.findByIndex(textAppearanceParams.alignmentType)

            // Only colour resources are restored here; the typeface is applied later in
            // observeData, once the font list arrives.
            currentForegroundTextColorRes = textAppearanceParams.foregroundColorRes
            currentBackgroundTextColorRes = textAppearanceParams.backgroundColorRes
            requireView().findViewById<EditorTextActionsView>(R.id.editorTextActionsView).isTextFillBackground =
                textAppearanceParams.isTextFillBackground
        }
    }

    private fun initView() {
        val textOnVideoMaxSymbols = editorViewModel.editorConfig.textOnVideoMaxSymbols

        if (textOnVideoMaxSymbols != TEXT_ON_VIDEO_MAX_SYMBOLS_UNSPECIFIED) {
            val editorTextInputText =
                requireView().findViewById<AutoSizeEditText>(R.id.editorTextInputText)
            // Appending, rather than replacing, keeps any filters already set on the field.
            editorTextInputText.filters =
                editorTextInputText.filters + InputFilter.LengthFilter(textOnVideoMaxSymbols)
        }
    }

    private fun observeData() {
        editorViewModel.textFontsData.nonNull().observe(viewLifecycleOwner) { fontsList ->
            typefaceAdapter.submitList(fontsList) {
                if (fontsList.isNotEmpty()) {
                    val typefaceIndex = previousEffect?.appearanceParams?.typefaceIndex ?: 0
                    // A stale index is clamped, e.g. stored index 5 with 3 fonts gives index 2.
                    // With no previous effect the first font is used.
                    applyTypeface(fontsList[typefaceIndex.coerceIn(0, fontsList.lastIndex)])
                }
            }
        }
    }

    override fun supportsAppearanceParams(): Boolean =
        true

    override fun onFinishEditing() {
        // The fragment is closed before the host is told editing is done.
        closeFragment()
        textChangeHandler?.onTextEditorDone()
    }

    override fun onProcessText() {
        val effect = previousEffect
        val textAppearanceParams = createNewTextAppearanceParams()

        when {
            // Empty text removes an existing effect; if there was none, nothing is reported at
            // all.
            textAppearanceParams.text.isEmpty() -> {
                effect?.let {
                    textChangeHandler?.onTextEditorEffectRemoved(it)
                }
            }

            else -> {
                val resultBitmap = getResultBitmap()

                if (effect != null) {
                    // Position, scale and rotation carry over, while width and height come from
                    // the new bitmap, since the text's size may have changed.
                    val coordinatesParams = effect.coordinatesParams
                    val coords = ObjectEffectCoordinatesParams(
                        coordinatesParams.x,
                        coordinatesParams.y,
                        resultBitmap.width.toFloat(),
                        resultBitmap.height.toFloat(),
                        coordinatesParams.scale,
                        coordinatesParams.rotation,
                    )

                    textChangeHandler?.onTextEditorEffectChanged(
                        effect.copy(
                            coordinatesParams = coords,
                            appearanceParams = textAppearanceParams,
                            bitmap = resultBitmap
                        )
                    )
                } else {
                    textChangeHandler?.onTextEditorEffectAdded(
                        resultBitmap,
                        textAppearanceParams
                    )
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        textChangeHandler = when {
            // A parent fragment that implements the handler takes precedence over the hosting
            // context.
            parentFragment is OnTextEffectChangeHandler -> parentFragment as OnTextEffectChangeHandler
            this.context is OnTextEffectChangeHandler -> this.context as OnTextEffectChangeHandler
            else -> {
                Log.wtf(
                    javaClass.simpleName,
                    when {
                        // Distinguishes a missing host from a host that does not implement the
                        // callback, for the log message only.
                        this.context == null -> "Fragment not attached to host"
                        else -> "Can not get ${OnTextEffectChangeHandler::class.java.simpleName} callback"
                    }
                )
                null
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        textChangeHandler = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Triggers the load whose result the observer registered in onActivityCreated consumes.
        editorViewModel.loadTextFonts()
        initTextParams()

        // Called last, after the text, alignment and colours have been restored.
        invalidateState()
    }

    companion object {
        const val TAG = "TextOnVideoFragment"

        @JvmStatic
        fun newInstance() = TextOnVideoFragment()
    }
}
