package com.fenriro.sdk.veui.data

/**
 * The trimming was stopped before it finished.
 */
class StoppedTrimmerTaskException : Exception()
