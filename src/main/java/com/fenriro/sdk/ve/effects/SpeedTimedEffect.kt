/*
 * Ties a speed drawable to a timed span by unpacking the start and end bundles into window and
 * time bounds. With the default arguments the span starts at window 0, time 0 and ends at
 * Int.MAX_VALUE, so isNotFinished stays true until an end is set.
 */
package com.fenriro.sdk.ve.effects

import com.fenriro.sdk.core.effects.ISpeedEffectDrawable
import com.fenriro.sdk.ve.domain.TimeBundle

class SpeedTimedEffect constructor(
    effectDrawable: ISpeedEffectDrawable,
    startTimeBundle: TimeBundle = TimeBundle(0, 0),
    startTotal: Int = 0,
    endTimeBundle: TimeBundle = TimeBundle(Int.MAX_VALUE, Int.MAX_VALUE),
    endTotal: Int = Int.MAX_VALUE
) : TypedTimedEffect<ISpeedEffectDrawable>(
    effectDrawable, startTimeBundle.window, startTimeBundle.time, startTotal,
    endTimeBundle.window, endTimeBundle.time, endTotal
) {
    val speedValue: Float
        get() = drawable.speed

    override fun toString(): String {
        return "SpeedTimedEffect{" + super.toString()
    }
}
