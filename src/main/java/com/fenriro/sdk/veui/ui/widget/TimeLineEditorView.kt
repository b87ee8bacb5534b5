/*
 * Combines a seek bar, a strip of video thumbnails and an effects overlay into one timeline
 * control, and converts between media positions and seek bar progress counted in pixels.
 * setDuration has to run after the view is measured, because it sets the seek bar maximum to the
 * measured width and derives the ratio that setProgressPosition and the drag listener rely on.
 * User drags update the stored position and reach the callbacks only while the view is shown.
 * Effect calls pass the overlay's entry list through the helper and assign the result back, which
 * redraws the overlay; startEffect, updateEffect and stopEffect follow a press, drag and release.
 */
package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import com.fenriro.sdk.core.ui.ext.getLayoutInflater
import com.fenriro.sdk.ve.domain.TimeLineEntryPosition
import com.fenriro.sdk.ve.thumbs.ThumbCollectorThread
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.domain.TimelineEffectsViewHelper
import com.fenriro.sdk.veui.ext.deepCopy
import java.util.Stack

internal class TimeLineEditorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Pixels of seek bar progress per unit of duration. It stays 0 until setDuration runs with a
     * nonzero duration, and while it is 0 progress and position are treated as equal.
     */
    private var widthToProgressRatio: Double = 0.0
    private var duration: Int = 0
    private var position: Int = 0

    private var timeEffectViewHelper: TimelineEffectsViewHelper = TimelineEffectsViewHelper()

    /**
     * Receives the position in duration units, not in seek bar pixels.
     */
    var onProgressChangedCallback: ((newPosition: Int) -> Unit) = {}
    var onUserStopTrackingTimelineCallback: (() -> Unit) = {}

    private val progressChangeCallback = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(
            seekBar: SeekBar?,
            progress: Int,
            byUserAction: Boolean
        ) {
            // Progress set from code, as in setProgressPosition, is skipped, so it does not echo
            // back to the caller.
            if (byUserAction) {
                // Example: a measured width of 1000 and a duration of 20000 give a ratio of 0.05,
                // so progress 250 maps back to position 5000.
                position = if (widthToProgressRatio == 0.0) {
                    progress
                } else {
                    (progress / widthToProgressRatio).toInt()
                }
                if (isShown)
                    onProgressChangedCallback.invoke(position)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            if (isShown)
                onUserStopTrackingTimelineCallback.invoke()
        }
    }

    init {
        // Inflating with this view as the root attaches the layout's children, so the findViewById
        // calls below can find them.
        context.getLayoutInflater().inflate(R.layout.view_timeline_editor, this)

        clipChildren = false
        val t =
            context.obtainStyledAttributes(attrs, R.styleable.TimeLineEditorView)

        val thumbResourceId = t.getResourceId(
            R.styleable.TimeLineEditorView_timeline_editor_seekbar_thumb,
            R.drawable.ic_editor_thumb
        )

        val thumbColorResourceId = t.getResourceId(
            R.styleable.TimeLineEditorView_timeline_editor_seekbar_thumb_color,
            android.R.color.white
        )

        // The thumbnail strip and the effects overlay both default to the same overlay height
        // dimension.
        t.getDimensionPixelSize(
            R.styleable.TimeLineEditorView_timelineThumbnailsViewHeight,
            context.resources.getDimensionPixelSize(R.dimen.timeline_overlay_height),
        ).let { height ->
            val p = findViewById<ThumbnailsView>(R.id.timelineThumbNailsView).layoutParams as ViewGroup.LayoutParams
            p.height = height
            findViewById<ThumbnailsView>(R.id.timelineThumbNailsView).layoutParams = p
        }

        t.getFloat(R.styleable.TimeLineEditorView_timelineEffectsViewAlpha, 1f).let { alpha ->
            findViewById<TimelineEffectsView>(R.id.timelineEffectsView).alpha = alpha
        }

        t.getDimensionPixelSize(
            R.styleable.TimeLineEditorView_timelineEffectsViewHeight,
            context.resources.getDimensionPixelSize(R.dimen.timeline_overlay_height),
        ).let { height ->
            val p = findViewById<TimelineEffectsView>(R.id.timelineEffectsView).layoutParams as ViewGroup.LayoutParams
            p.height = height
            findViewById<TimelineEffectsView>(R.id.timelineEffectsView).layoutParams = p
        }

        // Both strips get the same radius, so their rounded corners line up.
        t.getDimension(
            R.styleable.TimeLineEditorView_timelineCornerRadius,
            0f,
        ).let { radius ->
            findViewById<ThumbnailsView>(R.id.timelineThumbNailsView).setCornerRadius(radius)
            findViewById<TimelineEffectsView>(R.id.timelineEffectsView).setCornerRadius(radius)
        }

        val thumbWidthPixels = t.getDimensionPixelSize(
            R.styleable.TimeLineEditorView_timelineThumbWidth,
            context.resources.getDimensionPixelSize(R.dimen.timeline_editor_thumb_width)
        )

        val thumbHeightPixels = t.getDimensionPixelSize(
            R.styleable.TimeLineEditorView_timelineThumbHeight,
            context.resources.getDimensionPixelSize(R.dimen.timeline_editor_thumb_height)
        )

        setupSeekbar(thumbResourceId, thumbWidthPixels, thumbHeightPixels, thumbColorResourceId)
        // Recycled only after every attribute has been read; the TypedArray must not be used after
        // this.
        t.recycle()
    }

    private fun setupSeekbar(
        @DrawableRes thumbDrawable: Int,
        thumbWidth: Int,
        thumbHeight: Int,
        @ColorRes thumbColorResourceId: Int,
    ) {
        // The cast needs the thumb resource to be a GradientDrawable, otherwise it throws
        // ClassCastException. mutate keeps the setSize and color changes from reaching other users
        // of the same drawable resource.
        val drawableThumb = ContextCompat.getDrawable(context, thumbDrawable)?.mutate() as GradientDrawable

        drawableThumb.setSize(thumbWidth, thumbHeight)
        drawableThumb.color = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                thumbColorResourceId
            )
        )
        findViewById<AppCompatSeekBar>(R.id.timelineSeekBar).thumb = drawableThumb
        findViewById<AppCompatSeekBar>(R.id.timelineSeekBar).setOnSeekBarChangeListener(
            progressChangeCallback
        )

        // Children are padded by half the thumb width on both sides
        updateInternalPaddings(thumbWidth / 2)
    }

    /**
     * The same horizontal padding on all three children makes the seek bar track and the effects
     * bands start and end at the same x.
     */
    private fun updateInternalPaddings(newPadding: Int) {
        listOf(
            findViewById<AppCompatSeekBar>(R.id.timelineSeekBar),
            findViewById<ThumbnailsView>(R.id.timelineThumbNailsView),
            findViewById<TimelineEffectsView>(R.id.timelineEffectsView),
        ).forEach { view ->
            view.setPadding(newPadding, view.paddingTop, newPadding, view.paddingBottom)
        }
    }

    /**
     * Clears the undo history as well as the drawn entries.
     */
    fun removeAllOverlays() {
        timeEffectViewHelper.effectsHistoryStack.clear()
        findViewById<TimelineEffectsView>(R.id.timelineEffectsView).effectsList = arrayListOf()
    }

    /**
     * The overlay shows whatever list the helper returns after undoing.
     */
    fun removeLastOverlay() {
        findViewById<TimelineEffectsView>(R.id.timelineEffectsView).effectsList =
            timeEffectViewHelper.undoLastTimeEffect()
    }

    fun setDuration(newDuration: Int) {
        // The max is the measured width, so progress counts pixels. Called before layout, both the
        // max and the ratio end up 0.
        findViewById<AppCompatSeekBar>(R.id.timelineSeekBar).max = measuredWidth

        duration = newDuration
        widthToProgressRatio =
            if (newDuration == 0) 0.0 else measuredWidth.toDouble() / duration.toDouble()
    }

    fun setIndexedThumbBitmap(indexedImage: IndexedValue<Bitmap?>) {
        findViewById<ThumbnailsView>(R.id.timelineThumbNailsView).setIndexedThumbBitmap(indexedImage)
    }

    /**
     * Example with a ratio of 0.05: position 5000 sets progress 250. Setting progress from code
     * calls the listener with byUserAction false.
     */
    fun setProgressPosition(newPosition: Int) {
        position = newPosition
        val newWidthPosition = (position * widthToProgressRatio).toInt()
        findViewById<AppCompatSeekBar>(R.id.timelineSeekBar).progress = newWidthPosition
    }

    internal fun setThumbsMeta(meta: ThumbCollectorThread.ResultVideoThumbsMeta) {
        findViewById<ThumbnailsView>(R.id.timelineThumbNailsView).setThumbsMeta(meta)
    }

    fun setTimelineClickable(isClickable: Boolean) {
        findViewById<AppCompatSeekBar>(R.id.timelineSeekBar).isEnabled = isClickable
    }

    /**
     * Example: position 5000 of 20000 gives 0.25, the same 0..1 fraction TimelineEffectsView uses
     * for band edges. With a duration of 0 the float division gives NaN or infinity instead of
     * throwing. The helper gets a deep copy, so the shown list changes only through the
     * assignment.
     */
    fun startEffect(@ColorInt colorInt: Int) {
        val percentPosition = position.toFloat() / duration.toFloat()
        findViewById<TimelineEffectsView>(R.id.timelineEffectsView).effectsList =
            timeEffectViewHelper.onTouchDown(
                percentPosition,
                colorInt,
                findViewById<TimelineEffectsView>(R.id.timelineEffectsView).effectsList.deepCopy()
            )
    }

    /**
     * Passes the current list without copying it and assigns nothing back, so the overlay is not
     * redrawn here.
     */
    fun stopEffect() {
        timeEffectViewHelper.onTouchUp(
            findViewById<TimelineEffectsView>(R.id.timelineEffectsView).effectsList
        )
    }

    /**
     * Uses the given newPosition, not the stored position.
     */
    fun updateEffect(newPosition: Int) {
        val percentPosition = newPosition.toFloat() / duration.toFloat()
        findViewById<TimelineEffectsView>(R.id.timelineEffectsView).effectsList =
            timeEffectViewHelper.onTouchMove(
                percentPosition,
                findViewById<TimelineEffectsView>(R.id.timelineEffectsView).effectsList
            )
    }

    /**
     * The getter returns the helper's stack object itself. The setter replaces that stack and
     * redraws the overlay from the entries restoreTimeEffects returns.
     */
    var effectsHistory: Stack<ArrayList<TimeLineEntryPosition>>
        get() = timeEffectViewHelper.effectsHistoryStack
        set(history) {
            timeEffectViewHelper.effectsHistoryStack = history
            findViewById<TimelineEffectsView>(
                R.id.timelineEffectsView
            ).effectsList =
                timeEffectViewHelper.restoreTimeEffects()
        }
}
