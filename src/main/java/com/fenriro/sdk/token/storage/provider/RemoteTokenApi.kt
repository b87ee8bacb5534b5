/*
 * Declares the suspend fetch whose untyped result RemoteTokenProvider passes to a mapper.
 */
package com.fenriro.sdk.token.storage.provider

interface RemoteTokenApi {
    suspend fun getToken(): Any
}
