/*
 * Supplies the timeline with everything needed to draw a music effect block: a random background
 * color, an outline drawable, and a SoundWaveView filled from an EditorMusicEffect. provideView
 * builds the view once under a themed context, and updateViewIfNeeded later re-pushes sound data
 * into that same view only when the waveform or effect duration changes. Both view methods require
 * an EditorMusicEffect and throw IllegalArgumentException otherwise.
 */
package com.fenriro.android.sdk.ve.timeline.music.data

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.fenriro.android.sdk.ve.timeline.R
import com.fenriro.android.sdk.ve.timeline.music.widget.SoundWaveView
import com.fenriro.sdk.core.ui.ext.getResIdFromAttr
import com.fenriro.sdk.veui.domain.TimelineViewProvider
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import com.fenriro.sdk.veui.domain.effects.TimedEffect
import kotlin.random.Random

/**
 * A [TimelineViewProvider] that displays a block that represents the part of the music track
 */
class MusicTimelineViewProviderImpl : TimelineViewProvider {

    /**
     * Each call draws fresh random components, so the same effect can get a different color on
     * every call; alpha is passed through unchanged.
     */
    override fun provideBackgroundColor(view: View, alpha: Int): Int {
        // Generate random color that associated with audio track block.
        val redComponent = Random.nextInt(256)
        val greenComponent = Random.nextInt(256)
        // Worked example: red 100 and green 140 are both at most 150, so blue is drawn from
        // 0..255; red 200 makes blue come from 0..149.
        val blueComponent = if (
            redComponent <= MAX_COLOR_COMPONENT && greenComponent <= MAX_COLOR_COMPONENT
        ) {
            // Blue may take any value when red and green are both low
            Random.nextInt(256)
        } else {
            // Otherwise blue is limited to values below MAX_COLOR_COMPONENT
            Random.nextInt(MAX_COLOR_COMPONENT)
        }
        return Color.argb(alpha, redComponent, greenComponent, blueComponent)
    }

    override fun provideBackgroundOutlineResource(view: View): Int {
        return R.drawable.bg_selectable_music_effect
    }

    override fun provideView(context: Context, info: TimedEffect, timeMsPerPixel: Double): View {
        // require throws IllegalArgumentException for any other TimedEffect subtype.
        require(info is EditorMusicEffect)

        // The style resource id is read from the current theme attribute, and wrapping the context
        // lets SoundWaveView pick up that style.
        val styleResId = context.getResIdFromAttr(R.attr.musicEditorTimelineSoundWaveStyle)
        val themedContext = ContextThemeWrapper(context, styleResId)

        return SoundWaveView(themedContext).apply {
            with(info) {
                setDescriptionText(sourceTitle)
                val msPerBar = timeMsPerPixel.toFloat()
                val maxDescriptionWidth = blockWidth
                // Passes blockWidth multiplied by the ms-per-pixel value; e.g. blockWidth 200 at 0.5
                // passes 100.
                setBlockDurationMs(maxDescriptionWidth * msPerBar)
                // Waveform, source length, effect length and source offset are all passed together
                // so the view can place the visible part of the track.
                setSoundData(waveData, sourceDurationMs, effectDurationMs, startOnSourceMs)
            }
        }
    }

    override fun updateViewIfNeeded(
        view: View,
        newEffect: TimedEffect,
        previousEffect: TimedEffect
    ) {
        require(view is SoundWaveView)
        require(newEffect is EditorMusicEffect && previousEffect is EditorMusicEffect)

        // Only waveData and effectDurationMs are compared, so a change in startOnSourceMs or
        // sourceDurationMs alone leaves the view as it is.
        if (newEffect.waveData != previousEffect.waveData ||
            newEffect.effectDurationMs != previousEffect.effectDurationMs
        ) {
            view.setSoundData(newEffect.waveData, newEffect.sourceDurationMs, newEffect.effectDurationMs, newEffect.startOnSourceMs)
        }
    }

    companion object {
        /**
         * Threshold for red and green that decides blue's range, and also blue's exclusive upper
         * bound when either one is higher.
         */
        private const val MAX_COLOR_COMPONENT = 150
    }
}
