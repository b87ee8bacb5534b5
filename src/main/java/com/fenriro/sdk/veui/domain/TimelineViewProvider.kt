package com.fenriro.sdk.veui.domain

import android.content.Context
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.fenriro.sdk.veui.domain.effects.TimedEffect

/**
 * Provides custom [View] to be displayed on time indicator on timeline.
 */
interface TimelineViewProvider {
    /**
     * Returns custom view as time indicator on timeline for given [info]
     *
     * @param context for LayoutInflater.from(context)
     * @param info to display on Timeline
     * @param timeMsPerPixel time in milliseconds represented by one pixel
     */
    fun provideView(context: Context, info: TimedEffect, timeMsPerPixel: Double): View

    /**
     * Updates [view] if needed when [newEffect] differs from [previousEffect].
     */
    fun updateViewIfNeeded(view: View, newEffect: TimedEffect, previousEffect: TimedEffect)

    /**
     * Resolves background color for provided [view] on provided [alpha] value
     */
    @ColorInt
    fun provideBackgroundColor(view: View, alpha: Int): Int

    /**
     * Resolves background outline drawable resource for provided [view]
     */
    @DrawableRes
    fun provideBackgroundOutlineResource(view: View): Int
}
