package com.fenriro.sdk.effects.ve.visual.acid

import android.util.Size
import com.fenriro.sdk.core.effects.AdaptiveVisualEffectRenderer
import com.fenriro.sdk.effects.ve.visual.STAND_IN_FRAGMENT
import com.fenriro.sdk.effects.ve.visual.STAND_IN_VERTEX

/**
 * Stand-in for the acid whip effect's shader renderer, whose program the tree lacks: it draws the frame
 * unchanged.
 */
internal class AcidRenderer(drawSize: Size) :
    AdaptiveVisualEffectRenderer(STAND_IN_VERTEX, STAND_IN_FRAGMENT, drawSize)
