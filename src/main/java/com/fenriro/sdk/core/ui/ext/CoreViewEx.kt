/*
 * Helpers for View, RecyclerView and WindowInsets: margins, visibility, one-shot layout and inset
 * callbacks, and click throttling. Both alpha-animated visibility setters share one animator per
 * view, stored under the tagCurrentAnimator tag. Each call cancels whatever animator that tag
 * holds before starting a new one, so only the latest fade drives the view. Margin changes go
 * through updateMargin, which keeps any side that isn't passed and does nothing when the layout
 * params carry no margins. The inset and global-layout helpers remove their listener after its
 * first call, so each registration fires once.
 */
package com.fenriro.sdk.core.ui.ext

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowInsets
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.sdk.core.ui.ClickInterval
import com.fenriro.sdk.core.ui.ClickIntervalProvider
import com.fenriro.sdk.core.ui.OneFirePerIntervalClickListener
import com.fenriro.sdk.core.ui.R

/**
 * Adds the top system-window inset to the current top margin. For example, a margin of 16 and an
 * inset of 24 give 40, and calling it again adds the inset a second time.
 */
fun View.addSystemWindowMargins(insets: WindowInsets) {
    this.updateMargin(top = ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + insets.systemWindowInsetTop)
}

fun Sequence<View>.addSystemWindowMargins(insets: WindowInsets) {
    forEach {
        it.addSystemWindowMargins(insets)
    }
}

/**
 * Builds an unstarted 250 ms alpha animator from the given alpha and records it on the view, so
 * the next visibility call can cancel it.
 */
private fun View.animateVisibilityAlpha(fromAlpha: Float, toAlpha: Float): ValueAnimator = ObjectAnimator.ofFloat(this, "alpha", fromAlpha, toAlpha)
    .also {
        setTag(R.id.tagCurrentAnimator, it)
        it.duration = 250
        it.interpolator = accelerateInterpolator
    }

/**
 * Executes {@link block} on {@link View} when WindowInsets are dispatched to it
 * That could happen when soft keyboard navigation appears or hides etc.
 *
 * Usage:
 * <pre>
 * {@code
 * contentContainer.doOnApplyWindowInsets { insets ->
 *   val systemWindowInsetBottom = insets.systemWindowInsetBottom // handle specific insets we're interested in
 *   target.updateLayoutParams {
 *     if (systemWindowInsetBottom > 0) {
 *       bottomMargin = targetViewMarginBottom + systemWindowInsetBottom
 *       target.searchEditText.isCursorVisible = true
 *       target.scrollTo(500)
 *     } else {
 *       bottomMargin = targetViewMarginBottom
 *     }
 *   }
 * }
 * }
 * </pre>
 */
fun View.doOnApplyWindowInsets(block: (WindowInsets) -> Unit) {
    // The listener unregisters itself after the first dispatch, so block runs once, and it passes
    // the insets on unchanged.
    setOnApplyWindowInsetsListener { _, insets ->
        block(insets)
        setOnApplyWindowInsetsListener(null)
        insets
    }
    // Requests a fresh inset dispatch, so the listener runs even if insets were already applied to
    // this view.
    requestApplyInsets()
}

fun View.gone() {
    visibility = View.GONE
}

fun List<View>.gone() {
    forEach {
        it.gone()
    }
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Runs callback once at the next global layout, when the view has been measured, then stops
 * listening.
 */
inline fun View.measureView(crossinline callback: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener is removed before callback runs, so a layout that callback triggers
            // doesn't invoke it again.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            callback()
        }
    })
}

/**
 * Delete any decoration that has been added to this RV via [RecyclerView.addItemDecoration]
 *
 */
fun RecyclerView.removeDecorations() {
    // Always removes index 0, because each removal shifts the remaining decorations down; the loop
    // ends when the count reaches zero.
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}

/**
 * The default interval is read from ClickIntervalProvider on each call that omits it. Its
 * milliseconds go to OneFirePerIntervalClickListener, which receives clicks before onClick does.
 */
fun View.setOneFirePerIntervalClickListener(
    interval: ClickInterval = ClickIntervalProvider.obtainInterval(),
    onClick: (View) -> Unit
) {
    setOnClickListener(OneFirePerIntervalClickListener(interval.milliseconds) {
        onClick(it)
    })
}

/**
 * Fades from the current alpha rather than from 0 or 1. Fading in sets VISIBLE at the start;
 * fading out sets GONE in onAnimationEnd, which ValueAnimator also calls after a cancel.
 */
fun View.setVisibleOrGoneWithAlpha(isVisible: Boolean): Animator {
    (getTag(R.id.tagCurrentAnimator) as? Animator)?.cancel()
    val animator = when (isVisible) {
        true -> {
            // Starting from the current alpha lets a fade-in that interrupts a fade-out continue
            // from where it stopped, e.g. from 0.4 to 1.0 instead of jumping.
            animateVisibilityAlpha(alpha, 1.0f).apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationStart(animator: Animator) {
                        // VISIBLE is set at the start so the view is drawn while its alpha rises.
                        visibility = View.VISIBLE
                    }

                })
            }
        }
        false -> {
            animateVisibilityAlpha(alpha, 0.0f).apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        // GONE is applied only after the fade ends, so the fade is seen before the
                        // view leaves the layout.
                        visibility = View.GONE
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationStart(animator: Animator) {
                    }

                })
            }
        }
    }
    // The animator is returned already started, so callers can only add listeners to it or cancel
    // it.
    animator.start()

    return animator
}

/**
 * Same flow as setVisibleOrGoneWithAlpha, except a fade-out ends in INVISIBLE, so the view keeps
 * its layout space.
 */
fun View.setVisibleOrInvisibleWithAlpha(isVisible: Boolean): Animator {
    (getTag(R.id.tagCurrentAnimator) as? Animator)?.cancel()
    val animator = when (isVisible) {
        true -> {
            animateVisibilityAlpha(alpha, 1.0f).apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationStart(animator: Animator) {
                        visibility = View.VISIBLE
                    }

                })
            }
        }
        false -> {
            animateVisibilityAlpha(alpha, 0.0f).apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        visibility = View.INVISIBLE
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationStart(animator: Animator) {
                    }

                })
            }
        }
    }
    animator.start()

    return animator
}

/**
 * Each side defaults to the current margin, so callers pass only the sides they change. When the
 * params carry no margins, the defaults fall back to 0, but nothing is applied.
 */
fun View.updateMargin(
    @Px left: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    @Px top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    @Px right: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    @Px bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        // Reassigning layoutParams, rather than only mutating them, makes the view request a new
        // layout.
        layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(left, top, right, bottom)
        }
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.visibleOrGone(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.visibleOrInvisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}
