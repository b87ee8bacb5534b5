/*
 * Reads and writes RemoteEffect as a JSON object keyed URL, Preview and ETag, using one shared
 * String adapter for all three values. fromJson walks the object's names in any order, matching
 * each against a precomputed option table, and keeps the last value for a repeated key. Unknown
 * keys are skipped. A JSON null or missing key throws, so a returned object always has all three
 * strings.
 */
package com.fenriro.sdk.arcloud.data.source.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteEffectJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteEffect>() {
    /**
     * Index order (0 URL, 1 Preview, 2 ETag) must match the fromJson branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("URL", "Preview", "ETag")

    /**
     * The "url" argument is only used in Moshi error messages; this one adapter still reads and
     * writes all three fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")

    override fun fromJson(reader: JsonReader): RemoteEffect {
        reader.beginObject()
        var url: String? = null
        var preview: String? = null
        var eTag: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        // An explicit JSON null fails here; a key never present fails after the
                        // loop instead.
                        throw Util.unexpectedNull("url", "URL", reader)
                    }
                }
                1 -> {
                    preview = stringAdapter.fromJson(reader)
                    if (preview == null) {
                        throw Util.unexpectedNull("preview", "Preview", reader)
                    }
                }
                2 -> {
                    eTag = stringAdapter.fromJson(reader)
                    if (eTag == null) {
                        throw Util.unexpectedNull("eTag", "ETag", reader)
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
        return RemoteEffect(
                url = url ?: throw Util.missingProperty("url", "URL", reader),
                preview = preview ?: throw Util.missingProperty("preview", "Preview", reader),
                eTag = eTag ?: throw Util.missingProperty("eTag", "ETag", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteEffect?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes keys in fixed order URL, Preview, ETag.
        writer.beginObject()
        writer.name("URL")
        stringAdapter.toJson(writer, value_.url)

        writer.name("Preview")
        stringAdapter.toJson(writer, value_.preview)

        writer.name("ETag")
        stringAdapter.toJson(writer, value_.eTag)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("RemoteEffect").append(')')
    }
}
