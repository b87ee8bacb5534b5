/*
 * Formats a millisecond duration as "m:ss", or as "h:mm:ss" when hours are nonzero, using the
 * given locale.
 */
package com.fenriro.sdk.core.data

import java.util.Locale
import kotlin.math.ceil

class DefaultDurationFormatter : DurationFormatter {
    override fun format(durationMs: Long, locale: Locale): String {
        // Adding 500 rounds half up, so 1499 ms gives 1 s and 1500 ms gives 2 s.
        val seconds = (durationMs + 500L) / 1000L

        val minutesTotal = seconds / 60L
        // Hours wrap at 24, so 25 hours prints as "1:00:00".
        val hours = (minutesTotal / 60L) % 24L
        val minutes = minutesTotal % 60L
        val ms = durationMs % 1000L
        val fraction = (seconds % 60L).toFloat()
        // A remainder of 500 ms or more rounds up: 61500 ms gives 62 s, "1:02".
        // Smaller remainders are truncated.
        val fullSeconds = if (ms >= 500L) ceil(fraction) else fraction

        return if (hours != 0L) {
            String.format(locale, "%d:%02d:%02d", hours, minutes, fullSeconds.toLong())
        } else {
            String.format(locale, "%d:%02d", minutes, fullSeconds.toLong())
        }
    }
}
