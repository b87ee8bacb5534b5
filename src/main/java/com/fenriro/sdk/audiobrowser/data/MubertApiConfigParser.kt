/*
 * Builds a MubertApiConfig from a JSON object that is read in full from the given stream. Each of
 * the five fields is read with a required getter, so the defaults declared on MubertApiConfig
 * never apply here.
 */
package com.fenriro.sdk.audiobrowser.data

import java.io.InputStream
import org.json.JSONException
import org.json.JSONObject

object MubertApiConfigParser {

    @Throws(JSONException::class)
    fun parse(inputStream: InputStream): MubertApiConfig {
        // The reader, and with it the stream, is closed after reading, and malformed JSON throws
        // JSONException.
        val jsonObject = JSONObject(inputStream.bufferedReader().use { it.readText() })
        // A missing key, or a value that cannot be coerced to the expected type, throws
        // JSONException, so every key must be present.
        val generatedTrackDurationSec = jsonObject.getInt(KEY_GENERATED_TRACK_DURATION)
        // The JSON key generatedTrackBitrate fills the constructor parameter generateTrackBitrate.
        val generatedTracksBitrate = jsonObject.getInt(KEY_GENERATED_TRACK_BITRATE)
        val generatedTrackIntencity = jsonObject.getString(KEY_GENERATED_TRACK_INTENCITY)
        val generatedTrackFormat = jsonObject.getString(KEY_GENERATED_TRACK_FORMAT)
        val generatedTracksAmount = jsonObject.getInt(KEY_GENERATED_TRACKS_AMOUNT)
        return MubertApiConfig(
            generatedTrackDurationSec = generatedTrackDurationSec,
            generateTrackBitrate = generatedTracksBitrate,
            generatedTrackIntencity = generatedTrackIntencity,
            generatedTrackFormat = generatedTrackFormat,
            generatedTracksAmount = generatedTracksAmount
        )
    }

    private const val KEY_GENERATED_TRACK_DURATION = "generatedTrackDurationSec"
    private const val KEY_GENERATED_TRACK_BITRATE = "generatedTrackBitrate"
    private const val KEY_GENERATED_TRACK_INTENCITY = "generatedTrackIntencity"
    private const val KEY_GENERATED_TRACK_FORMAT = "generatedTrackFormat"
    private const val KEY_GENERATED_TRACKS_AMOUNT = "generatedTracksAmount"
}
