/*
 * Converts Error to and from a JSON object with an integer code and a string text, using Moshi's
 * int and String adapters for the values. fromJson collects each known field into a nullable local
 * and skips any unknown name with its value. It builds Error only when both fields were seen.
 * toJson writes code and then text.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorJsonAdapter(moshi: Moshi) : JsonAdapter<Error>() {
    /**
     * The order of these names matters, because selectName returns 0 for code and 1 for text to
     * match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "text")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "text")

    override fun fromJson(reader: JsonReader): Error {
        // These nullable locals record whether a field appeared, and a repeated key simply
        // overwrites the earlier value, so the last one wins.
        var _reader_code: Int? = null
        var _reader_text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // .code
                    _reader_code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader
                        )
                }
                1 -> {
                    // .text
                    _reader_text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Code is checked before text, so an object that lacks both reports code as the missing
        // property.
        return Error(
            code = _reader_code ?: throw Util.missingProperty("code", "code", reader),
            text = _reader_text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, `value`: Error?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, `value`.code)
        writer.name("text")
        stringAdapter.toJson(writer, `value`.text)
        writer.endObject()
    }

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Error").append(')')
    }
}
