/*
 * Lets the user pick one item from a horizontal row of views by touching or dragging. setItems
 * appends the views. Each down or move event goes to the child whose hit rectangle holds it. That
 * child is marked through setSelectedByTag and passed to changeCallback. The selection lives only
 * in each child's isSelected flag, matched by tag.
 */
package com.fenriro.sdk.cameraui.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children

class ItemPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface ActionCallback {
        fun onSelectionChanged(view: View)
    }

    var changeCallback: ActionCallback? = null

    init {
        initViews()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        orientation = HORIZONTAL

        // Select the child under the finger while touching or dragging across the row
        setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    findViewByEvent(event)?.let { view ->
                        setSelectedByTag(view.tag)
                        changeCallback?.onSelectionChanged(view)
                    }
                }
            }
            // Returning true consumes each event, so the row keeps getting the move events of a
            // drag, and the callback fires again on every event over a child.
            true
        }
    }

    fun setItems(items: List<View>) {
        items.forEach { addView(it) }
    }

    /**
     * Children whose tag equals value are selected and all others cleared; duplicate tags select
     * several, and an unmatched value clears all.
     */
    fun setSelectedByTag(value: Any) =
        children.forEach { it.isSelected = it.tag == value }

    private fun findViewByEvent(motionEvent: MotionEvent): View? =
        children.find {
            // The hit rectangle is in this layout's coordinates, like the event, so a touch in a
            // gap between children finds nothing.
            val hitRect = Rect()
            it.getHitRect(hitRect)
            hitRect.contains(motionEvent.x.toInt(), motionEvent.y.toInt())
        }
}
