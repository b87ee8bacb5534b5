/*
 * Stores a video-editing session as one JSON file, with each feature under its own top-level key,
 * such as editor, trimmer, camera track, volume, aspect, camera recordings, color, link and the
 * effect arrays. Each read parses the whole file into a JSONObject and takes one key. A missing
 * file, empty file, bad JSON or missing key gives null, an empty list or a default. Each writer
 * loads the whole document, replaces or removes one or more keys, and rewrites the file. The
 * semaphore covers each single file read or write, and updateLock is held across the
 * load-modify-rewrite so that two writers touching different keys don't drop each other's change.
 * Conversion of the fields themselves is left to the JsonParamFieldNames and
 * SerializableObjectEffect helpers.
 */
package com.fenriro.sdk.veui.data

import android.util.Log
import androidx.annotation.WorkerThread
import com.fenriro.sdk.core.domain.SerializableCameraRecording
import com.fenriro.sdk.core.domain.SerializableCameraTrackParams
import com.fenriro.sdk.core.ui.ext.tryToWriteBytes
import com.fenriro.sdk.ve.data.aspect.AspectSettings
import com.fenriro.sdk.veui.domain.LinkOnVideo
import com.fenriro.sdk.veui.domain.SerializableColorParams
import com.fenriro.sdk.veui.domain.SerializableEffectParams
import com.fenriro.sdk.veui.domain.SerializableMusicEffectParams
import com.fenriro.sdk.veui.domain.SerializableObjectEffectParams
import com.fenriro.sdk.veui.domain.SerializableTimedEffectParams
import com.fenriro.sdk.veui.domain.SerializableVideoParams
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.concurrent.Semaphore

object SessionJsonSerializer {
    const val TAG = "SessionJsonSerializer"

    // Guards reads and writes of the session file
    private val jsonFileSemaphore = Semaphore(1)

    // Keeps a read-modify-write of the whole document in one piece
    private val updateLock = Any()

    @WorkerThread
    private fun convertToJsonObject(file: File) : JSONObject {
        // The permit is taken before the existence and length checks, so a reader waits out a
        // rewrite in progress rather than seeing the file half truncated; the finally block gives
        // the permit back even on the early return.
        jsonFileSemaphore.acquire()
        return try {
            // A missing or zero-length file counts as an empty session, so every deserializer then
            // sees an absent key and returns its fallback.
            if (!file.exists() || file.length() <= 0) return JSONObject()
            JSONObject(file.readText())
        } catch (ex: JSONException) {
            // Malformed JSON is only logged, and the caller gets an empty document; a writer that
            // follows would therefore rewrite the file with just its own key.
            Log.w(TAG, ex)
            JSONObject()
        } finally {
            jsonFileSemaphore.release()
        }
    }

    /**
     * Keeps only the effects of the reified type T, in iteration order, and stores them as an
     * array under fieldName, replacing any array already there; with no matches it still stores an
     * empty array.
     */
    private inline fun <reified T: SerializableEffectParams> JSONObject.putTypedEffect(
        effects: Iterable<SerializableEffectParams>,
        fieldName: String,
        jsonObjectCreator: (T) -> JSONObject
    ) {
        val array = JSONArray()
        effects.filterIsInstance<T>().forEach {
            array.put(jsonObjectCreator(it))
        }
        put(fieldName, array)
    }

    private fun JSONObject.putValue(key: String, value: Any?) {
        // In org.json, putting a null value removes the key, which is how serialize with a null
        // value deletes an entry from the session.
        put(key, value)
    }

    @WorkerThread
    private fun syncWithFile(dest: File, jsonObject: JSONObject) {
        jsonFileSemaphore.acquire()
        try {
            RandomAccessFile(dest, "rw").use {
                // Truncating first matters: if the new JSON is shorter than the old file, the
                // stale tail bytes would otherwise remain and make the file unparsable.
                it.setLength(0)
                it.tryToWriteBytes(
                    jsonObject.toString(2)
                        .toByteArray()
                )
            }
        } catch (ex: IOException) {
            // Write failures are logged and swallowed, so callers get no signal, and the file may
            // be left truncated or partly written.
            Log.e(TAG, "Can not serialize session", ex)
        } finally {
            jsonFileSemaphore.release()
        }
    }

    fun deserializeEditorSession(dest: File): SerializableVideoParams? {
        return convertToJsonObject(dest)
            .optJSONObject("editor")?.let {
                JsonParamFieldNames.Editor.extractEditorSessionFromJson(it)
            }
    }

    fun deserializeCameraTrack(source: File): SerializableCameraTrackParams? {
        return convertToJsonObject(source)
            .optJSONObject("cameraTrack")?.let {
                JsonParamFieldNames.CameraTrack.extractCameraTrackFromJson(it)
            }
    }

    fun deserializeTrimmerSession(dest: File): SerializableVideoParams? {
        return convertToJsonObject(dest)
            .optJSONObject("trimmer")?.let {
                JsonParamFieldNames.Trimmer.extractTrimmerSessionFromJson(it)
            }
    }

    /**
     * Volume defaults to 1.0 when the "volume" object is absent, for example on a fresh session
     * with no file.
     */
    fun deserializeVideoVolume(source: File): Float {
        return convertToJsonObject(source)
            .optJSONObject("volume")?.let {
                JsonParamFieldNames.VideoVolume.extractFromJson(it)
            } ?: 1.0F
    }

    fun deserializeAspect(source: File): AspectSettings? {
        return convertToJsonObject(source)
            .optJSONObject("aspect")?.let {
                JsonParamFieldNames.Aspect.extractAspectFromJson(it)
            }
    }

    fun deserializeCameraEffects(source: File): List<String> {
        return convertToJsonObject(source)
            .optJSONArray("cameraRecordings")?.let {
                JsonParamFieldNames.CameraRecordings.getCameraEffects(it)
            } ?: emptyList()
    }

    fun deserializeColorEffect(source: File): SerializableColorParams? {
        return convertToJsonObject(source)
            .optJSONObject("colorOnVideo")?.let {
                JsonParamFieldNames.Color.extractColorFromJson(it)
            }
    }

    fun deserializeLink(source: File): LinkOnVideo? {
        return convertToJsonObject(source)
            .optJSONObject("linkOnVideo")?.let {
                JsonParamFieldNames.Link.extractLinkFromJson(it)
            }
    }

    /**
     * A missing array is read as an empty one, and the result lists text effects first, then
     * stickers, music and timed effects. With 2 texts, no gifOnVideo key and 1 music entry, the
     * result holds 3 items in that order.
     */
    fun deserializeTypedEffects(source: File): List<SerializableEffectParams> = convertToJsonObject(source).run {
        (optJSONArray("textOnVideo") ?: JSONArray())
            .let {
                SerializableObjectEffect.Text.extractTextEffects(it)
            } + (optJSONArray("gifOnVideo") ?: JSONArray())
            .let {
                SerializableObjectEffect.Sticker.extractStickerEffects(it)
            } + (optJSONArray("musicOnVideo") ?: JSONArray())
            .let {
                SerializableObjectEffect.Music.extractMusicEffects(it)
            } + (optJSONArray("timedEffectsOnVideo") ?: JSONArray())
            .let {
                SerializableObjectEffect.TimedEffect.extractTimedEffects(it)
            }
    }

    fun <T> deserializeValue(source: File, key: String): T? {
        // T is erased, so this cast is not checked here. The result is null when the key is
        // absent, and a value of another type only fails where the caller uses it as T.
        @Suppress("UNCHECKED_CAST")
        return convertToJsonObject(source).opt(key) as? T
    }

    /**
     * The whole "musicOnVideo" array is replaced by the given effects. An empty iterable writes an
     * empty array and does not remove the key.
     */
    fun serializeMusicEffects(dest: File, effects: Iterable<SerializableMusicEffectParams>): Unit = synchronized(updateLock) {
        val json = convertToJsonObject(dest)
        json.apply {
            val array = JSONArray()
            effects.filterIsInstance<SerializableMusicEffectParams>()
                .map {
                    SerializableObjectEffect.Music.createMusicEffectJsonObject(it)
                }.forEach {
                    array.put(it)
                }
            json.put("musicOnVideo", array)
        }
        // The write runs while updateLock is still held, so no other writer can slip in between
        // this method's read and its rewrite.
        syncWithFile(dest, json)
    }

    fun serializeTimedEffects(dest: File, effects: Iterable<SerializableTimedEffectParams>): Unit = synchronized(updateLock) {
        val json = convertToJsonObject(dest)
        json.apply {
            val array = JSONArray()
            effects.filterIsInstance<SerializableTimedEffectParams>()
                .map {
                    SerializableObjectEffect.TimedEffect.createTimedEffectJsonObject(it)
                }.forEach {
                    array.put(it)
                }
            json.put("timedEffectsOnVideo", array)
        }
        syncWithFile(dest, json)
    }

    /**
     * Both "textOnVideo" and "gifOnVideo" are replaced on each call. Object effects that are
     * neither Text nor Sticker are not written.
     */
    fun serializeObjectEffects(dest: File, effects: Iterable<SerializableObjectEffectParams>): Unit = synchronized(updateLock) {
        val json = convertToJsonObject(dest)
        json.apply {
            val textArray = JSONArray()
            effects.filterIsInstance<SerializableObjectEffectParams.Text>()
                .map {
                    SerializableObjectEffect.Text.createTextEffectJsonObject(it)
                }.forEach {
                    textArray.put(it)
                }
            json.put("textOnVideo", textArray)

            val stickerArray = JSONArray()
            effects.filterIsInstance<SerializableObjectEffectParams.Sticker>()
                .map {
                    SerializableObjectEffect.Sticker.createStickerEffectJsonObject(it)
                }.forEach {
                    stickerArray.put(it)
                }
            json.put("gifOnVideo", stickerArray)
        }
        syncWithFile(dest, json)
    }

    fun serializeEditorSession(dest: File, editorParams: SerializableVideoParams) {
        serialize(
            dest,
            "editor",
            JsonParamFieldNames.Editor.createEditorSessionJsonObject(editorParams)
        )
    }

    fun serializeTrimmerSession(dest: File, trimmerParams: SerializableVideoParams) {
        serialize(
            dest,
            "trimmer",
            JsonParamFieldNames.Trimmer.createTrimmerSessionJsonObject(trimmerParams)
        )
    }

    /**
     * The file is rewritten even when no "trimmer" key was present, since remove on an absent key
     * does nothing.
     */
    fun clearTrimmerSession(dest: File): Unit = synchronized(updateLock) {
        val json = convertToJsonObject(dest)
        json.run {
            remove("trimmer")
        }
        syncWithFile(dest, json)
    }

    fun serialize(dest: File, colorParams: SerializableColorParams) {
        serialize(
            dest,
            "colorOnVideo",
            JsonParamFieldNames.Color.createColorJsonObject(colorParams)
        )
    }

    /**
     * A null link passes a null value down, which removes "linkOnVideo" from the file.
     */
    fun serialize(dest: File, linkOnVideo: LinkOnVideo?) {
        serialize(
            dest,
            "linkOnVideo",
            linkOnVideo?.let {
                JsonParamFieldNames.Link.createLinkJsonObject(linkOnVideo)
            }
        )
    }

    fun serialize(dest: File, aspect: AspectSettings?) {
        serialize(
            dest,
            "aspect",
            JsonParamFieldNames.Aspect.createAspectJsonObject(aspect)
        )
    }

    /**
     * A null track removes "cameraTrack", and the file is rewritten only if the key was there. The
     * nested serialize call locks updateLock again, which is allowed because JVM monitors are
     * reentrant.
     */
    fun serialize(dest: File, trackData: SerializableCameraTrackParams?): Unit = synchronized(updateLock) {
        if (trackData == null) {
            val json = convertToJsonObject(dest)
            if (json.has("cameraTrack")) {
                json.run {
                    remove("cameraTrack")
                }
                syncWithFile(dest, json)
            }
        } else {
            serialize(
                dest,
                "cameraTrack",
                JsonParamFieldNames.CameraTrack.createCameraTrackObject(trackData)
            )
        }

    }

    fun serialize(dest: File, videoVolume: Float) {
        serialize(
            dest,
            "volume",
            JsonParamFieldNames.VideoVolume.createJsonObject(videoVolume)
        )
    }

    /**
     * The existing recordings array is read and extended, or a new array is created on the first
     * recording. The whole array is then written back under "cameraRecordings" within the same
     * lock, so two recordings added at once are both kept.
     */
    fun serialize(dest: File, cameraRecording: SerializableCameraRecording): Unit = synchronized(updateLock) {
        val old = convertToJsonObject(dest).optJSONArray("cameraRecordings")
        val newCameraRecordings = if (old != null) {
            JsonParamFieldNames.CameraRecordings.addCameraRecordingToJsonArray(
                old,
                cameraRecording
            )
        } else {
            JsonParamFieldNames.CameraRecordings.createCameraRecordingsJsonArray(
                cameraRecording
            )
        }
        serialize(
            dest,
            "cameraRecordings",
            newCameraRecordings
        )
    }


    /**
     * When the file has no "cameraRecordings" array, nothing is written at all.
     */
    fun removeCameraRecording(dest: File, uri: String): Unit = synchronized(updateLock) {
        val old = convertToJsonObject(dest).optJSONArray("cameraRecordings")
        old?.let {
            val newCameraRecordings = JsonParamFieldNames.CameraRecordings
                .removeCameraRecordingFromJsonArray(
                    old,
                    uri
                )
            serialize(
                dest,
                "cameraRecordings",
                newCameraRecordings
            )
        }
    }

    /**
     * Every single-key writer ends here. Only the named key changes, and all other top-level keys
     * are carried over from the file as it was read.
     */
    fun serialize(dest: File, key: String, value: Any?) {
        synchronized(updateLock) {
            // convertToJsonObject gives back its permit before syncWithFile takes it, because the
            // semaphore allows one holder and is not reentrant. Holding it across both steps would
            // deadlock, so updateLock alone covers the gap.
            convertToJsonObject(dest).apply {
                putValue(key, value)
                syncWithFile(dest, this)
            }
        }
    }
}
