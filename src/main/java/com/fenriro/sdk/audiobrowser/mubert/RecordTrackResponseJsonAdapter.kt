/*
 * Converts RecordTrackResponse to and from JSON with the keys "data" and "error", reading and
 * writing each through a nullable adapter from Moshi. Neither key is required: an absent key or a
 * JSON null leaves that field null. Unknown keys are skipped.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecordTrackResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecordTrackResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

    private val nullableRecordTrackDataAdapter: JsonAdapter<RecordTrackData?> = moshi.adapter(
        RecordTrackData::class.java, emptySet(), "data"
    )
    private val nullableErrorAdapter: JsonAdapter<Error?> = moshi.adapter(
        Error::class.java, emptySet(), "error"
    )

    override fun fromJson(reader: JsonReader): RecordTrackResponse {
        reader.beginObject()
        var data: RecordTrackData? = null
        var error: Error? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and nothing checks that data or
                // error ends up set.
                0 -> data = nullableRecordTrackDataAdapter.fromJson(reader)
                1 -> error = nullableErrorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecordTrackResponse(
            data = data,
            error = error
        )
    }

    /**
     * Both names are written for every object, and null fields are passed to the nullable adapters
     * rather than skipped here.
     */
    override fun toJson(writer: JsonWriter, value_: RecordTrackResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableRecordTrackDataAdapter.toJson(writer, value_.data)
        writer.name("error")
        nullableErrorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "RecordTrackResponse" + ')'
    }
}
