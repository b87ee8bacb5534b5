/*
 * Question entry widget for an on-video interaction. userRole picks the editable field: the
 * question field for AUTHOR, the answer field for WATCHER. Editing, validation and text watching
 * all go through that field. Params arrive through the params setter, which fills the question
 * text, reports readiness and applies colors, while setAppearanceParams applies colors between two
 * animations.
 */
package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.fenriro.sdk.core.ui.ext.animate
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.domain.InteractionParams
import com.fenriro.sdk.veui.domain.InteractionRole
import com.fenriro.sdk.veui.ext.finishEdit
import com.fenriro.sdk.veui.ext.scaleAnimator
import com.fenriro.sdk.veui.ext.startEdit
import com.fenriro.sdk.veui.ui.LimitTextWatcher
import com.fenriro.sdk.veui.ui.interaction.Background
import com.fenriro.sdk.veui.ui.interaction.InteractionOnVideoAppearanceParams
import com.fenriro.sdk.veui.ui.interaction.OnInteractionReadyListener

internal class QuestionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttrs), InteractionOnVideoCallback {

    /**
     * Resolved on every access, so it follows the current userRole; both ids must exist in the
     * inflated layout.
     */
    private val editableView: EditText
        get() = when (userRole) {
            InteractionRole.AUTHOR -> findViewById(R.id.questionEditView)
            InteractionRole.WATCHER -> findViewById(R.id.answerEditView)
        }
    private var interactionReadyListener: OnInteractionReadyListener? = null
    private var appearanceParams: InteractionOnVideoAppearanceParams? = null

    override var userRole: InteractionRole = InteractionRole.AUTHOR

    /**
     * Built on first use, in onAttachedToWindow, so its owner is whichever field editableView
     * returned then; a later userRole change does not move the owner.
     */
    private val limitedTextWatcher by lazy {
        object : LimitTextWatcher(
            owner = this@QuestionView.editableView,
            limit = context.resources.getInteger(R.integer.interaction_question_lines_limit)
        ) {
            override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
                super.onTextChanged(text, start, lengthBefore, lengthAfter)
                // Readiness tracks emptiness: typing the first character reports true, clearing
                // the field reports false.
                sendViewReadyCallback(!text.isNullOrEmpty())
            }
        }
    }

    /**
     * Both background casts require GradientDrawable; mutate() keeps the color change from
     * reaching other drawables that share the same resource state.
     */
    private fun changeParams(params: InteractionOnVideoAppearanceParams) {
        // A solid background becomes a two-stop gradient with the same color at both ends, so one
        // path sets the colors.
        val (startColorResId, endColorResId) = params.bgType.run {
            when (this) {
                is Background.Gradient -> (this.startColorResId to this.endColorResId)
                is Background.Solid -> (this.colorResId to this.colorResId)
            }
        }
        (background.mutate() as GradientDrawable).colors = intArrayOf(
            ContextCompat.getColor(context, startColorResId),
            ContextCompat.getColor(context, endColorResId)
        )
        // Only the question field gets the text color; the answer field gets its own background
        // color plus the hint color.
        findViewById<EditText>(R.id.questionEditView).apply {
            setTextColor(ContextCompat.getColor(context, params.textColor))
            setHintTextColor(ContextCompat.getColor(context, params.hintTextColor))
        }
        findViewById<EditText>(R.id.answerEditView).apply {
            (background.mutate() as GradientDrawable).setColor(
                ContextCompat.getColor(context, params.answerBgColor)
            )
            setHintTextColor(ContextCompat.getColor(context, params.hintTextColor))
        }

        appearanceParams = params
    }

    private fun setupViewWithParams(params: InteractionParams.Question) {
        findViewById<EditText>(R.id.questionEditView).setText(params.question)
        // Reported here directly, since setText reaches the watcher only when it is attached and
        // watching the question field.
        sendViewReadyCallback(params.question.isNotEmpty())
        params.appearanceParams?.let { changeParams(it) }
    }

    internal fun sendViewReadyCallback(isViewReady: Boolean) {
        // Dropped silently when no listener is set, including after detach.
        interactionReadyListener?.onInteractionReady(isViewReady)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the removal on detach so a reattached view holds a single registration of
        // the watcher.
        editableView.addTextChangedListener(limitedTextWatcher)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        editableView.removeTextChangedListener(limitedTextWatcher)
        this.clearAnimation()
        // The listener has to be set again after the view is reattached.
        interactionReadyListener = null
    }

    override fun finishEdit() {
        editableView.finishEdit()
    }

    /**
     * The getter reads the question field whatever userRole is, and builds a new Question each
     * time; a setter value of another type is ignored.
     */
    override var params: InteractionParams
        set(value) {
            if (value is InteractionParams.Question) {
                setupViewWithParams(value)
            }
        }
        get() = InteractionParams.Question(
            question = findViewById<EditText>(R.id.questionEditView).text.toString(),
            appearance = this.appearanceParams
        )

    override fun setAppearanceParams(params: InteractionOnVideoAppearanceParams) {
        this.clearAnimation()
        // Colors change only when the first animator ends, after its 150 start delay, and a second
        // animator with 1f follows after another 150 delay.
        scaleAnimator(0.9f).animate(
            startDelay = 150,
            onAnimationEnd = {
                // animate apply gradient bg/colors
                changeParams(params)
                scaleAnimator(1f).animate(
                    onAnimationEnd = {},
                    startDelay = 150
                )
            }
        )
    }

    override fun setOnInteractionReadyListener(listener: OnInteractionReadyListener) {
        this.interactionReadyListener = listener
    }

    override fun startEdit() {
        editableView.startEdit()
    }

    /**
     * Checks the field for the current role, so a WATCHER with an empty answer also fails with the
     * no-question message.
     */
    override fun validate(doOnSuccess: () -> Unit, doOnFailure: (String) -> Unit) {
        val text = editableView.text
        if (text.isNullOrEmpty()) {
            doOnFailure(context.getString(R.string.interaction_err_no_question))
        } else {
            doOnSuccess()
        }
    }
}
