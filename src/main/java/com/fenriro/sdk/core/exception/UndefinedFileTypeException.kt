package com.fenriro.sdk.core.exception

/**
 * Exception for unknown or undefiniede file type i.e. .mp4, .avi, .mpeg etc
 */
class UndefinedFileTypeException(
    message: String? = null
) : Exception(message)
