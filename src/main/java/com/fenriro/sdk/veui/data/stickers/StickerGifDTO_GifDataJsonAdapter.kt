/*
 * Reads and writes StickerGifDTO.GifData as a JSON object with a single url key, passing the value
 * to a nullable String adapter.
 */
package com.fenriro.sdk.veui.data.stickers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.collections.emptySet

internal class StickerGifDTO_GifDataJsonAdapter(moshi: Moshi) : JsonAdapter<StickerGifDTO.GifData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val nullableStringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(
        kotlin.String::class.java,
        emptySet(),
        "url"
    )

    public override fun fromJson(reader: JsonReader): StickerGifDTO.GifData {
        var url: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any key other than url is skipped with its value, so extra fields in the source JSON
            // are ignored.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Unlike the required fields in StickerGifDTO, nothing throws here: a missing
                    // url key leaves url null.
                    url = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return StickerGifDTO.GifData(
            url = url,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: StickerGifDTO.GifData?): Unit {
        // Passing null throws, so a caller writing a nullable GifData must wrap this adapter with
        // nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    public override fun toString(): kotlin.String = buildString(capacity = 43) {
        append("GeneratedJsonAdapter(")
        append("StickerGifDTO.GifData")
        append(')')
    }
}
