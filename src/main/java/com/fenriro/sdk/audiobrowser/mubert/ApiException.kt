/*
 * Failure carrying a numeric code and a text, which also becomes the exception message.
 */
package com.fenriro.sdk.audiobrowser.mubert

data class ApiException(val code: Int, val text: String) : Exception(text)
