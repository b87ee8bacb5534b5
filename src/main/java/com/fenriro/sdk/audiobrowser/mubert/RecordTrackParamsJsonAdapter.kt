/*
 * Converts RecordTrackParams to and from a JSON object whose six keys are all required strings.
 * fromJson walks the object once and matches each key to an index in options. It collects values
 * in local nullables and builds the object only after endObject. toJson writes the same six keys
 * in a fixed order. Both directions share one String adapter taken from the Moshi instance given
 * at construction.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecordTrackParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecordTrackParams>() {

    /**
     * The position of each name here is the number selectName returns, so reordering these names
     * without renumbering the when cases in fromJson would store values in the wrong fields; "pat"
     * carries the value passed as mubertApiKey.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pat", "playlist", "duration", "format", "intencity", "bitrate"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "mubertApiKey"
    )

    override fun fromJson(reader: JsonReader): RecordTrackParams {
        reader.beginObject()
        var mubertApiKey: String? = null
        var playlist: String? = null
        var duration: String? = null
        var format: String? = null
        var intencity: String? = null
        var bitrate: String? = null
        // A key that appears twice is read again, and the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mubertApiKey = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails at once with the JSON name in the message,
                    // rather than being treated as an absent key.
                    if (mubertApiKey == null) {
                        throw Util.unexpectedNull(
                            "mubertApiKey", "pat", reader
                        )
                    }
                }
                1 -> {
                    playlist = stringAdapter.fromJson(reader)
                    if (playlist == null) {
                        throw Util.unexpectedNull(
                            "playlist", "playlist", reader
                        )
                    }
                }
                2 -> {
                    duration = stringAdapter.fromJson(reader)
                    if (duration == null) {
                        throw Util.unexpectedNull(
                            "duration", "duration", reader
                        )
                    }
                }
                3 -> {
                    format = stringAdapter.fromJson(reader)
                    if (format == null) {
                        throw Util.unexpectedNull(
                            "format", "format", reader
                        )
                    }
                }
                4 -> {
                    intencity = stringAdapter.fromJson(reader)
                    if (intencity == null) {
                        throw Util.unexpectedNull(
                            "intencity", "intencity", reader
                        )
                    }
                }
                5 -> {
                    bitrate = stringAdapter.fromJson(reader)
                    if (bitrate == null) {
                        throw Util.unexpectedNull(
                            "bitrate", "bitrate", reader
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in field order, so when several keys are absent the exception names only
        // the first; for example, "pat" is reported before "bitrate".
        if (mubertApiKey == null) {
            throw Util.missingProperty("mubertApiKey", "pat", reader)
        }
        if (playlist == null) {
            throw Util.missingProperty("playlist", "playlist", reader)
        }
        if (duration == null) {
            throw Util.missingProperty("duration", "duration", reader)
        }
        if (format == null) {
            throw Util.missingProperty("format", "format", reader)
        }
        if (intencity == null) {
            throw Util.missingProperty("intencity", "intencity", reader)
        }
        if (bitrate == null) {
            throw Util.missingProperty("bitrate", "bitrate", reader)
        }
        // This is reached only when all six locals are non-null, so smart casts let them pass as
        // String.
        return RecordTrackParams(
            mubertApiKey,
            playlist,
            duration,
            format,
            intencity,
            bitrate
        )
    }

    /**
     * Keys are written in the same order as options, with the API key under "pat"; a null object
     * is refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: RecordTrackParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pat")
        stringAdapter.toJson(writer, value_.mubertApiKey)
        writer.name("playlist")
        stringAdapter.toJson(writer, value_.playlist)
        writer.name("duration")
        stringAdapter.toJson(writer, value_.duration)
        writer.name("format")
        stringAdapter.toJson(writer, value_.format)
        writer.name("intencity")
        stringAdapter.toJson(writer, value_.intencity)
        writer.name("bitrate")
        stringAdapter.toJson(writer, value_.bitrate)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "RecordTrackParams" + ')'
    }
}
