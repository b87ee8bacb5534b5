/*
 * Shows one dot per ViewPager page and animates which dot is marked current. setViewPager calls
 * createIndicators to size the row to the adapter count and set every dot at once with
 * zero-duration animators. It then registers a listener whose page changes go to animateSelection.
 * Both paths share lastSelectedPosition, the index of the marked dot.
 */
package com.fenriro.sdk.veui.ui.widget

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.viewpager.widget.ViewPager
import com.fenriro.sdk.core.ui.ext.getResIdFromAttr
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.ext.stopIfRunning
import com.fenriro.sdk.veui.ui.widget.animator.ReverseInterpolator

internal class ViewPagerCircleIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private val indicatorSize =
        context.resources.getDimensionPixelSize(R.dimen.viewpager_circle_indicator_size)
    /**
     * Margins are split half to each side, so neighbouring dots sit one indicator size apart: with
     * a 10 px size, that is 5 + 5 px.
     */
    private val indicatorMargin = indicatorSize
    @DrawableRes
    private val indicatorBackgroundResId = R.drawable.ic_indicator_circle

    /**
     * animatorOut plays on the newly selected dot; animatorIn runs the same animation through
     * ReverseInterpolator on the dot being left, so it plays backwards.
     */
    private val animatorOut: Animator = AnimatorInflater
        .loadAnimator(context, animatorResId)
    private val animatorIn: Animator = AnimatorInflater
        .loadAnimator(context, animatorResId)
        .apply {
            interpolator = ReverseInterpolator()
        }

    /**
     * The zero-duration copies let createIndicators set each dot's state without visible motion.
     */
    private val instantAnimatorOut: Animator = AnimatorInflater
        .loadAnimator(context, animatorResId).apply {
            duration = 0
        }
    private val instantAnimatorIn: Animator = AnimatorInflater
        .loadAnimator(context, animatorResId)
        .apply {
            interpolator = ReverseInterpolator()
            duration = 0
        }

    /**
     * This is a getter, so the theme attribute is resolved on each access, including by the
     * animator initializers declared above it.
     */
    private val animatorResId
        get() = context.getResIdFromAttr(R.attr.editorCircleIndicatorAnimator)
    /**
     * Holds -1 until createIndicators runs, then the index of the dot shown as selected.
     */
    private var lastSelectedPosition = -1

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    private fun addIndicator() {
        addView(View(context), generateDefaultLayoutParams().apply {
            height = indicatorSize
            width = indicatorSize
            leftMargin = indicatorMargin / 2
            rightMargin = indicatorMargin / 2
        })
    }

    private fun createIndicators(count: Int, currentPosition: Int) {
        instantAnimatorOut.stopIfRunning()
        instantAnimatorIn.stopIfRunning()

        // Existing child views are reused; only the surplus is removed or the shortfall added,
        // leaving exactly count dots.
        if (count < childCount) {
            removeViews(count, childCount - count)
        } else if (count > childCount) {
            for (i in 0 until count - childCount) {
                addIndicator()
            }
        }

        if (count > 0) {
            var i = 0
            do {
                val position = i++
                val indicator = getChildAt(position)
                indicator.setBackgroundResource(indicatorBackgroundResId)
                (if (currentPosition == position) instantAnimatorOut else instantAnimatorIn).apply {
                    setTarget(indicator)
                    start()
                }
            } while (i < count)
        }

        lastSelectedPosition = currentPosition
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {

        override fun onPageSelected(position: Int) {
            animateSelection(position)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // do nothing
        }

        override fun onPageScrollStateChanged(state: Int) {
            // do nothing
        }
    }

    private fun animateSelection(position: Int) {
        // Skips a repeated selection and any index without a dot, for example position 3 when
        // there are three dots.
        if (lastSelectedPosition == position ||
            position < 0 || position >= childCount
        ) return

        animatorIn.stopIfRunning()
        animatorOut.stopIfRunning()

        val lastSelectedItem = getChildAt(lastSelectedPosition)
        animatorIn.setTarget(lastSelectedItem)
        animatorIn.start()
        val selectedItem = getChildAt(position)
        animatorOut.setTarget(selectedItem)
        animatorOut.start()

        lastSelectedPosition = position
    }

    fun setViewPager(viewPager: ViewPager) {
        // Without an adapter, no dots are built and no listener is registered.
        val adapter = viewPager.adapter ?: return
        createIndicators(adapter.count, viewPager.currentItem)
        viewPager.addOnPageChangeListener(pageChangeListener)
        // Straight after createIndicators, lastSelectedPosition already equals currentItem, so
        // this call returns without animating.
        pageChangeListener.onPageSelected(viewPager.currentItem)
    }
}
