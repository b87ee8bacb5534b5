/*
 * Hand-written Moshi adapter in the generated style that maps BaseParams to and from a JSON object
 * with one required string key, "pat". fromJson scans names through a precomputed options table,
 * skips unknown keys, and rejects both an explicit null and an absent key. toJson always writes
 * the single field.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BaseParamsJsonAdapter(moshi: Moshi) : JsonAdapter<BaseParams>() {
    /**
     * selectName returns 0 for "pat" and -1 for any other name, which are the two when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pat")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "mubertApiKey"
    )

    override fun fromJson(reader: JsonReader): BaseParams {
        var mubertApiKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "pat" appears twice, the later value overwrites the earlier one.
                0 -> mubertApiKey = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mubertApiKey", "pat", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The absent-key check runs only after the whole object is consumed, so input of {} throws
        // here rather than producing a BaseParams.
        return BaseParams(
            mubertApiKey = mubertApiKey ?: throw Util.missingProperty(
                "mubertApiKey", "pat",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: BaseParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pat")
        stringAdapter.toJson(writer, value_.mubertApiKey)
        writer.endObject()
    }

    /**
     * The capacity 32 is exactly the length of "GeneratedJsonAdapter(BaseParams)": 21 + 10 + 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BaseParams").append(')')
    }
}
