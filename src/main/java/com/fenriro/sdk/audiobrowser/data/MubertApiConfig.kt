package com.fenriro.sdk.audiobrowser.data

/**
 * These defaults apply only when MubertApiConfig is built in code. MubertApiConfigParser never
 * falls back to them.
 */
private const val GENERATED_TRACK_DURATION = 40
private const val GENERATED_TRACK_BITRATE = 128
/**
 * Intensity and format are plain strings, and nothing here limits them to known values.
 */
private const val GENERATED_TRACK_INTENCITY = "medium"
private const val GENERATED_TRACK_FORMAT = "mp3"
private const val GENERATED_TRACKS_AMOUNT = 5

/**
 * @param generatedTrackDurationSec **Default**: 40. Generated track duration in seconds
 * @param generateTrackBitrate **Default**: 128. Generated track bitrate
 * @param generatedTrackIntencity **Default**: medium. Generated track intencity
 * @param generatedTrackFormat **Default**: mp3. Generated track format
 * @param generatedTracksAmount **Default**: 5. Amount of generated tracks
 * */
data class MubertApiConfig(
    val generatedTrackDurationSec: Int = GENERATED_TRACK_DURATION,
    val generateTrackBitrate: Int = GENERATED_TRACK_BITRATE,
    val generatedTrackIntencity: String = GENERATED_TRACK_INTENCITY,
    val generatedTrackFormat: String = GENERATED_TRACK_FORMAT,
    val generatedTracksAmount: Int = GENERATED_TRACKS_AMOUNT,
)
