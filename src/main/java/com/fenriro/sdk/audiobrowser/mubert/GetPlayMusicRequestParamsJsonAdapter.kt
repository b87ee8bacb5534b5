/*
 * Converts GetPlayMusicRequestParams to and from a JSON object with a string method and a params
 * object, and hands params to Moshi's BaseParams adapter. Because method has a default, fromJson
 * builds the object from params alone and then copies in method only if the JSON supplied it.
 * toJson always writes both fields, so a default method is still emitted.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetPlayMusicRequestParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPlayMusicRequestParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("method", "params")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "method")

    private val baseParamsAdapter: JsonAdapter<BaseParams> = moshi.adapter(BaseParams::class.java,
            emptySet(), "params")

    override fun fromJson(reader: JsonReader): GetPlayMusicRequestParams {
        // This flag is set when method appears in the JSON, which tells the default value apart
        // from an explicit one.
        var booleanResult0 = false
        var _reader_method: String? = null
        var _reader_params: BaseParams? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // .method
                    _reader_method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method", reader)
                    booleanResult0 = true
                }
                1 -> {
                    // .params
                    _reader_params = baseParamsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("params", "params", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only params is required, and without it this throws a missing-property error before the
        // default method is ever applied.
        return GetPlayMusicRequestParams(
            params = _reader_params ?: throw Util.missingProperty("params", "params", reader)
        ).let {
            // The !! cannot fail here, since the flag is set only after a non-null method was
            // read. For example, {"params":{...}} keeps GetPlayMusic, while an explicit method
            // replaces it.
            if (booleanResult0) it.copy(method = _reader_method!!)
            else it 
        }
    }

    override fun toJson(writer: JsonWriter, `value`: GetPlayMusicRequestParams?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("method")
        stringAdapter.toJson(writer, `value`.method)
        writer.name("params")
        baseParamsAdapter.toJson(writer, `value`.params)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("GetPlayMusicRequestParams").append(')')
    }
}
