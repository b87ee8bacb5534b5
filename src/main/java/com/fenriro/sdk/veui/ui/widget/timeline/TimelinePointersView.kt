/*
 * Places a content view between two pointer images in a horizontal row. A touch listener shared by
 * all three children copies the touched child's drag mode into this view, and
 * activateCurrentPointer later reads that mode. The pointers are hidden until the view is selected
 * but still keep their space, and touches on a hidden pointer are refused. X is set and reported
 * for the content's left edge, shifted by the left pointer's width.
 */
package com.fenriro.sdk.veui.ui.widget.timeline

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import com.fenriro.sdk.veui.R

@SuppressLint("ViewConstructor")
internal class TimelinePointersView(
    val contentView: View,
    context: Context
) : LinearLayout(context, null, 0) {

    /**
     * Created before init runs, so contentView must already have layout params, and their height
     * sizes both pointers.
     */
    val leftPointer = ImageView(context).apply {
        setPointerParams(this, TimelineEffectsContainerView.DragMode.LEFT_POINTER)
    }

    private val rightPointer = ImageView(context).apply {
        setPointerParams(this, TimelineEffectsContainerView.DragMode.RIGHT_POINTER)
    }

    /**
     * Copies the touched child's mode to this view and fires this view's long click on ACTION_DOWN
     * over a pointer; returning false leaves the event to the child.
     */
    private val onTouchListener = OnTouchListener { v, event ->
        effectDragMode = v.effectDragMode
        if (event.actionMasked == MotionEvent.ACTION_DOWN && (v == leftPointer || v == rightPointer)) {
            performLongClick()
        }
        false
    }
    private val leftPointerTouchRect = Rect()
    private val rightPointerTouchRect = Rect()

    /**
     * Child 0 is the left pointer, so this is 0 until that child has been laid out.
     */
    private val pointerWidth: Int
        get() = getChildAt(0).width

    init {
        orientation = HORIZONTAL
        contentView.effectDragMode = TimelineEffectsContainerView.DragMode.EFFECT

        addView(leftPointer)
        addView(contentView, contentView.layoutParams)
        addView(rightPointer)
        setPointersVisibility(false)

        children.forEach {
            it.setOnTouchListener(onTouchListener)
        }
    }

    private fun setPointerParams(pointer: ImageView, dragMode: TimelineEffectsContainerView.DragMode) {
        val resId = when (dragMode) {
            TimelineEffectsContainerView.DragMode.LEFT_POINTER -> R.drawable.ic_timeline_left_pointer
            TimelineEffectsContainerView.DragMode.RIGHT_POINTER -> R.drawable.ic_timeline_right_pointer
            else -> throw IllegalArgumentException("Not supported type")
        }
        val pointerDrawable = requireNotNull(ContextCompat.getDrawable(pointer.context, resId))
        val height = contentView.layoutParams.height

        pointer.layoutParams = LayoutParams(pointerDrawable.intrinsicWidth * 2, height)

        val pw = pointerDrawable.intrinsicWidth
        val ph = pointerDrawable.intrinsicHeight

        val dw = 0f
        // Centers the drawable vertically: a 12x40 drawable in 60 px content gives a 24x60 pointer
        // and a destination of (0,10,24,50).
        val dh = 0f + (height - pointerDrawable.intrinsicHeight) / 2f

        val srcRect = Rect(0, 0, pw, ph)
        val dstRect = RectF(dw, dh, dw + pw * 2, dh + ph)

        pointer.scaleType = ImageView.ScaleType.MATRIX
        // The destination is 2·pw by ph, so the fit keeps scale 1 and only aligns: the left
        // pointer draws in its right half next to the content, and the right pointer draws in its
        // left half.
        val scaleToFit = when (dragMode) {
            TimelineEffectsContainerView.DragMode.LEFT_POINTER -> Matrix.ScaleToFit.END
            TimelineEffectsContainerView.DragMode.RIGHT_POINTER -> Matrix.ScaleToFit.START
            else -> throw IllegalArgumentException("Not supported type")
        }

        val matrix = Matrix()
        matrix.setRectToRect(RectF(srcRect), dstRect, scaleToFit)
        pointer.imageMatrix = matrix

        pointer.setImageDrawable(pointerDrawable)
        pointer.effectDragMode = dragMode
    }

    private fun setPointersVisibility(isVisible: Boolean) {
        leftPointer.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        rightPointer.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * For EFFECT or any other mode nothing changes.
     */
    fun activateCurrentPointer(isActivated: Boolean) {
        when (effectDragMode) {
            TimelineEffectsContainerView.DragMode.LEFT_POINTER -> leftPointer
            TimelineEffectsContainerView.DragMode.RIGHT_POINTER -> rightPointer
            else -> null
        }?.run {
            this.isActivated = isActivated
        }
    }

    /**
     * Returning false refuses a touch inside the cached hit rect of a hidden pointer; these rects
     * stay empty until the first onLayout.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val isOnRightPointer = rightPointerTouchRect.contains(ev.x.toInt(), ev.y.toInt())
        val isOnLeftPointer = leftPointerTouchRect.contains(ev.x.toInt(), ev.y.toInt())

        return when {
            isOnLeftPointer && leftPointer.visibility != View.VISIBLE -> false
            isOnRightPointer && rightPointer.visibility != View.VISIBLE -> false
            else ->  super.dispatchTouchEvent(ev)
        }
    }

    /**
     * For example, with a pointer width of 24, setX(100) places the view at 76 and getX returns
     * 100.
     */
    override fun setX(value: Float) {
        super.setX(value - pointerWidth)
        // setX on not layout views will be reset back to 0 on next layout pass. Relayout
        // with new position in this case
        if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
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
                    view.removeOnLayoutChangeListener(this)
                    // The width may have been 0 before layout, so the offset is recomputed once
                    // here with the real width.
                    super@TimelinePointersView.setX(value - pointerWidth)
                }
            })
        } else {
            super.setX(value - pointerWidth)
        }
    }

    override fun getX(): Float {
        return super.getX() + pointerWidth
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        leftPointer.getHitRect(leftPointerTouchRect)
        rightPointer.getHitRect(rightPointerTouchRect)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children take their own widths regardless of the parent's width spec, and the size
        // becomes the sum of the three widths at the content's height.
        super.onMeasure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec)
        setMeasuredDimension(
            (leftPointer.measuredWidth + rightPointer.measuredWidth + contentView.measuredWidth),
            contentView.measuredHeight
        )
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // The pointers show only while the view is selected.
        setPointersVisibility(selected)
    }
}
