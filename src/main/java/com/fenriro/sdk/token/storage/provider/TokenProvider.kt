/*
 * Exposes the current token to callers as a read-only string.
 */
package com.fenriro.sdk.token.storage.provider

interface TokenProvider {
    val token: String
}
