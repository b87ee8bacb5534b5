/*
 * Shows a volume icon and text label from an inflated layout, styled from XML attributes.
 * Construction reads the icon, color, background and text size factor from one attribute set and
 * the timeline height from another, then styles the icon and label from those values. The fields
 * are assigned in init before initIconView and initTextView run, since both read them. After
 * construction, callers change only the label through setVolumeText.
 */
package com.fenriro.sdk.veui.ui.widget.timeline

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.fenriro.sdk.veui.R

/**
 * Video volume view is located on video track timeline view
 */
class VideoVolumeView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {

    private val volumeIconResId: Int
    private val volumeColor: Int
    private val textSizeFactor: Float
    private val timelineHeight: Int

    init {
        // Must come first, because both init helpers find their child views by id in this layout.
        inflate(context, R.layout.view_video_volume, this)
        context.obtainStyledAttributes(attr, R.styleable.VideoVolumeView).apply {
            volumeIconResId = getResourceId(
                R.styleable.VideoVolumeView_timeline_video_volume_icon,
                R.drawable.ic_default
            )
            volumeColor = getColor(
                R.styleable.VideoVolumeView_timeline_video_volume_color,
                ContextCompat.getColor(context, R.color.white)
            )
            // With no background attribute the id is 0, which clears the background.
            setBackgroundResource(getResourceId(R.styleable.VideoVolumeView_timeline_video_volume_background, 0))
            textSizeFactor = getFloat(
                R.styleable.VideoVolumeView_timeline_video_volume_text_size_factor,
                DEFAULT_TEXT_SIZE_FACTOR
            )
            recycle()
        }

        // Height falls back to the timeline_video_height dimension, so the label scales with the
        // track height.
        context.obtainStyledAttributes(attr, R.styleable.TimelineContainerView).apply {
            timelineHeight = getDimensionPixelSize(
                R.styleable.TimelineContainerView_timeline_video_timeline_height,
                context.resources.getDimensionPixelSize(R.dimen.timeline_video_height)
            )
            recycle()
        }

        initIconView()
        initTextView()
    }

    private fun initIconView() {
        val drawable: Drawable = context.resources.getDrawable(volumeIconResId, null).also {
            DrawableCompat.setTint(it, volumeColor)
        }
        val iconView = findViewById<ImageView>(R.id.videoVolumeIconView)
        iconView.setImageDrawable(drawable)
    }

    private fun initTextView() {
        // Dividing pixels by scaledDensity gives sp for COMPLEX_UNIT_SP; e.g. height 100 px,
        // factor 0.5, scaledDensity 2 gives 25 sp, which is 50 px, half the height.
        val textSize = timelineHeight * textSizeFactor / resources.displayMetrics.scaledDensity
        with(findViewById<TextView>(R.id.videoVolumeTextView)) {
            setTextColor(volumeColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        }
    }

    fun setVolumeText(text: String) {
        val volumeText = findViewById<TextView>(R.id.videoVolumeTextView)
        volumeText.text = text
    }

    companion object {
        private const val DEFAULT_TEXT_SIZE_FACTOR = 0.5f
    }
}
