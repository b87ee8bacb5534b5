/*
 * Reads and writes StickerGifDTO.Images, mapping the JSON key fixed_height_small to preview and
 * the key original to original. Both values go through one shared GifData adapter, and either one
 * may end up null.
 */
package com.fenriro.sdk.veui.data.stickers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.collections.emptySet

internal class StickerGifDTO_ImagesJsonAdapter(moshi: Moshi) : JsonAdapter<StickerGifDTO.Images>() {
    /**
     * The order matters: selectName returns 0 for fixed_height_small and 1 for original, which
     * matches the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fixed_height_small", "original")

    private val nullableGifDataAdapter: JsonAdapter<StickerGifDTO.GifData?> = moshi.adapter(
        StickerGifDTO.GifData::class.java,
        emptySet(),
        "preview"
    )

    public override fun fromJson(reader: JsonReader): StickerGifDTO.Images {
        var preview: StickerGifDTO.GifData? = null
        var original: StickerGifDTO.GifData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unrecognised key returns -1 and is skipped along with its value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    preview = nullableGifDataAdapter.fromJson(reader)
                }

                1 -> {
                    original = nullableGifDataAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // An absent key leaves preview or original null instead of failing, so callers must handle
        // a missing image entry.
        return StickerGifDTO.Images(
            preview = preview,
            original = original,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: StickerGifDTO.Images?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writing uses the JSON name rather than the property name, so the output can be read back
        // through fromJson.
        writer.name("fixed_height_small")
        nullableGifDataAdapter.toJson(writer, value_.preview)
        writer.name("original")
        nullableGifDataAdapter.toJson(writer, value_.original)
        writer.endObject()
    }

    public override fun toString(): kotlin.String = buildString(capacity = 42) {
        append("GeneratedJsonAdapter(")
        append("StickerGifDTO.Images")
        append(')')
    }
}
