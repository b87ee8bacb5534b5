/*
 * Formats a millisecond duration for the music trimmer as minutes, zero-padded seconds and one
 * tenth-of-second digit. An hour field is added only when the hour component is non-zero.
 */
package com.fenriro.android.sdk.ve.timeline.utils

import com.fenriro.sdk.core.data.DurationFormatter
import java.util.Locale
import java.util.concurrent.TimeUnit

class MusicTrimmerDurationFormatter : DurationFormatter {
    override fun format(durationMs: Long, locale: Locale): String {
        val hour = TimeUnit.MILLISECONDS.toHours(durationMs) % 24
        val minute = TimeUnit.MILLISECONDS.toMinutes(durationMs) % 60
        val second = TimeUnit.MILLISECONDS.toSeconds(durationMs) % 60
        // Keeps only the tenths digit of the leftover milliseconds and drops the rest without
        // rounding: 83450 ms gives 450 / 100 = 4, so the result is 1:23.4.
        val tenthOfSecond = durationMs % 1000 / 100
        // Hours are taken modulo 24, so only a non-zero hour-of-day selects the longer pattern.
        return if (hour == 0L) {
            String.format(
                "%d:%02d.%d",
                minute,
                second,
                tenthOfSecond
            )
        } else {
            String.format(
                "%d:%02d:%02d.%d",
                hour,
                minute,
                second,
                tenthOfSecond
            )
        }
    }
}
