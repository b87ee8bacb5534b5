/*
 * Exception carrying an FFmpeg failure message and its optional underlying cause.
 */
package com.fenriro.sdk.ve.processing

internal class FFmpegException(errorMessage: String, errorCause: Throwable?) : Exception(errorMessage, errorCause)
