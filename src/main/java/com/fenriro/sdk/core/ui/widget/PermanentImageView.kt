/*
 * An AppCompatImageView whose image and background can be frozen: while permanentState is true,
 * its overrides of setBackgroundResource, setImageBitmap, setImageDrawable and setImageResource
 * drop the call, so the current picture stays.
 */
package com.fenriro.sdk.core.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PermanentImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Checked on each call; setting it back to false does not replay calls dropped meanwhile.
     */
    var permanentState = false

    override fun setBackgroundResource(resid: Int) {
        if (!permanentState) {
            super.setBackgroundResource(resid)
        }
    }

    override fun setImageBitmap(bm: Bitmap?) {
        if (!permanentState) {
            super.setImageBitmap(bm)
        }
    }

    override fun setImageDrawable(drawable: Drawable?) {
        if (!permanentState) {
            super.setImageDrawable(drawable)
        }
    }

    override fun setImageResource(resId: Int) {
        if (!permanentState) {
            super.setImageResource(resId)
        }
    }
}
