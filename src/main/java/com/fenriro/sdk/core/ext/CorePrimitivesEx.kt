package com.fenriro.sdk.core.ext

/**
 * An exception-free solution to get exhaustive *when* statements.
 */
internal val <T> T.exhaustive: T
    get() = this

/**
 * Converts to [Int] where `true` is 1 and `false` is 0
 */
fun Boolean?.intValue(): Int = if (this == true) 1 else 0
