package com.fenriro.sdk.ve.ext

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

/**
 * Rounds to the nearest 0.05 s and prints via Float.toString: 1234 ms gives "1.25", 2000 ms gives
 * "2.0".
 */
fun formatMillisToSeconds(durationMs: Long): String {
    var s = durationMs.toFloat() / 1000
    // round to .05
    s *= 20
    s = s.roundToInt().toFloat()
    s /= 20

    return s.toString()
}

private val decimal1000 = BigDecimal.valueOf(1000)

/**
 * Rounds milliseconds to the nearest tenth of a second (half up).
 */
fun roundMillis(millis: Long): Long {
    // Passing through the decimal string keeps half steps exact: 1250 becomes "1.25", then 1.3,
    // then 1300.
    val double = (millis / 1000.0).toString()

    return BigDecimal(double)
        .setScale(1, RoundingMode.HALF_UP)
        .multiply(decimal1000)
        .longValueExact()
}
