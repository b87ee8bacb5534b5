/*
 * Renderer for the shift shaders; toLeft maps to direction 1, otherwise -1, with the default 5%
 * shift.
 */
package com.fenriro.sdk.ve.effects.shift

import android.util.Size
import com.fenriro.sdk.core.effects.BaseRenderer

class ShiftRenderer(
    toLeft: Boolean,
    durationSec: Int,
    preferredSize: Size
) : BaseRenderer(
    ShiftVertex,
    getShiftFragment(
        if (toLeft) 1 else -1,
        durationSec
    ),
    preferredSize
)
