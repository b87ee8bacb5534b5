/*
 * Formats a hands-free timeline duration through a string resource, as whole seconds plus one
 * tenths digit.
 */
package com.fenriro.sdk.cameraui.domain

import android.content.Context
import com.fenriro.sdk.cameraui.R
import com.fenriro.sdk.core.data.DurationFormatter
import java.util.Locale
import java.util.concurrent.TimeUnit

class HandsFreeTimelineDurationFormatter(private val context: Context) : DurationFormatter {
    override fun format(durationMs: Long, locale: Locale): String {
        // For 12345 ms the arguments are 12 and (12345 % 1000) / 100 = 3; hundredths and below are
        // dropped.
        return context.getString(
            R.string.hands_free_timeline_duration_formater,
            TimeUnit.MILLISECONDS.toSeconds(durationMs),
            (durationMs % 1000) / 100
        )
    }

}
