/*
 * Turns milliseconds into display text, using the default locale unless one is given.
 */
package com.fenriro.sdk.core.data

import java.util.Locale

interface DurationFormatter {
    fun format(durationMs: Long, locale: Locale = Locale.getDefault()): String
}
