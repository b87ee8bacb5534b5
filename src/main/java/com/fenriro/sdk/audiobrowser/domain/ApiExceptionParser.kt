/*
 * Converts an API error code and text into a track-loading exception for callers.
 */
package com.fenriro.sdk.audiobrowser.domain

import com.fenriro.sdk.audiobrowser.data.TrackLoadingException
import com.fenriro.sdk.audiobrowser.mubert.ApiException

interface ApiExceptionParser {

    fun parse(e: ApiException): TrackLoadingException
}
