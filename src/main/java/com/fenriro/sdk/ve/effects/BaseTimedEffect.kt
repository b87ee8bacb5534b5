/*
 * Decides whether a playback point, given as a window index plus a time inside that window, falls
 * within an effect's span. Subclasses move the bounds through the mutable fields. A span with no
 * real end keeps Int.MAX_VALUE in its end fields, which isNotFinished reports.
 */
package com.fenriro.sdk.ve.effects

import com.fenriro.sdk.ve.domain.TimeBundle

open class BaseTimedEffect protected constructor(
    var startWindow: Int,
    var startTime: Int,
    var startTotal: Int,
    var endWindow: Int,
    var endTime: Int,
    var endTotal: Int
) {
    fun isIncludesIn(timeBundle: TimeBundle): Boolean {
        val currWindow = timeBundle.window
        val currTime = timeBundle.time

        // Any window strictly between the start and end windows is fully covered, whatever the
        // time. For example, start window 2 and end window 5 cover all of windows 3 and 4.
        val isBetweenStartAndEndWindow =
            currWindow < endWindow && startWindow + 1 <= currWindow

        if (isBetweenStartAndEndWindow) {
            return true
        }

        val isFromStartWindow = currWindow == startWindow
        val isToEndWindow = currWindow == endWindow

        // When the span starts and ends in the same window, both time bounds apply together.
        return if (isFromStartWindow && isToEndWindow) {
            startTime <= currTime && currTime <= endTime

        } else if (isFromStartWindow) {
            currTime >= startTime

        } else if (isToEndWindow) {
            currTime <= endTime

        } else {
            false
        }
    }

    fun isNotFinished(): Boolean {
        return endWindow == Int.MAX_VALUE || endTime == Int.MAX_VALUE
    }

    override fun toString(): String {
        return ", startWindow = " + startWindow +
                ", startTime = " + startTime +
                ", startTotal = " + startTotal +
                ", endWindow = " + endWindow +
                ", endTime = " + endTime +
                ", endTotal = " + endTotal
    }
}
