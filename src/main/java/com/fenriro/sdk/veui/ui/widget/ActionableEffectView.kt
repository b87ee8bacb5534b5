/*
 * Shows an effect's image and title and turns touches on it into start, stop and download requests
 * on callback. A press on a ready effect scales the image up and, only if that animation finishes,
 * reports the start and draws the border; release or cancel scales it back, hides the border and
 * reports the stop. A release on an effect that still needs downloading asks for the download
 * instead, and touches are ignored while it downloads. setEffect must be called before the first
 * touch, since the effect is read on every touch.
 */
package com.fenriro.sdk.veui.ui.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.fenriro.sdk.core.effects.Effect
import com.fenriro.sdk.core.effects.shouldBeDownloaded
import com.fenriro.sdk.core.ui.ext.getLayoutInflater
import com.fenriro.sdk.core.ui.widget.BorderedImageView
import com.fenriro.sdk.veui.R

/**
 * Widget that shows an effect and starts, stops or downloads it on touch.
 */
class ActionableEffectView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attr, defStyle) {
    private lateinit var effect: Effect
    var callback: ActionableViewCallback? = null
    private var effectStartAnimator: ViewPropertyAnimator? = null

    /**
     * Animator calls onAnimationEnd after a cancel too, so isCanceled keeps a scale-up that was
     * cut short from starting the effect.
     */
    private val animatorStartEffectListener = object : Animator.AnimatorListener {
        var isCanceled = false
        override fun onAnimationRepeat(animator: Animator?) {}
        override fun onAnimationStart(animator: Animator?) {
            isCanceled = false
        }

        override fun onAnimationEnd(animator: Animator?) {
            if (!isCanceled) {
                callback?.onStartEffect(effect)
                findViewById<BorderedImageView>(R.id.effectImageView).drawBorder = true
            }
        }

        override fun onAnimationCancel(animator: Animator?) {
            effectStartAnimator = null
            isCanceled = true
        }
    }

    /**
     * Scale targets read from XML attributes, 1.2 and 1.0 when absent.
     */
    private var scaleFactorAnimationChecked: Float = DEFAULT_CHECKED_SCALE
    private var scaleFactorAnimationUnchecked: Float = DEFAULT_UNCHECKED_SCALE

    init {
        context.getLayoutInflater().inflate(R.layout.view_actionable_effect, this)

        context.obtainStyledAttributes(attr, R.styleable.ActionableEffectView).apply {
            scaleFactorAnimationChecked = getFloat(
                R.styleable.ActionableEffectView_actionable_effect_scale_checked,
                DEFAULT_CHECKED_SCALE
            )

            scaleFactorAnimationUnchecked = getFloat(
                R.styleable.ActionableEffectView_actionable_effect_scale_unchecked,
                DEFAULT_UNCHECKED_SCALE
            )

            val radius = getDimension(
                R.styleable.ActionableEffectView_actionable_effect_corner_radius,
                DEFAULT_RADIUS
            )
            findViewById<BorderedImageView>(R.id.effectImageView).setCornerRadius(radius)

            val isTitleVisible = getBoolean(R.styleable.ActionableEffectView_actionable_effect_title_visible, true)
            findViewById<TextView>(R.id.effectTitleView).isVisible = isTitleVisible

            val borderDrawableId = getResourceId(R.styleable.ActionableEffectView_actionable_effect_border_drawable, 0)
            findViewById<BorderedImageView>(R.id.effectImageView).setBorderDrawable(borderDrawableId)

            val downloadIconId = getResourceId(R.styleable.ActionableEffectView_actionable_effect_download_icon, R.drawable.ic_default)
            findViewById<ImageView>(R.id.effectDownloadBtn).setImageResource(downloadIconId)

            // recycle frees the typed array; it must not be read after this.
            recycle()
        }

        // Lets the enlarged image draw outside its bounds instead of being clipped.
        clipChildren = false
        setOnTouchListener { _, event -> handleTouchEvent(event) }
    }

    private fun handleTouchEvent(event: MotionEvent): Boolean {
        // Touches during a download are not handled.
        if (effect.isDownloading) return false

        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!effect.shouldBeDownloaded()) onEffectStartedInternal()
                // DOWN is consumed even for downloadable effects so that the matching UP arrives
                // and can request the download.
                true
            }

            MotionEvent.ACTION_UP -> {
                if (effect.shouldBeDownloaded()) {
                    callback?.onDownloadEffect(effect)
                } else {
                    onEffectStoppedInternal()
                    callback?.onStopEffect(effect)
                }
                true
            }

            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture always stops, whether or not the effect needs downloading.
                onEffectStoppedInternal()
                callback?.onStopEffect(effect)

                true
            }

            else -> false
        }
    }

    private fun onEffectStartedInternal() {
        val viewAnimator = findViewById<BorderedImageView>(R.id.effectImageView).animate()
        // animate() returns the view's shared animator, so the listener set here stays until
        // onEffectStoppedInternal replaces it.
        viewAnimator
            .scaleX(scaleFactorAnimationChecked)
            .scaleY(scaleFactorAnimationChecked)
            .setDuration(ANIMATION_DURATION_MS)
            .setListener(animatorStartEffectListener)
            .start()
        effectStartAnimator = viewAnimator
    }

    private fun onEffectStoppedInternal() {
        val viewAnimator = findViewById<BorderedImageView>(R.id.effectImageView).animate()
        clearAnimation()
        // Clearing the shared listener keeps this scale-down's end from reaching
        // animatorStartEffectListener, which would start the effect.
        viewAnimator
            .scaleX(scaleFactorAnimationUnchecked)
            .scaleY(scaleFactorAnimationUnchecked)
            .setDuration(ANIMATION_DURATION_MS)
            .setListener(null)
            .withEndAction {
                // The border drawn when the start finished is removed once the scale-down
                // completes.
                findViewById<BorderedImageView>(R.id.effectImageView).drawBorder = false
            }
            .start()
    }

    /**
     * Only sets the effect and title; scale and border state are left as they are.
     */
    fun setEffect(newEffect: Effect) {
        effect = newEffect
        findViewById<TextView>(R.id.effectTitleView).text = effect.title
    }

    companion object {
        /**
         * Length of both the scale-up and the scale-down.
         */
        const val ANIMATION_DURATION_MS = 200L
        private const val DEFAULT_RADIUS = 0f
        private const val DEFAULT_CHECKED_SCALE = 1.2f
        private const val DEFAULT_UNCHECKED_SCALE = 1.0f
    }

}
