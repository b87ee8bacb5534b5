/*
 * Draws an audio waveform as a row of vertical bars, with an optional one-line caption above them.
 * Callers pass raw samples and the total, trimmed and offset durations through setSoundData.
 * Setters that change geometry post one deferred refresh, which waits for a finished layout and
 * then resamples the trimmed sample range on a background coroutine into one mean absolute
 * amplitude per bar before invalidating on the main thread. onMeasure takes the width either from
 * the parent or from play duration over block duration, and onDraw scales each bar against
 * Short.MAX_VALUE times BLOCK_SCALE.
 */
package com.fenriro.android.sdk.ve.timeline.music.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import com.fenriro.sdk.core.domain.SoundRawData
import com.fenriro.sdk.veui.R
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Displays a waveform of sound data.
 * The component doesn't have scroll support.
 */
class SoundWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle), CoroutineScope {

    /**
     * Parent of every resample coroutine launched by updateWave, so cancelChildren stops pending
     * work while the scope itself stays usable.
     */
    private var coroutineJob = Job()

    /**
     * If the view is laid out and no layout is pending, resampling runs at once with the current
     * measuredWidth. Otherwise a one-shot layout listener runs it after the next layout, so
     * width-filling mode sees the final width. requestLayout always follows, so onMeasure
     * recomputes the width, which in block-duration mode depends on playDurationMs, blockWidth and
     * blockDurationMs.
     */
    private val updateViewCallback = Runnable {
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            updateWave()
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first keeps it one-shot; otherwise every later layout
                    // pass would start another resample.
                    view.removeOnLayoutChangeListener(this)
                    updateWave()
                }
            })
        }
        requestLayout()
    }
    /**
     * While this is null, updateWave returns early, so the bars already computed are left as they
     * are.
     */
    private var soundRawData: SoundRawData? = null

    // Panel data
    private var totalDurationMs: Long = 0 // duration of source video
    private var playDurationMs: Long = 0  // duration of trimmed source

    /**
     * Together with playDurationMs, mapped to sample indices as a fraction of max(playDurationMs,
     * totalDurationMs).
     */
    private var startOffsetMs: Long = 0   // start of trimmed source

    /**
     * Kept equal to blockPaint.color by both color setters.
     */
    @ColorInt
    private var blockColor: Int
    private var descriptionTextColor: Int
    private var descriptionTextSize: Int
    /**
     * Only View.VISIBLE draws the caption; for other values the bounds from the last visible draw
     * stay in descriptionTextBounds and still reduce the bar height.
     */
    private var descriptionVisibility: Int
    private var descriptionTypeface: Typeface? = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

    /** Block width */
    var blockWidth: Float = 0f
        /**
         * Pixel pitch of one bar in onDraw, and the divisor that turns content width into a bar
         * count in width-filling mode.
         */
        private set

    /**
     * Pixel gap taken from each bar's right edge, so a 6 px block draws a 4 px bar.
     */
    private var blockSpace: Int = 2

    // Block duration
    private var blockDurationMs: Float = DEFAULT_BLOCK_DURATION
    /**
     * Milliseconds of trimmed audio per bar outside width-filling mode; 5000 ms of play at 100 ms
     * gives 50 bars.
     */
    private var displayMode: Int

    /**
     * One mean absolute sample value per bar, replaced as a whole by each finished resample.
     */
    private var resampleData: List<Float> = listOf()

    // Paddings
    private val descriptionTopPadding: Float
    private val descriptionStartPadding: Float
    private val descriptionBottomPadding: Float
    private var balancePadding: Float = 0f

    /** Waveform paint */
    private val blockPaint: Paint

    private val textPaint: TextPaint

    /**
     * Reused on every visible draw; its height places the caption baseline and decides how much
     * height the bars give up.
     */
    private val descriptionTextBounds = Rect()

    private var descriptionText = ""

    /**
     * The context holds only the Job and no dispatcher, so launch in this scope runs on
     * Dispatchers.Default.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.SoundWaveView
        ).apply {
            displayMode = getInteger(
                R.styleable.SoundWaveView_display_mode, DISPLAY_MODE_WIDTH_FILLING
            )
            blockDurationMs = getFloat(
                R.styleable.SoundWaveView_block_sec_duration, DEFAULT_BLOCK_DURATION
            )
            blockWidth = getDimensionPixelSize(
                R.styleable.SoundWaveView_block_width,
                context.resources.getDimensionPixelSize(R.dimen.sound_wave_block_width)
            ).toFloat()
            blockColor = getColor(
                R.styleable.SoundWaveView_block_color,
                ContextCompat.getColor(context, R.color.white_a50)
            )
            descriptionTextColor = getColor(
                R.styleable.SoundWaveView_description_text_color,
                ContextCompat.getColor(context, R.color.blackSecondary)
            )
            descriptionTextSize = getDimensionPixelSize(
                R.styleable.SoundWaveView_description_text_size,
                context.resources.getDimensionPixelSize(R.dimen.sound_wave_description_text_size)
            )
            descriptionVisibility = getInt(
                R.styleable.SoundWaveView_description_text_visibility,
                View.VISIBLE
            )
            // -1 marks a missing attribute; only an id above zero replaces the bold default, and a
            // font that fails to load leaves the typeface null.
            val fontId = getResourceId(R.styleable.SoundWaveView_description_text_font_family, -1)
            if (fontId > 0) {
                descriptionTypeface = context.getFontOrNull(fontId)
            }
            descriptionTopPadding = getDimension(
                R.styleable.SoundWaveView_description_top_padding,
                0f
            )
            descriptionStartPadding = getDimension(
                R.styleable.SoundWaveView_description_start_padding,
                0f
            )
            descriptionBottomPadding = getDimension(
                R.styleable.SoundWaveView_description_bottom_padding,
                0f
            )
        }.recycle()

        // Built after the attributes are read so the paint starts with the styled or default block
        // color.
        blockPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = blockColor
            style = Paint.Style.FILL
        }

        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = descriptionTextSize.toFloat()
            style = Paint.Style.FILL
            color = descriptionTextColor
            typeface = descriptionTypeface
            textAlign = Paint.Align.LEFT
        }
    }


    /**
     * Example: 10000 samples, total 10000 ms, play 2000 ms, offset 1000 ms and blockCount 40 give
     * indices 1000 to 3000 and 50 samples per bar. The inclusive loop covers 2001 samples, which
     * makes 40 full bars plus one trailing bar of a single sample.
     */
    private suspend fun getResampleData(data: SoundRawData, blockCount: Float) = withContext(Dispatchers.Default) {
        val roundFactor = Math.max(playDurationMs, totalDurationMs)
        // Both indices are clamped to lastIndex; with no samples both become -1 and the empty-list
        // branch below returns.
        val startIndex = (data.samples.size.toDouble() * startOffsetMs / roundFactor).toInt().coerceAtMost(data.samples.lastIndex)
        val endIndex = (data.samples.size.toDouble() * (startOffsetMs + playDurationMs) / roundFactor).toInt().coerceAtMost(data.samples.lastIndex)
        // An empty result makes onDraw skip the bars but still draw the caption.
        if (startIndex == endIndex)
            return@withContext emptyList<Float>()

        // Rounded to the nearest whole number and kept at least 1, so the bar count produced can
        // differ from blockCount by a few.
        val samplesPerBlock = ((endIndex - startIndex) / blockCount).roundToInt().coerceAtLeast(1)
        val result = ArrayList<Float>()

        // Running sum of absolute sample values for the current bar, reset after each full bar.
        var sumPointAmp = 0
        var count = 0
        for (i in startIndex..endIndex) {
            val pointAmp = data.samples[i].toInt()
            sumPointAmp += abs(pointAmp)
            count++
            if (count == samplesPerBlock) {
                result.add(sumPointAmp / count.toFloat())
                count = 0
                sumPointAmp = 0
            }
        }

        // A trailing partial bar is averaged over its own sample count, not over samplesPerBlock.
        if (count != 0) {
            result.add(sumPointAmp / count.toFloat())
        }

        result
    }

    /**
     * Removing any pending callback first merges several setter calls made before the next frame
     * into one refresh.
     */
    private fun updateView() {
        removeCallbacks(updateViewCallback)
        post(updateViewCallback)
    }

    /**
     * The method updates resample data for sound
     */
    private fun updateWave() {
        val sound = soundRawData ?: return
        // Number of bars to produce: content width over blockWidth (300 px / 6 px = 50) in
        // width-filling mode, otherwise play duration over block duration.
        val currentWaveWidth = when (displayMode) {
            DISPLAY_MODE_WIDTH_FILLING -> (measuredWidth - paddingStart - paddingEnd) / blockWidth
            else -> playDurationMs / blockDurationMs
        }

        // Cancels any earlier resample still in flight, so work for outdated parameters is dropped
        // at its next suspension point.
        coroutineJob.cancelChildren()
        launch {
            // resampleData is assigned on the background thread; only invalidate is moved to the
            // main thread.
            resampleData = getResampleData(sound, currentWaveWidth)
            // Main.immediate runs the block without re-posting when the caller is already on the
            // main thread.
            withContext(Dispatchers.Main.immediate) {
                invalidate()
            }
        }
    }

    /** Control method for refreshing methods. Allows to adjust the duration of temporary blocks. */
    fun setBlockDurationMs(durationMs: Float) {
        // Affects the bar count and measured width only outside width-filling mode.
        blockDurationMs = durationMs
        updateView()
    }

    /** Control method for refreshing methods. Allows to set audio block display mode. */
    fun setDisplayMode(displayMode: Int) {
        // A value matching neither constant is measured like width-filling in onMeasure but gets a
        // duration-based bar count in updateWave.
        this.displayMode = displayMode
        updateView()
    }

    /**
     * Control method for redrawing methods.
     * Allows you to set graphic data in which the waveform is displayed.
     * @param data Actual raw audio data.
     * @param totalDurationMs Total duration of source file.
     * @param playDurationMs Duration of trimmed part of source file.
     * @param startOffsetMs Starting position of source trimming.
     */
    fun setSoundData(
        data: SoundRawData?,
        totalDurationMs: Long,
        playDurationMs: Long,
        startOffsetMs: Long
    ) {
        // All four values are stored before the single updateView, so the resample sees a
        // consistent set.
        this.soundRawData = data
        this.totalDurationMs = totalDurationMs
        this.playDurationMs = playDurationMs
        this.startOffsetMs = startOffsetMs
        updateView()
    }

    /** Control method for refreshing methods. Allows to set width of audio block */
    fun setBlockWidthRes(@DimenRes widthRes: Int) {
        // getDimension keeps fractional pixels, unlike the pixel-size lookup used for the styled
        // attribute.
        blockWidth = context.resources.getDimension(widthRes)
        updateView()
    }

    /** Control method for refreshing methods. Allows to set the color of audio block */
    fun setBlockColor(@ColorInt blockColor: Int) {
        // Color does not affect the resampled data, so a redraw is enough.
        this.blockColor = blockColor
        blockPaint.color = blockColor
        invalidate()
    }

    /** Control method for refreshing methods. Allows to set the color of audio block */
    fun setBlockColorRes(@ColorRes colorRes: Int) {
        blockColor = ContextCompat.getColor(context, colorRes)
        blockPaint.color = blockColor
        invalidate()
    }

    /** Method for setting description text under waveform. */
    fun setDescriptionText(description: String) {
        // Only redraws; the caption's height changes how tall the bars are at draw time, not the
        // resample.
        descriptionText = description
        invalidate()
    }

    /** Method for setting description text color. */
    fun setDescriptionTextColor(@ColorRes colorRes: Int) {
        descriptionTextColor = ContextCompat.getColor(context, colorRes)
        textPaint.color = descriptionTextColor
        invalidate()
    }

    /** Method for setting description text font. */
    fun setDescriptionTextFont(@FontRes fontRes: Int) {
        descriptionTypeface = context.getFontOrNull(fontRes)
        textPaint.typeface = descriptionTypeface
        invalidate()
    }

    /** Method for setting font size of description text under waveform. */
    fun setDescriptionTextSize(@DimenRes dimenRes: Int) {
        // Rounded to whole pixels before it is applied to the paint.
        descriptionTextSize = context.resources.getDimensionPixelSize(dimenRes)
        textPaint.textSize = descriptionTextSize.toFloat()
        invalidate()
    }

    /** Method for setting visibility of description text under waveform. */
    fun setDescriptionTextVisibility(visibility: Int) {
        descriptionVisibility = visibility
        invalidate()
    }

    /**
     * Rebuilds the wave after attach, since detaching cancels any resample in progress.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateView()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels running resamples only; coroutineJob stays active, and the wave is rebuilt on
        // the next attach.
        coroutineJob.cancelChildren()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        when (descriptionVisibility) {
            View.VISIBLE -> {
                // Measures the full text, so the reserved height follows the untruncated caption.
                textPaint.getTextBounds(descriptionText, 0, descriptionText.length, descriptionTextBounds)
                // Number of characters that fit in 80% of the view width; the caption is cut there
                // without an ellipsis.
                val length = textPaint.breakText(descriptionText, true, width * 0.8f, null)
                val text = descriptionText.substring(0, length)
                // The baseline is the text height plus top padding: bounds 30 px and padding 8 px
                // put it at 38 px.
                canvas.drawText(
                    text,
                    descriptionStartPadding,
                    descriptionTextBounds.height() + descriptionTopPadding,
                    textPaint
                )
            }
        }

        if (resampleData.isNotEmpty()) {
            // A caption of zero height, such as an empty string or one never measured, reserves no
            // space.
            val descriptionPadding = when (descriptionTextBounds.height() == 0) {
                true -> 0f
                else -> descriptionTextBounds.height() + descriptionTopPadding + descriptionBottomPadding
            }
            // Height available to bars: a 200 px view with 10 px top and bottom padding and a 30 +
            // 8 + 8 px caption leaves 134 px.
            val height = height - paddingBottom - paddingTop - descriptionPadding
            // Bars grow upward from the bottom padding edge.
            val baseLine = (this.height - paddingBottom).toFloat()
            // Bar height is value × 3 / Short.MAX_VALUE × height, capped at height; a mean of 5461
            // at 120 px is about 60 px.
            resampleData.forEachIndexed { index, value ->
                val blockTop = baseLine - min(
                    value * BLOCK_SCALE / Short.MAX_VALUE * height,
                    height
                )
                // Bar positions depend only on index and blockWidth; bars are not spread to fill
                // leftover width.
                val left = blockWidth * index
                val right = left + blockWidth - blockSpace
                canvas.drawRect(
                    left + paddingStart,
                    blockTop,
                    right + paddingStart,
                    baseLine,
                    blockPaint
                )
            }
        }
    }

    /**
     * Height is always the spec size whatever the mode; measuredWeight holds the content width.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var measuredWeight = 0
        val measuredHeight = MeasureSpec.getSize(heightMeasureSpec)

        when (displayMode) {
            DISPLAY_MODE_WIDTH_FILLING -> {
                // Padding is subtracted here and added back below, so the total equals the spec
                // size.
                measuredWeight = MeasureSpec.getSize(widthMeasureSpec) - paddingStart - paddingEnd
            }

            DISPLAY_MODE_BLOCK_DURATION -> {
                // Ignores the parent spec: 5000 ms × 6 px / 100 ms gives 300 px of content plus
                // padding.
                measuredWeight = (playDurationMs * blockWidth / blockDurationMs).roundToInt()
            }

            else -> {
                measuredWeight = MeasureSpec.getSize(widthMeasureSpec) - paddingStart - paddingEnd
            }
        }

        setMeasuredDimension(
            measuredWeight + paddingStart + paddingEnd,
            measuredHeight
        )
    }

    companion object {
        /**
         * A bar whose mean reaches a third of Short.MAX_VALUE already fills the full height.
         */
        private const val BLOCK_SCALE = 3f
        private const val DEFAULT_BLOCK_DURATION = 100f

        /**
         * Mode in which the wave fills the width of the view.
         */
        const val DISPLAY_MODE_WIDTH_FILLING = 0

        /**
         * Mode in which the waveform width depends
         * on the play duration and the block duration
         */
        const val DISPLAY_MODE_BLOCK_DURATION = 1
    }
}

/** Loads a font resource, or returns null if it cannot be found. */
private fun Context.getFontOrNull(@FontRes fontId: Int): Typeface? =
    try {
        // Only NotFoundException is caught and logged; other exceptions from loading the font
        // propagate.
        ResourcesCompat.getFont(this, fontId)
    } catch (e: Resources.NotFoundException) {
        Log.w("Context", "Cannot get font resource", e)
        null
    }
