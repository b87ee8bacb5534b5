/*
 * View helpers that build a rounded, shadowed background drawable from resources, read a view's
 * bounds on screen, set its height, and animate its bottom margin. The drawable pads and insets
 * its shape by the elevation and offsets the shadow by gravity. The margin animation cancels any
 * animator stored under the view's tag first.
 */
package com.fenriro.sdk.veui.ext

import android.animation.Animator
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import com.fenriro.sdk.veui.R

internal fun View.createInteractionShadowDrawable(
        @ColorRes bgColorRes: Int,
        @DimenRes cornerRadiusRes: Int,
        @ColorRes shadowColorRes: Int,
        @DimenRes elevationRes: Int,
        shadowGravity: Int = Gravity.BOTTOM
): Drawable {
    val cornerRadius = context.resources.getDimensionPixelSize(cornerRadiusRes).toFloat()
    val elevation = context.resources.getDimensionPixelSize(elevationRes)

    val color = ContextCompat.getColor(context, bgColorRes)
    val shadowColor = ContextCompat.getColor(context, shadowColorRes)
    // RoundRectShape takes eight values, an x and y radius for each corner, and here all corners
    // get the same radius.
    val radii = FloatArray(8).apply {
        for (index in indices) {
            set(index, cornerRadius)
        }
    }
    var dx = 0
    var dy = 0
    val padding = Rect()
    padding.apply {
        right = elevation
        left = elevation
    }
    // Integer maths applies. With elevation 6 and BOTTOM, padding is left 6, top 6, right 6,
    // bottom 12, and dy is 2. TOP swaps the doubled side and gives dy -2. Any gravity other than
    // TOP or CENTER takes the BOTTOM path, and dx stays 0 in every case.
    when (shadowGravity) {
        Gravity.TOP -> {
            padding.bottom = elevation
            padding.top = elevation * 2
            dy = -1 * elevation / 3
        }
        Gravity.CENTER -> {
            padding.bottom = elevation
            padding.top = elevation
        }
        else -> {
            padding.bottom = elevation * 2
            padding.top = elevation
            dy = elevation / 3
        }
    }

    val sd = ShapeDrawable()
    sd.setPadding(padding)
    sd.paint.color = color
    sd.paint.setShadowLayer(cornerRadius / 3, dx.toFloat(), dy.toFloat(), shadowColor)
    sd.shape = RoundRectShape(radii, null, null)

    // The inset does not depend on gravity: the elevation on the left and right, and double the
    // elevation on the top and bottom.
    val layerDrawable = LayerDrawable(arrayOf(sd))
    layerDrawable.setLayerInset(
        0,
        elevation,
        elevation * 2,
        elevation,
        elevation * 2
    )
    return layerDrawable
}

internal val View.locationRect: Rect
    get() {
        // These are screen coordinates, and before layout width and height are 0, so the rect
        // collapses to a point.
        val xy = IntArray(2)
        getLocationOnScreen(xy)
        return Rect(xy[0], xy[1], xy[0] + width, xy[1] + height)
    }

/**
 * Returns the view for chaining. requestLayout is needed so the new height takes effect.
 */
internal fun View.setHeight(@Px height: Int) = apply {
    layoutParams.let {
        it.height = height
        requestLayout()
    }
}

internal fun View.updateBottomMarginWithAnimation(
        margin: Int,
): Animator {
    (getTag(R.id.tag_current_animator) as? Animator)?.cancel()
    val lp = layoutParams as? ViewGroup.MarginLayoutParams
    // When the params are not MarginLayoutParams, the animation starts from 0. The animator is
    // started before it is returned.
    return bottomMarginAnimator(lp?.bottomMargin ?: 0, margin).apply { start() }
}
