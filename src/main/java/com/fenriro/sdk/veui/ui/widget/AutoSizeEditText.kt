package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.text.Editable
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import androidx.annotation.Px
import androidx.appcompat.widget.AppCompatEditText
import com.fenriro.sdk.core.ext.disablePasteItem
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.ext.getLayoutAlignment
import com.fenriro.sdk.veui.ext.setTextSizePx
import java.util.SortedMap
import kotlin.math.roundToInt

/**
 * EditText with auto resize functionality
 * regarding [specified max text height] ([maxTextHeight]).
 *
 * Xml layout attributes:
 * [R.styleable.AutoSizeEditText_text_size_range] - defines list of available text sizes from highest to lowest separated by comma
 *
 * Auto resized behavior will enabled only if [maxTextHeight] is set to non [HEIGHT_NOT_DEFINED] value.
 */
class AutoSizeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    // text size to list of available lines associated with this text size
    // should be used to determinate what size is suitable for another value.
    // texts sizes defined in ascending order.
    private var textSizeToAvailableLines: SortedMap<Float, Int> = sortedMapOf()

    /**
     * allows to setup max text height for auto resize calculations.
     * After setting up new height, text size will be changed if needed.
     */
    @Px
    var maxTextHeight: Int = HEIGHT_NOT_DEFINED
        set(value) {
            // Once a height is set it cannot be cleared, because the undefined marker is ignored
            // here. An equal value is skipped so the sizes are not measured again.
            if (field == value || value == HEIGHT_NOT_DEFINED) {
                return
            }

            field = value
            // Line limits must be refreshed before recalculateText, because findBestSize compares
            // against them.
            textSizeToAvailableLines = calculateLinesForTextSizes(value)
            recalculateText()
        }

    var onKeyboardClose:() -> Unit = {}
    var onTextSizeChanged:() -> Unit = {}

    private val transformationPaint = TextPaint()

    //for calculation of space at the end of string
    private var ignoreChanging = false
    private var previousText = ""

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.AutoSizeEditText)

        // If the attribute is absent, -1 is returned, getIntArray then throws, and the map stays
        // empty.
        val stringSizesRange = array.getResourceId(
            array.getIndex(R.styleable.AutoSizeEditText_text_size_range),
            HEIGHT_NOT_DEFINED
        )
        // Sizes are stored in px with placeholder line limits until maxTextHeight is set.
        // Duplicate sp values collapse into one key, and the keys are sorted ascending, so
        // firstKey is the smallest size.
        textSizeToAvailableLines = try {
            array.resources.getIntArray(stringSizesRange)
                .map {
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, it.toFloat(),
                        array.resources.displayMetrics
                    ) to HEIGHT_NOT_DEFINED
                }.toMap()
                .toSortedMap()
        } catch (exception: Resources.NotFoundException) {
            Log.w("AutoSizeText", exception)
            sortedMapOf()
        }
        array.recycle()

        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // save last text in case of required logic if last character is space
                if (!ignoreChanging) previousText = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // recalculate only if not ignore saving placed value
                if (!ignoreChanging) recalculateText()
                ignoreChanging = false
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        disablePasteItem()
    }

    /**
     * Calculates amount of text lines for the new size
     *
     * @param text Text for which we count lines
     * @param suggestedTextSize Text size for which we calculate lines
     */
    private fun calculateLineCount(text: CharSequence, suggestedTextSize: Float): Int {
        transformationPaint.set(paint)
        transformationPaint.textSize = suggestedTextSize
        // paddingStart and paddingEnd consider only in MATCH_PARENT case, since horizontal gravity drop in this case.
        // view width was used for consideration.
        val textWidthForCalculation = if (width == resources.displayMetrics.widthPixels) {
            width - paddingStart - paddingEnd
        } else {
            width
        }
        // StaticLayout.Builder exists only from API 23, so older devices use the deprecated
        // constructor.
        val layout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder
                .obtain(text, 0, text.length, transformationPaint, textWidthForCalculation)
                .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
                .setAlignment(getLayoutAlignment())
                .setBreakStrategy(breakStrategy)
                .setHyphenationFrequency(hyphenationFrequency)
                .setIncludePad(includeFontPadding)
                .setEllipsize(ellipsize)
                .build()
        } else {
            @Suppress("DEPRECATION")
            StaticLayout(
                text,
                0,
                text.length,
                transformationPaint,
                textWidthForCalculation,
                getLayoutAlignment(),
                lineSpacingMultiplier,
                lineSpacingExtra,
                includeFontPadding
            )
        }

        return layout.lineCount
    }

    /**
     * Return map of text size to associated to this text size lines
     *
     * @param availableHeight Available height where we can place text
     */
    private fun calculateLinesForTextSizes(@Px availableHeight: Int): SortedMap<Float, Int> =
        textSizeToAvailableLines.mapValues { (sizeInPx, _) ->
            // calculate available for the current text size lines
            calculateMaxLines(availableHeight, sizeInPx)
        }.toSortedMap()

    /**
     * Calculate allowed lines amount for input text size in defined box
     *
     * @param availableHeight Available height where we can place text
     * @param textSize Text size for which we calculate the number of available lines
     */
    private fun calculateMaxLines(@Px availableHeight: Int, textSize: Float): Int {
        transformationPaint.set(paint)
        transformationPaint.textSize = textSize
        // This is the font's recommended line spacing in px. With a height of 300, spacing of 50,
        // a multiplier of 1 and no extra, 6 lines fit. The result is rounded down to a whole
        // number, so 5.5 becomes 5.
        val singleLineHeight = transformationPaint.getFontMetricsInt(transformationPaint.fontMetricsInt)
        return (availableHeight.toDouble() / (singleLineHeight * lineSpacingMultiplier + lineSpacingExtra)).toInt()
    }

    /**
     * Delete text if text does not match the box
     */
    private fun deleteExtraLines() {
        val editText = text ?: return
        val bestTextSizeAvailableWithText = textSizeToAvailableLines.getValue(textSizeToAvailableLines.firstKey())
        val lastLineToLeave = lineCount - 1
        val startWithSpaceOffset = layout.getLineStart(bestTextSizeAvailableWithText) - 1
        val startIsSpace = editText.getOrNull(startWithSpaceOffset)?.equals('\n') ?: false
        val offsetSymbolsToRemove = if (startIsSpace) startWithSpaceOffset else layout.getLineStart(bestTextSizeAvailableWithText)
        val endWithSpaceOffset = layout.getLineEnd(lastLineToLeave)
        editText.delete(offsetSymbolsToRemove, endWithSpaceOffset)
    }

    /**
     * Delete processed changing if text does not match box even on minimal font size
     */
    private fun deleteLastChanges() {
        //delete new or removed text if he not match to box
        val cursorPosition = selectionEnd
        // The restoring setText below fires the text watcher, which this flag mutes for one
        // change.
        ignoreChanging = true
        //returning cursor position to start
        setText(previousText)
        //shift cursor position after inserting the string
        setSelection((cursorPosition - 1).coerceIn(0, length()))
    }

    /**
     * Finds the next best size for a given char sequence
     *
     * @param text Text to be measured
     * @return best size which text fits into (box height is known)
     */
    private fun findBestSize(text: CharSequence): Float? {
        //calculate last text height without selecting extra symbols
        textSizeToAvailableLines.entries.reversed().forEach { (size, lineCount) ->
            if (calculateLineCount(text, size) <= lineCount) return size
        }

        //if text not match to box with any defined font size, step the font size down until it fits
        var minFontSize = textSizeToAvailableLines.lastKey()
        // Each step builds a layout. Stepping from 40 px down to 0.1 px takes about 798
        // iterations. Here the fit must be strictly below the limit, unlike the <= above.
        while (minFontSize >= SMALLEST_SIZE_TEXT_FONT) {
            if (calculateLineCount(text, minFontSize) < calculateMaxLines(maxTextHeight, minFontSize)) {
                return minFontSize
            }
            minFontSize -= TEXT_FONT_STEP_FOR_SMALL_SIZE
        }

        return SMALLEST_SIZE_TEXT_FONT
    }

    private fun recalculateText() {
        if (textSizeToAvailableLines == null || textSizeToAvailableLines.isEmpty()) return
        val text = text ?: return

        // if text size already smallest, resize only while there are free lines left
        if (textSize == textSizeToAvailableLines.firstKey()) {
            // Resizing at the smallest size happens only while free lines remain. When the count
            // equals the limit, the text is left as it is. When it exceeds the limit, the edit is
            // reverted. textSize and the keys are both in px, so exact equality can match.
            if (!(textSizeToAvailableLines.containsKey(textSize)
                        && lineCount < textSizeToAvailableLines.getValue(textSize))
            ) {
                // extra lines inserted - revert the last change
                if (textSizeToAvailableLines.containsKey(textSize)
                    && lineCount > textSizeToAvailableLines.getValue(textSize)
                ) {
                    deleteLastChanges()
                }
                return
            }
        }

        resizeText(text)
    }

    /**
     * A resize algorithm that will fit text into a box.
     *
     * The algorithm is to go between the average and minimum font size.
     * We iterate from the largest to the smallest font size.
     * If the counted layout size is larger than the available box, then we go to the minimum font size
     *
     * @param textToResize text to be measured
     */
    private fun resizeText(textToResize: CharSequence) {
        // Without a height, the line limits are still placeholders and would give meaningless
        // fits.
        if (maxTextHeight == HEIGHT_NOT_DEFINED || textSizeToAvailableLines.isEmpty()) return

        val bestTextSize = findBestSize(textToResize)
        if (bestTextSize != null) {
            setTextSizePx(bestTextSize)
        } else {
            // no suitable size found - fall back to the smallest defined one
            val minimumSizeAvailable = textSizeToAvailableLines.firstKey()
            setTextSizePx(minimumSizeAvailable)
            // recalculate once the new text size is applied
            post { recalculateText() }
        }
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the release of BACK is consumed and reported. The press still goes to super.
        return if (event?.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            onKeyboardClose()
            true
        } else {
            super.onKeyPreIme(keyCode, event)
        }
    }

    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        // This fires on every size change, including the ones auto-resizing makes.
        onTextSizeChanged()
    }

    override fun setTypeface(tf: Typeface?) {
        super.setTypeface(tf)

        // This can run from the superclass constructor, before this class's properties are
        // initialized, so the map may still be null. A new typeface changes glyph metrics, so the
        // line limits are recomputed.
        if(textSizeToAvailableLines == null || maxTextHeight == HEIGHT_NOT_DEFINED) return
        textSizeToAvailableLines = calculateLinesForTextSizes(maxTextHeight)
        recalculateText()
    }

    companion object {
        private const val HEIGHT_NOT_DEFINED = -1
        private const val SMALLEST_SIZE_TEXT_FONT = 0.1f
        private const val TEXT_FONT_STEP_FOR_SMALL_SIZE = 0.05f
    }
}
