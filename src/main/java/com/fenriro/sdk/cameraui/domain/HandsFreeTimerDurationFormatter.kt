/*
 * Formats a hands-free timer duration as whole seconds, or as an off label when that is zero.
 */
package com.fenriro.sdk.cameraui.domain

import android.content.Context
import com.fenriro.sdk.cameraui.R
import com.fenriro.sdk.core.data.DurationFormatter
import java.util.Locale
import java.util.concurrent.TimeUnit

class HandsFreeTimerDurationFormatter(private val context: Context) : DurationFormatter {
    override fun format(durationMs: Long, locale: Locale): String {
        return with(TimeUnit.MILLISECONDS.toSeconds(durationMs)) {
            // Truncation maps anything under 1000 ms to off: 999 ms gives 0, while 5400 ms shows
            // 5.
            if (this == 0L) {
                context.getString(R.string.hands_free_timer_off)
            } else {
                context.getString(R.string.hands_free_timer_duration_formater, this)
            }
        }
    }

}
