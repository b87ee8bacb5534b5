package com.fenriro.sdk.core.ext

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Returns a typed value.
 * @param key - The name of the preference to retrieve.
 * @param defaultValue - Value to return if this preference does not exist.
 * @param T - type of the preference
 */
fun <T> SharedPreferences.get(key: String, defaultValue: T): T {
    // The runtime type of defaultValue picks the getter; a null default or any other type throws
    // IllegalArgumentException.
    @Suppress("UNCHECKED_CAST")
    return when (defaultValue) {
        is Boolean -> this.getBoolean(key, defaultValue)
        is Int -> this.getInt(key, defaultValue)
        is Long -> this.getLong(key, defaultValue)
        is Float -> this.getFloat(key, defaultValue)
        is String -> (this.getString(key, defaultValue) ?: defaultValue)
        else -> throw IllegalArgumentException("Not supported type")
    } as T
}

/**
 * Puts a typed value.
 * @param key - The name of the preference to store.
 * @param value - Value to store in prefs.
 * @param T - type of the preference
 */
fun <T> SharedPreferences.put(key: String, value: T) {
    // Writes are applied asynchronously; an unsupported type throws inside the block, so nothing
    // is applied.
    edit {
        when (value) {
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Float -> putFloat(key, value)
            is String -> putString(key, value)
            else -> throw IllegalArgumentException("Not supported type")
        }
    }
}
