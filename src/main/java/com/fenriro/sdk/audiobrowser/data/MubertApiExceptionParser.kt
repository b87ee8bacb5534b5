/*
 * Maps an ApiException's code to a TrackLoadingException: the four license codes first, then
 * 400–415 as client errors and 500–505 as server errors.
 */
package com.fenriro.sdk.audiobrowser.data

import com.fenriro.sdk.audiobrowser.domain.ApiExceptionParser
import com.fenriro.sdk.audiobrowser.mubert.ApiException

class MubertApiExceptionParser : ApiExceptionParser {
    override fun parse(e: ApiException): TrackLoadingException {
        // The ranges are inclusive and are checked in order; for example, 404 gives ClientError,
        // 503 gives ServerError, and 416 or 200 gives Unknown.
        return when (e.code) {
            MubertStatusCode.LICENSE_IS_NOT_ACTIVE -> TrackLoadingException.ApiLincenseNotActive()
            MubertStatusCode.LICENSE_EXPIRED -> TrackLoadingException.ApiLicenseExpired()
            MubertStatusCode.LICENSE_NO_ACCESS -> TrackLoadingException.ApiLicenseNoAccess()
            MubertStatusCode.LICENSE_WRONG_API -> TrackLoadingException.ApiLicenseWrongApi()
            in 400..415 -> TrackLoadingException.ClientError()
            in 500..505 -> TrackLoadingException.ServerError()
            else -> TrackLoadingException.Unknown()
        }
    }
}
