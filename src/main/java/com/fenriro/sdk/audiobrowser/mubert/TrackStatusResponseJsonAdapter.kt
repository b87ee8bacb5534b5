/*
 * Converts TrackStatusResponse to and from a JSON object with optional "data" and "error" members,
 * each read and written by a nullable adapter from Moshi. Unknown keys are skipped. A key that is
 * absent or holds JSON null leaves its field null, so neither member is required.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrackStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackStatusResponse>() {
    
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error")
    
    private val nullableRecordTrackDataAdapter:
            JsonAdapter<RecordTrackData?> = moshi.adapter(RecordTrackData::class.java, emptySet(),
        "data")
    
    private val nullableErrorAdapter: JsonAdapter<Error?> = moshi.adapter(Error::class.java,
        emptySet(), "error")
    
    /**
     * Both locals stay null unless their key appears; unlike the request adapter there is no mask
     * and no missing-property check, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): TrackStatusResponse {
        reader.beginObject()
        var data: RecordTrackData? = null
        var error: Error? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // data
                    data = nullableRecordTrackDataAdapter.fromJson(reader)
                }
                1 -> {
                    // error
                    error = nullableErrorAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TrackStatusResponse(
            data = data,
            error = error
        )
    }
    
    /**
     * Both keys are written even when a field is null, leaving it to the nullable adapters how
     * that null is emitted.
     */
    override fun toJson(writer: JsonWriter, value_: TrackStatusResponse?) {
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
    
    /**
     * 41 = 21 + 19 + 1, the exact length of "GeneratedJsonAdapter(TrackStatusResponse)".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("TrackStatusResponse").append(')') }
}
