package com.fenriro.sdk.core.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.fenriro.sdk.core.ui.R

/**
 * A full-screen wait state: a progress indicator with a message over an optional blurred picture
 * of what was on screen.
 */
class WaitDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val blurImageView: ImageView
    private val textView: TextView

    init {
        inflate(context, R.layout.view_wait_dialog, this)
        blurImageView = findViewById(R.id.waitDialogBlurImage)!!
        textView = findViewById(R.id.waitDialogText)!!
        isClickable = true
    }

    fun setText(@StringRes textRes: Int) {
        textView.setText(textRes)
    }

    /**
     * Shows [picture] blurred behind the progress: drawn down to a small copy and stretched back.
     */
    fun showBlurPicture(picture: Bitmap) {
        val width = (picture.width / BLUR_SCALE).coerceAtLeast(1)
        val height = (picture.height / BLUR_SCALE).coerceAtLeast(1)
        blurImageView.setImageBitmap(Bitmap.createScaledBitmap(picture, width, height, true))
        blurImageView.isVisible = true
    }

    private companion object {
        const val BLUR_SCALE = 8
    }
}
