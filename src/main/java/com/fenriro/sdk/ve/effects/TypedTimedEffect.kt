/*
 * Attaches a drawable of one effect type to the timed bounds and uses that drawable's UUID as the
 * effect's UUID. setStart and setEnd copy a TimeBundle's window and time, plus a total, into the
 * bounds, so later isIncludesIn checks use the new span at once.
 */
package com.fenriro.sdk.ve.effects

import com.fenriro.sdk.core.effects.IEffectDrawable
import com.fenriro.sdk.ve.domain.TimeBundle

import java.util.UUID

open class TypedTimedEffect<T : IEffectDrawable> protected constructor(
    val drawable: T,
    startW: Int,
    startT: Int,
    startTotal: Int,
    endW: Int,
    endT: Int,
    endTotal: Int
) : BaseTimedEffect(startW, startT, startTotal, endW, endT, endTotal), EffectUuidProvider {

    override fun provideUuid(): UUID = drawable.uuid

    fun setEnd(endTimeBundle: TimeBundle, endTotal: Int) {
        endWindow = endTimeBundle.window
        endTime = endTimeBundle.time
        this.endTotal = endTotal
    }

    fun setStart(startTimeBundle: TimeBundle, startTotal: Int) {
        startWindow = startTimeBundle.window
        startTime = startTimeBundle.time
        this.startTotal = startTotal
    }

    override fun toString(): String {
        return "drawable = $drawable + ${super.toString()}"
    }
}
