/*
 * Builds and refreshes timeline views for object effects: text effects become themed TextViews,
 * stickers become ImageViews loaded from a URI, and any other object effect gets a plain View.
 * Each view's width comes from the effect duration, while background colour and outline come from
 * separate calls.
 */
package com.fenriro.android.sdk.ve.timeline.`object`.data

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.fenriro.android.sdk.ve.timeline.R
import com.fenriro.sdk.core.ui.ext.getResIdFromAttr
import com.fenriro.sdk.veui.domain.TimelineViewProvider
import com.fenriro.sdk.veui.domain.effects.ObjectEffect
import com.fenriro.sdk.veui.domain.effects.TimedEffect
import kotlin.math.roundToInt
import kotlin.random.Random

class ObjectEffectTimelineViewProviderImpl : TimelineViewProvider {
    override fun provideView(context: Context, info: TimedEffect, timeMsPerPixel: Double): View {
        // Throws IllegalArgumentException for effects that are not ObjectEffect.
        require(info is ObjectEffect)
        return when (info) {
            is ObjectEffect.TextEffect -> {
                val styleResId = context.getResIdFromAttr(R.attr.timelineTextViewStyle)

                TextView(ContextThemeWrapper(context, styleResId)).apply {
                    text = info.appearanceParams.text
                }
            }

            is ObjectEffect.StickerEffect -> {
                ImageView(context).apply {
                    scaleType = ImageView.ScaleType.FIT_START
                    contentDescription = info.title
                    setImageURI(info.uri)
                }
            }

            else -> View(context)
        }.apply {
            // Width is duration times timeMsPerPixel, rounded: 3000 ms at 0.05 gives 150 px;
            // height wraps content.
            layoutParams = ViewGroup.LayoutParams(
                (info.effectDurationMs * timeMsPerPixel).roundToInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Only text effects are updated; the view and previous effect must then also be text, or
     * require throws. A duration change only re-sets the text, not the width.
     */
    override fun updateViewIfNeeded(view: View, newEffect: TimedEffect, previousEffect: TimedEffect) {
        if (newEffect is ObjectEffect.TextEffect) {
            require(view is TextView)
            require(previousEffect is ObjectEffect.TextEffect)
            if (newEffect.appearanceParams.text != previousEffect.appearanceParams.text
                || newEffect.effectDurationMs != previousEffect.effectDurationMs
            ) {
                view.text = newEffect.appearanceParams.text
            }
        }
    }

    /**
     * Colour is random on each call, so repeated calls for one view give different colours; only
     * alpha is taken from the caller.
     */
    override fun provideBackgroundColor(view: View, alpha: Int): Int {
        return Color.argb(
            alpha,
            Random.nextInt(256),
            Random.nextInt(256),
            Random.nextInt(256)
        )
    }

    override fun provideBackgroundOutlineResource(view: View): Int = R.drawable.bg_selectable_object_effect
}
