/*
 * Animator listener whose four callbacks default to no-ops, so implementers override only the
 * events they need.
 */
package com.fenriro.sdk.core.ui

import android.animation.Animator

interface AnimatorCallback : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
}
