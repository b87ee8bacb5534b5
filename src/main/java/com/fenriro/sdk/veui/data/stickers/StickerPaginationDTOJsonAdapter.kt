package com.fenriro.sdk.veui.data.stickers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class StickerPaginationDTOJsonAdapter(moshi: Moshi) : JsonAdapter<StickerPaginationDTO>() {
    /**
     * Option indices 0, 1, 2 must stay in this order to match the when branches below. JSON
     * "count" fills returnedCount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offset", "total_count", "count")

    /**
     * One Int adapter serves all three fields, so an explicit JSON null throws unexpectedNull
     * rather than becoming zero.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "offset")

    override fun fromJson(reader: JsonReader): StickerPaginationDTO {
        var offset: Int? = null
        var totalCount: Int? = null
        var returnedCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> offset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "offset", reader)
                1 -> totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount", "total_count", reader)
                2 -> returnedCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("returnedCount", "count", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three keys are required. Any one missing throws missingProperty.
        return StickerPaginationDTO(
            offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
            totalCount = totalCount ?: throw Util.missingProperty("totalCount", "total_count", reader),
            returnedCount = returnedCount ?: throw Util.missingProperty("returnedCount", "count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StickerPaginationDTO?) {
        // A null value throws here instead of writing JSON null.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("offset")
        intAdapter.toJson(writer, value!!.offset)
        writer.name("total_count")
        intAdapter.toJson(writer, value.totalCount)
        writer.name("count")
        intAdapter.toJson(writer, value.returnedCount)
        writer.endObject()
    }

    /**
     * Capacity 42 is the exact length: 21 for the prefix, 20 for the name and 1 for ")".
     */
    override fun toString(): String = StringBuilder(42).append("GeneratedJsonAdapter(").append("StickerPaginationDTO").append(')').toString()
}
