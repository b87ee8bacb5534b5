/*
 * Hosts a row of editor action buttons inflated from a layout and lets callers show or hide each
 * one and switch its icon between off and on states. At construction it reads an off/on pair of
 * drawable ids per action from XML attributes, falling back to a default drawable. It then places
 * a guideline at the centre of the icon column and lines up the icon container against it. The
 * description position from the shared button style decides whether the icons are centred on that
 * guideline or start at it. The setXxxApplied methods pick an icon from a pair and mirror the flag
 * in the button's activated state, while the setSupportsXxx methods set visibility and nothing
 * else.
 */
package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import com.fenriro.sdk.core.ext.intValue
import com.fenriro.sdk.core.ui.ext.getDimensionFromOuterStyle
import com.fenriro.sdk.core.ui.ext.getIntFromOuterStyle
import com.fenriro.sdk.core.ui.ext.getLayoutInflater
import com.fenriro.sdk.core.ui.widget.TitledImageView
import com.fenriro.sdk.core.ui.widget.TitledImageView.DescriptionPosition
import com.fenriro.sdk.veui.R

class EditorActionsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Each array holds the off-icon at index 0 and the on-icon at index 1
    private val textStateIcons: IntArray
    private val attachLinkStateIcons: IntArray
    private val stickerStateIcons: IntArray
    private val musicStateIcons: IntArray
    private val maskEffectsStateIcons: IntArray
    private val colorEffectStateIcons: IntArray
    private val interactionsStateIcons: IntArray
    private val visualEffectStateIcons: IntArray
    private val timeEffectStateIcons: IntArray

    init {
        // Inflating with this view as root attaches the buttons first, which every findViewById
        // below and in the setters depends on.
        context.getLayoutInflater().inflate(R.layout.view_editor_actions, this)

        // All attribute reads must happen inside this block, before recycle at its end; the typed
        // array cannot be read afterwards.
        context.obtainStyledAttributes(attrs, R.styleable.EditorActionsView).apply {
            colorEffectStateIcons = intArrayOf(getIconOrDefault(this, R.styleable.EditorActionsView_editor_act_icon_color_effect_off), getIconOrDefault(this, R.styleable.EditorActionsView_editor_act_icon_color_effect_on))
            attachLinkStateIcons = intArrayOf(getIconOrDefault(this, R.styleable.EditorActionsView_editor_act_icon_attach_link_off), getIconOrDefault(this, R.styleable.EditorActionsView_editor_act_icon_attach_link_on))
            maskEffectsStateIcons = intArrayOf(getIconOrDefault(this, R.styleable.EditorActionsView_editor_act_icon_masks_off), getIconOrDefault(this, R.styleable.EditorActionsView_editor_act_icon_masks_on))
            interactionsStateIcons = intArrayOf(getIconOrDefault(this, R.styleable.EditorActionsView_editor_act_icon_interactions_off), getIconOrDefault(this, R.styleable.EditorActionsView_editor_act_icon_interactions_on))
            musicStateIcons = intArrayOf(getIconOrDefault(this, R.styleable.EditorActionsView_editor_act_icon_music_effect_off), getIconOrDefault(this, R.styleable.EditorActionsView_editor_act_icon_music_effect_on))
            stickerStateIcons = intArrayOf(getIconOrDefault(this, R.styleable.EditorActionsView_editor_act_icon_sticker_off), getIconOrDefault(this, R.styleable.EditorActionsView_editor_act_icon_sticker_on))
            textStateIcons = intArrayOf(getIconOrDefault(this, R.styleable.EditorActionsView_editor_act_icon_text_off), getIconOrDefault(this, R.styleable.EditorActionsView_editor_act_icon_text_on))
            timeEffectStateIcons = intArrayOf(getIconOrDefault(this, R.styleable.EditorActionsView_editor_act_icon_time_effect_off), getIconOrDefault(this, R.styleable.EditorActionsView_editor_act_icon_time_effect_on))
            visualEffectStateIcons = intArrayOf(getIconOrDefault(this, R.styleable.EditorActionsView_editor_act_icon_visual_effect_off), getIconOrDefault(this, R.styleable.EditorActionsView_editor_act_icon_visual_effect_on))

            // Icon width in pixels, read through the editorActionButtonStyle attribute with the
            // action_icon_size dimension passed as the default.
            val iconWidth = context.getDimensionFromOuterStyle(
                R.attr.editorActionButtonStyle,
                R.attr.iconWidth,
                context.resources.getDimensionPixelSize(R.dimen.action_icon_size)
            )
            val iconLeftMargin = context.resources.getDimensionPixelSize(R.dimen.editor_action_icon_start_margin)
            // The guideline sits at the icon's horizontal centre, e.g. margin 16 px and width 48
            // px give 16 + 48 / 2 = 40 px; an odd width is halved with integer division, so 45
            // gives 22.
            findViewById<Guideline>(R.id.guidelineLeft)
                .setGuidelineBegin(iconLeftMargin + iconWidth / 2)

            // Falls back to the NONE id when the style gives no description position; any value
            // other than BOTTOM takes the start-aligned branch.
            alignIcons(
                DescriptionPosition.getFromId(
                    context.getIntFromOuterStyle(
                        R.attr.editorActionButtonStyle,
                        R.attr.descriptionPosition,
                        DescriptionPosition.NONE.id
                    )
                )
            )

            recycle()
        }
    }

    /*
     * Aligns Editor Action icons.
     *
     * In the case if description (title) is set for the icon, icons must be aligned depending on
     * description's position.
     */
    private fun alignIcons(descriptionPosition: TitledImageView.DescriptionPosition) {
        // With BOTTOM, the container's start and end are both tied to the same zero-width
        // guideline, so ConstraintLayout centres it across that line and CENTER gravity centres
        // the icons inside it. Every other position ties only the start, so the container begins
        // at the guideline with icons packed to the start.
        val cs = when (descriptionPosition) {
            DescriptionPosition.BOTTOM -> {
                findViewById<LinearLayout>(R.id.iconsContainer).gravity = Gravity.CENTER
                // Cloning copies the layout's current constraints, so only the connections set
                // here change and the rest of the XML layout survives applyTo.
                ConstraintSet().apply {
                    clone(this@EditorActionsView)
                    connect(findViewById<LinearLayout>(R.id.iconsContainer).id, START, findViewById<Guideline>(R.id.guidelineLeft).id, START)
                    connect(findViewById<LinearLayout>(R.id.iconsContainer).id, END, findViewById<Guideline>(R.id.guidelineLeft).id, END)
                }
            }
            else -> {
                findViewById<LinearLayout>(R.id.iconsContainer).gravity = Gravity.START
                ConstraintSet().apply {
                    clone(this@EditorActionsView)
                    connect(findViewById<LinearLayout>(R.id.iconsContainer).id, START, findViewById<Guideline>(R.id.guidelineLeft).id, START)
                }
            }
        }
        cs.applyTo(this)
    }

    /**
     * getResourceId returns ic_default when the attribute is absent from the XML, so every slot in
     * the icon arrays holds a drawable id.
     */
    private fun getIconOrDefault(typedArray: TypedArray, iconIndex: Int) =
        typedArray.getResourceId(iconIndex, R.drawable.ic_default)

    /**
     * The icon and the activated flag are set together so the drawable and any activated-state
     * styling agree.
     */
    fun setAttachLinkApplied(applied: Boolean) {
        findViewById<TitledImageView>(R.id.editorAttachLinkEffectsBtn).apply {
            setImageResource(attachLinkStateIcons[applied.intValue()])
            isActivated = applied
        }
    }

    /**
     * The colour-effect pair is shown on the editorLutsEffectsBtn button.
     */
    fun setColorEffectsApplied(applied: Boolean) {
        findViewById<TitledImageView>(R.id.editorLutsEffectsBtn).apply {
            setImageResource(colorEffectStateIcons[applied.intValue()])
            isActivated = applied
        }
    }

    fun setInteractionEffectApplied(applied: Boolean) {
        findViewById<TitledImageView>(R.id.editorInteractionsBtn).apply {
            setImageResource(interactionsStateIcons[applied.intValue()])
            isActivated = applied
        }
    }

    fun setMaskEffectsApplied(applied: Boolean) {
        findViewById<TitledImageView>(R.id.editorMaskEffectsBtn).apply {
            setImageResource(maskEffectsStateIcons[applied.intValue()])
            isActivated = applied
        }
    }

    fun setMusicApplied(applied: Boolean) {
        findViewById<TitledImageView>(R.id.editorMusicBtn).apply {
            setImageResource(musicStateIcons[applied.intValue()])
            isActivated = applied
        }
    }

    fun setStickerApplied(applied: Boolean) {
        findViewById<TitledImageView>(R.id.editorStickersBtn).apply {
            setImageResource(stickerStateIcons[applied.intValue()])
            isActivated = applied
        }
    }

    /**
     * Visibility alone is changed; the applied icon and activated state stay as they were.
     */
    fun setSupportsAttachLinkEffects(flag: Boolean) {
        findViewById<TitledImageView>(R.id.editorAttachLinkEffectsBtn).isVisible = flag
    }

    fun setSupportsColorEffects(flag: Boolean) {
        findViewById<TitledImageView>(R.id.editorLutsEffectsBtn).isVisible = flag
    }

    /**
     * The only setter that targets a TextView; it has no icon pair and no applied-state method.
     */
    fun setSupportsConfigView(flag: Boolean) {
        findViewById<TextView>(R.id.editorViewConfigBtn).isVisible = flag
    }

    fun setSupportsInteractions(flag: Boolean) {
        findViewById<TitledImageView>(R.id.editorInteractionsBtn).isVisible = flag
    }

    fun setSupportsMaskEffects(flag: Boolean) {
        findViewById<TitledImageView>(R.id.editorMaskEffectsBtn).isVisible = flag
    }

    fun setSupportsMusicMixer(flag: Boolean) {
        findViewById<TitledImageView>(R.id.editorMusicBtn).isVisible = flag
    }

    fun setSupportsStickers(flag: Boolean) {
        findViewById<TitledImageView>(R.id.editorStickersBtn).isVisible = flag
    }

    fun setSupportsTextOnVideo(flag: Boolean) {
        findViewById<TitledImageView>(R.id.editorTextBtn).isVisible = flag
    }

    fun setSupportsTimeEffects(flag: Boolean) {
        findViewById<TitledImageView>(R.id.editorTimeEffectsBtn).isVisible = flag
    }

    fun setSupportsVisualEffects(flag: Boolean) {
        findViewById<TitledImageView>(R.id.editorVisualEffectsBtn).isVisible = flag
    }

    fun setTextApplied(applied: Boolean) {
        findViewById<TitledImageView>(R.id.editorTextBtn).apply {
            setImageResource(textStateIcons[applied.intValue()])
            isActivated = applied
        }
    }

    /**
     * Uses the time-effect pair on the editorTimeEffectsBtn, the same view that
     * setSupportsTimeEffects shows or hides.
     */
    fun setTimeEffectsApplied(applied: Boolean) {
        findViewById<TitledImageView>(R.id.editorTimeEffectsBtn).apply {
            setImageResource(timeEffectStateIcons[applied.intValue()])
            isActivated = applied
        }
    }

    fun setVisualEffectsApplied(applied: Boolean) {
        findViewById<TitledImageView>(R.id.editorVisualEffectsBtn).apply {
            setImageResource(visualEffectStateIcons[applied.intValue()])
            isActivated = applied
        }
    }
}
