/*
 * Reads a whole JSON stream into a JSONObject and builds a MusicEditorConfig from five keys, all
 * of which must be present.
 */
package com.fenriro.android.sdk.ve.timeline.music.data

import java.io.InputStream
import org.json.JSONException
import org.json.JSONObject

/**
 * Parses the music editor config from JSON.
 */
internal object MusicEditorConfigParser {

    private const val KEY_MUSIC_EDITOR_TIMELINE_COUNT = "musicTimelineCount"
    private const val KEY_MUSIC_EDITOR_MAX_TRACKS = "maxTracks"
    private const val KEY_MUSIC_EDITOR_MIN_AUDIO_DURATION = "minAudioDurationMs"
    /**
     * The JSON key names differ from the config properties: this one feeds minVoiceRecordingMs,
     * and the next feeds musicEditorVibrateActionDurationMs.
     */
    private const val KEY_MUSIC_EDITOR_MIN_VOICE_RECORDING_DURATION = "minVoiceRecordingDurationMs"
    private const val KEY_MUSIC_EDITOR_VIBRATE_ACTION_DURATION_MS = "vibrateMusicEffectActionDurationMs"


    /**
     * getLong and getInt throw JSONException when a key is missing or its value cannot be coerced,
     * so the defaults in MusicEditorConfig never apply here; malformed JSON throws as well.
     */
    @Throws(JSONException::class)
    fun parse(inputStream: InputStream): MusicEditorConfig {
        // use closes the reader, and with it the caller's stream, once the text has been read.
        val jsonObject = JSONObject(inputStream.bufferedReader().use { it.readText() })

        val minAudioDurationMs = jsonObject.getLong(KEY_MUSIC_EDITOR_MIN_AUDIO_DURATION)
        val minVoiceRecordingDuration = jsonObject.getLong(KEY_MUSIC_EDITOR_MIN_VOICE_RECORDING_DURATION)
        val musicTimelineCount = jsonObject.getInt(KEY_MUSIC_EDITOR_TIMELINE_COUNT)
        val maxTracksCount = jsonObject.getInt(KEY_MUSIC_EDITOR_MAX_TRACKS)
        val vibrateMusicEffectActionDurationMs = jsonObject.getLong(KEY_MUSIC_EDITOR_VIBRATE_ACTION_DURATION_MS)

        // Arguments are positional, so they must stay in constructor order: min audio, min voice
        // recording, timeline count, max tracks, vibrate duration.
        return MusicEditorConfig(
            minAudioDurationMs,
            minVoiceRecordingDuration,
            musicTimelineCount,
            maxTracksCount,
            vibrateMusicEffectActionDurationMs,
        )
    }

}
