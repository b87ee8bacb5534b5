package com.fenriro.sdk.veui.ui.widget

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.fenriro.sdk.core.domain.ImageLoader
import com.fenriro.sdk.core.ext.intValue
import com.fenriro.sdk.core.gl.GlViewPortSize
import com.fenriro.sdk.core.ui.ext.animate
import com.fenriro.sdk.core.ui.ext.animateAlpha
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams
import com.fenriro.sdk.veui.domain.effects.ObjectEffect
import com.fenriro.sdk.veui.domain.effects.sameHiRes
import com.fenriro.sdk.veui.ui.widget.gestures.MultiTouchGestureDetector
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Displays one ImageView per ObjectEffect on top of the video viewport, each tagged with its
 * effect. It converts between video-space coordinates and on-screen pixels and lets the user drag,
 * pinch and rotate the views. Dragging a view onto the delete image and releasing it there removes
 * the effect.
 */
class BoardView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attr, defStyle) {

    /**
     * Receives the results of gestures and supplies the viewport and video sizes used for every
     * coordinate conversion. These sizes are requested whenever a view is created or a gesture
     * ends, so the callback must be set before then.
     */
    interface OnActionCallback {
        fun onStartAction(effect: ObjectEffect)

        fun onEndAction(effect: ObjectEffect, coordinatesParams: ObjectEffectCoordinatesParams)

        fun onDelete(effect: ObjectEffect)

        fun onClick(effect: ObjectEffect)

        fun getViewportSize(): GlViewPortSize

        fun getVideoSize(): Size
    }

    companion object {
        /**
         * Scale factor applied to shrink item on delete
         */
        private const val SCALE_FACTOR_DELETE = 0.5F
    }

    /**
     * Created on first use, after init has filled backgroundColors. Each frame writes the
     * interpolated ARGB colour straight into the board's background.
     */
    private val backgroundColorAnimator: ValueAnimator by lazy(LazyThreadSafetyMode.NONE) {
        ValueAnimator().apply {
            setIntValues(backgroundColors[0], backgroundColors[1])
            setEvaluator(ArgbEvaluator())
            addUpdateListener { valueAnimator ->
                setBackgroundColor(valueAnimator.animatedValue as Int)
            }
            duration = 250
        }
    }

    /**
     * Computed once, on first access from onMove, in screen coordinates so it can be compared with
     * the absolute finger position. For example, a 48x48 button at screen (100, 200) with 8 px
     * padding gives Rect(92, 192, 156, 256).
     */
    private val deleteBtnRect: Rect
        by lazy(LazyThreadSafetyMode.NONE) {
            val deleteBtnCoords = IntArray(2)
            val padding: Int = context.resources.getDimensionPixelSize(R.dimen.board_delete_btn_padding)
            findViewById<ImageView>(R.id.editorBoardDeleteImage).getLocationOnScreen(deleteBtnCoords)
            Rect(
                deleteBtnCoords[0] - padding,
                deleteBtnCoords[1] - padding,
                deleteBtnCoords[0] + findViewById<ImageView>(R.id.editorBoardDeleteImage).width + padding,
                deleteBtnCoords[1] + findViewById<ImageView>(R.id.editorBoardDeleteImage).height + padding,
            )
        }

    /**
     * Reused by onLayout so that no new Rect is allocated on each layout pass.
     */
    private val clipRect = Rect()
    /**
     * Two tint colours for the delete image, inactive then active, chosen by
     * isDeleteAction.intValue() in onMove.
     */
    private val deleteBtnColors: IntArray
    /**
     * Kept so that a new show or hide cancels the fade still running from the previous call.
     */
    private var deleteImageAnimatorSet: AnimatorSet? = null
    /**
     * When false, animateDeleteButton returns at once and onMove never marks a drop as a delete.
     */
    private val deleteButtonVisible: Boolean
    /**
     * Holds the inactive and active board background colours, in that order, as read in init.
     */
    private var backgroundColors: IntArray = intArrayOf()
    /**
     * While this is null, sticker bitmaps are not requested at all.
     */
    private var imageLoader: ImageLoader? = null
    /**
     * The effect view being dragged, set in onStart and cleared in onEnd. While it is set, the
     * touch listeners of all other effect views refuse events, so only one effect moves at a time.
     */
    private var currentViewInTouch: View? = null

    var onActionCallback: OnActionCallback? = null
    /**
     * When false, the touch listeners return false and the gesture detectors receive nothing.
     */
    var isGesturesEnabled = true

    init {
        // Inflates the layout that holds the delete image. Every lookup of editorBoardDeleteImage
        // in this class relies on it.
        inflate(context, R.layout.view_editor_board, this)

        // Unset colours fall back to transparent and the delete icon falls back to ic_default. The
        // attribute array is recycled once all values have been read.
        context.obtainStyledAttributes(attr, R.styleable.BoardView).run {
            backgroundColors = intArrayOf(
                getColor(R.styleable.BoardView_editor_board_background_color_inactive, Color.TRANSPARENT),
                getColor(R.styleable.BoardView_editor_board_background_color_active, Color.TRANSPARENT),
            )

            // Delete button
            deleteBtnColors = intArrayOf(
                getColor(R.styleable.BoardView_editor_board_delete_button_color_inactive, Color.TRANSPARENT),
                getColor(R.styleable.BoardView_editor_board_delete_button_color_active, Color.TRANSPARENT)
            )
            findViewById<ImageView>(R.id.editorBoardDeleteImage).run {
                setImageResource(
                    getResourceId(R.styleable.BoardView_editor_board_icon_delete, R.drawable.ic_default)
                )
            }
            deleteButtonVisible = getBoolean(R.styleable.BoardView_editor_board_delete_visible, true)
            recycle()
        }
    }

    /**
     * Must be called before setEffects, because sticker images are requested when their views are
     * created.
     */
    fun setImageLoader(imageLoader: ImageLoader) {
        this.imageLoader = imageLoader
    }

    /**
     * Reconciles the child views with the given set. Views whose tagged effect is missing from the
     * set are removed, missing effects get new views and existing ones are updated. If the board
     * is not laid out yet, or a layout is pending, the work is deferred to the next layout. This
     * is needed because setCoordinates divides by this board's width and height. New views start
     * hidden until setPosition shows them.
     */
    fun setEffects(objectEffects: Set<ObjectEffect>) {
        if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Unregisters itself so that the deferred reconciliation runs only once.
                    v.removeOnLayoutChangeListener(this)
                    // Iterates over a copied list, because removeView changes children during the
                    // loop. Untagged children other than the delete image are also removed, since
                    // their null effect is never in the set.
                    children.toList().forEach { view ->
                        val isButton = view.id == findViewById<ImageView>(R.id.editorBoardDeleteImage).id
                        if (!isButton && objectEffects.contains(getEffect(view)).not()) {
                            removeView(view)
                        }
                    }

                    // A view matches an effect when its tagged effect is equal to it. Interaction
                    // views are only added and are never refreshed.
                    objectEffects.forEach { effect ->
                        when (effect) {
                            is ObjectEffect.InteractionEffect -> {
                                val view = children.find { getEffect(it) == effect } as? ImageView
                                if (view == null) {
                                    addView(createInteractionEffectView(effect, false))
                                }
                            }
                            is ObjectEffect.StickerEffect -> {
                                val view = children.find { getEffect(it) == effect } as? ImageView
                                if (view == null) {
                                    addView(createStickerEffectView(effect, false))
                                } else {
                                    val currentEffect = getEffect(view) as ObjectEffect.StickerEffect
                                    val newEffect = effect as ObjectEffect.StickerEffect

                                    // The sticker image is reloaded only when sameHiRes reports a
                                    // difference. Either way, the view is retagged with the new
                                    // effect.
                                    if (!currentEffect.sameHiRes(newEffect)) {
                                        imageLoader?.loadSticker(
                                            view = view,
                                            uri = newEffect.uri,
                                            isHiRes = newEffect.isHiRes,
                                            width = newEffect.coordinatesParams.width.roundToInt(),
                                            height = newEffect.coordinatesParams.height.roundToInt()
                                        )
                                    }
                                    setEffect(view, effect)
                                }
                            }
                            is ObjectEffect.TextEffect -> {
                                val view = children.find { getEffect(it) == effect } as? ImageView

                                // An empty text removes its view, which also reports onDelete. A
                                // text effect with empty text never gets a view.
                                if (effect.appearanceParams.text.isEmpty()) {
                                    if (view != null) {
                                        deleteEffect(view)
                                    }
                                } else {
                                    if (view == null) {
                                        addView(createTextEffectView(effect, false))
                                    } else {
                                        // An existing text view only gets its new bitmap and tag.
                                        // Its position, scale and rotation are not reapplied.
                                        view.setImageBitmap(effect.bitmap)
                                        setEffect(view, effect)
                                    }
                                }
                            }
                        }
                    }
                }
            })
        } else {
            // This is the same reconciliation as the deferred branch, run at once because the
            // board's size is already valid.
            children.toList().forEach { view ->
                val isButton = view.id == findViewById<ImageView>(R.id.editorBoardDeleteImage).id
                if (!isButton && objectEffects.contains(getEffect(view)).not()) {
                    removeView(view)
                }
            }

            objectEffects.forEach { effect ->
                when (effect) {
                    is ObjectEffect.InteractionEffect -> {
                        val view = children.find { getEffect(it) == effect } as? ImageView
                        if (view == null) {
                            addView(createInteractionEffectView(effect, false))
                        }
                    }
                    is ObjectEffect.StickerEffect -> {
                        val view = children.find { getEffect(it) == effect } as? ImageView
                        if (view == null) {
                            addView(createStickerEffectView(effect, false))
                        } else {
                            val currentEffect = getEffect(view) as ObjectEffect.StickerEffect
                            val newEffect = effect as ObjectEffect.StickerEffect

                            if (!currentEffect.sameHiRes(newEffect)) {
                                imageLoader?.loadSticker(
                                    view = view,
                                    uri = newEffect.uri,
                                    isHiRes = newEffect.isHiRes,
                                    width = newEffect.coordinatesParams.width.roundToInt(),
                                    height = newEffect.coordinatesParams.height.roundToInt()
                                )
                            }
                            setEffect(view, effect)
                        }
                    }
                    is ObjectEffect.TextEffect -> {
                        val view = children.find { getEffect(it) == effect } as? ImageView

                        if (effect.appearanceParams.text.isEmpty()) {
                            if (view != null) {
                                deleteEffect(view)
                            }
                        } else {
                            if (view == null) {
                                addView(createTextEffectView(effect, false))
                            } else {
                                view.setImageBitmap(effect.bitmap)
                                setEffect(view, effect)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows each effect view only while positionMs lies in its time range, both ends included. For
     * example, start 1000 and duration 500 make a view visible from 1000 through 1500 ms. The
     * delete image and untagged views are left alone.
     */
    fun setPosition(positionMs: Long) {
        children.filter {
            it.id != findViewById<ImageView>(R.id.editorBoardDeleteImage).id
        }.mapNotNull { view ->
            getEffect(view)?.let { view to it }
        }.forEach { (view, effect) ->
            val range = LongRange(effect.startOnTimelineMs, effect.startOnTimelineMs + effect.effectDurationMs)
            view.isVisible = positionMs in range
        }
    }

    /**
     * Each view gets its own detector and GestureCallback, so the gesture state is kept per view.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun addGestureListener(view: View) {
        val onGestureListener = MultiTouchGestureDetector(GestureCallback(view))
        view.setOnTouchListener { currentView, event ->
            if (!isGesturesEnabled) {
                return@setOnTouchListener false
            }
            val touchedView = currentViewInTouch
            if (touchedView != null && touchedView != currentView) {
                return@setOnTouchListener false
            }
            // Returning true consumes the event, so the detector receives the whole touch stream
            // of this view.
            onGestureListener.onTouchEvent(event)
            return@setOnTouchListener true
        }
    }

    /**
     * Starts from the colour currently shown, so reversing in the middle of a fade does not jump.
     * When no Int colour is available yet, the inactive colour is used as the start.
     */
    private fun animateChangeBackgroundColor(isMoving: Boolean) {
        val currentColor = backgroundColorAnimator.animatedValue as? Int ?: backgroundColors[0]
        val newColor = backgroundColors[isMoving.intValue()]
        backgroundColorAnimator.run {
            cancel()
            setIntValues(currentColor, newColor)
            start()
        }
    }

    /**
     * Fades the delete image in or out over 250 ms. A show makes it visible when the fade starts,
     * and a hide makes it INVISIBLE only when the fade ends, so its place in the layout is kept.
     */
    private fun animateDeleteButton(show: Boolean) {
        if (!deleteButtonVisible) {
            return
        }

        deleteImageAnimatorSet?.cancel()

        val alpha = if (show) 1f else 0f
        val animation = findViewById<ImageView>(R.id.editorBoardDeleteImage).animateAlpha(alpha)
        deleteImageAnimatorSet = arrayOf(animation).animate(
            duration = 250,
            onAnimationStart = {
                if (show) {
                    findViewById<ImageView>(R.id.editorBoardDeleteImage).isVisible = true
                }
            },
            onAnimationEnd = {
                if (!show) {
                    findViewById<ImageView>(R.id.editorBoardDeleteImage).isInvisible = true
                }
            }
        )
    }

    /**
     * Each view creator gives the view a fresh id, tags it with its effect and sizes it from the
     * video-space size. It then applies position, scale and rotation, and attaches gestures last.
     * Because of that order, GestureCallback starts previousScaleFactor from the effect's own
     * scale.
     */
    private fun createInteractionEffectView(
        effect: ObjectEffect.InteractionEffect,
        visible: Boolean
    ): ImageView {
        return ImageView(context).apply {
            id = View.generateViewId()
            setEffect(this, effect)
            layoutParams = createViewLayoutParams(effect)
            setImageBitmap(effect.bitmap)
            setCoordinates(this, effect.coordinatesParams)
            addGestureListener(this)
            isVisible = visible
        }
    }

    private fun createStickerEffectView(effect: ObjectEffect.StickerEffect, visible: Boolean): ImageView {
        return ImageView(context).apply {
            id = View.generateViewId()
            setEffect(this, effect)
            layoutParams = createViewLayoutParams(effect)

            // The sticker is requested at its video-space size, rounded, and not at the view's
            // pixel size.
            imageLoader?.loadSticker(
                view = this,
                uri = effect.uri,
                isHiRes = effect.isHiRes,
                width = effect.coordinatesParams.width.roundToInt(),
                height = effect.coordinatesParams.height.roundToInt()
            )
            setCoordinates(this, effect.coordinatesParams)
            addGestureListener(this)
            isVisible = visible
        }
    }

    private fun createTextEffectView(effect: ObjectEffect.TextEffect, visible: Boolean): ImageView {
        return ImageView(context).apply {
            id = View.generateViewId()
            setEffect(this, effect)
            layoutParams = createViewLayoutParams(effect)
            setImageBitmap(effect.bitmap)
            setCoordinates(this, effect.coordinatesParams)
            addGestureListener(this)
            isVisible = visible
        }
    }

    /**
     * Converts the effect's video-space size to viewport pixels. For example, width 540 in a
     * 1080-wide video with a 720-wide viewport gives 540 / 1080 * 720 = 360 px.
     */
    private fun createViewLayoutParams(effect: ObjectEffect): ViewGroup.LayoutParams {
        val viewportSize = requireActionCallback.getViewportSize()
        val videoSize = requireActionCallback.getVideoSize()
        return LayoutParams(
            (effect.coordinatesParams.width / videoSize.width * viewportSize.width).roundToInt(),
            (effect.coordinatesParams.height / videoSize.height * viewportSize.height).roundToInt(),
        )
    }

    /**
     * Clips drawing to the viewport rectangle reported by the callback, so parts of effects
     * dragged outside it are not drawn. Nothing is clipped while no callback is set.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        onActionCallback?.run {
            getViewportSize().run {
                clipRect.set(x, y, x + width, y + height)
                clipBounds = clipRect
            }
        }
    }

    private fun getEffect(view: View): ObjectEffect? {
        // Returns null for any view that holds no ObjectEffect under tag_object_effect.
        return view.getTag(R.id.tag_object_effect) as? ObjectEffect
    }

    private fun setEffect(view: View, value: ObjectEffect) {
        view.setTag(R.id.tag_object_effect, value)
    }

    /**
     * Maps video coordinates to view pixels using this board's width and height, not those of the
     * view. paddingX is the video width minus the board width in video units. For example, a 1080
     * video, 720 viewport and 800 board give paddingX = 1080 - 1200 = -120. Then x = 300 maps to
     * (300 + 60) / 1080 * 720 = 240. onEnd applies the inverse.
     */
    private fun setCoordinates(view: View, coordinates: ObjectEffectCoordinatesParams) {
        val viewportSize = requireActionCallback.getViewportSize()
        val videoSize = requireActionCallback.getVideoSize()

        val paddingX = videoSize.width - videoSize.width.toFloat() * width / viewportSize.width
        val paddingY = videoSize.height - videoSize.height.toFloat() * height / viewportSize.height

        view.x = (coordinates.x - paddingX / 2) / videoSize.width * viewportSize.width
        view.y = (coordinates.y - paddingY / 2) / videoSize.height * viewportSize.height

        view.run {
            // Scale and rotation are copied unchanged, because they do not depend on the size
            // ratio.
            scaleX = coordinates.scale
            scaleY = coordinates.scale
            rotation = coordinates.rotation
        }
    }

    /**
     * The tag survives removal, so the effect can still be read after the view is removed and then
     * reported.
     */
    private fun deleteEffect(view: View) {
        removeView(view)
        getEffect(view)?.let { effect ->
            onActionCallback?.onDelete(effect)
        }
    }

    /**
     * Holds the per-view gesture state and turns gestures into changes of the view's x, y, scale
     * and rotation.
     */
    private inner class GestureCallback(private val view: View) : MultiTouchGestureDetector.ActionCallback {

        /**
         * Is this view going to be deleted
         */
        private var isDeleteAction = false

        /**
         * Scale factor set by gestures, restored when the view leaves the delete area
         */
        private var previousScaleFactor = view.scaleX

        /**
         * Is some of scale gestures is performing now
         */
        private var isScaleGestureInProgress = false

        /**
         * Is some of rotate gestures is performing now
         */
        private var isRotateGestureInProgress = false

        /**
         * A drop counts as a delete only during a plain drag, never during a pinch or rotate.
         */
        private fun isDeleteActionAllowed() = !isScaleGestureInProgress && !isRotateGestureInProgress

        override fun onStart() {
            animateChangeBackgroundColor(true)
            currentViewInTouch = view
            getEffect(view)?.let { effect ->
                onActionCallback?.onStartAction(effect)
            }

            // Shows the delete image unless a pinch or rotate has already started.
            animateDeleteButton(isDeleteActionAllowed())

            isDeleteAction = false
            // Brings the dragged view to the front, then raises the delete image above it again so
            // the image stays on top.
            view.bringToFront()
            findViewById<ImageView>(R.id.editorBoardDeleteImage).bringToFront()
        }

        override fun onEnd() {
            animateChangeBackgroundColor(false)
            currentViewInTouch = null
            animateDeleteButton(false)

            // A release over the delete area removes the effect. Any other release reports the new
            // video-space coordinates.
            if (isDeleteAction) {
                deleteEffect(view)
            } else {
                val viewportSize = requireActionCallback.getViewportSize()
                val videoSize = requireActionCallback.getVideoSize()

                val paddingX = videoSize.width - videoSize.width.toFloat() * width / viewportSize.width
                val paddingY = videoSize.height - videoSize.height.toFloat() * height / viewportSize.height

                // This inverts setCoordinates. With the numbers from there, a view at x = 240
                // gives -60 + 240 * 1080 / 720 = 300. Width and height come from the view's
                // unscaled pixel size, and the scale is reported separately.
                val coordinates = ObjectEffectCoordinatesParams(
                    x = paddingX / 2 + view.x * videoSize.width / viewportSize.width,
                    y = paddingY / 2 + view.y * videoSize.height / viewportSize.height,
                    width = view.width.toFloat() * videoSize.width / viewportSize.width,
                    height = view.height.toFloat() * videoSize.height / viewportSize.height,
                    scale = view.scaleX,
                    rotation = view.rotation
                )
                getEffect(view)?.let { effect ->
                    onActionCallback?.onEndAction(effect, coordinates)
                }
            }
        }

        override fun onMove(moveX: Float, moveY: Float, fingerAbsX: Float, fingerAbsY: Float) {
            val touchPoint = floatArrayOf(moveX, moveY)
            // The move delta is transformed by the view's scale and rotation matrix, without
            // translation, before being added to the view's position.
            view.matrix.mapVectors(touchPoint)

            view.x += touchPoint[0]
            view.y += touchPoint[1]

            // The finger is tested in screen coordinates, matching deleteBtnRect.
            val isDeleteSelected = deleteButtonVisible
                    && deleteBtnRect.contains(fingerAbsX.roundToInt(), fingerAbsY.roundToInt())
                    && isDeleteActionAllowed()

            // Over the delete area the view shrinks to SCALE_FACTOR_DELETE. Once it leaves, it
            // returns to the last scale set by a pinch.
            val newScaleFactor = if (isDeleteSelected) {
                SCALE_FACTOR_DELETE
            } else {
                previousScaleFactor
            }

            view.run {
                scaleX = newScaleFactor
                scaleY = newScaleFactor
            }

            isDeleteAction = isDeleteSelected
            findViewById<ImageView>(R.id.editorBoardDeleteImage).run {
                // Tints the delete image with the colour that matches the current delete state,
                // for every move.
                setColorFilter(deleteBtnColors[isDeleteAction.intValue()], PorterDuff.Mode.MULTIPLY)
            }
        }

        override fun onClick() {
            getEffect(view)?.let { effect ->
                onActionCallback?.onClick(effect)
            }
        }

        /**
         * The start and end of a pinch or rotate re-evaluate the delete image. Starting a second
         * gesture hides it, and ending both shows it again while the finger stays down.
         */
        override fun onScaleStart() {
            isScaleGestureInProgress = true
            animateDeleteButton(isDeleteActionAllowed())
        }

        override fun onScale(scale: Float) {
            // Clamps the new scale to the range 0.2 to 10. For example, scaleX 8 with a factor of
            // 1.5 gives 12, which is clamped to 10. The result is stored so that onMove can
            // restore it.
            val newScale = max(.2f, min(view.scaleX * scale, 10f))
            previousScaleFactor = newScale
            view.run {
                scaleX = newScale
                scaleY = newScale
            }
        }

        override fun onScaleEnd() {
            isScaleGestureInProgress = false
            animateDeleteButton(isDeleteActionAllowed())
        }

        override fun onRotateStart() {
            isRotateGestureInProgress = true
            animateDeleteButton(isDeleteActionAllowed())
        }

        override fun onRotate(angle: Float) {
            // Angles accumulate in degrees with no wrap-around.
            view.rotation += angle
        }

        override fun onRotateEnd() {
            isRotateGestureInProgress = false
            animateDeleteButton(isDeleteActionAllowed())
        }
    }

    /**
     * Throws IllegalStateException when no callback is set. This is why views cannot be created or
     * gestures finished without one.
     */
    private val requireActionCallback: OnActionCallback
        get() = checkNotNull(onActionCallback) { "Callback must not be null" }
}
