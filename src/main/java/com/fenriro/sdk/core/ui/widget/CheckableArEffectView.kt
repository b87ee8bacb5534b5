/*
 * Shows one CheckableArEffect as a rounded preview image with an optional title, styled from XML
 * attributes. The constructor inflates the child layout and reads the attributes into the preview,
 * the download icon, the margins and the label placement. It then rewires the constraints to match
 * that placement. Assigning effect refreshes the border, title text and appearance from the
 * effect's checked and downloading flags, while animateScale animates the preview toward the
 * checked or unchecked scale. effect must be assigned before animateScale, since both read a
 * lateinit field.
 */
package com.fenriro.sdk.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.fenriro.sdk.core.effects.CheckableArEffect
import com.fenriro.sdk.core.ui.R
import com.fenriro.sdk.core.ui.ext.updateMargin
import com.fenriro.sdk.core.ui.ext.withTextAppearance

class CheckableArEffectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Each assignment re-runs invalidateState; reading before any assignment throws because the
     * backing field is lateinit.
     */
    var effect: CheckableArEffect
        get() = checkableArEffect
        set(newEffect) {
            checkableArEffect = newEffect
            invalidateState()
        }

    var isTitleVisible: Boolean
        get() {
            val titleView = findViewById<TextView>(R.id.effectTitleView)
            return titleView.visibility == View.VISIBLE
        }
        set(value) {
            val titleView = findViewById<TextView>(R.id.effectTitleView)
            // With LabelPosition.NONE the title stays GONE even when true is passed.
            titleView.visibility = if (value && labelPosition != LabelPosition.NONE) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    /**
     * Target scales for the preview: checked defaults to 1.2 and unchecked to 1.
     */
    private val scaleFactorAnimationChecked: Float
    private val scaleFactorAnimationUnchecked: Float
    private lateinit var checkableArEffect: CheckableArEffect

    private val labelPosition: LabelPosition

    @StyleRes
    private val normalAppearance: Int

    @StyleRes
    private val activeAppearance: Int

    init {
        // Inflated first so the findViewById calls below find the preview, the title and the
        // download button.
        ViewGroup.inflate(context, R.layout.view_checkable_effect, this)

        context
            .obtainStyledAttributes(attrs, R.styleable.CheckableEffectView)
            .also { attributes ->
                scaleFactorAnimationChecked = attributes.getFloat(R.styleable.CheckableEffectView_scale_checked, DEFAULT_CHECKED_SCALE)
                scaleFactorAnimationUnchecked = attributes.getFloat(R.styleable.CheckableEffectView_scale_unchecked, DEFAULT_UNCHECKED_SCALE)

                val radiusPx = attributes.getDimension(R.styleable.CheckableEffectView_corner_radius, DEFAULT_RADIUS)
                findViewById<BorderedImageView>(R.id.effectImageView).setCornerRadius(radiusPx)

                val borderDrawable = attributes.getResourceId(R.styleable.CheckableEffectView_border_drawable, 0)
                findViewById<BorderedImageView>(R.id.effectImageView).setBorderDrawable(borderDrawable)

                val downloadIcon = attributes.getResourceId(R.styleable.CheckableEffectView_download_icon, R.drawable.ic_default)
                findViewById<ImageView>(R.id.effectDownloadBtn).setImageResource(downloadIcon)

                val itemMargin = attributes.getDimensionPixelOffset(R.styleable.CheckableEffectView_item_margin, 0)
                val labelMargin = attributes.getDimensionPixelOffset(R.styleable.CheckableEffectView_label_margin, 0)
                findViewById<BorderedImageView>(R.id.effectImageView).updateMargin(itemMargin, itemMargin, itemMargin)

                // The XML integer is matched against the LabelPosition ids and defaults to NONE
                // when the attribute is absent.
                labelPosition =
                    attributes.getInt(
                        R.styleable.CheckableEffectView_label_position,
                        LabelPosition.NONE.id
                    ).let { LabelPosition.getFromId(it) }

                updateConstraints(labelPosition, itemMargin, labelMargin)

                // Initial title visibility follows the placement only; isTitleVisible can hide the
                // title later.
                findViewById<TextView>(R.id.effectTitleView).visibility = if (labelPosition == LabelPosition.NONE) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                normalAppearance = attributes.getResourceId(R.styleable.CheckableEffectView_normal_appearance, R.style.TextEffectItemNormal)
                activeAppearance = attributes.getResourceId(R.styleable.CheckableEffectView_active_appearance, R.style.TextEffectItemActive)
            }
            .recycle()

        // Lets the preview draw outside its own bounds when animateScale enlarges it.
        clipChildren = false
    }

    private fun invalidateState() {
        findViewById<BorderedImageView>(R.id.effectImageView).also {
            // The border shows only for a checked effect that has finished downloading, so a
            // checked effect that is still downloading looks unchecked.
            it.drawBorder = checkableArEffect.checked && !checkableArEffect.isDownloading
        }
        findViewById<TextView>(R.id.effectTitleView).also {
            it.text = checkableArEffect.arEffect.name

            // For example, checked=true with isDownloading=true yields normalAppearance, and
            // checked=true with isDownloading=false yields activeAppearance.
            val appearance =
                when {
                    checkableArEffect.checked && checkableArEffect.isDownloading -> normalAppearance
                    checkableArEffect.checked && !checkableArEffect.isDownloading -> activeAppearance
                    else -> normalAppearance
                }
            it.withTextAppearance(appearance)
        }

        // Resets this container's own scale, not the preview's, to the unchecked factor; the
        // preview itself is scaled by animateScale.
        scaleX = scaleFactorAnimationUnchecked
        scaleY = scaleFactorAnimationUnchecked
    }

    private fun updateConstraints(labelPosition: LabelPosition, itemMargin: Int, labelMargin: Int) {
        // Clones the constraints from the inflated layout, edits only the bottom edges of the
        // preview and the title, and applies them back to this layout.
        ConstraintSet().also { it.clone(this) }
            .also { cs ->
                when (labelPosition) {
                    // The label overlays the preview: the title's bottom is aligned to the
                    // preview's bottom, inset by labelMargin.
                    LabelPosition.ON_PREVIEW -> {
                        cs.connect(findViewById<BorderedImageView>(R.id.effectImageView).id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, itemMargin)
                        cs.connect(findViewById<TextView>(R.id.effectTitleView).id, ConstraintSet.BOTTOM, findViewById<BorderedImageView>(R.id.effectImageView).id, ConstraintSet.BOTTOM, labelMargin)
                    }
                    // The label sits under the preview: the preview's bottom is tied to the
                    // title's top with labelMargin. The title's bottom padding becomes itemMargin,
                    // so the spacing below stays inside the title.
                    LabelPosition.BELOW_PREVIEW -> {
                        cs.connect(findViewById<BorderedImageView>(R.id.effectImageView).id, ConstraintSet.BOTTOM, findViewById<TextView>(R.id.effectTitleView).id, ConstraintSet.TOP, labelMargin)
                        cs.connect(findViewById<TextView>(R.id.effectTitleView).id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

                        findViewById<TextView>(R.id.effectTitleView).also {
                            it.setPadding(
                                it.paddingLeft,
                                it.paddingTop,
                                it.paddingRight,
                                itemMargin
                            )
                        }

                        // When the title is GONE, this margin replaces labelMargin on the
                        // preview's bottom.
                        cs.setGoneMargin(findViewById<BorderedImageView>(R.id.effectImageView).id, ConstraintSet.BOTTOM, itemMargin)
                    }
                    // With no label, only the preview is anchored to the parent's bottom.
                    LabelPosition.NONE -> {
                        cs.connect(findViewById<BorderedImageView>(R.id.effectImageView).id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, itemMargin)
                    }
                }
            }
            .applyTo(this)
    }

    fun animateScale() {
        findViewById<BorderedImageView>(R.id.effectImageView).animate()
            .apply {
                // Uses the same decision as the border. For example, with the default attributes a
                // checked, downloaded effect grows to 1.2, and every other case returns to 1 over
                // 200 ms.
                val scale = when {
                    checkableArEffect.checked && checkableArEffect.isDownloading -> scaleFactorAnimationUnchecked
                    checkableArEffect.checked && !checkableArEffect.isDownloading -> scaleFactorAnimationChecked
                    else -> scaleFactorAnimationUnchecked
                }

                scaleX(scale)
                scaleY(scale)
                setDuration(ANIMATION_DURATION_MS)
            }
            .start()
    }

    enum class LabelPosition(val id: Int) {
        ON_PREVIEW(0x00),
        BELOW_PREVIEW(0x01),
        NONE(0x02);

        companion object {
            /**
             * Throws NoSuchElementException when no entry has the given id, for example 3.
             */
            fun getFromId(id: Int) = LabelPosition.values().first { it.id == id }
        }
    }

    companion object {
        private const val ANIMATION_DURATION_MS = 200L
        private const val DEFAULT_CHECKED_SCALE = 1.2f
        private const val DEFAULT_UNCHECKED_SCALE = 1f
        private const val DEFAULT_RADIUS = 0f
    }
}
