/*
 * Formats a duration by treating it as an instant after the epoch and printing it with a UTC date
 * pattern. The hour-of-day component decides whether the minutes pattern or the hours pattern is
 * used.
 */
package com.fenriro.android.sdk.ve.timeline.utils

import com.fenriro.sdk.core.data.DurationFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class TimelineDurationFormatter : DurationFormatter {

    /**
     * UTC keeps any zone offset out of the printed time, so Date(90500) prints as 1:30.500 instead
     * of shifting with the device zone.
     */
    private val defaultFormatter = SimpleDateFormat("m:ss.SSS", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    private val hoursFormatter = SimpleDateFormat("H:mm:ss.SSS", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun format(durationMs: Long, locale: Locale): String {
        // A negative duration is printed as zero time.
        val resultDurationMs = if (durationMs < 0L) 0L else durationMs
        // Counting hours modulo 24 matches the H field, which also wraps after a day.
        val formatter =
            if (TimeUnit.MILLISECONDS.toHours(durationMs) % 24L == 0L) defaultFormatter
            else hoursFormatter

        return formatter.format(Date(resultDurationMs))
    }
}
