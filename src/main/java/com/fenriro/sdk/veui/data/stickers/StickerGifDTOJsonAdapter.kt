/*
 * Reads and writes StickerGifDTO as a JSON object with the keys id, images and title. fromJson
 * walks the object key by key, matches each name against options, and hands each value to either
 * the shared String adapter or the Images adapter. It builds the DTO only after the object ends.
 * toJson writes the three keys in a fixed order through the same adapters.
 */
package com.fenriro.sdk.veui.data.stickers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import kotlin.collections.emptySet

internal class StickerGifDTOJsonAdapter(moshi: Moshi) : JsonAdapter<StickerGifDTO>() {
    /**
     * The indexes here match the when branches in fromJson: 0 is id, 1 is images and 2 is title.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "images", "title")

    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(
        kotlin.String::class.java,
        emptySet(),
        "id"
    )

    private val imagesAdapter: JsonAdapter<StickerGifDTO.Images> = moshi.adapter(
        StickerGifDTO.Images::class.java,
        emptySet(),
        "images"
    )

    public override fun fromJson(reader: JsonReader): StickerGifDTO {
        var id: kotlin.String? = null
        var images: StickerGifDTO.Images? = null
        var title: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped with its value. A repeated key overwrites the
            // earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null here throws at once, while an absent key is only caught after
                    // the loop.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    images = imagesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("images", "images", reader)
                }

                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
            }
        }
        reader.endObject()
        // If any of the three keys is missing from the object, this throws instead of building a
        // partial DTO.
        return StickerGifDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            images = images ?: throw Util.missingProperty("images", "images", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: StickerGifDTO?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("images")
        imagesAdapter.toJson(writer, value_.images)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    public override fun toString(): kotlin.String = buildString(capacity = 35) {
        append("GeneratedJsonAdapter(")
        append("StickerGifDTO")
        append(')')
    }
}
