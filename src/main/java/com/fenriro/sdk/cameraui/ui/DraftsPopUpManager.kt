/*
 * Shows a hint popup above an anchor view. It inflates the drafts hint layout and measures it,
 * then picks the arrow side from how much room lies left of the anchor's center. A ConstraintSet
 * pins the arrow to that side, and the window is positioned so its matching edge lines up with the
 * anchor. The window is returned so the caller can dismiss it.
 */
package com.fenriro.sdk.cameraui.ui

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.fenriro.sdk.cameraui.R
import com.fenriro.sdk.core.ui.PopUpManager

class DraftsPopUpManager : PopUpManager {

    enum class ArrowSide { START, END }

    override fun show(parent: View, anchor: View): PopupWindow {
        // x is the anchor's horizontal center and y its top edge, both from anchor.x/anchor.y,
        // which are relative to the anchor's parent.
        val anchorTopLeftPoint = Point(anchor.x.toInt() + (anchor.width / 2), anchor.y.toInt())

        val popUpWindow = PopupWindow(anchor.context).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val contentView = LayoutInflater.from(anchor.context)
            .inflate(R.layout.layout_drafts_popup, null) as ConstraintLayout

        contentView.findViewById<TextView>(R.id.popupText).text =
            anchor.context.getString(R.string.drafts_popup_hint)

        with(popUpWindow) {
            this.contentView = contentView
            isOutsideTouchable = true
            // Measuring before showing gives measuredWidth and measuredHeight, which the side
            // choice and placement below need.
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        }

        // END when the popup fits left of the anchor's center: a center x of 300 with a popup
        // width of 250 gives END, while a center x of 200 gives START.
        val arrowSide = if (anchorTopLeftPoint.x > contentView.measuredWidth) {
            ArrowSide.END
        } else {
            ArrowSide.START
        }

        val arrowCornerRadius =
            anchor.context.resources.getDimensionPixelSize((R.dimen.popup_corner_radius))
        // The arrow is offset from the chosen edge by the corner radius so it clears the rounded
        // corner; applyTo writes the cloned, edited constraints back to the view.
        ConstraintSet().apply {
            clone(contentView)

            when (arrowSide) {
                ArrowSide.START -> connect(
                    R.id.popupArrow,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    arrowCornerRadius
                )
                ArrowSide.END -> connect(
                    R.id.popupArrow,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END, arrowCornerRadius
                )
            }
            applyTo(contentView)
        }

        // Both cases sit the popup a margin above the anchor's top. END aligns the right edges:
        // with an anchor x of 400, an anchor width of 100 and a popup width of 250, x = 250 and
        // the right edge is 500.
        val popupViewTopLeftPoint = when (arrowSide) {
            ArrowSide.START -> Point(
                anchor.x.toInt(),
                anchor.y.toInt() - popUpWindow.contentView.measuredHeight - anchor.context.resources.getDimensionPixelSize(
                    R.dimen.popup_view_margin
                )
            )
            ArrowSide.END -> Point(
                anchor.x.toInt() - popUpWindow.contentView.measuredWidth + anchor.width,
                anchor.y.toInt() - popUpWindow.contentView.measuredHeight - anchor.context.resources.getDimensionPixelSize(
                    R.dimen.popup_view_margin
                )
            )
        }
        // With NO_GRAVITY, x and y are offsets from the top-left of the parent's window.
        popUpWindow.showAtLocation(parent, Gravity.NO_GRAVITY, popupViewTopLeftPoint.x, popupViewTopLeftPoint.y)
        return popUpWindow
    }
}
