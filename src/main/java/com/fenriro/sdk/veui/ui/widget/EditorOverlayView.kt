/*
 * Hosts the video editor's on-screen controls above a video surface and runs them as a small state
 * machine over the ViewState constants. Buttons and touches call setState, which first plays the
 * exit animation for the old viewState, then stores the new one and plays its entry animation
 * through invalidateViewState. Entry and exit animations toggle clickability of the navigation
 * buttons and report progress through animationInProgressCallback, which onTouchEvent reads. One
 * timestamp, lastTimeClicked, is shared by every throttled button and by onInterceptTouchEvent, so
 * one accepted action blocks touches on the whole overlay for the click interval. Timeline calls
 * from the host are forwarded only while a visual, time or mask state is active, and host
 * notifications go through the nullable callback.
 */
package com.fenriro.sdk.veui.ui.widget

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.SystemClock
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenriro.sdk.core.domain.ImageLoader
import com.fenriro.sdk.core.effects.CheckableArEffect
import com.fenriro.sdk.core.effects.Effect
import com.fenriro.sdk.core.ui.CheckableArEffectsAdapter
import com.fenriro.sdk.core.ui.ClickInterval
import com.fenriro.sdk.core.ui.ClickIntervalProvider
import com.fenriro.sdk.core.ui.ext.animate
import com.fenriro.sdk.core.ui.ext.animateAlpha
import com.fenriro.sdk.core.ui.ext.getLayoutInflater
import com.fenriro.sdk.core.ui.ext.setOneFirePerIntervalClickListener
import com.fenriro.sdk.core.ui.ext.shiftToBottomAnimator
import com.fenriro.sdk.core.ui.ext.shiftToTopAnimator
import com.fenriro.sdk.core.ui.ext.translateYAnimator
import com.fenriro.sdk.core.ui.widget.TitledImageView
import com.fenriro.sdk.ve.domain.TimeLineEntryPosition
import com.fenriro.sdk.ve.thumbs.ThumbCollectorThread
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.domain.effects.ObjectEffect
import com.fenriro.sdk.veui.ext.scaleAnimator
import com.fenriro.sdk.veui.ui.ActionableEffectsAdapter
import com.fenriro.sdk.veui.ui.PlaybackControllerView

import java.util.Stack

/**
 * The constructor inflates view_editor_overlay into this layout, so every findViewById below
 * resolves against that layout. The lookups run again on each call; only the three lazy view lists
 * keep their results.
 */
class EditorOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "EditorOverlayView"

        /**
         * These values are the states of the ViewState annotation below. viewState starts at
         * NORMAL.
         */
        const val NORMAL = 100
        const val SHOW_COLOR_EFFECTS = 101
        const val SHOW_VISUAL_EFFECTS = 102
        const val SHOW_TIME_EFFECTS = 103
        const val SHOW_TEXT_EDITOR = 106
        const val SHOW_BOARD = 107
        const val SHOW_MASK_EFFECTS = 108

        /**
         * SOURCE retention means only lint checks these values. At runtime an unlisted int passes
         * setState, matches no branch in invalidateViewState, and makes
         * findEffectTypeIdByViewState throw.
         */
        @IntDef(NORMAL, SHOW_COLOR_EFFECTS, SHOW_VISUAL_EFFECTS, SHOW_TIME_EFFECTS, SHOW_TEXT_EDITOR, SHOW_BOARD, SHOW_MASK_EFFECTS)
        @Retention(AnnotationRetention.SOURCE)
        annotation class ViewState
    }

    /**
     * Every call is made through callback?., so while no callback is set all of these
     * notifications are dropped. For a given effect state, onOpenEffects, onDone and onCancel
     * receive the same effectTypeId.
     */
    interface Callback {
        fun onBack()
        fun onNext()
        fun onUndo()
        fun onTogglePlay()
        fun onEditMusic()
        fun onOpenStickers()
        fun onOpenText()
        fun onOpenInteractions()
        fun onAttachLink()

        fun onOpenEffects(effectTypeId: Int)
        fun onCancel(effectTypeId: Int)
        fun onDone(effectTypeId: Int)
        fun onColorEffectChecked(checkableEffect: CheckableArEffect)
        fun onTimeLinePositionChanged(position: Int)
        fun onStopTrackingTimeline()
        fun onConfirmCancelVisualOrTimeEffects()
    }

    /**
     * Wraps the caller's listener so that super always receives a non-null listener. A non-null
     * listener makes the View clickable, so the overlay keeps consuming the touch streams that
     * reach it even after setOnClickListener(null).
     */
    inner class DecoratorClickListener : OnClickListener {
        var outerClickListener: OnClickListener? = null

        override fun onClick(view: View?) {
            outerClickListener?.onClick(view)
        }
    }

    /**
     * Set by the host. While true, done and cancel from the playback controller are ignored and
     * the effects list refuses horizontal scrolling.
     */
    var isEffectApplying = false
    /**
     *  Resource id for back icon.
     * */
    @DrawableRes
    private val iconBack: Int
    var callback: Callback? = null

    /**
     * setState is the only writer. Its old value chooses the exit animation, and its new value
     * chooses the entry animation in invalidateViewState.
     */
    @ViewState
    private var viewState = NORMAL
    private val colorEffectsAdapter =
        CheckableArEffectsAdapter(R.layout.item_editor_lut)
    private val visualEffectsAdapter = ActionableEffectsAdapter()

    /**
     * The elapsedRealtime of the last accepted throttled action. It starts at 0, so the first
     * click passes once device uptime exceeds the interval.
     */
    private var lastTimeClicked = 0L
    private var actionClickInterval: ClickInterval = ClickIntervalProvider.obtainInterval()

    /**
     * This list holds the same two views as editorOptionViews, so showActions and animateControls
     * both animate the alpha of editorActionsView and editorBackView. LazyThreadSafetyMode.NONE
     * skips locking, so the list must be read from one thread only.
     */
    private val actionViews: List<View> by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            findViewById(R.id.editorActionsView),
            findViewById(R.id.editorBackView)
        )
    }

    private val editorOptionViews: List<View> by lazy(LazyThreadSafetyMode.NONE) {
        mutableListOf<View>(
            findViewById<AppCompatImageView>(R.id.editorBackView),
            findViewById<EditorActionsView>(R.id.editorActionsView)
        )
    }

    /**
     * Clickability of these views is switched off while the effect panels animate. The
     * attach-link, interactions and config buttons are not in this list and stay clickable.
     */
    private val navigationButtonViews: List<View> by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            findViewById<TitledImageView>(R.id.editorVisualEffectsBtn),
            findViewById<TitledImageView>(R.id.editorMaskEffectsBtn),
            findViewById<TitledImageView>(R.id.editorTimeEffectsBtn),
            findViewById<TitledImageView>(R.id.editorLutsEffectsBtn),
            findViewById<TitledImageView>(R.id.editorMusicBtn),
            findViewById<TextView>(R.id.editorNextButton),
            findViewById<TitledImageView>(R.id.editorStickersBtn),
            findViewById<TitledImageView>(R.id.editorTextBtn),
            findViewById<AppCompatImageView>(R.id.editorBackView)
        )
    }

    /**
     * Reused for hit testing on every touch in onTouchEvent, so no Rect is allocated per event.
     */
    private val utilRect = Rect()
    /**
     * Kept so that animateControls can cancel a fade that is still running before it starts the
     * opposite one.
     */
    private var controlsAnimatorSet: AnimatorSet? = null
    private var animationInProgress = false
    /**
     * This lambda is the only writer of animationInProgress. It is passed to the expand and
     * collapse animations. If another lambda is assigned from outside, isAnimationInProgress stops
     * tracking those animations.
     */
    var animationInProgressCallback: (Boolean) -> Unit = {
        animationInProgress = it
    }

    /**
     * The layout is inflated before any lookup. The styled attributes are read and recycled before
     * the init helpers wire listeners. invalidateViewState then applies NORMAL, and the click
     * listener is installed last.
     */
    init {
        context.getLayoutInflater().inflate(R.layout.view_editor_overlay, this)

        var attributes = context.obtainStyledAttributes(attrs, R.styleable.EditorOverlayView)

        // The same icon, falling back to ic_default, is used for the back button and for the
        // config viewer's close button.
        iconBack = attributes.getResourceId(
            R.styleable.EditorOverlayView_editor_icon_back,
            R.drawable.ic_default
        )

        var resId = attributes.getResourceId(R.styleable.EditorOverlayView_editor_gradient_top, 0)
        // A resource id of 0 means the attribute is unset, so the gradient image keeps whatever
        // visibility the layout gives it.
        if (resId != 0) {
            findViewById<AppCompatImageView>(R.id.editorTopFadeGradient).run {
                setImageResource(resId)
                visibility = View.VISIBLE
            }
        }

        resId = attributes.getResourceId(R.styleable.EditorOverlayView_editor_gradient_bottom, 0)
        if (resId != 0) {
            findViewById<AppCompatImageView>(R.id.editorBottomFadeGradient).run {
                setImageResource(resId)
                visibility = View.VISIBLE
            }
        }

        // getDrawable returns null when the attribute is unset, which clears both backgrounds.
        // When it is set, the same Drawable instance is assigned to both panels.
        val effectsParentViewBackground = attributes.getDrawable(
            R.styleable.EditorOverlayView_editor_effects_parent_view_background
        )
        findViewById<ConstraintLayout>(R.id.editorVisualAndTimeEffectsParentView).background =
            effectsParentViewBackground
        findViewById<LinearLayout>(R.id.editorColorEffectsParentView).background =
            effectsParentViewBackground

        attributes.recycle()


        initEffectsPlaybackView()
        initTopActionViews()
        initColorEffectsView()
        initActionViews()
        initVisualAndTimeEffectsViews()

        invalidateViewState()

        // This passes through the override below, so a DecoratorClickListener with no outer
        // listener is installed.
        setOnClickListener(null)
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(DecoratorClickListener().apply {
            outerClickListener = listener
        })
    }

    fun onShowTextEditor() {
        setState(SHOW_TEXT_EDITOR)
    }

    /**
     * The board's gestures hide the controls in SHOW_BOARD; when they end the overlay returns to
     * NORMAL.
     */
    fun onShowBoard(show: Boolean) {
        setState(if (show) SHOW_BOARD else NORMAL)
    }

    /**
     * Both icons are set from iconBack. Back clicks use the extension's own throttle, not
     * lastTimeClicked.
     */
    private fun initTopActionViews() = findViewById<AppCompatImageView>(R.id.editorBackView).run {
        setImageResource(iconBack)

        this@EditorOverlayView.findViewById<AppCompatImageView>(R.id.editorConfigViewerCloseView).setImageResource(iconBack)

        setOneFirePerIntervalClickListener {
            callback?.onBack()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initEffectsPlaybackView() {
        // done and cancel are routed through doneEffectEditing and cancelEffectEditing so that the
        // isEffectApplying guard applies to them. Play and pause is forwarded directly.
        findViewById<PlaybackControllerView>(R.id.editorEffectsPlaybackView)
            .callback = (object : PlaybackControllerView.Callback {

                override fun done() {
                    doneEffectEditing()
                }

                override fun switchPlayback() {
                    callback?.onTogglePlay()
                }

                override fun cancel() {
                    cancelEffectEditing()
                }
            })
    }

    /**
     * This only asks the host to confirm. viewState stays unchanged until the host calls reset or
     * setState.
     */
    private fun cancelEffectEditing() {
        if (isEffectApplying) {
            return
        }
        callback?.onConfirmCancelVisualOrTimeEffects()
    }

    private fun initVisualAndTimeEffectsViews() {
        // init effects list
        findViewById<RecyclerView>(R.id.editorVisualAndTimeEffectsRv).apply {
            // Each scroll check reads isEffectApplying, so flipping the flag takes effect on the
            // next gesture without replacing the layout manager.
            val manager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return !isEffectApplying
                }
            }
            layoutManager = manager
            adapter = visualEffectsAdapter
        }

        //init time line view
        findViewById<TimeLineEditorView>(R.id.editorTimeLineView).apply {
            onProgressChangedCallback = { inFrames ->
                callback?.onTimeLinePositionChanged(inFrames)
            }
            onUserStopTrackingTimelineCallback = {
                callback?.onStopTrackingTimeline()
            }
        }

        // The host is told first, then the local timeline drops its last overlay. Outside the
        // three timeline states, removeLastOverlay does nothing.
        findViewById<TextView>(R.id.editorEffectUndoBtn).apply {
            setOnClickListener {
                callback?.onUndo()
                removeLastOverlay()
            }
        }
    }

    /**
     * onDone receives the id of the current state before setState(NORMAL) replaces it; swapping
     * the two calls would make the lookup see NORMAL and throw. This method is also reached from
     * onTouchEvent in color state. Called in NORMAL, SHOW_TEXT_EDITOR or SHOW_BOARD, it throws
     * IllegalStateException.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun doneEffectEditing() {
        if (isEffectApplying) {
            return
        }

        callback?.onDone(findEffectTypeIdByViewState())
        setState(NORMAL)
    }

    /**
     * These ids equal the ones the matching buttons pass to onOpenEffects in initActionViews. For
     * example, SHOW_MASK_EFFECTS gives 1001 both when opening and when finishing or cancelling.
     */
    private fun findEffectTypeIdByViewState(): Int {
        return when (viewState) {
            SHOW_VISUAL_EFFECTS -> 2001
            SHOW_COLOR_EFFECTS -> 1000
            SHOW_TIME_EFFECTS -> 2002
            SHOW_MASK_EFFECTS -> 1001
            else -> throw IllegalStateException("Unsupported view state = $viewState")
        }
    }

    private fun initColorEffectsView() =
        findViewById<RecyclerView>(R.id.editorColorEffectsRv).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = colorEffectsAdapter
            // With the item animator null, item changes arriving through submitList are applied
            // without RecyclerView's default change animations.
            itemAnimator = null
            // Only selection reaches the host.
            colorEffectsAdapter.actionCallback = (object : CheckableArEffectsAdapter.ActionCallback {

                override fun onStartDownloading(checkableEffect: CheckableArEffect, position: Int) {
                }

                override fun onEffectSelected(checkableEffect: CheckableArEffect) {
                    callback?.onColorEffectChecked(checkableEffect)
                }

                override fun onCancelDownloading(checkableEffect: CheckableArEffect) {
                }
            })
        }

    @SuppressLint("ClickableViewAccessibility")
    private fun initActionViews() {
        findViewById<TitledImageView>(R.id.editorVisualEffectsBtn).handleOneActionPerInterval {
            setState(SHOW_VISUAL_EFFECTS)
            callback?.onOpenEffects(2001)
        }

        findViewById<TitledImageView>(R.id.editorMaskEffectsBtn).handleOneActionPerInterval {
            setState(SHOW_MASK_EFFECTS)
            callback?.onOpenEffects(1001)
        }

        findViewById<TitledImageView>(R.id.editorTimeEffectsBtn).handleOneActionPerInterval {
            setState(SHOW_TIME_EFFECTS)
            callback?.onOpenEffects(2002)
        }

        findViewById<TitledImageView>(R.id.editorLutsEffectsBtn).handleOneActionPerInterval {
            setState(SHOW_COLOR_EFFECTS)
            callback?.onOpenEffects(1000)
        }

        findViewById<TitledImageView>(R.id.editorMusicBtn).handleOneActionPerInterval {
            callback?.onEditMusic()
        }

        findViewById<TextView>(R.id.editorNextButton).run {
            // Next starts activated, so any activated-state styling in its background applies from
            // the start.
            isActivated = true
            handleOneActionPerInterval { callback?.onNext() }
        }

        findViewById<TitledImageView>(R.id.editorStickersBtn).handleOneActionPerInterval {
            callback?.onOpenStickers()
        }

        // The config viewer buttons only toggle the panel's visibility and use the extension
        // throttle instead of the shared timestamp.
        findViewById<TextView>(R.id.editorViewConfigBtn).setOneFirePerIntervalClickListener {
            findViewById<LinearLayout>(R.id.editorConfigViewerParentView).visibility = VISIBLE
        }

        findViewById<AppCompatImageView>(R.id.editorConfigViewerCloseView).setOneFirePerIntervalClickListener {
            findViewById<LinearLayout>(R.id.editorConfigViewerParentView).visibility = GONE
        }

        findViewById<TitledImageView>(R.id.editorTextBtn).handleOneActionPerInterval {
            onShowTextEditor()
            callback?.onOpenText()
        }

        findViewById<TitledImageView>(R.id.editorAttachLinkEffectsBtn).handleOneActionPerInterval {
            callback?.onAttachLink()
        }

        findViewById<TitledImageView>(R.id.editorInteractionsBtn).handleOneActionPerInterval {
            onShowTextEditor()
            callback?.onOpenInteractions()
        }
    }

    /**
     * All buttons share one timestamp, so an accepted click on any button blocks every other
     * button for the interval. For example, with a 500 ms interval and a click at 10000 ms, a tap
     * at 10300 is ignored (300 is not greater than 500), while a tap at 10600 is accepted and
     * stored.
     */
    private fun View.handleOneActionPerInterval(onClick: (View) -> Unit) {
        setOnClickListener {
            if (isLastTimeClickGreaterInterval()) {
                lastTimeClicked = SystemClock.elapsedRealtime()
                onClick(it)
            }
        }
    }

    /**
     * Returning true takes the gesture from the children: they get no further events, and the
     * stream goes to this view's onTouchEvent, where in color state it can finish editing.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Swallow touches until the click interval has passed since the last action
        return if (isLastTimeClickGreaterInterval()) super.onInterceptTouchEvent(ev) else true
    }

    /**
     * The comparison is strict, so a tap exactly one interval after the last action is still
     * blocked.
     */
    private fun isLastTimeClickGreaterInterval(): Boolean {
        return SystemClock.elapsedRealtime() - lastTimeClicked > actionClickInterval.milliseconds
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        /**
         * In color state a touch outside the color effects panel finishes editing
         */
        if (isColorState() && !isAnimationInProgress()) {
            findViewById<LinearLayout>(R.id.editorColorEffectsParentView)
                .getHitRect(utilRect)
            if (!utilRect.contains(event.x.toInt(), event.y.toInt())) {
                doneEffectEditing()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * The board always gets the position, widened to Long. The timeline gets it only in the three
     * timeline states, so in other states its cursor keeps its last value.
     */
    fun setProgressPosition(position: Int) {
        findViewById<BoardView>(R.id.editorBoardView).setPosition(position.toLong())
        if (viewState == SHOW_VISUAL_EFFECTS ||
            viewState == SHOW_TIME_EFFECTS ||
            viewState == SHOW_MASK_EFFECTS
        ) {
            findViewById<TimeLineEditorView>(R.id.editorTimeLineView).setProgressPosition(position)
        }
    }

    fun allowBoardGestures(allow: Boolean) {
        findViewById<BoardView>(R.id.editorBoardView).isGesturesEnabled = allow
    }

    fun isAnimationInProgress() = animationInProgress

    fun isColorState() = viewState == SHOW_COLOR_EFFECTS

    fun isTextEditorState() = viewState == SHOW_TEXT_EDITOR

    fun isNormalState() = viewState == NORMAL

    /**
     * A new list is allocated on every call. The check is equivalent to the three-way comparison
     * used in startEffect.
     */
    fun isVisualOrTimeEffectsState() = viewState in listOf(SHOW_MASK_EFFECTS, SHOW_VISUAL_EFFECTS, SHOW_TIME_EFFECTS)

    /**
     * startEffect, updateEffect and stopEffect share the same state guard. Outside the three
     * timeline states they only log an error and leave the timeline untouched.
     */
    fun startEffect(@ColorInt colorInt: Int) {
        if (viewState == SHOW_VISUAL_EFFECTS || viewState == SHOW_TIME_EFFECTS || viewState == SHOW_MASK_EFFECTS) {
            findViewById<TimeLineEditorView>(R.id.editorTimeLineView).startEffect(colorInt)
        } else {
            Log.e(TAG, "Wrong view state ($viewState) to apply timeline effect")
        }
    }

    fun updateEffect(newPosition: Int) {
        if (viewState == SHOW_VISUAL_EFFECTS || viewState == SHOW_TIME_EFFECTS || viewState == SHOW_MASK_EFFECTS) {
            findViewById<TimeLineEditorView>(R.id.editorTimeLineView).updateEffect(newPosition)
        } else {
            Log.e(TAG, "Wrong view state ($viewState) to apply timeline effect")
        }
    }

    fun stopEffect() {
        if (viewState == SHOW_VISUAL_EFFECTS || viewState == SHOW_TIME_EFFECTS || viewState == SHOW_MASK_EFFECTS) {
            findViewById<TimeLineEditorView>(R.id.editorTimeLineView).stopEffect()
        } else {
            Log.e(TAG, "Wrong view state ($viewState) to apply timeline effect")
        }
    }

    /**
     * Unlike the effect methods above, this one returns silently when the state does not match.
     */
    fun removeLastOverlay() {
        if (viewState == SHOW_VISUAL_EFFECTS || viewState == SHOW_TIME_EFFECTS || viewState == SHOW_MASK_EFFECTS) {
            findViewById<TimeLineEditorView>(R.id.editorTimeLineView).removeLastOverlay()
        }
    }

    fun setDuration(duration: Int) {
        findViewById<TimeLineEditorView>(R.id.editorTimeLineView).setDuration(duration)
    }

    /**
     * The host gets onCancel only for the four effect states, which all have ids, so
     * findEffectTypeIdByViewState cannot throw here. The call from NORMAL still reruns
     * onNormalState through setState.
     */
    fun reset() {
        if (viewState !in listOf(NORMAL, SHOW_TEXT_EDITOR, SHOW_BOARD)) {
            callback?.onCancel(findEffectTypeIdByViewState())
        }
        setState(NORMAL)
    }

    /**
     * Show or hide the board view
     *
     * @param show if true show else hide
     */

    fun showBoard(show: Boolean) {
        // In text editor state the board stays hidden even when show is true.
        findViewById<BoardView>(R.id.editorBoardView).visibility = if (show && viewState != SHOW_TEXT_EDITOR)  VISIBLE else GONE
    }

    /**
     * There is no same-state guard. For example, SHOW_VISUAL_EFFECTS to SHOW_VISUAL_EFFECTS
     * collapses the panel and expands it again, and SHOW_COLOR_EFFECTS to SHOW_TIME_EFFECTS starts
     * the color collapse and the visual expand back to back.
     */
    fun setState(@ViewState newState: Int) {
        // some actions before change state
        when (viewState) {
            SHOW_COLOR_EFFECTS -> animateCollapseColorEffects()
            SHOW_VISUAL_EFFECTS, SHOW_TIME_EFFECTS, SHOW_MASK_EFFECTS -> animateCollapseVisualEffects()
            SHOW_TEXT_EDITOR -> {
                animateControls(show = true)
                findViewById<BoardView>(R.id.editorBoardView).visibility = VISIBLE
            }
            SHOW_BOARD-> {
                animateControls(show = true)
            }
        }

        viewState = newState

        // Change state and if this change leads to animation,
        // then the animator set will lock some actions
        // until the end of the animation
        invalidateViewState()
    }

    /**
     * A fade-in makes the views visible when it starts, and a fade-out hides them when it ends, so
     * the views remain visible while their alpha drops.
     */
    private fun animateControls(show : Boolean) {
        controlsAnimatorSet?.cancel()
        val value = if (show) 1f else 0f
        controlsAnimatorSet = editorOptionViews.animateAlpha(value).animate(
            onAnimationStart = { if (show) showEditorOptions(true) },
            onAnimationEnd = { if (!show) showEditorOptions(false) }
        )
    }

    /**
     * The starting translationY is set to the panel height by onShowColorEffects before this runs.
     * The navigation buttons are unclickable for the 250 ms slide.
     */
    private fun animateExpandColorEffects() {
        val translateAnimator = findViewById<LinearLayout>(R.id.editorColorEffectsParentView)
            .shiftToTopAnimator()
        arrayOf(translateAnimator).animate(
            onAnimationStart = {
                findViewById<LinearLayout>(R.id.editorColorEffectsParentView).visibility =
                    VISIBLE

                showActions(false)
                allowBoardGestures(false)

                enableClicksOnNavigationButtons(false)
            },
            onAnimationEnd = {
                enableClicksOnNavigationButtons(true)
            },
            duration = 250L,
            startDelay = 0L,
            animationInProgressCallback = animationInProgressCallback
        )
    }

    /**
     * The surface and board shrink into the space above the panel. For example, with screen height
     * 2000, back top margin 40, panel height 600 and extra margin 20: scale = (2000 - 40 - 600) /
     * 2000 = 0.68, and moveByY = (600 - 40) / -2 + 20 = -260. If the panel is not laid out yet,
     * its height of 0 leaves the scale near 1.
     */
    private fun animateExpandVisualEffects() {
        val margin = (findViewById<AppCompatImageView>(R.id.editorBackView)
            .layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

        val movedViewsHeight = findViewById<ConstraintLayout>(R.id.editorVisualAndTimeEffectsParentView).height

        val extraMargin = context.resources.getDimensionPixelSize(R.dimen.editor_overlay_timeline_extra_margin)
        val screenHeight = resources.displayMetrics.heightPixels
        val scale = (screenHeight - margin - movedViewsHeight) / (screenHeight * 1f)
        val moveByY = (movedViewsHeight - margin) / -2f + extraMargin
        val shrinkAnimators =
            arrayOf(
                findViewById<SurfaceView>(R.id.editorSurfaceView).scaleAnimator(scale),
                findViewById<SurfaceView>(R.id.editorSurfaceView).translateYAnimator(moveByY)
            )
                .plus(findViewById<BoardView>(R.id.editorBoardView).scaleAnimator(scale))
                .plus(findViewById<BoardView>(R.id.editorBoardView).translateYAnimator(moveByY))
                .plus(findViewById<ConstraintLayout>(R.id.editorVisualAndTimeEffectsParentView).shiftToTopAnimator())

        // The effects list is emptied when this animation starts, so entries submitted through
        // setEffects before that moment are dropped. On end, the surface parent is re-laid out,
        // because the surface size is changed here and not through invalidateViewState.
        shrinkAnimators.animate(
            onAnimationStart = {
                findViewById<ConstraintLayout>(R.id.editorVisualAndTimeEffectsParentView).visibility =
                    VISIBLE

                visualEffectsAdapter.clear()

                showActions(false)
                allowBoardGestures(false)

                enableClicksOnNavigationButtons(false)
            },
            onAnimationEnd = {
                findViewById<FrameLayout>(R.id.editorSurfaceParentView).requestLayout()
                findViewById<FrameLayout>(R.id.editorSurfaceParentView).invalidate()
                enableClicksOnNavigationButtons(true)
            },
            animationInProgressCallback = animationInProgressCallback
        )
    }


    /**
     * The action views are shown as the panel slides away, but board gestures come back only after
     * the slide ends.
     */
    private fun animateCollapseColorEffects() {
        val translateAnimator = findViewById<LinearLayout>(R.id.editorColorEffectsParentView)
            .shiftToBottomAnimator()
        arrayOf(translateAnimator).animate(
            onAnimationStart = {
                showActions(true)
                enableClicksOnNavigationButtons(false)
            },
            onAnimationEnd = {
                allowBoardGestures(true)
                enableClicksOnNavigationButtons(true)
            },
            duration = 250L,
            startDelay = 0L,
            animationInProgressCallback = animationInProgressCallback
        )
    }

    /**
     * Here margin is the extra dimension and margins is the back view's top margin. With the same
     * numbers as in the expand example, translation = (600 - 40) / 2 - 20 = 260, the negation of
     * moveByY, while the scale returns to 1.
     */
    private fun animateCollapseVisualEffects() {
        val margin = context.resources
            .getDimensionPixelSize(R.dimen.editor_overlay_timeline_extra_margin)

        val margins = (findViewById<AppCompatImageView>(R.id.editorBackView)
            .layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

        val translation =
            (findViewById<ConstraintLayout>(R.id.editorVisualAndTimeEffectsParentView).height - margins) / 2f - margin
        val expandAnimators = arrayOf(
            findViewById<SurfaceView>(R.id.editorSurfaceView).scaleAnimator(1f),
            findViewById<SurfaceView>(R.id.editorSurfaceView).translateYAnimator(translation)
        )
            .plus(findViewById<BoardView>(R.id.editorBoardView).scaleAnimator(1f))
            .plus(findViewById<BoardView>(R.id.editorBoardView).translateYAnimator(translation))
            .plus(findViewById<ConstraintLayout>(R.id.editorVisualAndTimeEffectsParentView).shiftToBottomAnimator())

        expandAnimators.animate(
            onAnimationStart = {
                showActions(true)
                enableClicksOnNavigationButtons(false)
            },
            onAnimationEnd = {
                findViewById<ConstraintLayout>(R.id.editorVisualAndTimeEffectsParentView).visibility =
                    INVISIBLE
                allowBoardGestures(true)
                enableClicksOnNavigationButtons(true)
            },
            animationInProgressCallback = animationInProgressCallback
        )
    }

    /**
     * This only flips isClickable. It does not change visibility or alpha.
     */
    private fun enableClicksOnNavigationButtons(isClickable: Boolean) {
        navigationButtonViews.forEach {
            it.isClickable = isClickable
        }
    }

    private fun onVisualOrTimeEffects() {
        // Do not invalidate view. Subviews will be invalidated by animator.
        // This custom behavior allow to change surface size before animation starts
        animateExpandVisualEffects()
    }

    /**
     * Placing the panel one full height below its laid-out position gives shiftToTopAnimator a
     * starting offset to slide from.
     */
    private fun onShowColorEffects() {
        findViewById<LinearLayout>(R.id.editorColorEffectsParentView).translationY = findViewById<LinearLayout>(
            R.id.editorColorEffectsParentView
        ).height.toFloat()

        // Do not invalidate view. Subviews will be invalidated by animator
        animateExpandColorEffects()

        findViewById<ConstraintLayout>(R.id.editorVisualAndTimeEffectsParentView).visibility =
            INVISIBLE
    }

    private fun onNormalState() {
        showActions(true)
        showEditorOptions(true)
    }

    /**
     * Only the effect states start panel animations. NORMAL sets visibility directly, without a
     * fade, and the text editor state additionally hides the board before the controls fade out.
     */
    private fun invalidateViewState() {
        when (viewState) {
            NORMAL -> onNormalState()
            SHOW_COLOR_EFFECTS -> onShowColorEffects()
            SHOW_VISUAL_EFFECTS, SHOW_TIME_EFFECTS, SHOW_MASK_EFFECTS -> onVisualOrTimeEffects()
            SHOW_TEXT_EDITOR -> {
                findViewById<BoardView>(R.id.editorBoardView).visibility = View.INVISIBLE
                animateControls(show = false)
            }
            SHOW_BOARD-> {
                animateControls(show = false)
            }
        }
    }

    /**
     * Fades actionViews. They turn VISIBLE before a fade-in and INVISIBLE after a fade-out, so
     * they keep their layout space when hidden.
     */
    private fun showActions(isVisible: Boolean) {
        val value = if (isVisible) 1f else 0f
        actionViews.animateAlpha(value).animate(
            onAnimationStart = { if (isVisible) actionViews.forEach { it.visibility = View.VISIBLE } },
            onAnimationEnd = { if (!isVisible) actionViews.forEach { it.visibility = View.INVISIBLE } })
    }

    fun changePlayState(isPlaying: Boolean) {
        findViewById<PlaybackControllerView>(R.id.editorEffectsPlaybackView).play(isPlaying)
    }

    fun showUndo(show: Boolean) {
        findViewById<TextView>(R.id.editorEffectUndoBtn).visibility =
            if (show) VISIBLE else INVISIBLE
    }

    fun setEffects(effects: List<Effect>) {
        visualEffectsAdapter.submitList(effects)
    }

    fun setActionEffectCallback(callback: ActionableViewCallback) {
        visualEffectsAdapter.effectCallback = callback
    }

    /**
     * The scroll target is the index of the first checked item. For example, [a, b (checked), c]
     * scrolls to 1. An index of 0, or no checked item, leaves the current scroll position as it
     * is.
     */
    fun setColorEffects(newEffects: List<CheckableArEffect>) {
        colorEffectsAdapter.submitList(newEffects)

        val scrollToIndex = newEffects.firstOrNull {
            it.checked
        }?.let {
            newEffects.indexOf(it)
        } ?: 0

        // scroll to the checked color effect
        if (scrollToIndex != 0) {
            findViewById<RecyclerView>(R.id.editorColorEffectsRv).scrollToPosition(scrollToIndex)
        }
    }

    /**
     * Each of these setters forwards the flag unchanged to EditorActionsView, which decides how it
     * is shown.
     */
    fun setColorEffectsApplied(applied: Boolean) {
        findViewById<EditorActionsView>(R.id.editorActionsView).setColorEffectsApplied(applied)
    }

    fun setMaskEffectsApplied(applied: Boolean) {
        findViewById<EditorActionsView>(R.id.editorActionsView).setMaskEffectsApplied(applied)
    }

    fun setTimeEffectsApplied(applied: Boolean) {
        findViewById<EditorActionsView>(R.id.editorActionsView).setTimeEffectsApplied(applied)
    }

    fun setVisualEffectsApplied(applied: Boolean) {
        findViewById<EditorActionsView>(R.id.editorActionsView).setVisualEffectsApplied(applied)
    }

    fun setSupportsMaskEffects(flag: Boolean) {
        findViewById<EditorActionsView>(R.id.editorActionsView).setSupportsMaskEffects(flag)
    }

    fun setStickerApplied(applied: Boolean) {
        findViewById<EditorActionsView>(R.id.editorActionsView).setStickerApplied(applied)
    }

    fun setTextApplied(applied: Boolean) {
        findViewById<EditorActionsView>(R.id.editorActionsView).setTextApplied(applied)
    }

    fun setInteractionEffectApplied(applied: Boolean) {
        findViewById<EditorActionsView>(R.id.editorActionsView).setInteractionEffectApplied(applied)
    }

    fun setAttachLinkApplied(applied: Boolean) {
        findViewById<EditorActionsView>(R.id.editorActionsView).setAttachLinkApplied(applied)
    }

    fun setMusicApplied(applied: Boolean) {
        findViewById<EditorActionsView>(R.id.editorActionsView).setMusicApplied(applied)
    }

    fun setSupportsVisualEffects(flag: Boolean) {
        findViewById<EditorActionsView>(R.id.editorActionsView).setSupportsVisualEffects(flag)
    }

    fun setSupportsTimeEffects(flag: Boolean) {
        findViewById<EditorActionsView>(R.id.editorActionsView).setSupportsTimeEffects(flag)
    }

    fun setSupportsMusicMixer(flag: Boolean) {
        findViewById<EditorActionsView>(R.id.editorActionsView).setSupportsMusicMixer(flag)
    }

    fun setSupportsStickersInteractions(flag: Boolean) {
        findViewById<EditorActionsView>(R.id.editorActionsView).setSupportsStickers(flag)
    }

    fun setSupportsTextOnVideo(flag: Boolean) {
        findViewById<EditorActionsView>(R.id.editorActionsView).setSupportsTextOnVideo(flag)
    }

    fun setSupportsInteractions(flag: Boolean) {
        findViewById<EditorActionsView>(R.id.editorActionsView).setSupportsInteractions(flag)
    }

    fun setSupportsAttachLink(flag: Boolean) {
        findViewById<EditorActionsView>(R.id.editorActionsView).setSupportsAttachLinkEffects(flag)
    }

    fun setSupportsConfigView(flag: Boolean) {
        findViewById<EditorActionsView>(R.id.editorActionsView).setSupportsConfigView(flag)
    }

    fun setSupportsColorEffects(flag: Boolean) {
        findViewById<EditorActionsView>(R.id.editorActionsView).setSupportsColorEffects(flag)
    }

    /**
     * The text appears in the config viewer panel, which the config button opens.
     */
    fun setConfig(config: String) {
        findViewById<TextView>(R.id.editorConfigViewerText).text = config
    }

    /**
     * One loader is shared by the board and both effect adapters.
     */
    fun setImageLoader(imageLoader: ImageLoader) {
        findViewById<BoardView>(R.id.editorBoardView).setImageLoader(imageLoader)
        colorEffectsAdapter.imageLoader = imageLoader
        visualEffectsAdapter.imageLoader = imageLoader
    }

    fun setObjectEffects(effects: Set<ObjectEffect>) {
        findViewById<BoardView>(R.id.editorBoardView).setEffects(effects)
    }

    /**
     * The getter and setter read and write the board's own property, so this overlay keeps no copy
     * of the callback.
     */
    fun getBoardCallback(): BoardView.OnActionCallback? = findViewById<BoardView>(R.id.editorBoardView).onActionCallback

    fun setBoardCallback(value: BoardView.OnActionCallback?) {
        findViewById<BoardView>(R.id.editorBoardView).onActionCallback = value
    }

    /**
     * Show editor specific options elements.
     *
     * @param isVisible flag to show/hide views
     */
    fun showEditorOptions(isVisible: Boolean) {
        for (view in editorOptionViews) {
            view.visibility = if (isVisible) VISIBLE else INVISIBLE
        }
    }

    /**
     * The host renders video through this holder. The surface view is the one scaled and
     * translated by the visual effects animations.
     */
    fun getSurfaceHolder(): SurfaceHolder =
        findViewById<SurfaceView>(R.id.editorSurfaceView).holder

    fun setIndexedThumbBitmap(indexedImage: IndexedValue<Bitmap>) {
        findViewById<TimeLineEditorView>(R.id.editorTimeLineView).setIndexedThumbBitmap(indexedImage)
    }

    internal fun setThumbsMeta(meta: ThumbCollectorThread.ResultVideoThumbsMeta) {
        findViewById<TimeLineEditorView>(R.id.editorTimeLineView).setThumbsMeta(meta)
    }

    /**
     * Both accessors use the timeline's effectsHistory property, so a stack read here can later be
     * passed back through setEffectsHistory to restore it.
     */
    fun getVideoEffectsHistory(): Stack<ArrayList<TimeLineEntryPosition>> =
        findViewById<TimeLineEditorView>(R.id.editorTimeLineView).effectsHistory

    fun setEffectsHistory(history: Stack<ArrayList<TimeLineEntryPosition>>) {
        findViewById<TimeLineEditorView>(R.id.editorTimeLineView).effectsHistory = history
    }
}
