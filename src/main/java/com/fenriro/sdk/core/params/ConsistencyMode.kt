package com.fenriro.sdk.core.params

/**
 * How the effect player's output is kept in step with the frames given to it.
 */
enum class ConsistencyMode {
    SYNCHRONOUS,
    ASYNCHRONOUS_CONSISTENT,
    ASYNCHRONOUS_INCONSISTENT,
    DEFAULT_SYNCHRONOUS_WHEN_TRACKING
}
