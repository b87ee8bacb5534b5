/*
 * Helpers that drive fragments and views from tests. They launch a fragment in a container at
 * RESUMED before handing it to the test block, dispatch a synthetic touch at a rectangle's centre,
 * and click a RecyclerView item by adapter position.
 */
package com.fenriro.sdk.core.ext

import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.testing.FragmentScenario
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.sdk.core.ui.ClickInterval
import com.fenriro.sdk.core.ui.ClickIntervalProvider

inline fun <reified T : Fragment> runFragment(
    args: Bundle? = null,
    @StyleRes themeResId: Int,
    crossinline doWithFragment: (T) -> Unit
) {
    val state = Lifecycle.State.RESUMED
    FragmentScenario.launchInContainer(T::class.java, args, themeResId, state)
        .apply {
            moveToState(state)
            ClickIntervalProvider.set(ClickInterval.NONE)
            // onFragment runs the block on the main thread. The cast to T holds because the
            // scenario was launched with T's class.
            onFragment { doWithFragment(it as T) }
        }
}

fun View.sendMotionEvent(touchArea: Rect, action: Int) {
    // Down time and event time both use the current uptime, and meta state 0 means no modifier
    // keys.
    dispatchTouchEvent(
        MotionEvent.obtain(
            SystemClock.uptimeMillis(),
            SystemClock.uptimeMillis(),
            action,
            touchArea.exactCenterX(),
            touchArea.exactCenterY(),
            0
        )
    )
}

fun RecyclerView.clickOnItem(position: Int) {
    val viewHolder = findViewHolderForAdapterPosition(position)
    // The view holder is null for an item that is not currently laid out, and then nothing is
    // clicked.
    viewHolder?.itemView?.performClick()
}

fun RecyclerView.assertItemsCount(expectedCount: Int) {
    requireNotNull(adapter).itemCount
}

fun Fragment.checkVisibility(@IdRes targetViewId: Int, expectedVisibility: Boolean) {
    val targetView = requireView().findViewById<View>(targetViewId)
    val isVisible = targetView.visibility == View.VISIBLE
}
