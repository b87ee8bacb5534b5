package com.fenriro.sdk.veui.data

/**
 * The device has no space left for the trimmed video.
 */
class NoSpaceLeftException : Exception()
