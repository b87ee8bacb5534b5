/*
 * Reads an effect's config.json, found by appending that name as a path segment to the effect Uri,
 * and pulls out two values: the recording duration, converted from seconds to milliseconds, and
 * the first user text area string. Both public methods reread the file on every call and fall back
 * to 0 or null when reading or parsing fails.
 */
package com.fenriro.sdk.core

import android.net.Uri
import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

class EffectConfigParser {

    private fun getConfigFilePath(effectUri: Uri): String {
        return effectUri
            .buildUpon()
            .appendPath(CONFIG_FILE_NAME)
            .build()
            .toString()
    }

    /**
     * Returns null when the file cannot be opened or read; otherwise the bytes are decoded as
     * UTF-8.
     */
    private fun loadEffectConfigJson(configJsonPath: String): String? {
        return try {
            val fis = FileInputStream(File(configJsonPath))
            val bytes = ByteArray(fis.available())
            fis.read(bytes)
            fis.close()
            String(bytes, Charset.forName("UTF-8"))
        } catch (e: IOException) {
            Log.w("EffectConfigParser", e)
            null
        }
    }

    private fun extractRecordingDuration(json: String): Long {
        return try {
            val effectDescription = JSONObject(json)
            // recordDuration is given in seconds, e.g. 15 becomes 15000 ms; a missing key or
            // malformed JSON throws JSONException and yields 0.
            TimeUnit.SECONDS.toMillis(effectDescription.getLong(KEY_RECORDING_DURATION))
        } catch (e: JSONException) {
            Log.w(LOG_TAG, e)
            0
        }
    }

    fun getEffectDuration(effectUri: Uri) =
        loadEffectConfigJson(getConfigFilePath(effectUri))
            ?.let { extractRecordingDuration(it) }
            ?: 0L

    fun getEffectTextArea(effectUri: Uri): String? =
        loadEffectConfigJson(getConfigFilePath(effectUri))
            ?.let(::extractMaskTextArea)

    private fun extractMaskTextArea(json: String): String? {
        try {
            val textContainer = JSONObject(json)
            val userTextAreas = textContainer.getJSONArray(KEY_TEXT_ON_MASK_AREAS)
            // An empty array, a missing key or malformed JSON all end in null.
            if (userTextAreas.length() > 0) {
                return userTextAreas.getJSONObject(0).getString(KEY_TEXT_AREA)
            }
        } catch (e: JSONException) {
            Log.w("EffectConfigParser", e)
        }

        return null
    }

    companion object {
        private const val CONFIG_FILE_NAME = "config.json"

        private const val KEY_RECORDING_DURATION = "recordDuration"

        private const val KEY_TEXT_ON_MASK_AREAS = "userTextAreas"
        private const val KEY_TEXT_AREA = "area"

        private const val LOG_TAG = "EffectPlayerHelper"
    }
}
