/*
 * Answers of TrackDataValidator.validateByUri. Every value except ACCEPTABLE names a reason for
 * rejection.
 */
package com.fenriro.sdk.core.data

enum class TrackDataValidationResult {
    ACCEPTABLE,
    BROKEN_FILE,
    NETWORK_URL,
    WRONG_PATH,
    UNSUPPORTED_FORMAT,
    MIN_DURATION
}
