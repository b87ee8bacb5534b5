/*
 * A toolbar for editing text shown on video: it inflates its layout, reads its icon drawables from
 * styled attributes, sends button taps to an optional Callback and keeps the fill and alignment
 * icons in step with two state properties. Changing isTextFillBackground or currentTextAlignment,
 * whether from code or from a tap, redraws those icons through invalidateState. Every attribute
 * read happens in init before initView runs, because the click wiring and the first redraw read
 * the resulting arrays and ids. With no callback set, taps still change the local state and icons.
 */
package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible

import com.fenriro.sdk.core.ext.intValue
import com.fenriro.sdk.core.ui.ext.setOneFirePerIntervalClickListener
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.ui.TextOnVideoAlignment

class EditorTextActionsView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attr, defStyle) {
    /** Icons for different text fill state */
    private val textFillIconsResourceArray: IntArray

    /** Icons for different text alignment state */
    private val textAlignIconsResourceArray: IntArray

    /**
     * A drawable id for the colour button's icon, not a colour value; it falls back to ic_default
     * when the attribute is absent.
     */
    @DrawableRes
    private val iconColor: Int

    /**
     * A drawable id for the typeface button's icon, not a font resource.
     */
    @DrawableRes
    private val iconTypeface: Int

    /**
     * Sets this flag to update view ui state according to desired fill background style
     */
    var isTextFillBackground: Boolean = false
        set(value) {
            field = value
            // Redraws on every assignment, even when the value is unchanged.
            invalidateState()
        }

    /**
     * Sets this flag to update view ui state according to desired text alignment
     */
    var currentTextAlignment: TextOnVideoAlignment = TextOnVideoAlignment.DEFAULT
        set(value) {
            field = value
            invalidateState()
        }

    init {
        inflate(context, R.layout.view_text_editor_actions, this)
        // The typed array must be recycled after the reads, which the recycle call at the end of
        // this block does.
        with(context.obtainStyledAttributes(attr, R.styleable.EditorTextActionsView)) {
            // Any icon attribute left out of the XML resolves to this shared default drawable.
            val defaultRes = R.drawable.ic_default
            val fillBgOnRes = getResourceId(R.styleable.EditorTextActionsView_icon_fill_background_on, defaultRes)
            val fillBgOffRes = getResourceId(R.styleable.EditorTextActionsView_icon_fill_background_off, defaultRes)
            // The order is off then on, because invalidateState picks the entry with
            // isTextFillBackground.intValue().
            textFillIconsResourceArray = intArrayOf(fillBgOffRes, fillBgOnRes)

            val textAlignCenterRes = getResourceId(R.styleable.EditorTextActionsView_text_align_center, defaultRes)
            val textAlignStartRes = getResourceId(R.styleable.EditorTextActionsView_text_align_start, defaultRes)
            val textAlignEndRes = getResourceId(R.styleable.EditorTextActionsView_text_align_end, defaultRes)
            // invalidateState indexes this array with TextOnVideoAlignment.index, so this center,
            // start, end order must agree with those index values.
            textAlignIconsResourceArray = intArrayOf(textAlignCenterRes, textAlignStartRes, textAlignEndRes)

            iconColor = getResourceId(R.styleable.EditorTextActionsView_icon_edit_color, defaultRes)
            iconTypeface = getResourceId(R.styleable.EditorTextActionsView_icon_edit_font, defaultRes)

            recycle()
        }

        // This must run after the arrays are filled, since initView ends with invalidateState,
        // which reads them.
        initView()
    }

    /**
     * This is declared after init but only read inside click lambdas, so it being null during
     * construction does no harm.
     */
    var actionCallback: Callback? = null

    private fun initView() {
        findViewById<ImageView>(R.id.editorTextTypefaceBtn).apply {
            setImageResource(iconTypeface)
            setOneFirePerIntervalClickListener {
                actionCallback?.onTypefaceClicked()
            }
        }
        findViewById<ImageView>(R.id.editorTextColorBtn).apply {
            setImageResource(iconColor)
            setOneFirePerIntervalClickListener {
                actionCallback?.onColorClicked()
            }
        }
        findViewById<TextView>(R.id.editorTextDoneBtn).setOneFirePerIntervalClickListener {
            actionCallback?.onDoneClicked()
        }

        findViewById<ImageView>(R.id.editorTextAlignBtn).apply {
            setOneFirePerIntervalClickListener {
                // Assigning through the setter updates the state and redraws the icon before the
                // callback is told of the change.
                currentTextAlignment = currentTextAlignment.next()
                actionCallback?.onAlignmentChanged()
                invalidateState()
            }
        }

        findViewById<ImageView>(R.id.editorTextFillBtn).apply {
            setOneFirePerIntervalClickListener {
                // This toggles through the setter, so the callback receives the new value, for
                // example false becomes true and onFillTypeChanged(true) is called.
                isTextFillBackground = !isTextFillBackground
                actionCallback?.onFillTypeChanged(isTextFillBackground)
                invalidateState()
            }
        }

        invalidateState()
    }

    /**
     * It looks up both buttons on each call and chooses the icons only from the current property
     * values.
     */
    private fun invalidateState() {
        findViewById<ImageView>(R.id.editorTextFillBtn).apply {
            setImageResource(textFillIconsResourceArray[isTextFillBackground.intValue()])
        }
        findViewById<ImageView>(R.id.editorTextAlignBtn).apply {
            setImageResource(textAlignIconsResourceArray[currentTextAlignment.index])
        }
    }

    fun setSupportsAppearanceParams(supportsAppearanceParams: Boolean) {
        // Toggling the Group shows or hides every view it references at once.
        findViewById<Group>(R.id.editorTextAppearanceParamsGroup).isVisible = supportsAppearanceParams
    }

    /**
     * Receives the toolbar's button events; alignment changes carry no value, so a listener reads
     * currentTextAlignment itself.
     */
    interface Callback {
        fun onAlignmentChanged()

        fun onColorClicked()

        fun onDoneClicked()

        fun onFillTypeChanged(isFillBackground: Boolean)

        fun onTypefaceClicked()
    }
}
