/*
 * Stores one token and its save time in private shared preferences and reads them back as a
 * CachedToken.
 */
package com.fenriro.sdk.token.storage.data

import android.content.Context
import java.util.Date

class TokenPreference(context: Context) {

    companion object {
        private const val PREFERENCE_FILE_KEY = "TOKEN_PREFERENCE"
        private const val KEY_TOKEN = "KEY_TOKEN"
        private const val KEY_TOKEN_DATE = "KEY_TOKEN_DATE"
    }

    private val prefs = context.getSharedPreferences(PREFERENCE_FILE_KEY, Context.MODE_PRIVATE)

    fun getToken(): CachedToken? {
        val token = prefs.getString(KEY_TOKEN, null) ?: return null
        // A missing date defaults to 0, the epoch.
        val timestamp = prefs.getLong(KEY_TOKEN_DATE, 0L)
        return CachedToken(token, Date(timestamp))
    }

    /**
     * A null token removes the stored token, so getToken then returns null.
     */
    fun updateToken(token: String?) {
        prefs.edit()
            .putString(KEY_TOKEN, token)
            .putLong(KEY_TOKEN_DATE, System.currentTimeMillis())
            .apply()
    }
}
