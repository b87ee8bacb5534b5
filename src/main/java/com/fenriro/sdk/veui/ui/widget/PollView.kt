/*
 * Hosts the poll editor: a question field and positive and negative answer fields, found by id
 * among its children and exposed through InteractionOnVideoCallback. Setting params fills the
 * fields that have non-empty values and sizes the answers. Reading params takes a snapshot of all
 * three texts. While attached, the question has a line-limit watcher, and each answer has a
 * watcher that also resizes its text, a shared shadow background and a rotated gradient text
 * shader. finishEdit and startEdit switch all three fields between editing and display; finishEdit
 * first fills empty answers with hint strings.
 */
package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.domain.InteractionParams
import com.fenriro.sdk.veui.domain.InteractionRole
import com.fenriro.sdk.veui.ext.createInteractionShadowDrawable
import com.fenriro.sdk.veui.ext.finishEdit
import com.fenriro.sdk.veui.ext.startEdit
import com.fenriro.sdk.veui.ext.withRotation
import com.fenriro.sdk.veui.ui.LimitTextWatcher
import com.fenriro.sdk.veui.ui.interaction.InteractionOnVideoAppearanceParams
import com.fenriro.sdk.veui.ui.interaction.OnInteractionReadyListener
import kotlin.LazyThreadSafetyMode.NONE

/**
 * View for editing poll based on given params.
 */
internal class PollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs), InteractionOnVideoCallback {

    /**
     * Keeps the default body from InteractionOnVideoCallback unchanged.
     */
    override fun setAppearanceParams(params: InteractionOnVideoAppearanceParams) {
        super<InteractionOnVideoCallback>.setAppearanceParams(params)
    }

    companion object {
        private const val TEXT_GRADIENT_ROTATION_DEGREE = 45f
    }

    override fun setOnInteractionReadyListener(listener: OnInteractionReadyListener) {
    }

    override var userRole: InteractionRole = InteractionRole.AUTHOR

    /**
     * The watchers are lazy, so findViewById runs on first use at attach time, when the children
     * exist. Each watcher is created once, so the instance removed on detach is the same one added
     * on attach.
     */
    private val questionWatcher by lazy(NONE) {
        LimitTextWatcher(
            findViewById(R.id.pollQuestionView),
            resources.getInteger(R.integer.interaction_question_lines_limit)
        )
    }

    private val positiveWatcher by lazy(NONE) {
        PollAnswerTextWatcher(findViewById(R.id.pollPositiveEditView))
    }

    private val negativeWatcher by lazy(NONE) {
        PollAnswerTextWatcher(findViewById(R.id.pollNegativeEditView))
    }

    /**
     * A single drawable, built from the positive field's context, becomes the background of both
     * answer fields.
     */
    private val answerBg by lazy(NONE) {
        findViewById<AppCompatEditText>(R.id.pollPositiveEditView).createInteractionShadowDrawable(
            R.color.white, R.dimen.interaction_poll_answer_corner_radius, R.color.shadow, R.dimen.interaction_poll_answer_elevation
        )
    }

    /**
     * The field is first measured at the fixed answer dimensions, so measuredWidth and
     * measuredHeight are valid even before any layout pass. For a W by H answer, the gradient runs
     * from (0,0) to (W,H), diagonally across the field.
     */
    private val positiveGradient by lazy(NONE) {
        findViewById<AppCompatEditText>(R.id.pollPositiveEditView).measure(
            MeasureSpec.makeMeasureSpec(
                context.resources.getDimensionPixelSize(R.dimen.interaction_poll_answer_width),
                MeasureSpec.EXACTLY
            ), MeasureSpec.makeMeasureSpec(
                context.resources.getDimensionPixelSize(R.dimen.interaction_poll_answer_height),
                MeasureSpec.EXACTLY
            )
        )
        LinearGradient(
            0f,
            0f,
            findViewById<AppCompatEditText>(R.id.pollPositiveEditView).measuredWidth.toFloat(),
            findViewById<AppCompatEditText>(R.id.pollPositiveEditView).measuredHeight.toFloat(),
            intArrayOf(
                ContextCompat.getColor(
                    context, R.color.interaction_poll_positive_text_color_start
                ), ContextCompat.getColor(
                    context, R.color.interaction_poll_positive_text_color_end
                )
            ),
            floatArrayOf(0f, 1f),
            Shader.TileMode.CLAMP
        )
    }

    /**
     * Built the same way as positiveGradient, but from the negative field and the negative colors.
     */
    private val negativeGradient by lazy(NONE) {
        findViewById<AppCompatEditText>(R.id.pollNegativeEditView).measure(
            MeasureSpec.makeMeasureSpec(
                context.resources.getDimensionPixelSize(R.dimen.interaction_poll_answer_width),
                MeasureSpec.EXACTLY
            ), MeasureSpec.makeMeasureSpec(
                context.resources.getDimensionPixelSize(R.dimen.interaction_poll_answer_height),
                MeasureSpec.EXACTLY
            )
        )
        LinearGradient(
            0f,
            0f,
            findViewById<AppCompatEditText>(R.id.pollNegativeEditView).measuredWidth.toFloat(),
            findViewById<AppCompatEditText>(R.id.pollNegativeEditView).measuredHeight.toFloat(),
            intArrayOf(
                ContextCompat.getColor(
                    context, R.color.interaction_poll_negative_text_color_start
                ), ContextCompat.getColor(
                    context, R.color.interactions_poll_negative_text_color_end
                )
            ),
            floatArrayOf(0f, 1f),
            Shader.TileMode.CLAMP
        )
    }

    /**
     * Initializes input text and sets its appearance.
     */
    private fun setupViewWithParams(params: InteractionParams.Poll) {
        // An empty value leaves the field's current text in place rather than clearing it.
        if (params.question.isNotEmpty())
            findViewById<AppCompatEditText>(R.id.pollQuestionView).setText(params.question)
        // Answers are resized explicitly because this can run before attach, when no watcher is
        // listening yet to react to setText.
        if (params.positiveAnswer.isNotEmpty())
            findViewById<AppCompatEditText>(R.id.pollPositiveEditView).apply {
                setText(params.positiveAnswer)
                applyTextSize(params.positiveAnswer)
            }
        if (params.negativeAnswer.isNotEmpty())
            findViewById<AppCompatEditText>(R.id.pollNegativeEditView).apply {
                setText(params.negativeAnswer)
                applyTextSize(params.negativeAnswer)
            }
    }

    /**
     * Reading returns the raw field text, which may be empty; finishEdit fills empty answers with
     * hint strings.
     */
    override var params: InteractionParams
        get() = InteractionParams.Poll(
            findViewById<AppCompatEditText>(R.id.pollQuestionView).text.toString(),
            findViewById<AppCompatEditText>(R.id.pollPositiveEditView).text.toString(),
            findViewById<AppCompatEditText>(R.id.pollNegativeEditView).text.toString()
        )
        set(value) {
            // Params of any other type are ignored without error.
            if (value is InteractionParams.Poll)
                setupViewWithParams(value)
        }

    override fun validate(doOnSuccess: () -> Unit, doOnFailure: (String) -> Unit) {
        //Always valid
        doOnSuccess()
    }

    /**
     * Hints are written as real text before the fields leave editing, so a later params read
     * returns the hint instead of an empty answer. While attached, the answer watchers also resize
     * that text.
     */
    override fun finishEdit() {
        findViewById<AppCompatEditText>(R.id.pollPositiveEditView).apply {
            if (text.isNullOrEmpty()) {
                setText(this@PollView.context.getString(R.string.interaction_poll_positive_hint))
            }
        }
        findViewById<AppCompatEditText>(R.id.pollNegativeEditView).apply {
            if (text.isNullOrEmpty()) {
                setText(this@PollView.context.getString(R.string.interaction_poll_negative_hint))
            }
        }
        // Runs after the hints are set, so the fields switch to display with their final text.
        findViewById<AppCompatEditText>(R.id.pollQuestionView).finishEdit()
        findViewById<AppCompatEditText>(R.id.pollPositiveEditView).finishEdit()
        findViewById<AppCompatEditText>(R.id.pollNegativeEditView).finishEdit()
    }

    override fun startEdit() {
        findViewById<AppCompatEditText>(R.id.pollPositiveEditView).startEdit()
        findViewById<AppCompatEditText>(R.id.pollNegativeEditView).startEdit()
        findViewById<AppCompatEditText>(R.id.pollQuestionView).startEdit()
    }

    /**
     * First access here creates the lazy watchers, drawable and gradients. The watchers are
     * removed on detach, so repeated attach cycles don't stack duplicate listeners.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The question gets a plain LimitTextWatcher with its own line limit from resources. The
        // answers get PollAnswerTextWatcher, which also resizes the text on every change.
        findViewById<AppCompatEditText>(R.id.pollQuestionView).addTextChangedListener(questionWatcher)
        findViewById<AppCompatEditText>(R.id.pollPositiveEditView).apply {
            addTextChangedListener(positiveWatcher)
            background = answerBg
            // Each attach applies withRotation to the same cached gradient, which is computed only
            // once.
            paint.shader = positiveGradient.withRotation(TEXT_GRADIENT_ROTATION_DEGREE)
        }
        findViewById<AppCompatEditText>(R.id.pollNegativeEditView).apply {
            addTextChangedListener(negativeWatcher)
            background = answerBg
            paint.shader = negativeGradient.withRotation(TEXT_GRADIENT_ROTATION_DEGREE)
        }
    }

    /**
     * Only the watchers are removed; backgrounds and shaders stay on the fields for the next
     * attach to overwrite.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        findViewById<AppCompatEditText>(R.id.pollQuestionView).removeTextChangedListener(questionWatcher)
        findViewById<AppCompatEditText>(R.id.pollPositiveEditView).removeTextChangedListener(positiveWatcher)
        findViewById<AppCompatEditText>(R.id.pollNegativeEditView).removeTextChangedListener(negativeWatcher)
    }
}
