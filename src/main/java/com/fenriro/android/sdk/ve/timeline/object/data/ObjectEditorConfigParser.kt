/*
 * Reads a stream as one JSON object and maps five of its keys onto an ObjectEditorConfig;
 * showObjectEffectsTogether is not read, so it keeps its default false.
 */
package com.fenriro.android.sdk.ve.timeline.`object`.data

import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStream

object ObjectEditorConfigParser {
    private const val KEY_OBJECT_EDITOR_MAX_VISIBLE_TIMELINE_COUNT = "objectMaxVisibleTimelineCount"
    private const val KEY_OBJECT_EDITOR_INITIAL_TIMELINE_COUNT = "objectInitialTimelineCount"
    private const val KEY_OBJECT_EDITOR_EFFECT_DEFAULT_DURATION = "objectEffectDefaultDurationMs"
    private const val KEY_OBJECT_EDITOR_EFFECT_MIN_DURATION = "objectEffectMinDurationMs"
    private const val KEY_OBJECT_EDITOR_VIBRATE_ACTION_DURATION_MS = "vibrateObjectEffectActionDurationMs"

    fun parse(inputStream: InputStream): ObjectEditorConfig {
        // use closes the reader, and with it the stream, even when reading throws.
        val jsonObject = JSONObject(inputStream.bufferedReader().use(BufferedReader::readText))

        return jsonObject.let {
            // getInt and getLong throw JSONException when a key is missing or not numeric, so all
            // five keys are required.
            ObjectEditorConfig(
                objectMaxVisibleTimelineCount = it.getInt(KEY_OBJECT_EDITOR_MAX_VISIBLE_TIMELINE_COUNT),
                objectInitialTimelineCount = it.getInt(KEY_OBJECT_EDITOR_INITIAL_TIMELINE_COUNT),
                objectEffectDefaultDuration = it.getLong(KEY_OBJECT_EDITOR_EFFECT_DEFAULT_DURATION),
                objectEffectMinDurationMs = it.getLong(KEY_OBJECT_EDITOR_EFFECT_MIN_DURATION),
                objectEditorVibrateActionDurationMs = it.getLong(KEY_OBJECT_EDITOR_VIBRATE_ACTION_DURATION_MS),
            )
        }
    }
}
