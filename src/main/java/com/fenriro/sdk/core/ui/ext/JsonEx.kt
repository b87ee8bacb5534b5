/*
 * Lenient JSONObject getters that turn a JSONException into null with a warning log, plus a Float
 * getter that narrows the stored double.
 */
package com.fenriro.sdk.core.ui.ext

import android.util.Log
import org.json.JSONException
import org.json.JSONObject

private const val TAG = "JsonEx"

fun JSONObject.getBooleanOrNull(key: String): Boolean? {
    // getBoolean also throws for a present value it can't coerce, so a mistyped value returns null
    // too, with the same log message.
    return try {
        this.getBoolean(key)
    } catch (ex: JSONException) {
        Log.w(TAG, "Key: $key not exist")
        null
    }
}

fun JSONObject.getLongOrNull(key: String): Long? {
    return try {
        this.getLong(key)
    } catch (ex: JSONException) {
        Log.w(TAG, "Key: $key not exist")
        null
    }
}

@Throws(JSONException::class)
fun JSONObject.getFloat(key: String): Float {
    // A missing or non-numeric key still throws JSONException here, unlike the OrNull getters.
    return this.getDouble(key).toFloat()
}

fun JSONObject.getStringOrNull(key: String): String? {
    return try {
        this.getString(key)
    } catch (ex: JSONException) {
        Log.w(TAG, "Key: $key not exist")
        null
    }
}
