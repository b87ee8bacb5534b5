/*
 * Holds either a loaded value or a track-loading failure.
 */
package com.fenriro.sdk.audiobrowser.data

sealed class Result<out T : Any> {
    data class Data<T : Any>(val data: T) : Result<T>()

    /**
     * Extending Result<Nothing> lets one Failure serve as any Result<T>.
     */
    data class Failure(
        val exception: TrackLoadingException
    ) : Result<Nothing>()
}
