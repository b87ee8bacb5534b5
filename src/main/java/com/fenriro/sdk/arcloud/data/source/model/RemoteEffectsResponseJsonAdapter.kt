/*
 * Reads and writes RemoteEffectsResponse as an object with one effects array, handing the array to
 * the list adapter Moshi builds for RemoteEffect elements. Other keys are skipped; a null or
 * absent effects key throws, while an empty array yields an empty list. If effects repeats, the
 * last array read wins.
 */
package com.fenriro.sdk.arcloud.data.source.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused", "ArrayInDataClass", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY", "DuplicatedCode")
class RemoteEffectsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteEffectsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("effects")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi can decode each element as
     * RemoteEffect rather than an untyped value.
     */
    private val listOfRemoteEffectAdapter: JsonAdapter<List<RemoteEffect>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RemoteEffect::class.java), emptySet(),
                "effects")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("RemoteEffectsResponse").append(')') }

    override fun fromJson(reader: JsonReader): RemoteEffectsResponse {
        var effects: List<RemoteEffect>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Any exception from an element, such as a missing URL, propagates and aborts the
                // whole response.
                0 -> effects = listOfRemoteEffectAdapter.fromJson(reader) ?: throw Util.unexpectedNull("effects",
                        "effects", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoteEffectsResponse(
                effects = effects ?: throw Util.missingProperty("effects", "effects", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteEffectsResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("effects")
        // Each element is written through the same list adapter used for reading.
        listOfRemoteEffectAdapter.toJson(writer, value_.effects)
        writer.endObject()
    }
}
