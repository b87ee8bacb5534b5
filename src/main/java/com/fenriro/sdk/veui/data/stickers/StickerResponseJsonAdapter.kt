package com.fenriro.sdk.veui.data.stickers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

class StickerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StickerResponse>() {
    /**
     * Index 0 is "data" and 1 is "pagination", matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "pagination")

    private val listOfStickerGifDTOAdapter: JsonAdapter<List<StickerGifDTO>> =
        moshi.adapter<List<StickerGifDTO>>(
            Types.newParameterizedType(
                List::class.java,
                StickerGifDTO::class.java
            ), emptySet(), "data"
        )
    private val nullableStickerPaginationDTOAdapter: JsonAdapter<StickerPaginationDTO?> =
        moshi.adapter<StickerPaginationDTO?>(
            StickerPaginationDTO::class.java, emptySet(), "pagination"
        )

    override fun fromJson(reader: JsonReader): StickerResponse {
        var data_: List<StickerGifDTO>? = null
        var pagination: StickerPaginationDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null list throws rather than becoming empty.
                0 -> data_ = listOfStickerGifDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_",
                    "data",
                    reader
                )

                // An explicit JSON null and an absent key both leave pagination null, and neither
                // is an error.
                1 -> pagination = nullableStickerPaginationDTOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped and their values discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only data is checked for absence, because pagination keeps null as its default.
        return StickerResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
            pagination = pagination,
        )
    }

    override fun toJson(writer: JsonWriter, value: StickerResponse?) {
        // A null response throws, because only the pagination field may be null.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        listOfStickerGifDTOAdapter.toJson(writer, value!!.data)
        writer.name("pagination")
        nullableStickerPaginationDTOAdapter.toJson(writer, value.pagination)
        writer.endObject()
    }

    /**
     * Capacity 37 equals the 21 prefix characters, 15 name characters and 1 for ")".
     */
    override fun toString(): String = StringBuilder(37).append("GeneratedJsonAdapter(").append("StickerResponse").append(')').toString()
}
