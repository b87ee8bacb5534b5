/*
 * Shows a full-screen editor where the author builds a new quiz, question, poll or interest
 * overlay for a video, or edits an existing one. On view creation, initView inflates the view for
 * the resolved interaction type and stores it as interactionOnVideoCallback. configureView then
 * attaches the type-specific controls, and doAfterOnGlobalLayout sets the bottom margins and plays
 * the enter animation once. Done validates the view and plays playReadyAnimation, which swaps the
 * old effect in EditorViewModel for a bitmap snapshot. Cancel plays playCancelAnimation; both
 * paths end in closeScreen, which triggers onBackCallback. The animationCloseInProgress flag
 * prevents overlapping closes, and lastWindowInsets supplies every animation offset.
 */
package com.fenriro.sdk.veui.ui.interaction

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.ParcelUuid
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.drawToBitmap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.fenriro.sdk.core.ui.SdkBaseFragment
import com.fenriro.sdk.core.ui.ext.animate
import com.fenriro.sdk.core.ui.ext.animateAlpha
import com.fenriro.sdk.core.ui.ext.doOnApplyWindowInsets
import com.fenriro.sdk.core.ui.ext.getLayoutInflater
import com.fenriro.sdk.core.ui.ext.nonNull
import com.fenriro.sdk.core.ui.ext.setOneFirePerIntervalClickListener
import com.fenriro.sdk.core.ui.ext.showTopToast
import com.fenriro.sdk.core.ui.ext.translateYAnimator
import com.fenriro.sdk.core.ui.ext.updateMargin
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.data.InterestLoadingException
import com.fenriro.sdk.veui.domain.InteractionOnVideoType
import com.fenriro.sdk.veui.domain.InteractionParams
import com.fenriro.sdk.veui.domain.InteractionRole
import com.fenriro.sdk.veui.domain.InterestData
import com.fenriro.sdk.veui.domain.effects.ObjectEffect
import com.fenriro.sdk.veui.ext.scaleAnimator
import com.fenriro.sdk.veui.ext.plusIf
import com.fenriro.sdk.veui.ext.getInputMethodManager
import com.fenriro.sdk.veui.ui.AbstractEditEffectFragment
import com.fenriro.sdk.veui.ui.InteractionOnVideoAppearanceParamsProvider
import com.fenriro.sdk.veui.ui.SuggestedInterestsAdapter
import com.fenriro.sdk.veui.ui.editor.EditorViewModel
import com.fenriro.sdk.veui.ui.widget.InteractionOnVideoCallback
import com.fenriro.sdk.veui.ui.widget.InterestView
import com.fenriro.sdk.veui.ui.widget.PollView
import com.fenriro.sdk.veui.ui.widget.QuestionView
import com.fenriro.sdk.veui.ui.widget.QuizView
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Receives readiness updates from the inflated interaction view and forwards interest search text
 * to the fragment's view model.
 */
class InteractionOnVideoFragment : AbstractEditEffectFragment(), OnInteractionReadyListener,
    InterestQueryListener {

    /**
     * Margins and the enter animation must wait for insets, because playEnterAnimation reads
     * translateYValue, which fails while lastWindowInsets is still uninitialized.
     */
    override val doAfterOnGlobalLayout: (Int) -> Unit = { toolbarHeight ->
        // Window insets are only applicable for the first time of navigating to the given
        // destination. So if we are returning back to this fragment, get insets saved before.
        if (!::lastWindowInsets.isInitialized) {
            requireView().doOnApplyWindowInsets { insets ->
                lastWindowInsets = insets
                updateBottomMargins(toolbarHeight)
            }
        } else {
            updateBottomMargins(toolbarHeight)
        }
    }
    /**
     * Returns no views, so this screen handles insets itself through lastWindowInsets and
     * doAfterOnGlobalLayout.
     */
    override fun getInsetViews(): Sequence<View> = emptySequence()
    override val layoutId: Int = R.layout.fragment_editor_interaction_on_video

    /**
     * Koin's sharedViewModel scopes this to the host activity, so it holds the same effect list
     * the editor screen shows; interactionViewModel below belongs to this fragment only.
     */
    private val editorViewModel: EditorViewModel by sharedViewModel()
    private val interactionViewModel : InteractionOnVideoViewModel by viewModel()
    /**
     * Resolves the effect being edited from the UUID argument. It is null when no UUID was passed
     * or the found effect is not an interaction, and null means a new interaction is being
     * created.
     */
    private val previousEffect: ObjectEffect.InteractionEffect? by lazy(LazyThreadSafetyMode.NONE) {
        val uuid = requireArguments().getParcelable<ParcelUuid>("EXTRA_EFFECT_UUID")
        uuid?.let {
            editorViewModel.findObjectEffectByUuid(it) as? ObjectEffect.InteractionEffect?
        }
    }

    /**
     * Written by the inset listeners. Any read through translateYValue before the first insets
     * arrive throws UninitializedPropertyAccessException.
     */
    private lateinit var lastWindowInsets: WindowInsets
    /**
     * Must not be read before provideInteractionView assigns interactionOnVideoCallback, or the
     * lateinit access throws; once read, the value stays fixed for this instance.
     */
    private val applyDrawableAdapter: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        interactionOnVideoCallback is QuizView || interactionOnVideoCallback is QuestionView
    }

    private val applyInterestAdapter: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        interactionOnVideoCallback is InterestView
    }

    /**
     * Stays true until updateBottomMargins starts the enter animation. While it is true,
     * handleDoneBtnVisibility keeps the done button transparent so early readiness callbacks do
     * not reveal it.
     */
    private var shouldAnimateScreenOpen: Boolean = true
    private lateinit var interactionOnVideoCallback: InteractionOnVideoCallback

    private val appearanceParamsProvider : InteractionOnVideoAppearanceParamsProvider by inject()

    /**
     * The first entry is the default appearance for quiz and question, so those types need a
     * non-empty list from the provider.
     */
    private val appearanceParams: List<InteractionOnVideoAppearanceParams> by lazy(LazyThreadSafetyMode.NONE) {
        appearanceParamsProvider.provideAppearanceParams()
    }

    /**
     * Page size comes from calculateColorCountOnPage; picking an appearance pushes it straight
     * into the interaction view.
     */
    private val drawableAdapter: EditorInteractionAppearanceAdapter by lazy(LazyThreadSafetyMode.NONE) {
        EditorInteractionAppearanceAdapter(appearanceParams, countOnPage = calculateColorCountOnPage()).apply {
            onColorPickerClicked = {
                interactionOnVideoCallback.setAppearanceParams(it)
            }
        }
    }

    /**
     * Tapping a suggestion replaces the view's params with a new Interest wrapping the tapped
     * item.
     */
    private val suggestedInterestsAdapter: SuggestedInterestsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SuggestedInterestsAdapter().apply { onInterestClick = {
                interactionOnVideoCallback.params = InteractionParams.Interest(it)
        } }
    }

    /**
     * The cancel and done buttons, which slide and fade together in the enter and exit animations.
     */
    private val topViewsToAnimate: List<TextView> by lazy(LazyThreadSafetyMode.NONE) {
        listOf<TextView>(
            requireView().findViewById(R.id.editorInteractionCancelBtn),
            requireView().findViewById(R.id.editorInteractionDoneBtn)
        )
    }

    // If we are editing object effect, keep alpha at full value
    // If we are adding new interaction fadeout the view until view is ready
    private val doneBtnAlpha by lazy(LazyThreadSafetyMode.NONE) {
        // Editing an existing effect, or any poll, starts fully opaque; a new quiz, question or
        // interest starts at 0.5 until the view reports it is ready.
        if (previousEffect == null && interactionOnVideoCallback !is PollView) {
            ALPHA_HALF_OPAQUE
        } else {
            ALPHA_OPAQUE
        }
    }

    /**
     * Set by the done and cancel paths and cleared in closeScreen. It keeps a second tap from
     * starting another 250 ms close animation or a second effect write.
     */
    private var animationCloseInProgress = false

    /**
     * Enabled from creation. A back press resets the editor fragment found by tag and pops the
     * back stack, and closeScreen relies on this path to leave the screen.
     */
    private val onBackCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Ignore default functionality
            (parentFragmentManager.findFragmentByTag("EditorFragment") as SdkBaseFragment).resetState()
            // Ignore directions and navigate to the EditorFragment
            parentFragmentManager.popBackStack()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with this fragment as the lifecycle owner keeps the callback active only
        // while the fragment is started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Captures insets on every new view, so a view recreated after returning to this fragment
        // refreshes the saved value.
        requireView().doOnApplyWindowInsets { insets ->
            lastWindowInsets = insets
        }

        Log.d("VEFragmentsFlow", "InteractionOnVideoFragment - onViewCreated")
        // initView must run before startEdit, because it is what assigns
        // interactionOnVideoCallback.
        initView()
        interactionOnVideoCallback.startEdit()
    }

    override fun onStart() {
        super.onStart()
        Log.d("VEFragmentsFlow", "InteractionOnVideoFragment - onStart")
        // Asks for the soft keyboard implicitly each time the screen starts; onStop hides it again
        // using the view's window token.
        context?.getInputMethodManager()?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    override fun onStop() {
        super.onStop()
        Log.d("VEFragmentsFlow", "InteractionOnVideoFragment - onStop")
        context?.getInputMethodManager()?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Called by the interaction view whenever its content becomes valid or invalid.
     */
    override fun onInteractionReady(isViewReady: Boolean) {
        handleDoneBtnVisibility(isViewReady)
    }

    private fun handleDoneBtnVisibility(isViewReady: Boolean) {
        // After the enter animation, a ready view gets 1.0 and a view that is not ready gets 0.5,
        // for example a quiz with an empty answer.
        requireView().findViewById<TextView>(R.id.editorInteractionDoneBtn).alpha = if (shouldAnimateScreenOpen) {
            ALPHA_TRANSPARENT
        } else {
            if (isViewReady) ALPHA_OPAQUE else ALPHA_HALF_OPAQUE
        }
    }

    /**
     * The view leaves edit mode first. Posting defers the closing animation until the current
     * click handling has returned.
     */
    override fun onDoneClickInternal() {
        interactionOnVideoCallback.finishEdit()
        requireView().findViewById<ConstraintLayout>(R.id.editorRootView)
            .post { playReadyAnimation() }
    }

    /**
     * Counts how many colour items fit across the pager. For example, with a width of 1080,
     * padding of 24, margin of 8 and item size of 40: (1080 − 48) / (16 + 40) = 1032 / 56 = 18,
     * since integer division drops the remainder.
     */
    private fun calculateColorCountOnPage(): Int {
        return (resources.displayMetrics.widthPixels - 2 * resources.getDimensionPixelSize(R.dimen.editor_text_viewpager_horizontal_padding)) /
                (2 * resources.getDimensionPixelSize(R.dimen.editor_text_color_min_item_margin) + resources.getDimensionPixelSize(
                    R.dimen.editor_text_color_item_size
                ))
    }

    /**
     * Only failures caused by InterestLoadingException show a toast, placed below the done button;
     * other failures leave the list unchanged.
     */
    private fun handleInterestData(interestsData: InterestResult) {
        if (interestsData is InterestResult.Success) {
            suggestedInterestsAdapter.submitList(interestsData.interests)
        } else if (interestsData is InterestResult.Failure && interestsData.exception is InterestLoadingException) {
            // The done button's height is the toast offset, so the toast sits clear of the top
            // controls.
            context?.showTopToast(
                getString(R.string.interaction_interest_err_loading),
                requireView().findViewById<TextView>(R.id.editorInteractionDoneBtn).height
            )
        }
    }

    /**
     * Shakes the interaction container: rotation goes 0, −10, 10, 0 degrees with deceleration over
     * a duration read from resources.
     */
    private fun showInteractionViewInvalid() {
        val interactionContainer =
            view?.findViewById<View>(R.id.editorInteractionViewContainer)

        ObjectAnimator.ofFloat(
            interactionContainer,
            View.ROTATION,
            0f, -10f, 10f, 0f
        ).apply {
            interpolator = DecelerateInterpolator()
            duration = resources.getInteger(R.integer.interaction_invalid_animation_duration).toLong()
        }.start()
    }

    /**
     * provideInteractionView throws for an unknown type, so once it returns, configureView always
     * runs with interactionOnVideoCallback set.
     */
    private fun initView() {
        val interactionView = provideInteractionView()

        interactionView?.let {
            requireView().findViewById<FrameLayout>(R.id.editorInteractionViewContainer).addView(it)
            configureView()
        }

        requireView().findViewById<View>(R.id.editorInteractionDoneBtn)
            .setOneFirePerIntervalClickListener {
                // The view decides validity. On failure the close flag is left untouched, so the
                // author can fix the input and press done again.
                interactionOnVideoCallback.validate(
                    doOnSuccess = {
                        if (!animationCloseInProgress) {
                            // Setting the flag before closing means a second success callback
                            // during the animation is ignored.
                            animationCloseInProgress = true
                            onDoneClickInternal()
                        }
                    },
                    doOnFailure = {
                        context?.showTopToast(
                            it,
                            requireView().findViewById<TextView>(R.id.editorInteractionDoneBtn).height
                        )
                        showInteractionViewInvalid()
                    }
                )
            }

        requireView().findViewById<View>(R.id.editorInteractionCancelBtn)
            .setOneFirePerIntervalClickListener {
                // Cancel shares the flag with done, so pressing both quickly starts only one
                // close.
                if (!animationCloseInProgress) {
                    animationCloseInProgress = true
                    playCancelAnimation()
                }
            }
    }

    private fun configureView() {
        // Polls need no extra controls. Quiz and question get the appearance pager, and interest
        // gets the query listener plus the suggestion list.
        when(interactionOnVideoCallback) {
            is QuestionView, is QuizView -> {
                requireView().findViewById<ViewPager>(R.id.editorInteractionDrawableViewPager).adapter = drawableAdapter
                // Preselects the view's current appearance in the adapter, so an edited quiz or
                // question opens with its saved colour checked.
                interactionOnVideoCallback.params.appearanceParams?.let {
                    drawableAdapter.check(it)
                }
            }
            is InterestView -> {
                (interactionOnVideoCallback as InterestView).setQueryListener(this)
                // Observing starts only for interest views, so other types never subscribe to
                // interestsData.
                observeInterestData()
                requireView().findViewById<RecyclerView>(R.id.interactionInterestRecyclerView).apply {
                    // Suggestions scroll horizontally in a single row.
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    hasFixedSize()
                    adapter = suggestedInterestsAdapter
                }
            }
        }
    }

    private fun observeInterestData() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not get duplicate updates.
        interactionViewModel.interestsData.nonNull().observe(viewLifecycleOwner) {
            handleInterestData(it)
        }
    }

    private fun getResultBitmap(): Bitmap {
        // Relies on the inflated root being both a View and the callback. androidx drawToBitmap
        // requires the view to be laid out, which holds once it is shown on screen.
        return (interactionOnVideoCallback as View).drawToBitmap(Bitmap.Config.ARGB_8888)
    }

    /**
     * Shrinks and fades the container alongside the exit of the top and bottom controls. At the
     * end it hides the container and closes without changing any effect.
     */
    private fun playCancelAnimation() {
        arrayOf(
            requireView().findViewById<View>(R.id.editorInteractionViewContainer)
                .scaleAnimator(0f),
            requireView().findViewById<View>(R.id.editorInteractionViewContainer)
                .animateAlpha(1f, 0f)
        ).plus(exitTopAndBottomViewsAnimation())
            .animate(
                duration = 250L,
                onAnimationEnd = {
                    requireView().findViewById<View>(R.id.editorInteractionViewContainer)
                        .visibility = View.GONE
                    closeScreen()
                }
            )
    }

    /**
     * Fades the overlay and slides the container by the top inset, then writes the result once the
     * animation ends.
     */
    private fun playReadyAnimation() {
        arrayOf(
            requireView().findViewById<View>(R.id.editorInteractionFadeView)
                .animateAlpha(0f),
            requireView().findViewById<View>(R.id.editorInteractionViewContainer)
                .translateYAnimator(translateYValue)
        ).plus(exitTopAndBottomViewsAnimation())
            .animate(
                duration = 250L,
                onAnimationEnd = {
                    previousEffect?.let { editorViewModel.removeObjectEffect(it) }

                    with(requireView().findViewById<FrameLayout>(R.id.editorInteractionViewContainer)) {
                        // The previous effect is removed first, so an edit replaces the old effect
                        // instead of duplicating it. x and y include the translation just
                        // animated, and the snapshot is taken at this moment.
                        editorViewModel.putFullRangedInteractionEffect(
                            x,
                            y,
                            getResultBitmap(),
                            interactionOnVideoCallback.params
                        )
                    }
                    closeScreen()
                }
            )
    }

    /**
     * Grows and fades in the container, fades in both buttons (done only up to doneBtnAlpha), and
     * slides the top buttons by the inset. The pager or suggestion list is added only for the
     * matching type.
     */
    private fun playEnterAnimation() {
        arrayOf(
            requireView().findViewById<View>(R.id.editorInteractionViewContainer)
                .scaleAnimator(1.0f),
            requireView().findViewById<View>(R.id.editorInteractionViewContainer)
                .animateAlpha(0f, ALPHA_OPAQUE),
            requireView().findViewById<View>(R.id.editorInteractionCancelBtn)
                .animateAlpha(0f, ALPHA_OPAQUE),
            requireView().findViewById<View>(R.id.editorInteractionDoneBtn)
                .animateAlpha(0f, doneBtnAlpha)
        )
            .plus(
                topViewsToAnimate.map {
                    // Top views move by the positive inset on entry;
                    // exitTopAndBottomViewsAnimation moves them by the negative value.
                    it.translateYAnimator(translateYValue)
                }
            )
            .plusIf(
                applyDrawableAdapter, arrayOf(
                    requireView().findViewById<View>(R.id.editorInteractionDrawableViewPager)
                        .animateAlpha(0f, ALPHA_OPAQUE),
                    requireView().findViewById<View>(R.id.editorInteractionDrawableViewPager)
                        .translateYAnimator(-translateYValue)
                )
            )
            .plusIf(
                applyInterestAdapter, arrayOf(
                    requireView().findViewById<View>(R.id.interactionInterestRecyclerView)
                        .animateAlpha(0f, ALPHA_OPAQUE),
                    requireView().findViewById<View>(R.id.interactionInterestRecyclerView)
                        .translateYAnimator(-translateYValue)
                )
            )
            .animate(
                duration = 250L,
                onAnimationStart = {
                    with(requireView().findViewById<View>(R.id.editorInteractionViewContainer)) {
                        // Views are made visible when the animation starts, not before, so they do
                        // not flash in their final state before the first frame.
                        visibility = View.VISIBLE
                    }

                    if (applyDrawableAdapter) requireView().findViewById<View>(R.id.editorInteractionDrawableViewPager).visibility =
                        View.VISIBLE

                    if (applyInterestAdapter) requireView().findViewById<View>(R.id.interactionInterestRecyclerView).visibility =
                        View.VISIBLE

                    topViewsToAnimate.forEach {
                            // The top buttons are set back to visible because closeScreen hides
                            // them with GONE.
                            it.visibility = View.VISIBLE
                        }
                },
                interpolator = OvershootInterpolator()
            )
    }

    /**
     * Mirrors the enter animation: the top buttons and the type-specific bottom control fade to
     * transparent and move in the opposite direction from their entry. Both close paths share it.
     */
    private fun exitTopAndBottomViewsAnimation(): Array<ValueAnimator> =
        topViewsToAnimate.animateAlpha(ALPHA_TRANSPARENT)
            .plus(
                topViewsToAnimate.map {
                    // The negative offset reverses the positive offset used in playEnterAnimation.
                    it.translateYAnimator(-translateYValue)
                }
            )
            .plusIf(
                applyDrawableAdapter, arrayOf(
                    requireView().findViewById<View>(R.id.editorInteractionDrawableViewPager)
                        .animateAlpha(1f, ALPHA_TRANSPARENT),
                    requireView().findViewById<View>(R.id.editorInteractionDrawableViewPager)
                        .translateYAnimator(translateYValue)
                )
            )
            .plusIf(
                applyInterestAdapter, arrayOf(
                    requireView().findViewById<View>(R.id.interactionInterestRecyclerView)
                        .animateAlpha(1f, ALPHA_TRANSPARENT),
                    requireView().findViewById<View>(R.id.interactionInterestRecyclerView)
                        .translateYAnimator(translateYValue)
                )
            )

    /**
     * Returns the top system window inset in pixels; for example, an inset of 72 gives 72f. It
     * fails if no insets have arrived yet.
     */
    private val translateYValue: Float
        get() = lastWindowInsets.systemWindowInsetTop.toFloat()

    /**
     * Hides the animated controls, then triggers a back press that onBackCallback handles by
     * popping this fragment.
     */
    private fun closeScreen() {
        if (applyDrawableAdapter) {
            requireView().findViewById<View>(R.id.editorInteractionDrawableViewPager)
                .visibility = View.GONE
        }
        if (applyInterestAdapter) {
            requireView().findViewById<View>(R.id.interactionInterestRecyclerView)
                .visibility = View.GONE
        }

        topViewsToAnimate.forEach {
            it.visibility = View.GONE
        }

        requireActivity().onBackPressed()
        // Cleared last, after the back press has been dispatched, so no close can start in
        // between.
        animationCloseInProgress = false
    }

    /**
     * Resolves the type from the edited effect first, and otherwise from the just-added editor
     * event.
     */
    private fun getDefaultParams(): InteractionParams {

        val type = previousEffect?.params?.type
            ?: editorViewModel.interactionOnVideoJustAdded.value?.peekContent()
        return when(type) {
            // Quiz and question default to the first appearance entry, while poll and interest
            // carry no appearance; interest starts with empty text.
            InteractionOnVideoType.QUIZ -> InteractionParams.Quiz(
                appearance = appearanceParams[0]
            )
            InteractionOnVideoType.QUESTION -> InteractionParams.Question(
                appearance = appearanceParams[0]
            )
            InteractionOnVideoType.POLL -> InteractionParams.Poll()
            InteractionOnVideoType.INTEREST -> InteractionParams.Interest(InterestData(""))
            else -> throw IllegalStateException("Unknown interaction type")
        }
    }

    private fun provideInteractionView(): View? {
        // Resolves the type the same way as getDefaultParams, so the inflated view and its default
        // params always agree.
        val interactionType = previousEffect?.params?.type
            ?: editorViewModel.interactionOnVideoJustAdded.value?.peekContent()

        // Each layout is inflated with the container as parent but not attached, which gives it
        // the container's layout params; initView adds the view itself.
        val interactionView = when (interactionType) {
            InteractionOnVideoType.QUIZ -> {
                this.requireContext().getLayoutInflater()
                    .inflate(
                        R.layout.view_interaction_quiz,
                        view?.findViewById(R.id.editorInteractionViewContainer),
                        false
                    )
            }
            InteractionOnVideoType.QUESTION -> {
                this.requireContext().getLayoutInflater()
                    .inflate(
                        R.layout.view_interaction_question,
                        view?.findViewById(R.id.editorInteractionViewContainer),
                        false
                    )
            }
            InteractionOnVideoType.POLL -> {
                this.requireContext().getLayoutInflater()
                    .inflate(
                        R.layout.view_interaction_poll,
                        view?.findViewById(R.id.editorInteractionViewContainer),
                        false
                    )
            }
            InteractionOnVideoType.INTEREST -> {
                this.requireContext().getLayoutInflater()
                    .inflate(
                        R.layout.view_interaction_interest,
                        view?.findViewById(R.id.editorInteractionViewContainer),
                        false
                    )
            }
            else -> throw IllegalStateException("Invalid Interaction view type")
        }.also {
            // The inflated root must implement InteractionOnVideoCallback, or this cast throws
            // ClassCastException.
            interactionOnVideoCallback = (it as InteractionOnVideoCallback).apply {
                userRole = InteractionRole.AUTHOR
                setOnInteractionReadyListener(this@InteractionOnVideoFragment)
                // An edited effect keeps its saved params; only a new interaction gets the type
                // defaults.
                params = previousEffect?.params ?: getDefaultParams()
            }
        }
        return interactionView
    }

    /**
     * Adds the toolbar height to the shared bottom dimension. For example, 16 + 144 gives a bottom
     * margin of 160 on both the pager and the suggestion list.
     */
    private fun updateBottomMargins(@Px margin: Int) {
        requireView().findViewById<ViewPager>(R.id.editorInteractionDrawableViewPager).apply {
            updateMargin(bottom = resources.getDimensionPixelSize(R.dimen.interaction_bottom_margin) +
                    margin)
        }
        requireView().findViewById<RecyclerView>(R.id.interactionInterestRecyclerView).apply {
            updateMargin(bottom = margin +
                    resources.getDimensionPixelSize(R.dimen.interaction_bottom_margin))
        }

        // The flag becomes false after the first run, so later layout passes update only the
        // margins and never replay the entry.
        if (shouldAnimateScreenOpen) {
            playEnterAnimation()
            shouldAnimateScreenOpen = !shouldAnimateScreenOpen
        }
    }

    /**
     * Called by InterestView with the typed text; the view model decides what to load, and the
     * results come back through observeInterestData.
     */
    override fun sendQuery(query: String?) {
        interactionViewModel.processQuery(query)
    }

    companion object {
        const val TAG = "InteractionOnVideoFragment"

        private const val ALPHA_HALF_OPAQUE = .5f
        private const val ALPHA_OPAQUE = 1.0f
        private const val ALPHA_TRANSPARENT = .0f

        @JvmStatic
        fun newInstance(effectUuid: ParcelUuid?): InteractionOnVideoFragment {
            return InteractionOnVideoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("EXTRA_EFFECT_UUID", effectUuid)
                }
            }
        }
    }
}
