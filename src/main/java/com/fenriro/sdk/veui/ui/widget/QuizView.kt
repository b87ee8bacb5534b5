/*
 * A quiz widget on video: an editable question field above a RecyclerView of answers, filled from
 * and read back as InteractionParams.Quiz. Setting params applies colors, fills the adapter with
 * the given answers or with default placeholder answers, and wires up the list. Reading params
 * builds a Quiz from the question text and the adapter's valid answers. Typing, starting input in
 * an answer and selecting an answer all call sendViewReadyCallback, which reports readiness to the
 * listener. When defaults are used, the item animator opens a hint popup once the third row's
 * animation ends, and a posted runnable closes it five seconds later.
 */
package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenriro.sdk.core.ui.ext.animate
import com.fenriro.sdk.core.ui.ext.animateAlpha
import com.fenriro.sdk.core.ui.ext.getLayoutInflater
import com.fenriro.sdk.core.ui.ext.translateYAnimator
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.domain.InteractionParams
import com.fenriro.sdk.veui.domain.InteractionRole
import com.fenriro.sdk.veui.ext.finishEdit
import com.fenriro.sdk.veui.ext.scaleAnimator
import com.fenriro.sdk.veui.ext.startEdit
import com.fenriro.sdk.veui.ui.IdProvider
import com.fenriro.sdk.veui.ui.LimitTextWatcher
import com.fenriro.sdk.veui.ui.interaction.Background
import com.fenriro.sdk.veui.ui.interaction.InteractionOnVideoAppearanceParams
import com.fenriro.sdk.veui.ui.interaction.OnInteractionReadyListener
import com.fenriro.sdk.veui.ui.interaction.QuizAdapter
import com.fenriro.sdk.veui.ui.interaction.QuizParams
import com.fenriro.sdk.veui.ui.interaction.toQuizData

import java.util.concurrent.atomic.AtomicLong

/**
 * The host drives the view through InteractionOnVideoCallback: it sets params, changes appearance,
 * starts and finishes editing, and validates before the quiz is used.
 */
internal class QuizView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttrs),
    InteractionOnVideoCallback {

    /**
     * Ids rise by one from initialValue, so the default of -1 makes the first id 0.
     * incrementAndGet keeps concurrent callers from getting the same id.
     */
    private class QuizIdProvider(initialValue: Long = -1) : IdProvider {
        private val id = AtomicLong(initialValue)

        override fun provideId(): Long {
            return id.incrementAndGet()
        }
    }

    /**
     * Both views are looked up on every access rather than cached. A missing id gives null, and
     * the non-null type then throws.
     */
    private val quizQuestionEditView: AppCompatEditText
        get() = findViewById(R.id.quizQuestionEditView)

    private val answersRecyclerView: RecyclerView
        get() = findViewById(R.id.answersRecyclerView)

    private var appearanceParams: InteractionOnVideoAppearanceParams? = null

    override var userRole = InteractionRole.AUTHOR
    private var shouldShowPopUp: Boolean = false
    private var interactionReadyListener: OnInteractionReadyListener? = null
    /**
     * The seed is read once, on first use. With default answers this happens inside
     * setupDefaultAnswers before submitList, so the list is still empty and the ids run 0, 1, 2
     * and so on. With given answers whose last id is 7, the first added placeholder gets 8.
     */
    private val quizIdProvider: IdProvider by lazy(LazyThreadSafetyMode.NONE) {
        QuizIdProvider(quizAdapter.currentList.lastOrNull()?.id ?: -1)
    }

    /**
     * Rows beyond the resource maximum are never added. If any answer is still empty, no new
     * placeholder is added, so there is at most one spare row at a time.
     */
    private val quizAdapter: QuizAdapter by lazy(LazyThreadSafetyMode.NONE) {
        QuizAdapter(
            maxSize = resources.getInteger(R.integer.interaction_quiz_max_answers),
            onInputStarted = {
                if (quizAdapter.hasNoEmptyAnswers() &&
                    quizAdapter.itemCount < resources.getInteger(R.integer.interaction_quiz_max_answers)
                ) {
                    // The placeholder takes the next provider id so that it does not clash with
                    // existing rows.
                    quizAdapter.addEmptyAnswer(
                        QuizParams(
                            id = quizIdProvider.provideId(),
                            text = context.getString(R.string.interaction_quiz_empty_answer),
                            isPlaceholder = true
                        )
                    )
                }
                sendViewReadyCallback()
            },
            onListChanged = {
                popup.dismiss()
            },
            onSelectItem = {
                sendViewReadyCallback()
            }
        )
    }

    /**
     * Adds a readiness recheck to LimitTextWatcher's line limit on each edit. It is registered
     * only while the view is attached.
     */
    private val limitedTextWatcher by lazy(LazyThreadSafetyMode.NONE) {
        object : LimitTextWatcher(
            quizQuestionEditView,
            context.resources.getInteger(R.integer.interaction_question_lines_limit)
        ) {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                sendViewReadyCallback()
            }
        }
    }

    /**
     * The answer row's margin plus its padding, used as the popup's y correction.
     */
    private val additionalVerticalOffset by lazy(LazyThreadSafetyMode.NONE) {
        resources.getDimensionPixelSize(R.dimen.interaction_quiz_answer_margin_vertical) +
            resources.getDimensionPixelSize(R.dimen.interaction_quiz_answer_padding_vertical)
    }

    /**
     * Twice the check icon size minus the small padding, used as the popup's x offset from the
     * first row.
     */
    private val additionalHorizontalOffset by lazy(LazyThreadSafetyMode.NONE) {
        (
            resources.getDimensionPixelSize(R.dimen.interaction_quiz_answer_check_icon_size) -
                resources.getDimensionPixelSize(R.dimen.interaction_small_padding)
            ) * 2
    }

    /**
     * The content is measured at the exact popup width and unbounded height, so measuredHeight is
     * known before the first show. showPopup relies on it to lift the popup above the anchor row.
     */
    private val popup: PopupWindow by lazy(LazyThreadSafetyMode.NONE) {
        PopupWindow(context).apply {
            contentView = context.getLayoutInflater()
                .inflate(R.layout.layout_quiz_popup, null, false)
            width = resources.getDimensionPixelSize(R.dimen.interaction_quiz_popup_width)
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            contentView.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            animationStyle = R.style.QuizPopupAnimationStyle
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * A solid background repeats one color twice, so the two-color GradientDrawable draws it flat.
     * mutate keeps the color change from reaching other views that share the drawable. The cast
     * requires the question field's background to be a GradientDrawable.
     */
    private fun applyParams(params: InteractionOnVideoAppearanceParams) {
        params.apply {
            val (gradientStart, gradientEnd) = when (bgType) {
                is Background.Gradient -> Pair(
                    (bgType as Background.Gradient).startColorResId,
                    (bgType as Background.Gradient).endColorResId
                )
                is Background.Solid -> Pair(
                    (bgType as Background.Solid).colorResId,
                    (bgType as Background.Solid).colorResId
                )
            }
            (quizQuestionEditView.background.mutate() as GradientDrawable).colors =
                intArrayOf(
                    ContextCompat.getColor(context, gradientStart),
                    ContextCompat.getColor(context, gradientEnd)
                )
            quizQuestionEditView.setTextColor(ContextCompat.getColor(context, textColor))
            quizQuestionEditView.setHintTextColor(
                ContextCompat.getColor(
                    context,
                    hintTextColor
                )
            )
            // Stored so the params getter can return the last applied appearance.
            appearanceParams = params
        }
    }

    private fun prepareViewToEdit() {
        quizQuestionEditView.startEdit()
    }

    private fun prepareViewToQuiz() {
        quizQuestionEditView.isEnabled = false
    }

    /**
     * Ready only with a non-empty question and an answer count that is not too small. For example,
     * question "Hi" with hasSmallCount true reports false.
     */
    internal fun sendViewReadyCallback() {
        interactionReadyListener?.onInteractionReady(
            !quizAdapter.hasSmallCount() && !quizQuestionEditView.text.isNullOrEmpty()
        )
    }

    /**
     * Each default string becomes a placeholder with a fresh provider id.
     */
    private fun setupDefaultAnswers(): List<QuizParams> {
        return resources.getStringArray(R.array.interaction_quiz_default_answers)
            .map { QuizParams(id = quizIdProvider.provideId(), text = it, isPlaceholder = true) }
    }

    /**
     * Empty answers switch to the defaults and arm the one-time popup. Otherwise each stored
     * answer's id, text and isSelected are copied into QuizParams.
     */
    private fun setupViewWithParams(params: InteractionParams.Quiz) {
        params.appearanceParams?.let { applyParams(it) }
        val answers = if (params.answers.isEmpty()) {
            shouldShowPopUp = true
            setupDefaultAnswers()
        } else {
            params.answers.map { QuizParams(it.id, it.text, it.isSelected) }
        }
        // The list is submitted before the adapter is attached, so the first layout already has
        // rows to animate in through QuizItemAnimator.
        quizAdapter.submitList(answers)
        with(answersRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = quizAdapter
            itemAnimator = QuizItemAnimator()
            // No view-type-0 holders are kept in the pool, so every bound row gets a newly created
            // view.
            recycledViewPool.setMaxRecycledViews(0, 0)
        }
        // An empty question shows the hint instead of setting text. setText fires the watcher only
        // if it is already attached.
        if (params.question.isEmpty()) {
            quizQuestionEditView.hint = context.getString(R.string.interaction_quiz_hint)
        } else {
            quizQuestionEditView.setText(params.question)
        }
        // Reports readiness once for the new state, even if no text change occurred.
        sendViewReadyCallback()
    }

    /**
     * Held in a field so onDetachedFromWindow can cancel the same instance.
     */
    private val closePopupRunnable = Runnable {
        popup.dismiss()
    }

    /**
     * The flag is cleared first, so the popup opens once per default setup. The y offset moves the
     * popup from below the first row to above it. With a 100 px row, a 60 px popup and an offset
     * of 20, y = -140.
     */
    private fun showPopup() {
        shouldShowPopUp = false
        answersRecyclerView.let { recyclerView ->
            popup.showAsDropDown(
                recyclerView[0],
                additionalHorizontalOffset,
                -recyclerView[0].height - popup.contentView.measuredHeight + additionalVerticalOffset
            )
        }
        handler.postDelayed(closePopupRunnable, POPUP_DURATION)
    }

    override fun finishEdit() {
        quizQuestionEditView.finishEdit()
        quizAdapter.finishEdit(answersRecyclerView)
    }

    /**
     * Non-Quiz values are ignored. The getter returns only validAnswers, so placeholder or empty
     * rows are dropped.
     */
    override var params: InteractionParams
        set(value) {
            if (value is InteractionParams.Quiz) {
                setupViewWithParams(value)
            }
        }
        get() {
            return InteractionParams.Quiz(
                question = quizQuestionEditView.text.toString(),
                answers = quizAdapter.validAnswers.map { it.toQuizData() },
                appearance = appearanceParams
            )
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        quizQuestionEditView.addTextChangedListener(limitedTextWatcher)
    }

    /**
     * The pending close is cancelled before the popup is dismissed, and the listener is released
     * so it is not held after detach.
     */
    override fun onDetachedFromWindow() {
        handler.removeCallbacks(closePopupRunnable)
        popup.dismiss()
        quizQuestionEditView.removeTextChangedListener(limitedTextWatcher)
        super.onDetachedFromWindow()

        interactionReadyListener = null
    }

    /**
     * Scales to 0.9 over 150 ms, swaps colors while shrunk, then scales back to 1.0 over 150 ms.
     * clearAnimation stops a running view animation first.
     */
    override fun setAppearanceParams(params: InteractionOnVideoAppearanceParams) {
        clearAnimation()

        arrayOf(
            scaleAnimator(0.9f)
        ).animate(
            150,
            onAnimationStart = { },
            onAnimationEnd = {
                applyParams(params)
                arrayOf(
                    scaleAnimator(1.0f)
                ).animate(
                    150,
                    onAnimationStart = { },
                    onAnimationEnd = { }
                )
            }
        )
    }

    override fun setOnInteractionReadyListener(listener: OnInteractionReadyListener) {
        interactionReadyListener = listener
    }

    /**
     * Authors get the question field in edit mode, watchers get it disabled, and other roles are
     * left as they are.
     */
    override fun startEdit() {
        when (userRole) {
            InteractionRole.AUTHOR -> {
                prepareViewToEdit()
            }
            InteractionRole.WATCHER -> {
                prepareViewToQuiz()
            }
            else -> {
                // nothing to prepare
            }
        }
    }

    /**
     * Checks run in order: missing question, then too few answers, and each has its own message.
     * Empty answers do not fail. They are removed by resubmitting validAnswers with the animator
     * off, and success is posted after the diff commits so the layout is settled. In every other
     * case success is reported at once.
     */
    override fun validate(doOnSuccess: () -> Unit, doOnFailure: (String) -> Unit) {
        val result = when {
            quizQuestionEditView.text.isNullOrEmpty() -> {
                context.getString(R.string.interaction_err_no_question)
            }
            quizAdapter.hasSmallCount() -> {
                context.getString(R.string.interaction_quiz_err_small_count)
            }
            quizAdapter.hasEmptyAnswer() -> {
                answersRecyclerView.itemAnimator = null
                quizAdapter.submitList(quizAdapter.validAnswers) {
                    post {
                        doOnSuccess()
                    }
                }
                null
            }
            else -> {
                doOnSuccess()
                null
            }
        }
        if (result != null) doOnFailure(result)
    }

    /**
     * Each new row starts invisible and shifted up by the dimension. It is animated with
     * translateYAnimator and to full alpha over 250 ms, then reported finished through
     * dispatchAddFinished.
     */
    inner class QuizItemAnimator : DefaultItemAnimator() {
        override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
            val verticalTranslate =
                holder.itemView.resources.getDimension(R.dimen.interaction_animation_vertical_translate)
            holder.itemView.run {
                alpha = 0f
                translationY = -1 * verticalTranslate
                arrayOf(
                    translateYAnimator(verticalTranslate),
                    animateAlpha(1f)
                ).animate(
                    250L,
                    onAnimationEnd = {
                        dispatchAddFinished(holder)
                    }
                )
            }
            // False tells RecyclerView that no runPendingAnimations call is needed, because the
            // animation has already started.
            return false
        }

        override fun onAnimationFinished(viewHolder: RecyclerView.ViewHolder) {
            // Adapter position 2 is the third row. The popup opens only when that row finishes
            // animating while the default-answers flag is still set.
            if (viewHolder.adapterPosition == 2 && shouldShowPopUp) {
                showPopup()
            }
        }
    }

    companion object {
        /**
         * Milliseconds the hint popup stays open before closePopupRunnable dismisses it.
         */
        private const val POPUP_DURATION = 5000L
    }
}
