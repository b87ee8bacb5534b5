package com.fenriro.sdk.token.storage.ext

import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

private val msPerDay = TimeUnit.DAYS.toMillis(1)
/**
 * Read once at load; raw offset ignores daylight saving and later time-zone changes.
 */
private val timeZoneOffsetMs = TimeZone.getDefault().rawOffset

// Compares day numbers after shifting both dates by the default time zone's raw offset
fun Date.isSameDay(toDate: Date) =
	(time + timeZoneOffsetMs) / msPerDay == (toDate.time + timeZoneOffsetMs) / msPerDay
