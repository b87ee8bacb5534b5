/*
 * Shows one CheckableEffect as an image with an optional title. Init reads sizes, margins, label
 * placement, text styles and two scale factors from XML attributes. The label placement chooses a
 * set of constraints that are applied once in init, and NONE also keeps the title hidden for good.
 * setEffect must be called before getEffect or animateScale, because the effect is a lateinit
 * field; it writes the title and picks the active or normal text style. animateScale is a separate
 * call that tweens the whole view toward the checked or unchecked scale.
 */
package com.fenriro.sdk.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import com.fenriro.sdk.core.effects.CheckableEffect
import com.fenriro.sdk.core.ui.R
import com.fenriro.sdk.core.ui.ext.updateMargin
import com.fenriro.sdk.core.ui.ext.withTextAppearance
import kotlinx.android.synthetic.main.view_checkable_effect.view.*

class CheckableEffectView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attr, defStyle) {

    // Set only through setEffect; reading it before that throws
    // UninitializedPropertyAccessException.
    private lateinit var checkableEffect: CheckableEffect
    // Target scale for a checked effect in animateScale, 1.2 when the attribute is absent.
    private val scaleFactorAnimationChecked: Float
    private val scaleFactorAnimationUnchecked: Float
    // Fixed at inflation; later visibility changes can hide the title but cannot move it.
    private val labelPosition: LabelPosition
    private val normalAppearance: Int
    private val activeAppearance: Int

    init {
        // Inflation comes before the attributes are read because the attribute handling below
        // works on effectImageView and effectTitleView.
        inflate(context, R.layout.view_checkable_effect, this)
        context.obtainStyledAttributes(attr, R.styleable.CheckableEffectView).apply {
            scaleFactorAnimationChecked = getFloat(
                R.styleable.CheckableEffectView_scale_checked,
                DEFAULT_CHECKED_SCALE
            )
            scaleFactorAnimationUnchecked = getFloat(
                R.styleable.CheckableEffectView_scale_unchecked,
                DEFAULT_UNCHECKED_SCALE
            )
            //effect image
            effectImageView.setCornerRadius(
                getDimension(
                    R.styleable.CheckableEffectView_corner_radius,
                    DEFAULT_RADIUS
                ))
            // A missing attribute passes 0 as the drawable id to setBorderDrawable.
            val borderDrawableId =
                getResourceId(R.styleable.CheckableEffectView_border_drawable, 0)
            effectImageView.setBorderDrawable(borderDrawableId)
            val itemMargin =
                getDimensionPixelOffset(R.styleable.CheckableEffectView_item_margin, 0)
            val labelMargin =
                getDimensionPixelOffset(R.styleable.CheckableEffectView_label_margin, 0)
            effectImageView.updateMargin(itemMargin, itemMargin, itemMargin)
            // Zero or a missing attribute keeps the layout's own image size; a positive value such
            // as 48px makes the image 48 by 48.
            val iconSize = getDimensionPixelSize(R.styleable.CheckableEffectView_iconSize, 0)
            if (iconSize > 0) {
                effectImageView.updateLayoutParams<LayoutParams> {
                    width = iconSize
                    height = iconSize
                }
            }
            //label
            labelPosition = LabelPosition.getFromId(
                getInt(
                    R.styleable.CheckableEffectView_label_position,
                    LabelPosition.NONE.id
                )
            )
            // Must run after labelPosition is assigned; the default NONE also hides the title on
            // the next line.
            updateConstraints(labelPosition, itemMargin, labelMargin)
            effectTitleView.visibility =
                if (labelPosition == LabelPosition.NONE) View.GONE else View.VISIBLE
            // Kept as style ids; invalidateState applies one of them each time an effect is set.
            normalAppearance = getResourceId(
                R.styleable.CheckableEffectView_normal_appearance,
                R.style.TextEffectItemNormal
            )
            activeAppearance = getResourceId(
                R.styleable.CheckableEffectView_active_appearance,
                R.style.TextEffectItemActive
            )
            // Recycling comes last because the typed array must not be read after this.
            recycle()
        }
        // Lets children draw outside this layout's bounds.
        clipChildren = false
    }

    fun getEffect() = checkableEffect

    fun setEffect(newEffect: CheckableEffect) {
        checkableEffect = newEffect
        // Refreshes title text and style from the new effect, so passing an effect with a toggled
        // checked flag is how the style follows the state.
        invalidateState()
    }

    val effectImage: BorderedImageView
        get() = effectImageView

    fun isTitleVisible() = effectTitleView.visibility == View.VISIBLE

    fun setTitleVisible(isVisible: Boolean) {
        // With NONE the title stays gone even when asked to show, since no constraints place it.
        effectTitleView.visibility = when {
            isVisible && labelPosition != LabelPosition.NONE -> {
                View.VISIBLE
            }
            else -> {
                View.GONE
            }
        }
    }

    // Scale is set to the unchecked factor without animation; a later animateScale moves it to the
    // checked factor when the effect is checked.
    private fun invalidateState() {
        effectTitleView.text = checkableEffect.effect.title
        effectTitleView.withTextAppearance(
            if (checkableEffect.checked) activeAppearance else normalAppearance
        )
        scaleX = scaleFactorAnimationUnchecked
        scaleY = scaleFactorAnimationUnchecked
    }

    private fun updateConstraints(labelPosition: LabelPosition, margin: Int, labelMargin: Int) {
        val constraintSet = ConstraintSet()
        // Cloning the current layout keeps every constraint from the inflated XML, so only the
        // bottom links below change.
        constraintSet.clone(this)
        when (labelPosition) {
            // The title sits over the image, its bottom labelMargin above the image's bottom edge.
            LabelPosition.ON_PREVIEW -> {
                constraintSet.connect(
                    effectImageView.id, ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,
                    margin
                )
                constraintSet.connect(
                    effectTitleView.id, ConstraintSet.BOTTOM,
                    effectImageView.id, ConstraintSet.BOTTOM,
                    labelMargin
                )
            }
            // Image, title and parent bottom are linked top to bottom; margin becomes the title's
            // bottom padding instead of a constraint margin.
            LabelPosition.BELOW_PREVIEW -> {
                constraintSet.connect(
                    effectImageView.id, ConstraintSet.BOTTOM,
                    effectTitleView.id, ConstraintSet.TOP,
                    labelMargin
                )
                constraintSet.connect(
                    effectTitleView.id, ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM
                )
                effectTitleView.setPadding(
                    effectTitleView.paddingLeft,
                    effectTitleView.paddingTop,
                    effectTitleView.paddingRight,
                    margin
                )
                // When setTitleVisible hides the title, this margin replaces labelMargin below the
                // image.
                constraintSet.setGoneMargin(effectImageView.id, ConstraintSet.BOTTOM, margin)
            }
            LabelPosition.NONE -> {
                constraintSet.connect(
                    effectImageView.id, ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,
                    margin
                )
            }
        }
        // Writes the edited constraints back onto this layout.
        constraintSet.applyTo(this)
    }

    fun animateScale() {
        // Scales the whole view, not just the image, over 200 ms; with the defaults, a checked
        // effect goes from 1.0 to 1.2.
        animate()
            .scaleX(if (checkableEffect.checked) scaleFactorAnimationChecked else scaleFactorAnimationUnchecked)
            .scaleY(if (checkableEffect.checked) scaleFactorAnimationChecked else scaleFactorAnimationUnchecked)
            .setDuration(ANIMATION_DURATION_MS)
            .start()
    }

    // The ids are the integer values read from the label_position attribute.
    enum class LabelPosition(val id: Int) {
        ON_PREVIEW(0),
        BELOW_PREVIEW(1),
        NONE(2);

        companion object {
            fun getFromId(id: Int): LabelPosition {
                // An id with no matching entry makes first throw NoSuchElementException.
                return LabelPosition.values().first {
                    it.id == id
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_CHECKED_SCALE = 1.2f
        private const val DEFAULT_UNCHECKED_SCALE = 1.0f
        private const val DEFAULT_RADIUS = 0.0f
        private const val ANIMATION_DURATION_MS = 200L
    }
}
