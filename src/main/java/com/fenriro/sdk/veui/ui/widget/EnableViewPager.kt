/*
 * Swallows all touch input while disabled: dispatchTouchEvent returns true without passing the
 * event on, so neither paging nor child views react.
 */
package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class EnableViewPager @JvmOverloads constructor(context: Context, attr: AttributeSet? = null)
    : ViewPager(context, attr) {
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return if (isEnabled) {
            super.dispatchTouchEvent(ev)
        } else true
    }
}
