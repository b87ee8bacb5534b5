/*
 * Converts editor session parameters to and from org.json values: trimmer and editor video
 * sources, aspect settings, volume, link, color, camera track and camera recordings. Each nested
 * object pairs a writer, which builds a JSONObject or JSONArray from its private field-name
 * constants, with a reader that looks up the same names. A change to a name or value format must
 * therefore be made on both sides. Every extract function wraps its parsing in runCatching and
 * returns null when a field is missing or malformed. The add and remove camera-recording helpers
 * change the JSONArray they are given in place.
 */
package com.fenriro.sdk.veui.data

import android.net.Uri
import com.fenriro.sdk.core.AspectRatio
import com.fenriro.sdk.core.Rotation
import com.fenriro.sdk.core.domain.SerializableCameraRecording
import com.fenriro.sdk.core.domain.SerializableCameraTrackParams
import com.fenriro.sdk.core.ui.ext.getFloat
import com.fenriro.sdk.ve.data.aspect.AspectSettings
import com.fenriro.sdk.veui.domain.LinkOnVideo
import com.fenriro.sdk.veui.domain.SerializableColorParams
import com.fenriro.sdk.veui.domain.SerializableVideoParams
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

object JsonParamFieldNames {
    /**
     * Stores each video source as one object inside the "sources" array, holding its URI string,
     * its from, to and duration values in milliseconds, and the rotation enum name.
     */
    object Trimmer {
        const val KEY = "trimmer"
        private const val FIELD_SOURCE_URI = "uri"
        private const val FIELD_SOURCE_FROM_MS = "from"
        private const val FIELD_SOURCES_TO_MS = "to"
        private const val FIELD_DURATION_MS = "duration"
        private const val FIELD_SOURCES = "sources"
        private const val FIELD_SOURCES_ROTATION = "rotation"

        /**
         * Builds a plain map rather than a JSONObject; the JSONObject constructor in
         * createTrimmerSessionJsonObject wraps the array of these maps into a JSON array of nested
         * objects.
         */
        private fun toJsonObject(source: SerializableVideoParams.SerializableVideoSourceParams): Map<String, Any> =
            mapOf<String, Any>(
                JsonParamFieldNames.Trimmer.FIELD_SOURCE_URI to source.sourceUri.toString(),
                JsonParamFieldNames.Trimmer.FIELD_SOURCE_FROM_MS to source.fromPositionMs,
                JsonParamFieldNames.Trimmer.FIELD_SOURCES_TO_MS to source.toPositionMs,
                JsonParamFieldNames.Trimmer.FIELD_DURATION_MS to source.durationMs,
                JsonParamFieldNames.Trimmer.FIELD_SOURCES_ROTATION to source.rotation.name,
            )

        /**
         * Sources keep their list order, so the first source is at index 0 of the array; an empty
         * list gives an empty array.
         */
        fun createTrimmerSessionJsonObject(params: SerializableVideoParams): JSONObject =
            JSONObject(
                mapOf<String, Any>(
                    JsonParamFieldNames.Trimmer.FIELD_SOURCES to params.sources.map(JsonParamFieldNames.Trimmer::toJsonObject)
                        .toTypedArray()
                )
            )

        /**
         * Reverses createTrimmerSessionJsonObject. The whole loop runs inside runCatching, so one
         * source with a missing key, a non-numeric time or an unknown rotation name makes the
         * method return null rather than a shorter list.
         */
        fun extractTrimmerSessionFromJson(trimmerJsonObject: JSONObject): SerializableVideoParams? {
            return runCatching {
                SerializableVideoParams(
                    trimmerJsonObject.getJSONArray(JsonParamFieldNames.Trimmer.FIELD_SOURCES)
                        .let { sources ->
                            mutableListOf<SerializableVideoParams.SerializableVideoSourceParams>().apply {
                                // Walks indexes 0 until length, so source order from the JSON is
                                // kept.
                                repeat(sources.length()) { i ->
                                    val source = sources.getJSONObject(i)
                                    add(
                                        SerializableVideoParams.SerializableVideoSourceParams(
                                            sourceUri = Uri.parse(
                                                source.getString(JsonParamFieldNames.Trimmer.FIELD_SOURCE_URI)
                                                    .replace("\\", "")
                                            ),
                                            fromPositionMs = source.getLong(JsonParamFieldNames.Trimmer.FIELD_SOURCE_FROM_MS),
                                            toPositionMs = source.getLong(JsonParamFieldNames.Trimmer.FIELD_SOURCES_TO_MS),
                                            durationMs = source.getLong(JsonParamFieldNames.Trimmer.FIELD_DURATION_MS),
                                            rotation = Rotation.valueOf(source.getString(JsonParamFieldNames.Trimmer.FIELD_SOURCES_ROTATION))
                                        )
                                    )
                                }
                            }
                        }
                )
            }.getOrNull()
        }
    }

    /**
     * Uses the same field names and layout as Trimmer, so JSON written by either object can be
     * read by the other; only KEY differs.
     */
    object Editor {
        const val KEY = "editor"
        private const val FIELD_SOURCE_URI = "uri"
        private const val FIELD_SOURCE_FROM_MS = "from"
        private const val FIELD_SOURCES_TO_MS = "to"
        private const val FIELD_DURATION_MS = "duration"
        private const val FIELD_SOURCES = "sources"
        private const val FIELD_SOURCES_ROTATION = "rotation"

        private fun toJsonObject(source: SerializableVideoParams.SerializableVideoSourceParams): Map<String, Any> =
            mapOf<String, Any>(
                JsonParamFieldNames.Editor.FIELD_SOURCE_URI to source.sourceUri.toString(),
                JsonParamFieldNames.Editor.FIELD_SOURCE_FROM_MS to source.fromPositionMs,
                JsonParamFieldNames.Editor.FIELD_SOURCES_TO_MS to source.toPositionMs,
                JsonParamFieldNames.Editor.FIELD_DURATION_MS to source.durationMs,
                JsonParamFieldNames.Editor.FIELD_SOURCES_ROTATION to source.rotation.name
            )

        fun createEditorSessionJsonObject(params: SerializableVideoParams): JSONObject =
            JSONObject(
                mapOf<String, Any>(
                    JsonParamFieldNames.Editor.FIELD_SOURCES to params.sources.map(JsonParamFieldNames.Editor::toJsonObject)
                        .toTypedArray()
                )
            )

        /**
         * Like the trimmer reader, returns null for the whole session if any single source entry
         * fails to parse.
         */
        fun extractEditorSessionFromJson(editorJsonObject: JSONObject): SerializableVideoParams? {
            return runCatching {
                SerializableVideoParams(
                    editorJsonObject.getJSONArray(JsonParamFieldNames.Editor.FIELD_SOURCES)
                        .let { sources ->
                            mutableListOf<SerializableVideoParams.SerializableVideoSourceParams>().apply {
                                repeat(sources.length()) { i ->
                                    val source = sources.getJSONObject(i)
                                    add(
                                        SerializableVideoParams.SerializableVideoSourceParams(
                                            sourceUri = Uri.parse(
                                                source.getString(JsonParamFieldNames.Editor.FIELD_SOURCE_URI)
                                                    .replace("\\", "")
                                            ),
                                            fromPositionMs = source.getLong(JsonParamFieldNames.Editor.FIELD_SOURCE_FROM_MS),
                                            toPositionMs = source.getLong(JsonParamFieldNames.Editor.FIELD_SOURCES_TO_MS),
                                            durationMs = source.getLong(JsonParamFieldNames.Editor.FIELD_DURATION_MS),
                                            rotation = Rotation.valueOf(source.getString(JsonParamFieldNames.Editor.FIELD_SOURCES_ROTATION))
                                        )
                                    )
                                }
                            }
                        }
                )
            }.getOrNull()
        }
    }

    object Aspect {
        const val KEY = "aspect"
        private const val FIELD_ASPECT = "aspect"
        private const val FIELD_CLASS_NAME = "class_name"

        fun createAspectJsonObject(aspect: AspectSettings?): JSONObject =
            // No aspect produces an empty object
            JSONObject(
                buildMap {
                    if (aspect != null) {
                        // The ratio value is read back only when the stored class has a
                        // constructor taking an AspectRatio.
                        put(JsonParamFieldNames.Aspect.FIELD_ASPECT, aspect.aspectRatio.value)
                        // The runtime class name is stored so the reader can reload that exact
                        // subclass by reflection; renaming or moving that class makes previously
                        // written JSON read back as null.
                        put(JsonParamFieldNames.Aspect.FIELD_CLASS_NAME, aspect::class.java.name)
                    }
                }
            )

        /**
         * An empty object, written for a null aspect, has no class name, so getString throws and
         * the result is null, mirroring the input.
         */
        fun extractAspectFromJson(jsonObject: JSONObject): AspectSettings? =
            runCatching {
                // class name is used to distinguish instantiation logic: object instance,
                // constructor taking AspectRatio or constructor without parameters
                val type = Class.forName(jsonObject.getString(JsonParamFieldNames.Aspect.FIELD_CLASS_NAME))

                // Tries a Kotlin object singleton first, then a one-parameter AspectRatio
                // constructor, then a no-argument constructor; if none applies, the cast gives
                // null.
                type.kotlin.objectInstance as AspectSettings? ?: (type.kotlin.constructors
                    .find {
                        // singleOrNull is null for constructors with zero or several parameters,
                        // so only a constructor with exactly one AspectRatio parameter matches,
                        // and only this branch reads the aspect value.
                        it.parameters.singleOrNull()?.type?.classifier == AspectRatio::class
                    }?.call(AspectRatio(jsonObject.getDouble(JsonParamFieldNames.Aspect.FIELD_ASPECT)))
                    ?: type.kotlin.constructors.find {
                        it.parameters.isEmpty()
                    }?.call()) as AspectSettings?
            }.getOrNull()
    }

    object VideoVolume {
        const val KEY = "volume"
        private const val FIELD_VOLUME = "volume"

        fun createJsonObject(volume: Float) = JSONObject(
            mapOf(
                JsonParamFieldNames.VideoVolume.FIELD_VOLUME to volume
            )
        )

        /**
         * Returns null when the volume field is missing or getFloat throws; no range check is
         * applied to the value.
         */
        fun extractFromJson(jsonObject: JSONObject): Float? =
            runCatching {
                jsonObject.getFloat(JsonParamFieldNames.VideoVolume.FIELD_VOLUME)
            }.getOrNull()
    }

    object Link {
        const val KEY = "linkOnVideo"
        private const val FIELD_LINK = "link"

        fun createLinkJsonObject(linkOnVideo: LinkOnVideo): JSONObject = JSONObject(
            mapOf(
                JsonParamFieldNames.Link.FIELD_LINK to linkOnVideo.link
            )
        )

        /**
         * A missing link field makes getString throw, which gives null.
         */
        fun extractLinkFromJson(jsonObject: JSONObject): LinkOnVideo? = runCatching {
            LinkOnVideo(
                jsonObject.getString(JsonParamFieldNames.Link.FIELD_LINK)
            )
        }.getOrNull()
    }

    object Color {
        const val KEY = "colorOnVideo"
        private const val FIELD_TITLE = "title"

        fun createColorJsonObject(color: SerializableColorParams): JSONObject = JSONObject(
            mapOf(
                JsonParamFieldNames.Color.FIELD_TITLE to color.title
            )
        )

        /**
         * Reads back only the title, the single field that createColorJsonObject writes.
         */
        fun extractColorFromJson(jsonObject: JSONObject): SerializableColorParams? = runCatching {
            SerializableColorParams(
                jsonObject.getString(JsonParamFieldNames.Color.FIELD_TITLE)
            )
        }.getOrNull()
    }

    object CameraTrack {
        const val KEY = "cameraTrack"
        private const val FIELD_ID = "id"
        private const val FIELD_TITLE = "title"
        private const val FIELD_URI = "localUri"

        /**
         * The UUID and the URI are stored as strings so the reader can rebuild them with
         * UUID.fromString and Uri.parse.
         */
        fun createCameraTrackObject(trackData: SerializableCameraTrackParams): JSONObject =
            JSONObject(
                mapOf(
                    JsonParamFieldNames.CameraTrack.FIELD_ID to trackData.id.toString(),
                    JsonParamFieldNames.CameraTrack.FIELD_TITLE to trackData.title,
                    JsonParamFieldNames.CameraTrack.FIELD_URI to trackData.localUri.toString(),
                )
            )

        /**
         * A malformed id string makes UUID.fromString throw, so the whole track reads as null.
         */
        fun extractCameraTrackFromJson(jsonObject: JSONObject): SerializableCameraTrackParams? =
            runCatching {
                SerializableCameraTrackParams(
                    id = UUID.fromString(jsonObject.getString(JsonParamFieldNames.CameraTrack.FIELD_ID)),
                    title = jsonObject.getString(JsonParamFieldNames.CameraTrack.FIELD_TITLE),
                    localUri = Uri.parse(jsonObject.getString(JsonParamFieldNames.CameraTrack.FIELD_URI))
                )
            }.getOrNull()
    }

    /**
     * Keeps recordings as a JSON array of objects, each holding a URI and its effects.
     */
    object CameraRecordings {
        const val KEY = "cameraRecordings"
        private const val FIELD_RECORDING_URI = "uri"
        private const val FIELD_EFFECTS = "effects"

        /**
         * Starts a new array holding just this recording; later recordings are appended with
         * addCameraRecordingToJsonArray.
         */
        fun createCameraRecordingsJsonArray(params: SerializableCameraRecording): JSONArray =
            JSONArray(listOf(JsonParamFieldNames.CameraRecordings.toJsonObject(params)))

        /**
         * Flattens the effects of all recordings in array order and keeps duplicates; a recording
         * whose effects key is missing or not an array adds nothing. Example:
         * [{effects:[a,b]},{},{effects:[a]}] gives [a, b, a].
         */
        fun getCameraEffects(recordings: JSONArray): List<String> = buildList {
            repeat(recordings.length()) { idx ->
                val recordingJson = recordings.getJSONObject(idx)
                val effects = recordingJson.optJSONArray(FIELD_EFFECTS)
                // The !! cannot fail, because the loop runs zero times when effects is null.
                repeat(effects?.length() ?: 0) { effectIdx ->
                    add(effects!!.getString(effectIdx))
                }
            }
        }

        /**
         * JSONArray.put appends and returns the same array, so the caller's array is changed as
         * well as returned.
         */
        fun addCameraRecordingToJsonArray(recordings: JSONArray, params: SerializableCameraRecording): JSONArray =
            recordings.put(JsonParamFieldNames.CameraRecordings.toJsonObject(params))

        /**
         * Removes only the first recording whose uri equals the given string; with no match, the
         * array comes back unchanged.
         */
        fun removeCameraRecordingFromJsonArray(recordings: JSONArray, uri: String): JSONArray {
            repeat(recordings.length()) { i ->
                val recording = recordings.getJSONObject(i)
                if (recording.optString(JsonParamFieldNames.CameraRecordings.FIELD_RECORDING_URI) == uri) {
                    recordings.remove(i)
                    // The loop count was fixed before removal, so continuing would reach an index
                    // past the shortened end and make getJSONObject throw; returning at once
                    // avoids that.
                    return recordings
                }
            }

            return recordings
        }

        /**
         * The effects entry written here is what getCameraEffects reads back with optJSONArray.
         */
        private fun toJsonObject(recording: SerializableCameraRecording): JSONObject = JSONObject(
            mapOf(
                JsonParamFieldNames.CameraRecordings.FIELD_RECORDING_URI to recording.uri,
                JsonParamFieldNames.CameraRecordings.FIELD_EFFECTS to recording.effects
            )
        )
    }
}
