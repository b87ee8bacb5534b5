/*
 * Wraps a visual effect drawable with a start and an end position, each given as a window/time
 * pair plus a total, and passes the pairs to TypedTimedEffect as separate values. When no bounds
 * are given, the start is window and time zero and the end is Int.MAX_VALUE throughout.
 */
package com.fenriro.sdk.ve.effects

import com.fenriro.sdk.core.Copyable
import com.fenriro.sdk.core.effects.IVisualEffectDrawable
import com.fenriro.sdk.ve.domain.TimeBundle

class VisualTimedEffect(
    effectDrawable: IVisualEffectDrawable,
    startTimeBundle: TimeBundle = TimeBundle(0, 0),
    startTotal: Int = 0,
    endTimeBundle: TimeBundle = TimeBundle(Int.MAX_VALUE, Int.MAX_VALUE),
    endTotal: Int = Int.MAX_VALUE
) : TypedTimedEffect<IVisualEffectDrawable> (
    effectDrawable,
    startTimeBundle.window,
    startTimeBundle.time,
    startTotal,
    endTimeBundle.window,
    endTimeBundle.time,
    endTotal
), Copyable<VisualTimedEffect> {

    /**
     * The drawable is deep-copied only if it is Copyable and its copy is still an
     * IVisualEffectDrawable; otherwise the copy shares the same drawable instance with this
     * effect.
     */
    public override fun createCopy(): VisualTimedEffect = VisualTimedEffect(
        ((drawable as? Copyable<*>)?.createCopy() as? IVisualEffectDrawable) ?: drawable,
        TimeBundle(startWindow, startTime),
        startTotal,
        TimeBundle(endWindow, endTime),
        endTotal
    )

    override fun toString(): String {
        return "VisualTimedEffect{" + super.toString()
    }
}
