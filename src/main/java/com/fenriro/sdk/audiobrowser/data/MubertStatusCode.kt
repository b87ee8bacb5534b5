/*
 * License status codes that MubertApiExceptionParser maps to dedicated license exceptions.
 */
package com.fenriro.sdk.audiobrowser.data

object MubertStatusCode {
    const val LICENSE_IS_NOT_ACTIVE = 300
    const val LICENSE_EXPIRED = 301
    const val LICENSE_NO_ACCESS = 302
    const val LICENSE_WRONG_API = 303
}
