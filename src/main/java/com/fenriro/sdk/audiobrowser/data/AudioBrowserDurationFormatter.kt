/*
 * Formats a millisecond duration as zero-padded clock text and shows hours only when the hour part
 * is nonzero.
 */
package com.fenriro.sdk.audiobrowser.data

import com.fenriro.sdk.core.data.DurationFormatter
import java.util.Locale
import java.util.concurrent.TimeUnit

internal class AudioBrowserDurationFormatter : DurationFormatter {
    override fun format(durationMs: Long, locale: Locale): String =
        with(TimeUnit.MILLISECONDS) {
            // Hours wrap at 24, so 90,000,000 ms (25 h) prints as 01:00:00.
            val hours: Long = toHours(durationMs) % 24
            val minutes: Long = toMinutes(durationMs) % 60
            val seconds: Long = toSeconds(durationMs) % 60
            // For example, 3,725,000 ms gives 01:02:05, while 125,000 ms gives 02:05.
            if (hours != 0L) {
                String.format(locale, "%02d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format(locale, "%02d:%02d", minutes, seconds)
            }
        }
}
