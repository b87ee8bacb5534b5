/*
 * Builds a compound widget of an image and a text label from an inflated layout, set up once from
 * XML attributes in init. The chosen DescriptionPosition sets orientation, child order and text
 * padding, and setDescription hides the text when the position is NONE or the text is empty. An
 * XML icon is applied before the image's freeze flag is set, so later image calls through this
 * class can be dropped.
 */
package com.fenriro.sdk.core.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import com.fenriro.sdk.core.ui.R
import com.fenriro.sdk.core.ui.ext.updateMargin

class TitledImageView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attr, defStyle) {

    /**
     * Read once from XML; when true the image is frozen and setContentDescription is ignored.
     */
    private var usePermanentIcon: Boolean = false

    enum class DescriptionPosition(val id: Int) {
        LEFT(0),
        BOTTOM(1),
        RIGHT(2),
        NONE(3);

        companion object {
            /**
             * An id outside 0..3 makes first throw NoSuchElementException.
             */
            fun getFromId(id: Int) = values().first { it.id == id }
        }
    }

    private var descriptionPosition: DescriptionPosition =
        DescriptionPosition.NONE

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_control, this)

        context.obtainStyledAttributes(attr, R.styleable.TitledImageView).apply {

            usePermanentIcon =
                getBoolean(R.styleable.TitledImageView_alwaysPermanentIcon, false)

            val permanentIcon = getDrawable(R.styleable.TitledImageView_permanentIcon)

            // Reassigning layoutParams makes the view request a new layout at the new size. Absent
            // size attributes give wrap_content.
            fun AppCompatImageView.resize(width: Int, height: Int) {
                layoutParams = layoutParams.apply {
                    this.width = width
                    this.height = height
                }
            }

            val iconWidth =
                getDimensionPixelOffset(R.styleable.TitledImageView_iconWidth, WRAP_CONTENT)
            val iconHeight =
                getDimensionPixelOffset(R.styleable.TitledImageView_iconHeight, WRAP_CONTENT)
            // Relies on the layout params the image got when inflated into this layout; both sizes
            // default to WRAP_CONTENT.
            findViewById<PermanentImageView>(R.id.titledImageImage).resize(
                iconWidth,
                iconHeight
            )

            // The drawable is applied before the freeze flag below is set, so it gets through even
            // with alwaysPermanentIcon true; later image calls then leave it in place.
            if (permanentIcon != null) {
                findViewById<PermanentImageView>(R.id.titledImageImage).setImageDrawable(
                    permanentIcon
                )
            }
            findViewById<PermanentImageView>(R.id.titledImageImage).permanentState =
                usePermanentIcon

            // Because usePermanentIcon is true here, setContentDescription will not overwrite this
            // text.
            if (usePermanentIcon) {
                this@TitledImageView.contentDescription =
                    context.getString(R.string.titled_image_icon_cd_permanent)
            }

            val descriptionMarginEnd =
                getDimensionPixelSize(R.styleable.TitledImageView_descriptionMarginEnd, 0)
            // Only the end margin is set here; the start value goes to setDescriptionPosition and
            // becomes padding on the text's side facing the image.
            findViewById<TextView>(R.id.titledImageText).updateMargin(right = descriptionMarginEnd)

            val descriptionMarginStart =
                getDimensionPixelSize(R.styleable.TitledImageView_descriptionMarginStart, 0)
            // Must run before setDescription, which reads the stored position; with no
            // descriptionPosition attribute the id is 3, NONE, so any description stays GONE.
            setDescriptionPosition(
                DescriptionPosition.getFromId(
                    getInt(
                        R.styleable.TitledImageView_descriptionPosition,
                        DescriptionPosition.NONE.id
                    )
                ), descriptionMarginStart
            )
            setDescription(getString(R.styleable.TitledImageView_description) ?: "")
            // Without the attribute the text keeps its default size.
            if (hasValue(R.styleable.TitledImageView_descriptionSize)) {
                // getDimensionPixelSize already returns pixels, so COMPLEX_UNIT_PX keeps the size
                // from being scaled twice.
                findViewById<TextView>(R.id.titledImageText).setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getDimensionPixelSize(R.styleable.TitledImageView_descriptionSize, 0).toFloat()
                )
            }
            findViewById<TextView>(R.id.titledImageText).setTextColor(
                getColorStateList(R.styleable.TitledImageView_descriptionColor)
                    ?: ColorStateList.valueOf(Color.WHITE)
            )

            val typefaceId = getResourceId(R.styleable.TitledImageView_descriptionTypeface, 0)
            if (typefaceId != 0) {
                findViewById<TextView>(R.id.titledImageText).typeface =
                    ResourcesCompat.getFont(context, typefaceId)
            }

            if (getBoolean(R.styleable.TitledImageView_descriptionApplyShadow, false)) {
                findViewById<TextView>(R.id.titledImageText).setShadowLayer(
                    DEFAULT_SHADOW_RADIUS,
                    DEFAULT_SHADOW_DX,
                    DEFAULT_SHADOW_DY,
                    Color.parseColor(DEFAULT_SHADOW_COLOR)
                )
            }

            // A marquee only scrolls on a single line, and isSelected starts it without focus; a
            // repeat limit of -1 scrolls without end.
            if (getBoolean(R.styleable.TitledImageView_descriptionApplyMarquee, false)) {
                findViewById<TextView>(R.id.titledImageText).apply {
                    setSingleLine()
                    ellipsize = TextUtils.TruncateAt.MARQUEE
                    marqueeRepeatLimit = DEFAULT_TICKER_REPEAT_LIMIT
                    isHorizontalFadingEdgeEnabled = true
                    setFadingEdgeLength(DEFAULT_TICKER_FADE_PX)
                    isSelected = true
                }
            }

            recycle()
        }
    }

    /**
     * Reverses the whole child order, e.g. [image, text] to [text, image], by removing each child
     * from the last down and appending it; acts only when the text's being first disagrees with
     * the request, so repeating a call changes nothing.
     */
    private fun reverseChildren(reverse: Boolean) {
        if (reverse && getChildAt(0) != findViewById<TextView>(R.id.titledImageText) ||
            !reverse && getChildAt(0) == findViewById<TextView>(R.id.titledImageText)
        ) {
            for (iter in childCount - 1 downTo 0) {
                val child = getChildAt(iter).also {
                    removeViewAt(iter)
                }
                addView(child)
            }
        }
    }

    val description: CharSequence
        get() = findViewById<TextView>(R.id.titledImageText).text

    /**
     * Empty text or NONE gives GONE, so the label takes no space; visibility is not recomputed
     * when the position later changes.
     */
    fun setDescription(descriptionText: String) {
        findViewById<TextView>(R.id.titledImageText).visibility =
            if (descriptionPosition == DescriptionPosition.NONE || descriptionText.isEmpty())
                GONE else VISIBLE
        findViewById<TextView>(R.id.titledImageText).text = descriptionText
    }

    val imageView: ImageView
        get() = findViewById<PermanentImageView>(R.id.titledImageImage)

    /**
     * Ignored while the permanent icon is in use, so the description set in init stays.
     */
    fun setContentDescription(@StringRes descResId: Int) {
        if (!usePermanentIcon) {
            contentDescription = context.getString(descResId)
        }
    }

    /**
     * NONE only stores the position and leaves orientation, order and padding as they were.
     */
    fun setDescriptionPosition(descriptionPosition: DescriptionPosition, descriptionMargin: Int) {
        this.descriptionPosition = descriptionPosition
        when (descriptionPosition) {
            DescriptionPosition.RIGHT -> {
                orientation = HORIZONTAL
                reverseChildren(false)
                findViewById<TextView>(R.id.titledImageText).setPadding(descriptionMargin, 0, 0, 0)
            }
            DescriptionPosition.BOTTOM -> {
                orientation = VERTICAL
                reverseChildren(false)
                findViewById<TextView>(R.id.titledImageText).setPadding(0, descriptionMargin, 0, 0)
                // Returns early so the centring below is set only for LEFT and RIGHT; a gravity
                // set by an earlier horizontal call is not cleared.
                return
            }
            DescriptionPosition.LEFT -> {
                orientation = HORIZONTAL
                reverseChildren(true)
                findViewById<TextView>(R.id.titledImageText).setPadding(0, 0, descriptionMargin, 0)
            }
            else -> {
                return
            }
        }

        //Fix image in horizontal orientation
        findViewById<PermanentImageView>(R.id.titledImageImage).apply {
            // Casts to LinearLayout params, which children of this layout carry, to centre the
            // image beside the text.
            layoutParams = (layoutParams as LayoutParams).also {
                it.gravity = Gravity.CENTER_VERTICAL
            }
        }
    }

    /**
     * Goes through PermanentImageView, so this and setImageResource are dropped while the icon is
     * permanent.
     */
    fun setImageBackgroundResource(@DrawableRes resId: Int) {
        findViewById<PermanentImageView>(R.id.titledImageImage).setBackgroundResource(resId)
    }

    fun setImageResource(@DrawableRes resId: Int) {
        findViewById<PermanentImageView>(R.id.titledImageImage).setImageResource(resId)
    }

    companion object {
        const val DEFAULT_SHADOW_RADIUS = 2F
        const val DEFAULT_SHADOW_DX = 1F
        const val DEFAULT_SHADOW_DY = 1F
        const val DEFAULT_SHADOW_COLOR = "#4c000000"
        const val DEFAULT_TICKER_REPEAT_LIMIT = -1
        const val DEFAULT_TICKER_FADE_PX = 16
    }
}
