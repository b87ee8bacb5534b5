/*
 * Wraps an outcome as Success with data or Error with an exception; Error's Nothing type lets it
 * fit any result.
 */
package com.fenriro.sdk.arcloud.data.source.model

sealed class EffectsLoadingResult<out R> {
    data class Success<out T>(val data: T) : EffectsLoadingResult<T>()
    data class Error(val exception: Exception) : EffectsLoadingResult<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
