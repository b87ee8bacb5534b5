package com.fenriro.sdk.veui.ui.widget.timeline

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import com.fenriro.sdk.core.ui.ext.getResIdFromAttr
import com.fenriro.sdk.veui.R
import kotlin.math.max

/** Wrapper for the [TimelineVideoView] with an optional time label */
@SuppressLint("ViewConstructor")
@Suppress("LongMethod")
class VideoTimelineWrapperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        const val TIME_LABEL_AUTO_SIZE_MIN_TEXT_SIZE = 1

        /** Size of auto text size step */
        const val TIME_LABEL_AUTO_SIZE_STEP_GRANULARITY = 1
    }

    var timeLabelText: TextView? = null

    /**
     * Builds the label from the style referenced by timelineVideoTimeLabelStyle, so the styled
     * text size is known before auto-size is set up.
     */
    private fun createTimeLabel(): TextView {
        val context = context
        val timeLabelStyleResId = context.getResIdFromAttr(R.attr.timelineVideoTimeLabelStyle)
        val cxWrapper = ContextThemeWrapper(context, timeLabelStyleResId)

        return TextView(cxWrapper).apply {
            gravity = Gravity.BOTTOM
            // The styled text size in px becomes the auto-size ceiling, so the label only shrinks
            // to fit, in 1px steps down to 1px, and never grows past its style.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                this,
                TIME_LABEL_AUTO_SIZE_MIN_TEXT_SIZE,
                textSize.toInt(),
                TIME_LABEL_AUTO_SIZE_STEP_GRANULARITY,
                TypedValue.COMPLEX_UNIT_PX,
            )
        }
    }

    /** Like [measureChildWithMargins] but meant for floating views */
    private fun measureChildN(child: View, parentWidth: Int, parentHeight: Int) {
        // Width excludes the child's padding and start/end margins. Height is the parent height
        // exactly, with no margins subtracted.
        val w = parentWidth - child.paddingStart - child.paddingEnd -
            ((child.layoutParams as? MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0) -
            ((child.layoutParams as? MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0)
        child.measure(
            MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(parentHeight, MeasureSpec.EXACTLY),
        )
    }

    fun addTimeLabel() {
        // Repeat calls do nothing, so there is at most one label.
        if (timeLabelText != null) return

        timeLabelText = createTimeLabel()

        // Added last, so the label is drawn over the timeline and fills the whole container.
        addView(
            timeLabelText,
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    /**
     * Visibility is not checked, so a hidden timeline is still returned. Throws if no child is a
     * TimelineVideoView.
     */
    fun getVideoTimelineView(): TimelineVideoView =
        children.filterIsInstance<TimelineVideoView>().firstOrNull()
            ?: throw IllegalArgumentException("TimelineVideoView not found")

    // Note. As strange as it seems in terms of measuring timeline. Min. width/height these views are just
    // set to the parent sizes. So you don't need to tune them. And the actual size of this views is
    // defined inside the views itself. Basically this is a set of weird layouts which replace
    // container itself. They are placed on each other
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxChildWidth = 0
        var maxChildHeight = 0
        children
            .filter { it.visibility == VISIBLE }
            .toList()
            .forEach { child ->
                when (child) {
                    is TextView -> Unit // Measured below, once this view's size is known.
                    else -> {
                        measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
                        with(child.layoutParams as LayoutParams) {
                            maxChildWidth = max(
                                maxChildWidth,
                                child.measuredWidth + leftMargin + rightMargin,
                            )

                            maxChildHeight = max(
                                maxChildHeight,
                                child.measuredHeight + topMargin + bottomMargin,
                            )
                        }
                    }
                }
            }
        // The size is the largest visible non-label child plus its margins. For example, a 300px
        // wide child with 4px side margins gives 308px. The specs and padding of this view are not
        // applied.
        setMeasuredDimension(maxChildWidth, maxChildHeight)
        children
            .filter { it.visibility == VISIBLE && it is TextView }
            .forEach { measureChildN(it, measuredWidth, measuredHeight) }
    }
}
