/*
 * Outcome of checking a media file: valid, unsupported format, or broken.
 */
package com.fenriro.sdk.core.data

enum class MediaValidationResultType {
    VALID_FILE,
    UNSUPPORTED_FORMAT,
    BROKEN_FILE
}
