/*
 * Intersects Long ranges and sums Long values over iterables and sequences.
 */
package com.fenriro.sdk.core.ext

import kotlin.ranges.LongRange

/**
 * Returns the overlap of two ranges, e.g. 5..20 with 10..30 gives 10..20; ranges that do not
 * overlap give LongRange.EMPTY.
 */
fun LongRange.containedIn(other: LongRange): LongRange {
    return if (this.last >= other.first && this.first <= other.last) {
        val start = first.coerceAtLeast(other.first)
        val end = last.coerceAtMost(other.last)
        start..end
    } else {
        LongRange.EMPTY
    }
}

/**
 * Empty input returns 0, and overflow wraps silently.
 */
fun <T> Iterable<T>.sumByLong(selector: (T) -> Long): Long {
    var sum = 0L
    for (element in this) {
        sum += selector(element)
    }
    return sum
}

fun <T> Sequence<T>.sumByLong(selector: (T) -> Long): Long {
    var sum = 0L
    for (element in this) {
        sum += selector(element)
    }
    return sum
}
