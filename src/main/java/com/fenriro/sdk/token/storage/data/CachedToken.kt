/*
 * Holds a token string together with the time it was saved.
 */
package com.fenriro.sdk.token.storage.data

import java.util.Date

data class CachedToken(val token: String, val date: Date)
