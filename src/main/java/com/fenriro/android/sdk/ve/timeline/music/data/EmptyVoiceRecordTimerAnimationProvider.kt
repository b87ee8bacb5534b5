/*
 * Meets the AnimationProvider contract without showing anything. The view it supplies is a plain
 * View marked GONE, and animate reports completion to the callback at once, so anything waiting
 * for the timer animation continues immediately.
 */
package com.fenriro.android.sdk.ve.timeline.music.data

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import com.fenriro.sdk.core.data.AnimationProvider
import com.fenriro.sdk.core.ui.AnimatorCallback

class EmptyVoiceRecordTimerAnimationProvider : AnimationProvider {    
    private val animator: Animator = ObjectAnimator()
    private var animationView: View? = null
    private var listener: AnimatorCallback? = null

    override fun provideView(context: Context): View {
        // The view is built once and cached, so later calls return it whatever context they pass.
        return animationView ?: buildView(context)
    }

    private fun buildView(context: Context) : View {
        return View(context).apply {
            visibility = View.GONE
            animationView = this
        }
    }

    override fun setCallback(listener: AnimatorCallback?) {
         this.listener = listener
    }

    override fun animate() {
        // Reports the end immediately with an ObjectAnimator that never runs; with no callback
        // set, nothing happens.
        listener?.onAnimationEnd(animator)
    }

    override fun pause() {

    }

    override fun cancel() {
        // Cancellation is reported with the same unstarted animator.
        listener?.onAnimationCancel(animator)
    }
}
