package com.fenriro.sdk.core.ext

import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

private val msPerDay = TimeUnit.DAYS.toMillis(1)
private val timeZoneOffsetMs = TimeZone.getDefault().rawOffset

/**
 * Compares day numbers after shifting both times by the raw zone offset.
 */
fun Date.isSameDay(toDate: Date): Boolean =
    (this.time + timeZoneOffsetMs) / msPerDay == (toDate.time + timeZoneOffsetMs) / msPerDay
