package com.fenriro.sdk.veui.data

/**
 * The trimmed video is shorter or longer than allowed.
 */
class InvalidTrimmerDurationException : Exception()
