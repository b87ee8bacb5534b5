package com.fenriro.sdk.core.ext

import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

private val msPerDay = TimeUnit.DAYS.toMillis(1)
private val timeZoneOffsetMs = TimeZone.getDefault().rawOffset

/**
 * Compares day numbers after shifting each time by the zone offset in effect at that time.
 */
fun Date.isSameDay(toDate: Date): Boolean =
    (this.time + TimeZone.getDefault().getOffset(this.time)) / msPerDay ==
        (toDate.time + TimeZone.getDefault().getOffset(toDate.time)) / msPerDay
